/*
 * Reports a finished reward request to DynamicActionView.onRewardSuccess. On failure it handles
 * only the kicked-out case.
 */
package yc.com.plan.presenter

import app.view.DynamicActionView as DynamicView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class DynamicRewardObserver(private val basePresenter: BasePresenter<*, *>, dialog: IDialog?, dialog1: IDialog, private
val presenter: DynamicActionPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    /**
     * The payload's content is not used. Only a non-null String triggers onRewardSuccess, and null
     * leaves the view as it is.
     */
    override fun onSuccess(t: Any?, response: String) {
        (t as String?)?.run {
            (presenter.view as DynamicView).onRewardSuccess()
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        if (code == -2) {
            if (msg?.contains("该设备在其他位置登录") == true) {
                APP.isKickedOut = true
                basePresenter.sendOnlineBroadcast()
            }
        }
    }
}
