/*
 * Pairs a parameterless version lookup with a view callback that receives a single VersionInfo,
 * the view also extending StateDefaultImpl.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.VersionInfo
import yc.com.rthttplibrary.view.IDialog

interface VersionContract {

    interface View : IView, IDialog, StateDefaultImpl{
        fun showVersionInfo(cate: VersionInfo)
    }

    interface Presenter : IPresenter {
        fun getVersionInfo()
    }
}
