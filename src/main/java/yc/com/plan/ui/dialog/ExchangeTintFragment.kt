/*
 * Shows a confirmation dialog for an exchange that costs a given price. newInstance stores the
 * price in the fragment's arguments, and initViews reads it back from there. initViews then shows
 * the price next to the user's current coin total as HTML text. The two clickable views pass their
 * click to the TintListener registered through setListener, and clicks do nothing while none is
 * set. Because the price lives in the arguments, it survives the system re-creating the fragment.
 */
package yc.com.plan.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import app.plan.core.base.ui.fragment.BaseBindingDialogFragment
import app.databinding2.TripleTextBase
import app.ui.util.ThreadUtil
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.utils.UserInfoManager

@Suppress("NAME_SHADOWING")
class ExchangeTintFragment : BaseBindingDialogFragment<TripleTextBase>() {
    //<editor-folder desc = "单元初始化">
    open override fun getLayoutId(): Int {
        return R.layout.fragment_exchange_tint
    }

    open override fun getDialogTheme(): Int {
        return 0
    }

    /**
     * Stays 0 when the arguments lack a "price" entry, since Bundle.getFloat returns 0 for a
     * missing key.
     */
    private  var price: Float = 0.toFloat()

    override fun initViews() {
        arguments?.let { bundle ->
            price = bundle.getFloat("price")
        }
        // Null when there is no user info or no total_coin, and then priceText keeps its layout
        // text.
        val value = UserInfoManager.instance.getUserInfo()?.total_coin?.toFloat()
        value?.let { valueLet->
            mDataBinding.priceText.text = HtmlCompat.fromHtml("此商品需要<font color='#3A84EE'>${ThreadUtil.formatOneDecimal(price)}</font>扬飞币，当前扬飞币${ThreadUtil.formatOneDecimal(valueLet)};<br>商品一经兑换概不退还，是否确认兑换？", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        // The view named nameText acts as the cancel button.
        mDataBinding.nameText.clickWithTrigger {
            listener?.onCancel(it)
        }

        // The view named dateText acts as the confirm button.
        mDataBinding.dateText.clickWithTrigger {
            listener?.onConfirm(it)
        }
    }

    open override fun getDimAmount(): Float {
        return 0.8f
    }

    /**
     * Needs to be called before the user taps, or the taps are ignored.
     */
    public fun setListener(listener: TintListener) {
        this.listener = listener
    }
    private  var listener: TintListener? = null


    interface TintListener {
        public  fun onConfirm(view:View)
        public  fun onCancel(view: View)
    }



//</editor-folder>

    companion object {
        /**
         * Uses the "price" key, the same key that initViews reads.
         */
        fun newInstance(price:Float): ExchangeTintFragment {
            val args = Bundle()
            val fragment = ExchangeTintFragment()
            args.putFloat("price", price)
            fragment.arguments = args
            return fragment
        }
    }

}
