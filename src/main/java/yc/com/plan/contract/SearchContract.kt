package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.SearchInfo
import yc.com.rthttplibrary.view.IDialog

/**
 * Covers search. getSearchHotList fills showSearchHots with plain keyword Strings. searchCourse
 * pages results by keyword, page and pageSize into one SearchInfo. The view inherits empty IState
 * callbacks.
 */
interface SearchContract {

    interface View : IView, IDialog,StateDefaultImpl {

        fun showSearchHots(data:List<String>)

        fun showSearchResultInfo(data:SearchInfo)


    }

    interface Presenter : IPresenter {

        fun getSearchHotList()

        fun searchCourse(keyword:String,page:Int,pageSize:Int)
    }

}
