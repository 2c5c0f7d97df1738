package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.model.bean.StudyCycleInfo
import yc.com.rthttplibrary.view.IDialog

/**
 * Fetches two views of a course by cid. Both cycle info and progress come back as StudyCycleInfo,
 * each through its own callback.
 */
interface StudyCycleContract{

    interface View : IView, IDialog  {

        fun showStudyCycleInfo(data:StudyCycleInfo)

        fun showStudyProgress(data:StudyCycleInfo)
    }

    interface Presenter : IPresenter{

        fun getStudyCycleInfo(cid:String)

        fun getStudyProgress(cid:String)
    }
}
