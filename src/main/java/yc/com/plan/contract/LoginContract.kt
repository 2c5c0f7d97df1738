/*
 * Logs in with a mobile number and password. The view gets either a UserInfo on success or an
 * error string.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.model.bean.UserInfo
import yc.com.rthttplibrary.view.IDialog

interface LoginContract {

    interface View : IView, IDialog {

        fun showLoginSuccess(data:UserInfo)

        fun showErrMsg(errorMsg:String)
    }

    interface Presenter : IPresenter {

        /**
         *
         * login
         * @param mobile Mobile
         * @param password Password
         * @param isShowLoading
         */
        fun login(mobile: String, password: String, isShowLoading: Boolean)
    }

}
