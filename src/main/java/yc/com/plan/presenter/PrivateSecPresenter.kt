/*
 * Requests the private section list from PrivateSecModel with no arguments and subscribes
 * PrivateSecObserver on the main thread. The observer is added with addDisposableTo so the base
 * presenter can dispose of it.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.SectionListView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.PrivateSecModel

class PrivateSecPresenter(context: Context?, view: SectionListView) : BasePresenter<PrivateSecModel, SectionListView>(context, view) {
    init {
        mModel=PrivateSecModel()
    }

    override fun loadData() {
    }
    fun loadPrivateSec() {
        // Nothing is shown while loading. If mModel or privateSec() yields null, the request is
        // silently skipped.
        mModel?.let { privateSecModel ->
            privateSecModel.privateSec()?.let { observable ->
                val obs=observable.compose(RxSchedulers.io2mainTransformer())
                val observer: PrivateSecObserver = PrivateSecObserver(this, mView, mView, this, this)
                obs.subscribe(observer)
                this.addDisposableTo(observer)
            }
        }
    }

    override fun updateState(success: Boolean, onError: Boolean) {

    }
}
