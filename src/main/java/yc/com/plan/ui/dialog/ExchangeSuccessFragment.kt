/*
 * Shows a fixed exchange-success dialog with dimming, which closes when its text view is tapped.
 */
package yc.com.plan.ui.dialog

import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.TextBindingBase
import app.ui.util.clickWithTrigger

import yc.com.plan.R

class ExchangeSuccessFragment : BaseBindingDialogFragment<TextBindingBase>() {
    override fun getLayoutId(): Int = R.layout.fragment_exchange_success
    override fun getDialogTheme(): Int = R.style.MyDialogTranstion
    override fun getDimAmount(): Float = 0.7f

    override fun initViews() {
        // This tap is the only close action wired here, and it sends no result to the caller.
        mDataBinding.textView.clickWithTrigger {
            dismiss()
        }
    }
}
