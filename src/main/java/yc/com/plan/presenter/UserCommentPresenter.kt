/*
 * Loads a user's comments, filtered by a type value, through UserCommentModel and routes the
 * response through UserCommentObserver to the CommentView2.
 */
package yc.com.plan.presenter

import android.content.Context

import app.view.CommentView2
import app.ui.util.RxSchedulers

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.UserCommentModel

/**
 * 用户评论p
 */
class UserCommentPresenter(context: Context?, view: CommentView2) : BasePresenter<UserCommentModel, CommentView2>(context, view) {
    override fun loadData() {
    }

    override fun updateState(push: Boolean, broadcast: Boolean) {
    }

    init {
        model = UserCommentModel()
    }

    /**
     * 根据type值加载用户评论
     */
    fun loadComments(type: Int, uid: String) {
        // type and uid are forwarded as given. Each call subscribes a new observer, and nothing
        // here orders the results of overlapping calls.
        model?.userComment(type, uid)?.apply {
            val userCommentObserver = UserCommentObserver(this@UserCommentPresenter, view, view, this@UserCommentPresenter, this@UserCommentPresenter)
            compose(RxSchedulers.instance.ioToMainTransformer()).subscribe(userCommentObserver)
            BasePresenter.addDisposable(this@UserCommentPresenter, userCommentObserver)
        }
    }

}
