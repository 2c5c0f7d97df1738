/*
 * Fetches one message by id for MessageInfoView. loadMessageDetail shows loading first, then
 * subscribes a MessageDetailObserver with IO work and main-thread results and registers it through
 * BasePresenter.addDisposableTo. The observer shows the message and hides loading.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.MessageInfoView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.MessageDetailModel

class MessageDetailPresenter(context: Context, view: MessageInfoView) : BasePresenter<MessageDetailModel, MessageInfoView>(context, view) {
    init {
        model = MessageDetailModel()
    }

    override fun updateState(showLoading: Boolean, isRefresh: Boolean) {

    }

    override fun loadData() {

    }

    fun loadMessageDetail(messageId: Int?) {
        view.showLoading()
        model?.getMessageDetailInfo(messageId)?.let { source ->
            val observer = MessageDetailObserver(this, view,this)
            source.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            BasePresenter.addDisposableTo(this, observer)
        }
    }
}
