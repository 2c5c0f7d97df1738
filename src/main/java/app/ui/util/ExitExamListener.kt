/*
 * Handles the exit dialog's two buttons: both dismiss the fragment, and confirm also finishes the
 * host activity.
 */
package app.ui.util

import android.view.View

import androidx.fragment.app.FragmentActivity

import yc.com.plan.ui.dialog.ExitExamFragment

class ExitExamListener(private val mFragment: ExitExamFragment, private val mActivity: FragmentActivity) :
    ExitExamFragment.ExitListener {
    override fun onConfirm(v: View) {
        mFragment.dismiss()
        mActivity.finish()
    }

    override fun onCancel(v: View) {
        mFragment.dismiss()
    }
}
