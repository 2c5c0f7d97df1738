/*
 * Receives the outcome of a dynamic deletion started by MyDynamicPresenter.deleteDynamic and
 * reports it to that presenter's view.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class DeleteDynamicObserver(private val presenter: BasePresenter<*, *>, dialog: IDialog, dialog1: IDialog?, private val owner: MyDynamicPresenter, private val total: Int) : BaseObserver<Any?, IDialog>(dialog1) {
    override fun onFailure(code: Int, message: String?) {
        // the account has been logged in on another device
        if (code == -2 && message!=null && message.contains("该设备在其他位置登录")) {
            APP.isKickedOut = true
            presenter.sendOnlineBroadcast()
        }
    }

    /**
     * The response data is ignored; the view gets back the total that deleteDynamic was given,
     * unchanged.
     */
    override fun onSuccess(data: Any?, message: String?) {
        owner.view.showDynamicTotal(total)
    }

}
