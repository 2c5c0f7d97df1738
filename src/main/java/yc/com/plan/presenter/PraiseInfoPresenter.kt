/*
 * Loads the praise entries for one post from PraiseInfoModel, moving the work to IO with results
 * on the main thread. PraiseInfoObserver delivers them to the ReplyView, and the observer is
 * registered with addDisposableTo for later disposal.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.ReplyView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.PraiseInfoModel

class PraiseInfoPresenter(context: Context?, view: ReplyView) : BasePresenter<PraiseInfoModel,  ReplyView>(context, view) {

    init {
        mModel=PraiseInfoModel()
    }
    override fun loadData() {

    }
    fun loadPraiseInfo(postId:Int) {
        // No loading indicator is shown. A null model or observable leaves the view without any
        // callback.
        mModel?.let { praiseInfoModel ->
            praiseInfoModel.getPraiseInfoList(postId)?.let { observable ->
                val obs=observable.compose(RxSchedulers.io2mainTransformer())
                val observer: PraiseInfoObserver = PraiseInfoObserver(this, mView, mView, this, this)
                obs.subscribe(observer)
                this.addDisposableTo(observer)
            }
        }
    }

    override fun updateState(success: Boolean, onError: Boolean) {

    }
}
