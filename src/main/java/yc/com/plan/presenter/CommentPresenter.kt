/*
 * Drives the comment screen. Each public method asks CommentModel for one request, tagged with the
 * current user id from UserInfoManager, and applies RxSchedulers.applySchedulers. It then
 * subscribes a matching observer that reports back to this presenter's view, and registers the
 * subscription with addDisposableTo. Posting and deleting call showLoading first; detail and index
 * loads do not.
 */
package yc.com.plan.presenter

import android.content.Context

import app.view.CommentView
import app.ui.util.RxSchedulers

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.CommentModel
import yc.com.plan.utils.UserInfoManager

class CommentPresenter(context: Context?, view: CommentView) : BasePresenter<CommentModel, CommentView>(context, view) {


    /**
     * The model is created here so every request method has one. The ?. chains still turn a call
     * into a no-op if model is null.
     */
    init {
        model = CommentModel()
    }

    override fun updateState(isLoaded: Boolean, isVisible: Boolean) {

    }

    override fun loadData() {

    }

    /**
     * 发表评论
     */
    fun postComment(type: Int, comment: String, replyId: Int?) {
        view.showLoading()
        // replyId may be null and is handed to the model unchanged, along with type and the
        // comment text. The result reaches showComment or showCommentFailure through
        // CommentPostObserver.
        model?.comment(type, UserInfoManager.instance.getUserId(), comment, replyId)
                ?.compose(RxSchedulers.applySchedulers())
                ?.subscribeWith(CommentPostObserver(this, view, view, this, this))
                ?.let { addDisposableTo(it) }
    }

    /**
     * 获取评论详情
     */
    fun getCommentDetail(order: String, comment_id: String) {
        model?.commentDetail(UserInfoManager.instance.getUserId(), order, comment_id)
                ?.compose(RxSchedulers.applySchedulers())
                ?.subscribeWith(CommentDetailObserver(this, view, view, this))
                ?.let { addDisposableTo(it) }
    }

    /**
     * 获取评论索引
     */
    fun getCommentIndex(type: Int, order: String, position: Int) {
        // order and position are forwarded unchanged, and the reply arrives in
        // CommentIndexObserver.
        model?.commentIndex(type, UserInfoManager.instance.getUserId(), order, position)
                ?.compose(RxSchedulers.applySchedulers())
                ?.subscribeWith(CommentIndexObserver(this, view, view, this))
                ?.let { addDisposableTo(it) }
    }

    /**
     * 删除评论
     */
    fun deleteComment(commentId: Int) {
        view.showLoading()
        model?.delete(UserInfoManager.instance.getUserId(), commentId)
                ?.compose(RxSchedulers.applySchedulers())
                ?.subscribeWith(CommentDeleteObserver(this, view, view, this))
                ?.let { addDisposableTo(it) }
    }
}
