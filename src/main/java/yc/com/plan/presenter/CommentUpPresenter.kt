/*
 * Sends a like for one comment through CommentUpModel with the current user id, on the schedulers
 * from RxSchedulers. It hands the result to CommentUpObserver, whose reply lands on the TitleView.
 */
package yc.com.plan.presenter

import android.content.Context

import app.view.TitleView
import app.ui.util.RxSchedulers

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.CommentUpModel
import yc.com.plan.utils.UserInfoManager

class CommentUpPresenter(context: Context?, view: TitleView) : BasePresenter<CommentUpModel, TitleView>(context, view) {
    init {
        model = CommentUpModel()
    }


    override fun updateState(isLoaded: Boolean, isVisible: Boolean) {

    }

    override fun loadData() {

    }

    /**
     * No loading indicator is shown before the request, and the disposable is kept through
     * addDisposableTo.
     */
    fun likeComment(commentId: Int) {
        model?.commentUp(UserInfoManager.instance.getUserId(), commentId)
                ?.compose(RxSchedulers.applySchedulers())
                ?.subscribeWith(CommentUpObserver(this, view, view, this))
                ?.let { addDisposableTo(it) }
    }
}
