/*
 * Handles the reply to a nickname change for ChangNickNamePresenter. On success it reports the
 * saved name to the view. On failure it either triggers re-login or shows the message text.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.ChangSignInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

open class ChangNickNameObserver(private val basePresenter: BasePresenter<*, *>,
                                 dialog: IDialog,
                                 observerDialog: IDialog,
                                 private val presenter: ChangNickNamePresenter) : BaseObserver<Any?, IDialog>(observerDialog) {
    override fun onSuccess(data: Any?, msg: String?) {
        val result = data as ChangSignInfo?
        result?.let {
            presenter.view.onNickNameSaved(it.signature)
        }
        
    }

    override fun onFailure(errCode: Int, msg: String?) {
        // Error -2 with the other-location login text sets the pending flag before broadcasting.
        // Any other failure, including one with a null msg, goes to showText.
        if (errCode == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
            APP.isReauthPending = true
            basePresenter.sendOnlineBroadcast()
        } else {
            presenter.view.showText(msg)
        }
       

    }
}
