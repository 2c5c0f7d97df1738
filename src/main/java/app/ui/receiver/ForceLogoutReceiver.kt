/*
 * Reacts to the "com.yc.plan.online" broadcast with a dialog that cannot be dismissed and says the
 * account signed in on another device. Its buttons either go to login or just log out.
 */
package app.ui.receiver

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 强制下线广播接收器用于处理账号在其他设备登录的情况
 *
 */
class ForceLogoutReceiver : BroadcastReceiver() {

    // 提示对话框实例
    private var logoutDialog: AlertDialog? = null

    /**
     * 显示强制登出提示框
     * @param context 上下文
     */
    fun showLogoutDialog(context: Context) {
        // The dialog is built once per receiver instance and then reused, so it stays bound to the
        // first context passed in.
        if (logoutDialog == null) {
            logoutDialog = AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("您的账号已在其他设备登录，请重新登录")
                .setPositiveButton("登录", LoginClickListener(context))
                .setNegativeButton("取消", CancelClickListener)
                .setCancelable(false) // 不可取消
                .create()
        }
        logoutDialog?.show()
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // 当接收到强制登出广播时，显示提示框
        if (intent?.action == "com.yc.plan.online") {
            showLogoutDialog(context)
        }
    }
}
