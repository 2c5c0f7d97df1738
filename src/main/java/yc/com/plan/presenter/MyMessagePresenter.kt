/*
 * Fetches the unread message count from MyMessageModel and passes it, through UnreadCountObserver,
 * to the MessageCountView given at construction.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.MessageCountView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.MyMessageModel

class MyMessagePresenter(context: Context?, view: MessageCountView) : BasePresenter<MyMessageModel, MessageCountView>(context, view) {
    init {
        model = MyMessageModel()
    }

    override fun loadData() {
    }

    override fun updateState(isFirst: Boolean, isRefresh: Boolean) {
    }

    fun loadUnreadCount() {
        // No loading indicator is shown, and if the model yields no stream the call does nothing.
        model?.getUnReadMessageCount()?.let {
            val dialog = view
            val scheduled = it.compose(RxSchedulers.ioToMainTransformer())
            val observer = UnreadCountObserver(this, dialog, dialog, this@MyMessagePresenter)
            scheduled.subscribe(observer)
            addDisposable(observer)
        }
    }
}
