/*
 * Turns a dynamic-list response for MyDynamicPresenter into view calls: the list on success,
 * onError on ordinary failures, and the kicked-out flag plus broadcast otherwise.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

 class DynamicListObserver(private val presenter: BasePresenter<*,*>, dialog: IDialog, dialog1: IDialog?, private val owner: MyDynamicPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    override fun onFailure(code: Int, message: String?) {
        // the account has been logged in on another device
        if (code == -2 && message!=null && message.contains("该设备在其他位置登录")) {
            APP.isKickedOut = true
            presenter.sendOnlineBroadcast()
        }else{
            owner.view.onError(code, message)
        }
    }

    override fun onSuccess(data: Any?, message: String?) {
        // A null payload passes through to showDynamics as null; the element type is not checked
        // at this cast.
        val list = data as List<DynamicInfo>?
        owner.view.showDynamics(list)
    }

}
