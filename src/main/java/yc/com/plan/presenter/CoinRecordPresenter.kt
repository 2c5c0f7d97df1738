/*
 * Loads two lists from CoinRecordModel for one ExperienceView, each through its own observer. The
 * coin record goes to showExperienceHistory, and the records for one transaction go to
 * showExperienceRecords. The two requests share no state beyond the view, so they can be made in
 * either order.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.ExperienceView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.CoinRecordModel

class CoinRecordPresenter(context: Context?, view: ExperienceView) : BasePresenter<CoinRecordModel, ExperienceView>(context, view) {
    init {
        model = CoinRecordModel()
    }

    override fun updateState(up: Boolean, ascent: Boolean) {}

    override fun loadData() {

    }

    fun loadCoinRecord() {
        // Nothing is subscribed when model or the request is null.
        model?.getCoinRecord()?.let {
            addDisposableTo(it.compose(RxSchedulers.ioToMainTransformer())
                    .subscribeWith(object : CoinRecordListObserver(this, view, view, this) {}))
        }
    }

    /**
     * transactionId may be null and goes to the model unchanged.
     */
    fun loadExperienceRecord(transactionId: Int?) {
        model?.getExperienceRecord(transactionId)?.let {
            addDisposableTo(it.compose(RxSchedulers.ioToMainTransformer())
                    .subscribeWith(object : CoinRecordExperienceObserver(this, view, view, this) {}))
        }
    }

}
