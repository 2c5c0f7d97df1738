/*
 * Fetches one comment's detail by user, order and comment id, and hands a non-null
 * CommentDetailInfo to the view's commentDetailSuccess. Failures are ignored, so the view gets no
 * callback when the request fails.
 */
package yc.com.plan.presenter

import android.content.Context

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.contract.CommentDetailContract
import yc.com.plan.model.bean.CommentDetailInfo
import yc.com.plan.model.engine.CommentDetailModel
import yc.com.plan.utils.RxUtil
import yc.com.rthttplibrary.converter.BaseObserver

class CommentDetailPresenter(context: Context?, view: CommentDetailContract.View) : BasePresenter<CommentDetailModel, CommentDetailContract.View>(context, view), CommentDetailContract.Presenter {
    override fun commentDetail(uid: String, order: String, comment_id: String) {
        // The request is typed as CommentDetailInfo, so onSuccess needs no cast; the stream passes
        // through RxUtil.rxSchedulerHelper() before subscribing.
        addSubscribe(mModel?.commentDetail(uid, order, comment_id)?.compose(RxUtil.rxSchedulerHelper())?.subscribeWith(object : BaseObserver<CommentDetailInfo?, CommentDetailContract.View?>(mView) {

            override fun onSuccess(t: CommentDetailInfo?, message: String?) {
                t?.apply { mView?.commentDetailSuccess(t) }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
            }

        }))
    }

    override fun loadData(isForceUI: Boolean, isLoading: Boolean) {

    }

    init {
        mModel = CommentDetailModel(context)

    }

    override fun getCache() {
    }
}
