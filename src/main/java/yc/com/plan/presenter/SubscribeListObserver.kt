/*
 * Passes the subscription list from MySubscribePresenter's request to its view, and on the
 * logged-in-elsewhere failure sets APP.isKickedOut and sends the online broadcast instead.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.model.bean.SubscriptionInfo
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

 class SubscribeListObserver(private val presenter: BasePresenter<*,*>, dialog: IDialog, dialog1: IDialog?, private val owner: MySubscribePresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    override fun onFailure(code: Int, message: String?) {
        // the account has been logged in on another device
        if (code == -2 && message!=null && message.contains("该设备在其他位置登录")) {
            APP.isKickedOut = true
            presenter.sendOnlineBroadcast()
        }
    }

    override fun onSuccess(data: Any?, message: String?) {
        // A null payload is handed to showSubscriptions as null; list elements are not checked by
        // this cast.
        val list = data as List<SubscriptionInfo>?
        owner.view.showSubscriptions(list)
    }

}
