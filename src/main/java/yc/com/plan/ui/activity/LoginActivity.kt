/*
 * Shows a login screen that fills in the phone and password fields from stored values and launch
 * extras, checks the input and passes the login request to LoginPresenter. When the presenter
 * reports success through showUser, it opens MainActivity and closes itself. Errors come back
 * through showUserError as toasts. resetLoad sets the field contents and only then attaches the
 * click listeners. A second back press within 2000 ms closes every activity.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import app.databinding2.EditDialogBinding
import app.ui.util.ActivityStack
import app.config.ApiConfig
import app.plan.common.util.PhoneUtils
import app.ui.util.clickWithInterval
import app.view.UserView
import kotlinx.android.synthetic.main.activity_login.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.presenter.LoginPresenter
import yc.com.plan.utils.Preference
import yc.com.rthttplibrary.util.Base64
import yc.com.rthttplibrary.util.Encrypt

class LoginActivity : BaseActivity<EditDialogBinding, LoginPresenter>(), UserView {
    /**
     * Both credentials are read and written through the Preference delegate, under the keys
     * "phone" and "password", with an empty string as the default.
     */
    private var phone by Preference("phone", "")
    private var password by Preference("password", "")
    /**
     * Starts at 0, so the first back press always has a gap over 2000 ms and only shows the toast.
     */
    private var lastBackPressTime = 0L
    private var isPasswordVisible = false  // 密码是否可见
    companion object Launcher {
        /**
         * A null context launches nothing. A null mobile leaves the stored phone in place.
         */
        fun start(context: Context?, isLogout: Boolean, mobile: String?) {
            context?.startActivity(Intent(context, LoginActivity::class.java).apply {
                putExtra("is_logout", isLogout)
                putExtra("login_mobile", mobile)
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_login
    override fun isTopViewVisible() = false
    override fun createPresenter() = LoginPresenter(this, this)

    /**
     * Order matters here: the launch extra's mobile is applied after the stored phone, so it
     * replaces that phone.
     */
    override fun resetLoad() {

        // 检查是否是退出登录操作
        val isLogout = intent.getBooleanExtra("is_logout", false)
        if (isLogout) {
            // 退出登录时，清空密码输入框
            et_password.setText("")
        } else if (!TextUtils.isEmpty(password)) {
            // The stored password is Base64-decoded, turned into a String with the default charset
            // and then passed through Encrypt.decode. If Base64 returns null, the field is left
            // unchanged.
            val base64Image = Base64.decode(password)
            if (base64Image != null){
                val decodeStr = String(base64Image)
                val decodePwd = Encrypt.decode(decodeStr)
                et_password.setText(decodePwd)
            }
        }
        if (!TextUtils.isEmpty(phone)) {
            et_phone.setText(phone)
            // Moves the selection end to the end of the stored number.
            et_phone.extendSelection(phone.length)
        }
        val targetLoginMobile = intent.getStringExtra("login_mobile")
        // Any non-null extra replaces the field, even an empty string.
        if (targetLoginMobile != null)
            et_phone.setText(targetLoginMobile)
        initListeners()
    }

    override fun showUser(info: UserInfo?) {
        // The UserInfo is not used. Finishing here takes the login screen off the back stack, and
        // the transition override gives a fade.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
    }

    override fun showUserError(msg: String?) {
        showToast(msg)
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // For example, with a last press at 5000 ms, a press at 6500 (gap 1500) closes all
        // activities. A press at 7500 (gap 2500) shows the toast again and resets the time.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime
            showToast("再按一次退出程序")
        } else {
            ActivityStack.finishAll()
        }
    }

    private fun initListeners() {
        // The phone is checked first, then the password. The keyboard is hidden and login called
        // only if both checks pass.
        tv_login_btn.clickWithInterval {
            val phoneText = et_phone.text.toString().trim()
            val passwordText = et_password.text.toString().trim()
            if (!PhoneUtils.isValid(phoneText)) {
                showToast("请输入正确的手机号")
                return@clickWithInterval
            }
            if (TextUtils.isEmpty(passwordText)) {
                showToast("请输入密码")
                return@clickWithInterval
            }
            hideKeyboard()
            (presenter as LoginPresenter).login(phoneText, passwordText, true)

        }
        tv_find_pwd.clickWithInterval {
            hideKeyboard()
            // Passes the current trimmed phone text on to the recovery screen.
            FindPasswordActivity.start(this,et_phone.text.toString().trim())
        }
        // The input type is set again on each toggle, and the icon is switched to match the new
        // state.
        iv_show_pwd.clickWithInterval {
            // 切换密码可见性
            isPasswordVisible = !isPasswordVisible
            
            // 更新密码输入框显示状态
            if (isPasswordVisible) {
                // 显示密码
                et_password.inputType = android.text.InputType.TYPE_CLASS_TEXT or
                                      android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                iv_show_pwd.setImageResource(R.mipmap.pwd_visible)
            } else {
                // 隐藏密码
                et_password.inputType = android.text.InputType.TYPE_CLASS_TEXT or 
                                      android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                iv_show_pwd.setImageResource(R.mipmap.pwd_invisible)
            }
        }
        tv_user_protocol.clickWithInterval {
            // Page URLs are built by adding a path to ApiConfig's baseUrl.
            WebActivity.start(this, "用户协议",ApiConfig.instance.baseUrl + "common/service")
        }
        tv_private_policy.clickWithInterval {
            WebActivity.start(this, "隐私政策",ApiConfig.instance.baseUrl + "common/policy")
        }
    }

    /**
     * Does nothing when no view has focus. Otherwise it hides the keyboard using the focused
     * view's window token.
     */
    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
