/*
 * Turns the result of a comment-delete request into calls on the comment screen. A String payload
 * goes to onCommentDeleted. Code -2 with the logged-in-elsewhere text sets APP.isKickedOut and
 * calls sendOnlineBroadcast.
 */
package yc.com.plan.presenter

import app.view.CommentView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class CommentDeleteObserver(private val basePresenter: BasePresenter<*, *>, dialog: IDialog?, dialog1: IDialog, private
val commentPresenter: CommentPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    /**
     * The success payload must be a String or null. Its text goes to onCommentDeleted, and null
     * shows nothing.
     */
    override fun onSuccess(t: Any?, response: String) {
        (t as String?)?.run {
            (commentPresenter.view as CommentView).onCommentDeleted(this)
        }
    }

    /**
     * Only code -2 whose message contains that text is acted on. A null msg or any other code gets
     * no handling in this method.
     */
    override fun onFailure(code: Int, msg: String?) {
        if (code == -2) {
            if (msg?.contains("该设备在其他位置登录") == true) {
                APP.isKickedOut = true
                basePresenter.sendOnlineBroadcast()
                return
            }
        }
    }
}
