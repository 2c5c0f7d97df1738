/*
 * Fetches the official message list from OfficialMessageModel and routes the response through
 * OfficialMessageObserver to the MessageListView.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.MessageListView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.OfficialMessageModel

class OfficialMessagePresenter(context: Context?, view: MessageListView) : BasePresenter<OfficialMessageModel, MessageListView>(context, view) {
    init {
        model = OfficialMessageModel()
    }

    override fun loadData() {
    }

    override fun updateState(isFirst: Boolean, isRefresh: Boolean) {
    }

    fun loadOfficialMessages() {
        // The request takes no page argument, so each call asks for the same list; a missing model
        // or stream leaves the view without any callback.
        model?.getOfficialMessageList()?.let {
            val dialog = view
            val scheduled = it.compose(RxSchedulers.ioToMainTransformer())
            val observer = OfficialMessageObserver(this, dialog, dialog, this@OfficialMessagePresenter)
            scheduled.subscribe(observer)
            addDisposable(observer)
        }
    }
}
