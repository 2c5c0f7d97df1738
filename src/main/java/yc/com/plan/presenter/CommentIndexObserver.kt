/*
 * Feeds the result of getCommentIndex into CommentView.showCommentIndex after casting it to
 * CommentIndexInfo. On failure it reacts only to the kicked-out case.
 */
package yc.com.plan.presenter

import app.view.CommentView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.CommentIndexInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class CommentIndexObserver(private val basePresenter: BasePresenter<*, *>, dialog: IDialog?, dialog1: IDialog, private val
commentPresenter: CommentPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    /**
     * The cast runs before the null check, so a non-null payload of another type throws
     * ClassCastException, while null skips showCommentIndex. The view is cast to CommentView on
     * each call, so the presenter's view must implement it.
     */
    override fun onSuccess(t: Any?, response: String) {
        (t as CommentIndexInfo?)?.run {
            (commentPresenter.view as CommentView).showCommentIndex(this)
        }
    }

    /**
     * The kicked-out case sets APP.isKickedOut and broadcasts. Other failures are dropped here.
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
