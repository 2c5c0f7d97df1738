/*
 * Handles the reply to postComment. A CommentInfo payload is passed to showComment. A failure
 * either marks the app kicked out or goes to showCommentFailure with the server message.
 */
package yc.com.plan.presenter

import app.view.CommentView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.CommentInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class CommentPostObserver(private val basePresenter: BasePresenter<*, *>, dialog: IDialog?, dialog1: IDialog, private val
commentPresenter: CommentPresenter, presenter: CommentPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    /**
     * A null payload skips showComment. A non-null payload that is not a CommentInfo throws
     * ClassCastException.
     */
    override fun onSuccess(t: Any?, response: String) {
        (t as CommentInfo?)?.run {
            (commentPresenter.view as CommentView).showComment(this)
        }
    }

    /**
     * Code -2 with the "logged in elsewhere" message marks the app kicked out and returns. Every
     * other failure reaches showCommentFailure.
     */
    override fun onFailure(code: Int, msg: String?) {
        if (code == -2) {
            if (msg?.contains("该设备在其他位置登录") == true) {
                APP.isKickedOut = true
                basePresenter.sendOnlineBroadcast()
                return
            }
        }
        (commentPresenter.view as CommentView).showCommentFailure(msg)
    }
}
