/*
 * Handles the reply to a signature change. On success it shows the new signature and then writes
 * it into the user info stored through UserInfoManager. On failure it either starts re-login or
 * shows the message through showInfo.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.ChangSignInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

open class ChangSignObserver(private val basePresenter: BasePresenter<*, *>,
                             dialog: IDialog,
                             observerDialog: IDialog,
                             private val presenter: ChangSignPresenter) : BaseObserver<Any?, IDialog>(observerDialog) {
    override fun onSuccess(data: Any?, msg: String?) {
        val result = data as ChangSignInfo?
        result?.let {
            // The view is updated first and the stored copy second, both from the same returned
            // signature.
            presenter.view.showSuccess(it.signature)
            // 本地更新签名
            val userInfo = UserInfoManager.instance.getUserInfo()
            // If no user info is stored, the assignment is skipped and null is passed to
            // setUserInfo.
            userInfo?.signature = it.signature
            UserInfoManager.instance.setUserInfo(userInfo)
        }
        
    }

    override fun onFailure(errCode: Int, msg: String?) {
        // Error -2 with the other-location login text sets the flag, then broadcasts. Everything
        // else goes to showInfo.
        if (errCode == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
            APP.isReauthPending = true
            basePresenter.sendOnlineBroadcast()
        } else {
            presenter.view.showInfo(msg)
        }
       

    }
}
