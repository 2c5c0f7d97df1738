/*
 * Resets a forgotten password with an SMS code. Launcher.start passes the phone number, which
 * resetLoad pre-fills. The code button checks the phone, starts a countdown and asks
 * PasswordPresenter for a code. The submit button checks the phone, code and new password in turn,
 * then calls findPassword. On success, onPasswordChanged sends the user to LoginActivity with the
 * phone number, closes the activity stack and clears the stored password.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.databinding2.EditFormBaseBinding
import app.ui.util.ActivityStack
import app.ui.util.clickWithTrigger
import app.view.ActionView
import kotlinx.android.synthetic.main.activity_find_password.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.presenter.PasswordPresenter
import yc.com.plan.utils.Preference
import yc.com.plan.utils.UserInfoManager

class FindPasswordActivity : BaseActivity<EditFormBaseBinding,PasswordPresenter>(), ActionView {

    override fun getLayoutId() = R.layout.activity_find_password
    override fun resetLoad() {
        setTitle("找回密码")
        // The key must match the one written in Launcher.start.
        val phone =  intent.getStringExtra("find_password_phone")
        et_phone.setText(phone)
        hideDivider()
        setupListeners()
    }

    override fun onPasswordChanged() {
        toast("密码重置成功...")
        // Login is launched before finishAll, so the new LoginActivity is started after the
        // existing stack is told to close.
        LoginActivity.start(this, isLogout = true, mobile = et_phone.text.toString().trim())
        ActivityStack.finishAll()
        // Writes through the Preference delegate, emptying the persisted "password" value.
        password = ""
    }

    /**
     * Notices from the presenter are ignored here.
     */
    override fun showNotice(text: String) {

    }

    override fun onError(code: Int, errorMsg: String) {
        ActionView.ActionViewDefaults.dispatchError(this, code, errorMsg)
    }

    override fun showToast(text: String) {
        toast(text)
    }

    override fun onFinish() {
        ActionView.ActionViewDefaults.dispatchFinish(this)
    }

    override fun createPresenter() = PasswordPresenter(this,this)

    fun setupListeners() {
        tv_get_code.clickWithTrigger{
            val phone = et_phone.text.toString().trim()
            when{
                TextUtils.isEmpty(phone) -> toast("手机号不能为空...")
                // Only the length of exactly 11 characters is checked, so non-digit input still
                // passes.
                phone.length != 11 -> toast("手机号格式错误...")
                else -> {
                    // The countdown starts before the request is sent and runs whether or not the
                    // request succeeds.
                    startCountdown(it)
                    (presenter as PasswordPresenter).sendSmsCode(phone,3,UserInfoManager.instance.getUserId())
                }
            }

        }
        tv_login_btn.clickWithTrigger{
            val phone = et_phone.text.toString().trim()
            // The same phone checks as the code button are repeated so the form can be submitted
            // without first requesting a code.
            when{
                TextUtils.isEmpty(phone) -> toast("手机号不能为空...")
                phone.length != 11 -> toast("手机号格式错误...")
                else -> {
                    val verifyCode = et_verifyCode.text.toString().trim()
                    when{
                        TextUtils.isEmpty(verifyCode) -> toast("验证码不能为空...")
                        // The verification code must be exactly 6 characters after trimming.
                        verifyCode.length != 6 -> toast("验证码格式错误...")
                        else -> {
                            val newPassword = et_password.text.toString().trim()
                            when {
                                // The new password is only checked for being non-empty after
                                // trimming; it has no length rule.
                                TextUtils.isEmpty(newPassword) -> toast("新密码不能为空...")
                                else -> (presenter as PasswordPresenter).findPassword(3,phone,verifyCode,newPassword)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Named companion used as FindPasswordActivity.start(context, phone) to open this screen with
     * the phone extra.
     */
    companion object Launcher{
        fun start(context: Context,phone: String){
            val intent = Intent(context, FindPasswordActivity::class.java)
            intent.putExtra("find_password_phone",phone)
            context.startActivity(intent)
        }
    }

    /**
     * 密码
     */
    var password by  Preference("password","")
}
