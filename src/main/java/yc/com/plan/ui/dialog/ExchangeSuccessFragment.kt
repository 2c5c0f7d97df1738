package yc.com.plan.ui.dialog

import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.TextBindingBase
import app.ui.util.clickWithTrigger

import yc.com.plan.R

/**
 * Takes no arguments; it shows only the fixed layout text.
 */
class ExchangeSuccessFragment : BaseBindingDialogFragment<TextBindingBase>() {
    override val layoutId: Int
        get() = R.layout.layout_textview
    override val themeRes: Int
        get() = R.style.MyDialogTranstion
    override val dimAmount: Float
        get() = 0.7f

    override fun initViews() {
        // A tap on the text closes the dialog.
        mDataBinding.textView.clickWithTrigger {
            dismiss()
        }
    }
}
