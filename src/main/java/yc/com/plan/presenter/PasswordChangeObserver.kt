/*
 * Observes the reply to the password-change request that PasswordPresenter.changePassword
 * subscribes it to. A failure with code -2 whose message holds the fixed phrase sets
 * APP.isKickedOut and broadcasts through the base presenter. Any other failure becomes a toast,
 * and success calls onPasswordChanged.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.ChangSignInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class PasswordChangeObserver(
    private val basePresenter: BasePresenter<*,  *>,
    baseView: IDialog,
    dialog: IDialog,
    private val passwordPresenter: PasswordPresenter,
    model: PasswordPresenter
) : BaseObserver<Any?, IDialog>(dialog) {
    override fun onFailure(code: Int, msg: String?) {
        if (code == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
            APP.isKickedOut=true
            basePresenter.sendOnlineBroadcast()
        }else{
            passwordPresenter.mView.showToast(msg)
        }
    }

    override fun onSuccess(result: Any?, msg: String?) {
        // The cast checks only the type. A non-null result that is not a ChangSignInfo throws
        // ClassCastException here, before the view is told anything.
        result as ChangSignInfo?
        passwordPresenter.mView.onPasswordChanged()
    }


}
