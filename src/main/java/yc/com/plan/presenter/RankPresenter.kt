/*
 * Loads the ranking list for a RankView. loadRankingList asks RankModel for the list of the given
 * type and runs it through ioToMainTransformer. It subscribes a RankListObserver bound to this
 * presenter, which reports to the view, and registers the disposable with addDisposableTo.
 * loadData and updateState do nothing.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.RankView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.RankInfoWrapper
import yc.com.plan.model.engine.RankModel

class RankPresenter(context: Context?, view: RankView) : BasePresenter<RankModel, RankView>(context, view) {

    init {
        mModel = RankModel()
    }

    override fun loadData() {}

    override fun updateState(isConnected: Boolean, isAvailable: Boolean) {}

    /**
     * 加载排行榜列表
     */
    fun loadRankingList(type: Int?) {
        mModel?.apply {
            getRankingListInfo(type)?.let {
                val disposable =
                        it.compose(RxSchedulers.instance.ioToMainTransformer<RankInfoWrapper>())
                                .subscribeWith(RankListObserver(this@RankPresenter, mView, mView, this@RankPresenter, this@RankPresenter))

                addDisposableTo(disposable)
            }
        }
    }
}
