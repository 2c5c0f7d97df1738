/*
 * Shows an ExitExamFragment with the given texts and wires an ExitExamListener, so confirming
 * closes the activity and cancelling only dismisses the dialog.
 */
package app.ui.util

import androidx.fragment.app.FragmentActivity

import yc.com.plan.ui.dialog.ExitExamFragment

object ExitExamHelper {

    fun showExitDialog(
        activity: FragmentActivity, title: String?,
        cancelText: String?,
        confirmText: String?
    ) {
        ExitExamFragment(confirmText, title, cancelText).apply {
            show(activity.supportFragmentManager, "")
            setExitListener(ExitExamListener(this, activity))
        }
    }
}
