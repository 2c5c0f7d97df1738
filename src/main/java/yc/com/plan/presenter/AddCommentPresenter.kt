/*
 * Posts a comment through AddCommentModel and reports the result to the view. comment shows
 * loading and subscribes to the model's request, then calls commentSuccess with the returned
 * CommentInfo or commentFail with the error message. The model is created in init during
 * construction, so it exists before comment can run.
 */
package yc.com.plan.presenter

import android.content.Context

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.contract.AddCommentContract
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.model.engine.AddCommentModel
import yc.com.plan.utils.RxUtil
import yc.com.rthttplibrary.converter.BaseObserver

class AddCommentPresenter(context: Context?, view: AddCommentContract.View) : BasePresenter<AddCommentModel, AddCommentContract.View>(context, view), AddCommentContract.Presenter {
    init {
        mModel = AddCommentModel(context)
    }

    override fun comment(sid: Int, uid: String, comment: String, comment_id: Int?) {
        mView.showLoading()
        // comment_id is nullable and is passed on unchanged; if mModel is null, the let block is
        // skipped and no request is made.
        mModel?.comment(sid, uid, comment, comment_id)?.let { flowable ->
            addSubscribe(
                    flowable.compose(RxUtil.rxSchedulerHelper()).subscribeWith(object : BaseObserver<Any?, AddCommentContract.View?>(mView) {
                        override fun onSuccess(t: Any?, message: String?) {
                            (t as CommentInfo?)?.apply {
                                mView?.commentSuccess(t)
                            }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            mView?.commentFail(errorMsg)
                        }

                    })
            )
        }
    }

    override fun loadData(isForceUI: Boolean, isLoading: Boolean) {
    }

    override fun getCache() {
    }
}
