package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.RankInfoWrapper
import yc.com.rthttplibrary.view.IDialog

/**
 * Requests a ranking list for a nullable type. The view gets a RankInfoWrapper and inherits empty
 * IState callbacks.
 */
interface RankContract{

    interface View : IView, IDialog,StateDefaultImpl {

        fun  showRankInfoList(data:RankInfoWrapper)

    }

    interface Presenter : IPresenter{

        fun getRankingListInfo(type:Int?)

    }
}
