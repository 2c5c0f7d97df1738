package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog
import kotlin.text.contains

/**
 * Reports a publish result. A failure flags the offline case and then reaches the view with its
 * message.
 */
class DynamicPublishObserver(val basePresenter: BasePresenter<*,*>,iAddAttemPtView: IDialog, iView: IDialog,val presenter: PublishDynamicPresenter) : BaseObserver<Any?, IDialog>(iView) {
    override fun onFailure(statusCode: Int, errorMsg: String?) {
        if (statusCode == -2 && errorMsg != null && errorMsg.contains("该设备在其他位置登录")) {
            //离线
            APP.isKickedOut = true
            basePresenter.sendOnlineBroadcast()
        }
        presenter.mView.showPublishFailure(errorMsg)
    }

    override fun onSuccess(retObj: Any?, msg: String?) {
        // The cast needs a String or null. showUploadStart runs for any non-null reply, including
        // an empty string.
        if (retObj as String? != null) {
            presenter.mView.showUploadStart()
        }
    }
}
