/*
 * Shows a two-button confirmation dialog over an activity; confirming dismisses it and finishes
 * the activity, while cancelling only dismisses it.
 */
package yc.com.plan.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import yc.com.plan.ui.dialog.ExitExamFragment

/**
 * 弹窗通知用户退出的公用类
 */
object DialogUtil {

    fun showExitDialog(
        activity: FragmentActivity,
        cancelText: String? = null,
        confirmText: String? = null,
        content: String? = null
    ) {
        // Arguments go in content, cancel, confirm order, unlike the parameter order of
        // showExitDialog.
        val exitExamDialog = ExitExamFragment(
            content,
            cancelText,
            confirmText
        )
        exitExamDialog.show(activity.supportFragmentManager, "")

        exitExamDialog.setOnTextClickListener(object : ExitExamFragment.OnTextClickListener {
            override fun onConfirm(view: View) {
                exitExamDialog.dismiss()
                activity.finish()
            }

            override fun onCancel(view: View) {
                exitExamDialog.dismiss()
            }
        })
    }

}
