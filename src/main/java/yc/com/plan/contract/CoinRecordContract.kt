/*
 * Two record queries return the same ExperienceRecordInfo list type. getCoinRecord takes no
 * arguments and answers through showCoinRecordList. getExperienceRecord takes a nullable type and
 * answers through showExperienceRecordList. The view also inherits empty IState callbacks.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.ExperienceRecordInfo
import yc.com.rthttplibrary.view.IDialog

interface CoinRecordContract {

    interface View : IView, IDialog,StateDefaultImpl {

        fun showCoinRecordList(data:List<ExperienceRecordInfo>)

        fun showExperienceRecordList(data:List<ExperienceRecordInfo>)
    }

    interface Presenter : IPresenter {

        fun getCoinRecord()

        fun getExperienceRecord(type:Int?)
    }
}
