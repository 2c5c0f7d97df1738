/*
 * Covers the SMS code and password flows. sendSms asks for a code for a mobile number.
 * findPassword and changPwd each take a code and a new password, but only findPassword also takes
 * a mobile number. The view gets a sent-code string, an error message or a bare success call. It
 * inherits empty IState callbacks from StateDefaultImpl.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.rthttplibrary.view.IDialog

public interface ChangPwdContract {

    interface View : IView, IDialog, StateDefaultImpl {

        fun showSendSmsSuccess(data: String)

        fun showErrMsg(errorMsg: String)

        fun showChangPwdSuccess()

    }

    interface Presenter : IPresenter {

        /**
         * type is nullable in all three presenter calls, so a caller may leave it null.
         */
        fun sendSms(mobile: String,type: Int?,uid:String)

        fun findPassword(type: Int?, mobile: String, code: String, password: String)

        fun changPwd(type: Int?, code: String, password: String)
    }
}
