/*
 * Requests the index data with no parameters. The view gets one IndexInfo and inherits empty
 * IState callbacks.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.IndexInfo
import yc.com.rthttplibrary.view.IDialog

interface IndexContract {

    interface View : IView, IDialog,StateDefaultImpl {

        fun showIndexInfo(data:IndexInfo)

    }

    interface Presenter : IPresenter {

        fun getIndex()
    }
}
