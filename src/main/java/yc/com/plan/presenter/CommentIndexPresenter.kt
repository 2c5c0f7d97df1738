/*
 * Loads one page of comments for an sid in the given order and passes the CommentIndexInfo result
 * to commentIndexSuccess. No loading indicator is shown, and failures produce no view callback.
 * The model is built in init during construction.
 */
package yc.com.plan.presenter

import android.content.Context

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.contract.CommentIndexContract
import yc.com.plan.model.bean.CommentIndexInfo
import yc.com.plan.model.engine.CommentIndexModel
import yc.com.plan.utils.RxUtil
import yc.com.rthttplibrary.converter.BaseObserver

class CommentIndexPresenter(context: Context?, view: CommentIndexContract.View) : BasePresenter<CommentIndexModel, CommentIndexContract.View>(context, view), CommentIndexContract.Presenter {
    /**
     * page is forwarded as-is to the model, and each call registers its own subscription through
     * addSubscribe.
     */
    override fun commentIndex(sid: Int, uid: String, order: String, page: Int) {
        mModel?.commentIndex(sid, uid, order, page)?.let { flowable ->
            addSubscribe(
                    flowable.compose(RxUtil.rxSchedulerHelper()).subscribeWith(object :
                            BaseObserver<Any?, CommentIndexContract.View>(mView) {

                        override fun onSuccess(t: Any?, message: String?) {
                            (t as CommentIndexInfo?)?.apply {
                                mView?.commentIndexSuccess(t)
                            }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                        }

                    })
            )
        }
    }

    override fun loadData(isForceUI: Boolean, isLoading: Boolean) {

    }

    override fun getCache() {
    }

    init {
        mModel = CommentIndexModel(context)
    }


}
