/*
 * Loads the reply list for one index into a ReplyListView. loadReplyList gets the request from
 * ReplyInfoModel, runs it through ioToMainTransformer and subscribes a ReplyListObserver, which
 * passes the list to showReplyList. The disposable goes to addDisposableTo. A null request from
 * the model means nothing is sent. loadData and updateState are empty.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.ReplyListView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.ReplyInfoWrapper
import yc.com.plan.model.engine.ReplyInfoModel

class ReplyInfoPresenter (context: Context?, view: ReplyListView) : BasePresenter<ReplyInfoModel, ReplyListView>(context, view) {

    init {
        mModel = ReplyInfoModel()
    }

    override fun loadData() {}

    override fun updateState(isConnected: Boolean, isAvailable: Boolean) {}

    /**
     * 加载准则回复列表
     */
    fun loadReplyList(indexId: Int) {
        mModel?.apply {
            getReplyInfoList(indexId)?.let {
                val disposable =
                        it.compose(RxSchedulers.instance.ioToMainTransformer<ReplyInfoWrapper>())
                                .subscribeWith(ReplyListObserver(this@ReplyInfoPresenter, mView, mView, this@ReplyInfoPresenter, this@ReplyInfoPresenter))

                addDisposableTo(disposable)
            }
        }
    }
}
