/*
 * Delivers a comment-detail response to the CommentView held by CommentPresenter, after casting
 * the payload to CommentDetailInfo. A null payload shows nothing, and a payload of another type
 * throws ClassCastException.
 */
package yc.com.plan.presenter

import app.view.CommentView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.CommentDetailInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class CommentDetailObserver(private val basePresenter: BasePresenter<*, *>, dialog: IDialog?, dialog1: IDialog, private
val commentPresenter: CommentPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    override fun onSuccess(t: Any?, response: String) {
        (t as CommentDetailInfo?)?.run {
            (commentPresenter.view as CommentView).showCommentDetail(this)
        }
    }

    /**
     * Code -2 plus the logged-in-elsewhere text sets APP.isKickedOut and calls
     * sendOnlineBroadcast. Every other failure is dropped by this method.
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
