/*
 * Reports the result of a collect request to the BarView. Success calls onCollectToggled whatever
 * the payload holds. Failure either starts re-login or shows the message with showBarText.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

open class CollectObserver(private val basePresenter: BasePresenter<*, *>,
                           dialog: IDialog,
                           observerDialog: IDialog,
                           private val presenter: CollectPresenter) : BaseObserver<Any?, IDialog>(observerDialog) {
    override fun onSuccess(data: Any?, msg: String?) {
        val result = data as String?
        presenter.view.onCollectToggled()
    }

    override fun onFailure(errCode: Int, msg: String?) {
        // Error -2 with the other-location login text sets the pending flag before broadcasting.
        // Any other failure goes to showBarText.
        if (errCode == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
            APP.isReauthPending = true
            basePresenter.sendOnlineBroadcast()
        } else {
            presenter.view.showBarText(msg)
        }
       

    }
}
