/*
 * Reports the result of likeComment to a TitleView through onLikeToggled. On failure it handles
 * only the kicked-out case.
 */
package yc.com.plan.presenter

import app.view.TitleView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class CommentUpObserver(private val basePresenter: BasePresenter<*, *>, dialog: IDialog?, dialog1: IDialog, private val
commentUpPresenter: CommentUpPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    /**
     * A null payload still reaches onLikeToggled as null. A non-String payload throws
     * ClassCastException.
     */
    override fun onSuccess(t: Any?, response: String) {
        (commentUpPresenter.view as TitleView).onLikeToggled(t as String?)
    }

    /**
     * Code -2 with the logged-in-elsewhere text sets APP.isKickedOut and calls
     * sendOnlineBroadcast. Every other failure is ignored by this method.
     */
    override fun onFailure(code: Int, msg: String?) {
        if (code == -2) {
            if (msg?.contains("该设备在其他位置登录") == true) {
                APP.isKickedOut = true
                basePresenter.sendOnlineBroadcast()
            }
        }
    }
}
