/*
 * Handles the login button of the forced-logout dialog. It opens the login screen with the current
 * user's mobile, then closes the dialog and clears the stored user.
 */
package app.ui.receiver

import android.content.Context
import android.content.DialogInterface
import app.ui.util.ActivityStack
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.ui.activity.LoginActivity
import yc.com.plan.utils.UserInfoManager

/**
 * 登录按钮点击事件处理
 *
 */
class LoginClickListener(private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 获取当前用户信息
        val user: UserInfo? = UserInfoManager.instance.getUserInfo()
        // 启动登录界面
        LoginActivity.Launcher.start(context, false, user?.mobile)
        // 关闭提示框
        dialog.dismiss()
        // 清理本地用户信息
        UserInfoManager.instance.clearUserInfo()
        ActivityStack.LoginStateHelper.handleLogout()
    }
}
