package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.StudyInfo
import yc.com.rthttplibrary.view.IDialog

/**
 * Loads a user's study plan by uid as a StudyInfo list. A class that also implements
 * StudyDetailContract.View would hold two loadDetailDataSuccess overloads told apart only by their
 * parameter type.
 */
public interface StudyPlanContract {
    interface View : IView, IDialog,StateDefaultImpl {
        //返回界面数据
        fun loadDetailDataSuccess(data:List<StudyInfo>)

    }

    interface Presenter : IPresenter {

        //加载界面的具体数据
        fun plan(uid:String)
    }
}
