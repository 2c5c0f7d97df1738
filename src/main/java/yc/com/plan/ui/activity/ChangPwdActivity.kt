/*
 * Changes the password with an SMS code. `resetLoad` shows a hint with the masked phone number. It
 * also wires the get-code button, which starts a countdown and requests a code. The submit button
 * checks that the code is non-empty and exactly 6 characters and that the new password is
 * non-empty before calling `changePassword`. On success, `onPasswordChanged` toasts, opens login
 * with the stored mobile, then clears the cached user info. `showToast` and `showNotice` ignore
 * their messages.
 */
package yc.com.plan.ui.activity

import android.text.Html
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import app.view.ActionView
import app.databinding2.EditFormBindingBase
import app.ui.util.clickWithInterval
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.presenter.PasswordPresenter
import yc.com.plan.utils.UserInfoManager

/**
 * 描述：修改密码
 */
class ChangPwdActivity : BaseActivity<EditFormBindingBase, PasswordPresenter>(), ActionView{


    override fun createPresenter(): PasswordPresenter = PasswordPresenter(this, this)

    override fun getLayoutId(): Int = R.layout.activity_chang_pwd

    override fun resetLoad() {
        setTitle("修改密码")

        val userInfo = UserInfoManager.instance?.getUserInfo()
        userInfo?.run {
            // Show the phone number masked: first three and last two digits only
            if (!mobile.isNullOrEmpty() && mobile!!.length >= 11) {
                // The check for at least 11 characters keeps both substrings in range. For
                // example, 13812345678 becomes 138******78.
                var mobStr = mobile!!.substring(0, 3) + "******" + mobile!!.substring(mobile!!.length - 2, mobile!!.length)
                val str = "点击获取验证码，短信将发送至安全手机<font color='#222222'>$mobStr</font>"
                findViewById<TextView>(R.id.tv_chang_pwd_hint).text = Html.fromHtml(str)
            }
        }
        initGetCodeListener()
        findViewById<TextView>(R.id.tv_chang_pwd_btn).clickWithInterval{
            val typeVerifyCode = findViewById<EditText>(R.id.et_verifyCode).text.toString().trim()
            if (TextUtils.isEmpty(typeVerifyCode)){
                toast("验证码不能为空...")
                return@clickWithInterval
            }
            if (typeVerifyCode.length != 6) {
                toast("验证码格式错误...")
                return@clickWithInterval
            }
            val password = findViewById<EditText>(R.id.et_password).text.toString().trim()
            if (TextUtils.isEmpty(password)){
                toast("新密码不能为空...")
                return@clickWithInterval
            }
            // Type 2 is the same value passed to `sendSmsCode`, so the code request and the change
            // use matching types.
            presenter?.changePassword(2, typeVerifyCode, password)
        }
    }

    override fun showToast(message: String?) {
    }

    override fun showNotice(message: String?) {
    }

    override fun onPasswordChanged() {
        toast("修改成功")
        // The mobile is read before `clearUserInfo` runs; clearing first would hand login a null
        // number.
        LoginActivity.start(this, true, UserInfoManager.instance?.getUserInfo()?.mobile)
        UserInfoManager.instance?.clearUserInfo()
    }

    fun initGetCodeListener() {
        findViewById<TextView>(R.id.tv_get_code).clickWithInterval{
            // The countdown starts before the request is sent, whatever the request's outcome.
            startCountdown(it)
            val userInfo = UserInfoManager.instance?.getUserInfo()
            // With no cached user info, a null mobile is passed on as is.
            presenter?.sendSmsCode(userInfo?.mobile, 2, UserInfoManager.instance?.getUserId())
        }
    }
}
