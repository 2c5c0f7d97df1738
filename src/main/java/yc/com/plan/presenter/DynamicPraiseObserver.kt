/*
 * Handles the reply to praiseDynamic. It keeps the list position it was created with, so a
 * successful praise is reported for that item.
 */
package yc.com.plan.presenter

import app.view.DynamicActionView as DynamicView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class DynamicPraiseObserver(private val basePresenter: BasePresenter<*, *>, dialog: IDialog?, dialog1: IDialog, private
val presenter: DynamicActionPresenter, private val position: Int, presenter1: DynamicActionPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    /**
     * position comes from praiseDynamic. A null payload skips onThumbUpClick.
     */
    override fun onSuccess(t: Any?, response: String) {
        (t as String?)?.run {
            (presenter.view as DynamicView).onThumbUpClick(position)
        }
    }

    /**
     * In the kicked-out case the early return skips hideLoading and onMessage. Any other failure
     * hides the loading indicator and shows msg, which may be null.
     */
    override fun onFailure(code: Int, msg: String?) {
        if (code == -2) {
            if (msg?.contains("该设备在其他位置登录") == true) {
                APP.isKickedOut = true
                basePresenter.sendOnlineBroadcast()
                return
            }
        }
        (presenter.view as DynamicView).hideLoading()
        (presenter.view as DynamicView).onMessage(msg)
    }
}
