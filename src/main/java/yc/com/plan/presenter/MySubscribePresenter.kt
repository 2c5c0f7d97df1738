/*
 * Requests a page of subscriptions from MySubscribeModel and lets SubscribeListObserver pass the
 * list to the SubscriptionView.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.SubscriptionView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.MySubscribeModel

class MySubscribePresenter(context: Context?, view: SubscriptionView) : BasePresenter<MySubscribeModel, SubscriptionView>(context, view) {

    init {
        model = MySubscribeModel()
    }

    override fun loadData() {
    }

    override fun updateState(isFirst: Boolean, isRefresh: Boolean) {
    }

    fun loadSubscribeList(page: Int) {
        // The page number goes to the model as is; this presenter keeps no paging state, so the
        // caller tracks which page comes next.
        model?.getMySubscribeList(page)?.let {
            val dialog = view
            val scheduled = it.compose(RxSchedulers.ioToMainTransformer())
            val observer = SubscribeListObserver(this, dialog, dialog, this@MySubscribePresenter)
            scheduled.subscribe(observer)
            addDisposable(observer)
        }
    }
}
