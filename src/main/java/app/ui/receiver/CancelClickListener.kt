/*
 * Handles the cancel button of the forced-logout dialog: it closes the dialog, wipes the stored
 * user info and runs the shared logout handling.
 */
package app.ui.receiver

import android.content.DialogInterface
import app.ui.util.ActivityStack
import yc.com.plan.utils.UserInfoManager

/**
 * 取消按钮点击事件处理
 *
 */
object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // 清理本地用户信息
        UserInfoManager.instance.clearUserInfo()
        ActivityStack.LoginStateHelper.handleLogout()
    }
}
