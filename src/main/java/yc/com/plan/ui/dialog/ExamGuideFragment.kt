package yc.com.plan.ui.dialog

import android.view.ViewGroup

import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.CoverBaseBinding
import app.ui.util.clickWithTrigger

import yc.com.plan.R

/**
 * Not cancelable by back or an outside tap, so tapping the cover image is the only way to close
 * it.
 */
class ExamGuideFragment : BaseBindingDialogFragment<CoverBaseBinding>() {
    override val layoutId: Int
        get() = R.layout.layout_exam_guide_pop
    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * 1.0 makes the background fully dark behind the guide.
     */
    override val dimAmount: Float
        get() = 1.0f
    override val themeRes: Int
        get() = R.style.MyDialogTranstion

    override fun initViews() {
        isCancelable = false
        mDataBinding.coverImage.clickWithTrigger {
            dismiss()
        }
    }
}
