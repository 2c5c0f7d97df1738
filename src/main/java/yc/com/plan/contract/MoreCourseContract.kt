package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.view.IDialog

/**
 * Pages through more course sections for a given String type. Each page answers through
 * showCourseInfoList as a SectionInfo list. The view inherits empty IState callbacks.
 */
public interface MoreCourseContract{


    interface View : IView, IDialog,StateDefaultImpl {

        fun showCourseInfoList(sectionList:List<SectionInfo>)

    }

    interface Presenter : IPresenter {

        /**
         *
         * @param type String
         * @param page Int
         */
        fun getMoreCourseInfo(type: String,page:Int)
    }
}
