/*
 * Acts as the launch screen. After a 200 ms delay it either routes to login or tries an automatic
 * login with values held by LoginViewModel. A stored user id plus a non-empty password value lead
 * to LoginPresenter.login. A missing id, a missing or empty password, or a null decode result
 * opens LoginActivity instead. The presenter answers through UserView: success opens MainActivity,
 * and failure shows a toast and opens login. The activity finishes itself whenever it stops.
 */
package yc.com.plan.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.databinding2.AvatarBinding
import app.view.UserView
import app.viewmodel.LoginViewModel
import yc.com.plan.R
import yc.com.plan.base.APP
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.presenter.LoginPresenter
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.util.Base64
import yc.com.rthttplibrary.util.Encrypt

class SplashActivity : BaseActivity<AvatarBinding, LoginPresenter>(), UserView {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun showUser(userInfo: UserInfo?) {
        goToMain()
    }

    private lateinit var viewModel: LoginViewModel

    override fun resetLoad() {
        Log.e("TAG", "initViews: splash")
        val flags = intent.flags
        // When the task is only brought back to the front, the screen closes at once instead of
        // running the login check again.
        if (flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        } else {
            hideDivider()
            viewModel =
                ViewModelProvider(this@SplashActivity).get(LoginViewModel::class.java)
            // The check runs 200 ms later on the inherited handler rather than directly inside
            // resetLoad.
            handler.postDelayed({
                checkLoginState()
            }, 200)
        }
    }


    override fun showUserError(errorMessage: String?) {
        showToast(errorMessage)
        goToLogin()
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    /**
     * Marks the app inactive on pause, but only when no user is logged in.
     */
    override fun onPause() {
        super.onPause()
        if (!UserInfoManager.instance.isLogin()) {
            APP.isActive = false
        }
    }


    /**
     * Finishing on stop keeps the splash screen out of the back stack once another screen covers
     * it.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    override fun createPresenter(): LoginPresenter? {
        return LoginPresenter(this, this)
    }

    private fun checkLoginState() {
        val userId = UserInfoManager.instance.getUserId()
        if (TextUtils.isEmpty(userId)) {
            goToLogin()
        } else {
            autoLogin()
        }
    }


    private fun autoLogin() {
        if (viewModel.passwordLiveData.value == null) {
            goToLogin()
        } else {
            if (!TextUtils.isEmpty(viewModel.passwordLiveData.value)) {
                // The stored password goes through Base64.decode and then Encrypt.decode before
                // login, which is called with false as its third argument.
                val decode = Base64.decode(viewModel.passwordLiveData.value)
                if (decode != null) {
                    val decode1 = Encrypt.decode(String(decode))
                    (presenter as LoginPresenter).login(viewModel.phoneLiveData.value, decode1, false)
                } else {
                    goToLogin()
                }
            } else {
                goToLogin()
            }
        }
    }

    private fun openActivity(c: Class<*>?) {
        // Every route out of this screen uses the same alpha enter and exit animations.
        startActivity(Intent(this, c))
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
    }


    private fun goToLogin() {
        openActivity(LoginActivity::class.java)
    }

    private fun goToMain() {
        openActivity(MainActivity::class.java)
    }
}
