/*
 * A full-width guide overlay with full dimming, which closes only when its cover image is tapped.
 */
package yc.com.plan.ui.dialog

import android.view.ViewGroup

import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.CoverBaseBinding
import app.ui.util.clickWithTrigger

import yc.com.plan.R

class ExamGuideFragment : BaseBindingDialogFragment<CoverBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_exam_guide
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 1.0f
    override fun getDialogTheme(): Int = R.style.MyDialogTranstion

    override fun initViews() {
        // With cancelling turned off, back presses and outside touches do not close it, so the
        // image tap is the only way out.
        isCancelable = false
        mDataBinding.coverImage.clickWithTrigger {
            dismiss()
        }
    }
}
