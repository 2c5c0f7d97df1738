/*
 * Shows an exchange failure message that is passed in through newInstance, and closes when the
 * second text view is tapped.
 */
package yc.com.plan.ui.dialog

import android.os.Bundle

import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.TwoTextBindingBase
import app.ui.util.clickWithTrigger

import yc.com.plan.R

class ExchangeFailFragment : BaseBindingDialogFragment<TwoTextBindingBase>() {

    override fun getLayoutId(): Int = R.layout.fragment_exchange_fail
    override fun getDialogTheme(): Int = R.style.MyDialogTranstion
    override fun getDimAmount(): Float = 0.7f

    companion object{
        /**
         * The message may be null, and it is stored under the "tint" key that initViews reads
         * back.
         */
        fun newInstance(msg:String?) = ExchangeFailFragment().apply {
            arguments = Bundle().apply {
                putString("tint", msg)
            }
        }
    }

    override fun initViews() {
        val msg = arguments?.getString("tint")
        // A null message sets null text on the TextView, which shows an empty title.
        mDataBinding.tvTitle1.text = msg
        mDataBinding.tvTitle2.clickWithTrigger {
            dismiss()
        }
    }
}
