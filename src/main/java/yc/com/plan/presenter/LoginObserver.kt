/*
 * Completes a login. On a non-null UserInfo it saves the phone number, the encoded password and
 * the user, sets APP.isTimeCheckActive, and then shows the user. On failure it either handles a
 * kicked-out session or shows the message through showUserError.
 */
package yc.com.plan.presenter

import android.text.TextUtils
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.util.Base64
import yc.com.rthttplibrary.util.Encrypt
import yc.com.rthttplibrary.view.IDialog

class LoginObserver(private val basePresenter: BasePresenter<*, *>, view: IDialog, private val loginPresenter: LoginPresenter, private val phone:String?, private val password:String) : BaseObserver<Any?, IDialog>(view) {
    override fun onSuccess(model: Any?, message: String?) {
        val user = model as UserInfo?
        if (user != null) {
            if (!TextUtils.isEmpty(phone)){
                loginPresenter.storePhone(phone!!)
            }
            if (!TextUtils.isEmpty(password)){
                // The password goes through Encrypt.encode and then Base64, and the value stored
                // is this result, not the password as typed.
                var encodePassword =  Encrypt.encode(password);//加密
                encodePassword = Base64.encode(encodePassword.toByteArray()!!);//base64
                loginPresenter.storePassword(encodePassword)
            }
            // The user is saved only when lastLoginTime differs from the current millisecond, and
            // lastLoginTime is updated at the same time.
            if (loginPresenter.lastLoginTime!=System.currentTimeMillis()){
                loginPresenter.lastLoginTime= System.currentTimeMillis()
                user?.let { UserInfoManager.instance.setUserInfo(it) }
            }
            APP.isTimeCheckActive=true
        }
        // showUser runs even when the reply was null, so the view receives null in that case.
        loginPresenter.view.showUser(user)
    }

    public override fun onFailure(code: Int, message: String?) {
        // -2 with this message: the account was logged in on another device
        if (code == -2&&message?.contains("该设备在其他位置登录")==true){
            APP.isKickedOut=true
            basePresenter.sendOnlineBroadcast()
        }else{
            loginPresenter.view.showUserError(message)
        }
    }
}
