/*
 * Acts as the ModuleIndexView for a MainView, fetching module index pages and toggling a module
 * subscription through ModuleIndexModel. Each request is composed with
 * RxSchedulers.ioToMainTransformer and subscribed with an observer that calls back into this
 * presenter's view, and that observer is then registered through addDisposable.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.MainView
import app.view.ModuleIndexView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.ModuleIndexModel

class ModuleIndexPresenter(context: Context?, view: MainView) : BasePresenter<ModuleIndexModel, MainView>(context, view), ModuleIndexView {

    init {
        model = ModuleIndexModel()
    }

    override fun loadData() {
    }

    override fun updateState(isFirst: Boolean, isRefresh: Boolean) {
    }

    override fun getModuleIndexInfo(moduleId: Int?, token: String?, page: Int, showDialog: Boolean) {
        // The loading indicator appears only for the first page with showDialog set;
        // ModuleIndexInfoObserver checks the same pair before hiding it.
        if (page == 1 && showDialog) {
            view.showLoading()
        }

        model?.getModuleIndexInfo(moduleId, token, page)?.let {
            val dialog = view
            val scheduled = it.compose(RxSchedulers.ioToMainTransformer())
            val observer = ModuleIndexInfoObserver(this, dialog, dialog, this, page, showDialog)
            scheduled.subscribe(observer)
            addDisposable(observer)
        }
    }

    fun subscribeModule(moduleId: Int?) {
        model?.moduleSubscribe(moduleId)?.let {
            val dialog = view
            val scheduled = it.compose(RxSchedulers.ioToMainTransformer())
            val observer = ModuleSubscribeObserver(this, dialog, dialog, this)
            scheduled.subscribe(observer)
            addDisposable(observer)
        }
    }

}
