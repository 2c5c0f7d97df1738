/*
 * Asks SearchModel for the hot-search list and for paged course searches, then hands the results
 * to a SearchView. Both requests go through the IO-to-main transformer and register their
 * subscriptions with addDisposableTo. A -2 failure carrying the other-device login text sets
 * APP.isKickedOut and sends the online broadcast. Only the course search reports other failures to
 * the view.
 */
package yc.com.plan.presenter

import android.content.Context

import app.view.SearchView
import app.ui.util.RxSchedulers

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.SearchHot
import yc.com.plan.model.bean.SearchInfo
import yc.com.plan.model.engine.SearchModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class SearchPresenter(context: Context?, view: SearchView) : BasePresenter<SearchModel, SearchView>(context, view) {
    override fun loadData() {
    }

    init {
        // Set at construction, so both request methods find a model to call.
        model = SearchModel()
    }

    fun loadSearchHotList() {
        model?.getSearchHotList()?.compose(RxSchedulers.instance.ioToMainTransformer())?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
            override fun onFailure(code: Int, bMsg: String?) {
                val errString = "该设备在其他位置登录"
                // Other failures are dropped here, so a failed hot-list load leaves the view as it
                // was.
                if (code == -2 && bMsg != null && bMsg.contains(errString)) {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                }
            }

            override fun onSuccess(t: Any?, bMsg: String?) {
                val searchHot: SearchHot? = t as SearchHot?
                searchHot?.let {
                    this@SearchPresenter.view.showSearchHistory(it.list)
                }
            }
        })?.apply { addDisposableTo(this@SearchPresenter, this) }
    }

    /**
     * keyword may be null, and it is forwarded with page and pageSize without any checks.
     */
    fun searchCourse(keyword: String?, page: Int, pageSize: Int) {
        model?.searchCourse(keyword, page, pageSize)?.compose(RxSchedulers.instance.ioToMainTransformer())?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
            override fun onFailure(code: Int, bMsg: String?) {
                val errString = "该设备在其他位置登录"
                if (code == -2 && bMsg != null && bMsg.contains(errString)) {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                } else {
                    this@SearchPresenter.view.apply {
                        onError(code, bMsg)
                    }
                }
            }

            override fun onSuccess(t: Any?, bMsg: String?) {
                // A null result is still forwarded, so showSearchResult receives null when the
                // body is empty.
                val searchInfo: SearchInfo? = t as SearchInfo?
                this@SearchPresenter.view.apply {
                    showSearchResult(searchInfo)
                }
            }
        })?.apply { addDisposableTo(this@SearchPresenter, this) }
    }

    override fun updateState(isShow: Boolean, isSuccess: Boolean) {
    }
}
