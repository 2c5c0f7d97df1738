/*
 * Deletes a comment by user and comment id. delete shows loading, runs the model's request, and
 * forwards a String payload to deleteSuccess. Failures are ignored, so the view gets no failure
 * callback.
 */
package yc.com.plan.presenter

import android.content.Context

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.contract.DeleteCommentContract
import yc.com.plan.model.engine.DeleteCommentModel
import yc.com.plan.utils.RxUtil
import yc.com.rthttplibrary.converter.BaseObserver

class DeleteCommentPresenter(context: Context?, view: DeleteCommentContract.View) : BasePresenter<DeleteCommentModel, DeleteCommentContract.View>(context, view), DeleteCommentContract.Presenter {
    override fun delete(uid: String, comment_id: Int) {
        mView.showLoading()
        // If mModel is null, nothing is subscribed.
        mModel?.delete(uid, comment_id)?.let { flowable ->
            addSubscribe(
                    flowable.compose(RxUtil.rxSchedulerHelper()).subscribeWith(object : BaseObserver<Any?, DeleteCommentContract.View?>(mView) {
                        override fun onSuccess(t: Any?, message: String?) {
                            (t as String?)?.apply { mView?.deleteSuccess(t) }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                        }
                    })
            )
        }
    }

    override fun loadData(isForceUI: Boolean, isLoading: Boolean) {
    }

    init {
        mModel = DeleteCommentModel(context)
    }

    override fun getCache() {
    }
}
