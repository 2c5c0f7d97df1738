/*
 * Handles the official message list response for OfficialMessagePresenter, unwrapping a
 * MessageInfoWrapper into its list for the view or sending ordinary failures to onError.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.MessageInfoWrapper
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class OfficialMessageObserver(private val presenter: BasePresenter<*, *>, dialog: IDialog, dialog1: IDialog?, private val owner: OfficialMessagePresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    override fun onFailure(code: Int, message: String?) {
        // the account has been logged in on another device
        if (code == -2 && message!=null && message.contains("该设备在其他位置登录")) {
            APP.isKickedOut = true
            presenter.sendOnlineBroadcast()
        }else{
            owner.view.onError(code, message)
        }
    }

    override fun onSuccess(data: Any?, message: String?) {
        // A null payload skips the view entirely; otherwise the cast smart-casts this, so list
        // below is the wrapper's list property.
        data?.run {
            this as MessageInfoWrapper
            owner.view.showMessages(list)
        }
    }

}
