/*
 * Shows a purchase confirmation for a course, comparing its coin price with the current user's
 * coin balance. newInstance stores the price in the arguments, and initViews reads it back, builds
 * the HTML prompt and wires both buttons. Callers must register a BuyListener through setListener
 * before the confirm tap for the purchase to reach them.
 */
package yc.com.plan.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.StatsBinding
import app.ui.util.ThreadUtil
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.utils.UserInfoManager

/**
 * 购买视频
 */
class BuyCourseFragment : BaseBindingDialogFragment<StatsBinding>() {
    private var listener: BuyListener? = null

    override fun getLayoutId() = R.layout.fragment_buy_course

    override fun getDialogTheme() = 0

    override fun initViews() {
        // Null only when the fragment has no arguments bundle; with a bundle that lacks the key,
        // getFloat yields 0f.
        val courseCoin = arguments?.getFloat("course_coin")
        // Only flagged when both the price and the user's balance are known
        var isArrearage = false
        UserInfoManager.instance.getUserInfo()?.let { info ->
            if (courseCoin != null) isArrearage = courseCoin > info.total_coin
        }
        val tip = if (isArrearage) "扬飞币不足" else "是否确认购买？"
        val tipStr =
            "此视频需要<font color='#3A84EE'>${courseCoin?.let { ThreadUtil.instance.formatOneDecimal(it) }}</font>扬飞币，目前有${
                UserInfoManager.instance.getUserInfo()?.let {
                    ThreadUtil.instance.formatOneDecimal(it.total_coin)
                }
            }扬飞币;<br>$tip"
        // COMPACT mode renders the font colour on the price and turns the br tag into a line
        // break.
        mDataBinding.thirdText.text = HtmlCompat.fromHtml(tipStr, HtmlCompat.FROM_HTML_MODE_COMPACT)
        mDataBinding.firstText.clickWithTrigger {
            this.dismiss()
        }

        mDataBinding.secondText.clickWithTrigger {
            // When the balance is short, the confirm button only closes the dialog and the
            // listener never hears of the tap.
            if (!isArrearage) listener?.onBuyClick(it)
            dismiss()
        }
    }

    companion object {
        fun newInstance(courseCoin: Float): BuyCourseFragment {
            return BuyCourseFragment().apply {
                arguments = Bundle().apply {
                    // Uses the same "course_coin" key that initViews reads.
                    putFloat("course_coin", courseCoin)
                }

            }
        }
    }

    override fun getWidthRatio() = 0.8f

    fun setListener(listener: BuyListener) {
        this.listener = listener
    }

    interface BuyListener {
        fun onBuyClick(view: View): Unit

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
