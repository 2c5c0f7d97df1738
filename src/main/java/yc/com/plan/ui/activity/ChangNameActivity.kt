/*
 * Lets the user edit their nickname. `start` passes the current name under "nick_name" and
 * launches the screen for a result. `resetLoad` prefills the field with the cursor at its end and
 * wires the right-hand "保存" button to validate the text and submit it through the presenter. When
 * the presenter reports success in `onNickNameSaved`, the trimmed text becomes the result, is
 * written into the cached user info, and the screen closes. `showText` only toasts presenter
 * messages.
 */
package yc.com.plan.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import app.view.SimpleTextView
import app.databinding2.EditBaseBinding
import app.ui.util.clickWithInterval
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.presenter.ChangNickNamePresenter
import yc.com.plan.utils.UserInfoManager
import yc.com.plan.model.bean.UserInfo

/**
 * 描述：修改昵称
 */
class ChangNameActivity : BaseActivity<EditBaseBinding, ChangNickNamePresenter>(), SimpleTextView{


    override fun createPresenter(): ChangNickNamePresenter = ChangNickNamePresenter(this, this)

    override fun getLayoutId(): Int = R.layout.activity_chang_name

    override fun resetLoad() {

        setTitle("修改昵称")
        setRightTextNormal("保存")

        // A missing extra gives null, which `setText` shows as an empty field, and the selection
        // step is then skipped.
        val name = intent.getStringExtra("nick_name")
        findViewById<EditText>(R.id.et_nick_name).setText(name)
        name?.let{
            findViewById<EditText>(R.id.et_nick_name).setSelection(it.length);
        }

        findViewById<TextView>(R.id.tv_right_name).clickWithInterval{
            // The text is trimmed first, so a name of only spaces counts as empty and is never
            // submitted.
            val typedName = findViewById<EditText>(R.id.et_nick_name).text.toString().trim()
            if (TextUtils.isEmpty(typedName)){
                toast("昵称不能为空...")
                return@clickWithInterval
            }
            presenter?.submitNickName(typedName)
        }
    }

    override fun showText(text: String) {
        toast(text)
    }

    override fun onNickNameSaved(hint: String?) {
        // The saved value is read from the field again when the callback arrives, not taken from
        // the string that was submitted.
        val typedName = findViewById<EditText>(R.id.et_nick_name).text.toString().trim()
        // The launching intent is reused as the result data, so the caller reads the new name
        // under the same "nick_name" key it sent.
        intent.putExtra("nick_name", typedName)
        setResult(Activity.RESULT_OK, intent)
        saveNickName(typedName)
        finish()
    }

    fun saveNickName(nickname: String) {
        // If there is no manager instance, `nickname` is not set on anything.
        val userInfo = UserInfoManager.instance?.getUserInfo()
        userInfo?.nickname = nickname
        UserInfoManager.instance?.setUserInfo(userInfo)
    }


    companion object {
        fun start(context: Context, nickName: String?) {
            val intent = Intent(context, ChangNameActivity::class.java)
            intent.putExtra("nick_name", nickName)
            // Only a BaseActivity context starts this screen, and any other context does nothing.
            // The caller matches the result by request code change_nick_name.
            if (context is BaseActivity<*, *>)
                context.startActivityForResult(intent, UserInfo.InfoState.change_nick_name)
        }
    }
}
