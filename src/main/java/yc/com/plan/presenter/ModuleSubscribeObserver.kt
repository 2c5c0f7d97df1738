package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class ModuleSubscribeObserver(private val presenter: BasePresenter<*, *>, dialog: IDialog, dialog1: IDialog?, private val owner: ModuleIndexPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    /**
     * Only the kicked-out failure is acted on. Any other failure reaches no view callback.
     */
    override fun onFailure(code: Int, message: String?) {
        // the account has been logged in on another device
        if (code == -2 && message!=null && message.contains("该设备在其他位置登录")) {
            APP.isKickedOut = true
            presenter.sendOnlineBroadcast()
        }
    }

    override fun onSuccess(data: Any?, message: String?) {
        // The response data is not read, so any successful response leads to onSubscribeToggled.
        owner.view.onSubscribeToggled()
    }

}
