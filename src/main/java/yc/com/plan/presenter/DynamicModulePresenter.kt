/*
 * Loads the list of dynamic categories for a DynamicCategoryView, filtered by an optional module
 * name. updateState fetches the list each time the screen becomes visible. loadDynamicModules
 * shows loading, sends the request through DynamicModuleModel and registers it with
 * addDisposableTo.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.DynamicCategoryView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.DynamicCateInfo
import yc.com.plan.model.engine.DynamicModuleModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class DynamicModulePresenter(context: Context?, view: DynamicCategoryView) :
        BasePresenter<DynamicModuleModel, DynamicCategoryView>(context, view) {

    init {
        model = DynamicModuleModel()
    }

    override fun loadData() {
    }

    override fun updateState(visible: Boolean, isFirstLoad: Boolean) {
        // This runs on every change to visible, not only the first, so each return to the screen
        // fetches again, and the model gets a null module name.
        if (!visible) return
        loadDynamicModules(null)
    }

    fun loadDynamicModules(moduleName: String?) {
        view.showLoading()
        model?.getDynamicModuleList(moduleName)
                ?.compose(RxSchedulers.ioToMainTransformer())
                ?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
                    override fun onFailure(code: Int, msg: String?) {
                        // the account has been logged in on another device
                        if (code  == -2 && msg  != null && msg.contains("该设备在其他位置登录")) {
                            APP.isKickedOut = true
                            sendOnlineBroadcast()
                        }
                    }

                    override fun onSuccess(data: Any?, msg: String?) {
                        // Loading is hidden only on success; a null body reaches
                        // showDynamicCategories as null.
                        mView.hideLoading()
                        mView.showDynamicCategories(data as List<DynamicCateInfo>?)
                    }
                })
                ?.let { addDisposableTo(this, it) }
    }
}
