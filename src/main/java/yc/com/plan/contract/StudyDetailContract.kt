package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.ProgressTaskInfo
import yc.com.plan.model.bean.StudyDetailInfo
import yc.com.rthttplibrary.view.IDialog

/**
 * Loads a section's detail by nullable cid into loadDetailDataSuccess. It also reports viewing
 * progress, which answers through putProgressSuccess with a ProgressTaskInfo. The view inherits
 * empty IState callbacks.
 */
public interface StudyDetailContract {
    interface View : IView, IDialog,StateDefaultImpl {
        //返回界面数据
        fun loadDetailDataSuccess(data:StudyDetailInfo)
        fun putProgressSuccess(successInfo:ProgressTaskInfo)




    }

    interface Presenter : IPresenter {

        //加载界面的具体数据
        fun section( cid:Int?)

       /**
        * Every argument except uid is nullable, including the three Long values progress, viewTime
        * and fullTime.
        */
       fun progress(cid: Int?, sid:Int?, uid: String, progress:Long?, viewTime:Long?, fullTime:Long?)
    }
}
