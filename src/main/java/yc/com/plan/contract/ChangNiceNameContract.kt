/*
 * Pairs a nickname-changing presenter with a view that gets either a success string through
 * showLoginSuccess or an error string through showErrorMsg.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.rthttplibrary.view.IDialog

interface ChangNiceNameContract {

    interface View : IView, IDialog {

        fun showLoginSuccess(data: String)

        fun showErrorMsg(errorMsg: String)
    }

    interface Presenter : IPresenter {

        fun changNiceName(nickName: String)
    }

}
