/*
 * Declares a presenter call to reset a password from mobile, code, a nullable type and the new
 * password, while the view adds no callbacks.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.rthttplibrary.view.IDialog

interface UserInfoContract {

    interface View : IView, IDialog {

    }

    interface Presenter : IPresenter {
        fun findPassword(mobile: String, code: String, type: Int?, password: String)
    }
}
