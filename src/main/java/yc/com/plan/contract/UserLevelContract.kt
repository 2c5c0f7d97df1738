/*
 * Pairs a parameterless request for level details with a view callback that receives one
 * UserLevelInfo, the view also extending StateDefaultImpl.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.UserLevelInfo
import yc.com.rthttplibrary.view.IDialog

interface UserLevelContract {

    interface View : IView, IDialog, StateDefaultImpl {
        fun showMyLevelInfo(data: UserLevelInfo)
    }

    interface Presenter : IPresenter {
        fun getLevelDetail()
    }
}
