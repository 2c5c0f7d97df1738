/*
 * Pairs a signature-changing presenter with a view that gets either a success string through
 * showLoginSuccess or an error string.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.rthttplibrary.view.IDialog

interface ChangSignContract {

    interface View : IView, IDialog {

        fun showLoginSuccess(data: String)

        fun showErrMsg(errorMsg: String)
    }

    interface Presenter : IPresenter {

        fun changSign(signature: String)
    }

}
