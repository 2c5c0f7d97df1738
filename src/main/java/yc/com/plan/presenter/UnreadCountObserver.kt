/*
 * Delivers the unread message count from MyMessagePresenter's request to its view, or marks the
 * app as kicked out and broadcasts when the failure is the logged-in-elsewhere case.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.MessageCount
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class UnreadCountObserver(private val presenter: BasePresenter<*, *>, dialog: IDialog, dialog1: IDialog?, private val owner: MyMessagePresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    override fun onFailure(code: Int, message: String?) {
        // the account has been logged in on another device
        if (code == -2 && message!=null && message.contains("该设备在其他位置登录")) {
            APP.isKickedOut = true
            presenter.sendOnlineBroadcast()
        }
    }

    override fun onSuccess(data: Any?, message: String?) {
        // A null payload reaches showMessageCount as null instead of failing the cast.
        val count = data as MessageCount?
        owner.view.showMessageCount(count)
    }

}
