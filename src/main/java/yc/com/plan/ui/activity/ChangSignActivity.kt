/*
 * Edits the personal signature. `resetLoad` prefills the NumEditText from the cached user info
 * with the cursor at its end. The right-hand "保存" button rejects empty trimmed text and otherwise
 * calls `submitSignature`. On `showSuccess`, the text goes back to the caller under "sign" with
 * `RESULT_OK` and the screen finishes, while `showInfo` only toasts. Unlike the nickname screen,
 * this one does not write the new value into the cached user info.
 */
package yc.com.plan.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import app.view.InfoView
import app.databinding2.NumEditBindingBase
import app.ui.util.clickWithInterval
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.presenter.ChangSignPresenter
import yc.com.plan.ui.view.NumEditText
import yc.com.plan.utils.UserInfoManager
import yc.com.plan.model.bean.UserInfo

/**
 * 描述：修改签名
 */
class ChangSignActivity : BaseActivity<NumEditBindingBase, ChangSignPresenter>(), InfoView{



    override fun createPresenter(): ChangSignPresenter = ChangSignPresenter(this, this)

    override fun getLayoutId(): Int = R.layout.activity_chang_sign


    override fun resetLoad() {
        setTitle("个性签名")
        setRightTextNormal("保存")

        val userInfo = UserInfoManager.instance?.getUserInfo()
        // A null user info or signature leaves the field empty, and the selection step is skipped.
        findViewById<NumEditText>(R.id.et_personal_sign).setText(userInfo?.signature)
        userInfo?.signature?.let{
            findViewById<NumEditText>(R.id.et_personal_sign).setSelection(it.length);
        }

        findViewById<TextView>(R.id.tv_right_name).clickWithInterval{
            val typedSign = findViewById<NumEditText>(R.id.et_personal_sign).text.toString().trim()
            // Trimming means a signature of only spaces counts as empty.
            if (TextUtils.isEmpty(typedSign)){
                toast("个性签名不能为空...")
                return@clickWithInterval
            }
            presenter?.submitSignature(typedSign)
        }
    }

    override fun showInfo(info: String) {
        toast(info)

    }

    override fun showSuccess(info: String?) {
        // The result is read from the field when the callback arrives, not from the string that
        // was submitted.
        val typedSign = findViewById<NumEditText>(R.id.et_personal_sign).text.toString().trim()
        // `start` puts no extras on the launching intent, so "sign" is the only value the caller
        // receives.
        intent.putExtra("sign", typedSign)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ChangSignActivity::class.java)
            // Only a BaseActivity context starts this screen. Request code change_sign keeps its
            // result apart from the nickname screen's change_nick_name.
            if (context is BaseActivity<*, *>)
                context.startActivityForResult(intent, UserInfo.InfoState.change_sign)
        }
    }
}
