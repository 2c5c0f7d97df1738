/*
 * Shows an exam result: the correct and wrong counts and the total score, read from the
 * ExamResultInfo stored in the arguments by newInstance. Taps on the icon and on the name text are
 * passed to an optional ResultActionListener.
 */
package yc.com.plan.ui.dialog

import android.os.Bundle
import android.view.View

import androidx.core.text.HtmlCompat

import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.ItemBaseBinding
import app.ui.util.clickWithTrigger

import yc.com.plan.R
import yc.com.plan.model.bean.ExamResultInfo

class ExamSubmitFragment : BaseBindingDialogFragment<ItemBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_exam_submit

    override fun getDimAmount(): Float = 0.7f


    companion object {
        /**
         * Create the dialog through this function, because initViews reads the result back only
         * from the "data" argument.
         */
        fun newInstance(data: ExamResultInfo) = ExamSubmitFragment().apply {
            arguments = Bundle().apply {
                putParcelable("data", data)
            }
        }
    }
    /**
     * Set this before the dialog is shown. If it is null, taps still run but nothing is notified.
     */
    var listener:ResultActionListener?=null

    override fun initViews() {
        // If the arguments are missing, each value is null and the text shows "null" in its place.
        val scoreInfo = arguments?.getParcelable<ExamResultInfo>("data")
        mDataBinding.subtitleText.text =
            HtmlCompat.fromHtml("正确<font color='#3A84EE'>${scoreInfo?.succ_num}</font>题、错了<font color='#3A84EE'>${scoreInfo?.error_num}</font>题",
                HtmlCompat.FROM_HTML_MODE_COMPACT)
        mDataBinding.timeText.text =
            HtmlCompat.fromHtml("总共获得<font color='#FF9912'>${scoreInfo?.score}</font>分",
                HtmlCompat.FROM_HTML_MODE_COMPACT)

        // The listener is called before dismiss, so it runs while the dialog is still attached.
        mDataBinding.icon.clickWithTrigger{
            listener?.onCloseClick(it)
            dismiss()
        }
        // The detail tap leaves the dialog open, so closing it is left to the listener.
        mDataBinding.nameText.clickWithTrigger {
            listener?.onDetailClick(it)
        }
    }

    interface ResultActionListener{
        fun onCloseClick(view: View)
        fun onDetailClick(view: View)
    }
}
