/*
 * Lists history records one page at a time and deletes single records by String id. The view gets
 * the record list or a delete-success string, with empty IState callbacks by default.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.HistoryRecordInfo
import yc.com.rthttplibrary.view.IDialog

interface HistoryRecordContract {

    interface View : IView, IDialog, StateDefaultImpl {

        fun showHistoryListInfo(data:List<HistoryRecordInfo>)

        fun showDeleteSuccess(data:String)

    }

    interface Presenter : IPresenter{

        fun getHistoryRecordList(page:Int)

        fun deleteHistoryRecord(id: String)
    }
}
