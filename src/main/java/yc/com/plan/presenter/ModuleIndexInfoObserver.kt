/*
 * Delivers the module index response to ModuleIndexPresenter's view, closing the loading indicator
 * the presenter opened and then passing on either the ModuleMainInfo or the error.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.ModuleMainInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class ModuleIndexInfoObserver(private val presenter: BasePresenter<*, *>, dialog: IDialog, dialog1: IDialog?, private val owner: ModuleIndexPresenter, private val page : Int, private val showDialog:Boolean) : BaseObserver<Any?, IDialog>(dialog1) {
    override fun onFailure(code: Int, message: String?) {
        // the account has been logged in on another device
        if (code == -2 && message!=null && message.contains("该设备在其他位置登录")) {
            APP.isKickedOut = true
            presenter.sendOnlineBroadcast()
        }else{
            // Mirrors the condition under which getModuleIndexInfo called showLoading, so only a
            // first-page load with showDialog true hides it; page 2 leaves any indicator alone.
            if(page == 1 && showDialog){
                owner.view.hideLoading()
            }
            owner.view.onError(code,message)
        }
    }

    override fun onSuccess(data: Any?, message: String?) {
        val info = data as ModuleMainInfo?
        if(page == 1 && showDialog){
            owner.view.hideLoading()
        }
        owner.view.showMainInfo(info)
    }

}
