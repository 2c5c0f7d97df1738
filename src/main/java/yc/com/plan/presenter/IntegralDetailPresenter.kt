/*
 * Loads integral data for the list view through IntegralDetailModel, either as a detail list for a
 * date range or as a ranking. Both requests run with IO work and main-thread results. Each is
 * subscribed with its own observer and registered through BasePresenter.addDisposableTo. Both
 * observers end in the same showIntegralDetailList call.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.IntegralDetailListView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.IntegralDetailModel

class IntegralDetailPresenter(context: Context, view: IntegralDetailListView) : BasePresenter<IntegralDetailModel, IntegralDetailListView>(context, view) {
    init {
        model = IntegralDetailModel()
    }

    override fun updateState(showLoading: Boolean, isRefresh: Boolean) {

    }

    override fun loadData() {

    }

    fun loadIntegralDetail(startDate: String?, endDate: String?) {
        model?.getIntegralDetailInfo(startDate, endDate)?.let { source ->
            val observer = IntegralDetailObserver(this, view,this)
            source.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            BasePresenter.addDisposableTo(this, observer)
        }
    }

    /**
     * Unlike loadIntegralDetail, both dates here must be non-null; dangQu is passed to the model
     * untouched.
     */
    fun loadIntegralRank(dangQu: Int?,sdate: String, edate: String) {
        model?.rankIntegralDetail(dangQu,sdate, edate)?.let { source ->
            val observer = IntegralRankObserver(this, view,this)
            source.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            BasePresenter.addDisposableTo(this, observer)
        }
    }
}
