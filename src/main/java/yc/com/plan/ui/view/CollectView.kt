/*
 * Collect toggle widget with four looks: hidden, not collected (gray background and icon),
 * collected (no background, blue icon), and loading (progress bar only). Only the two-argument
 * constructor inflates the layout and starts hidden. A view built through the four-argument
 * constructor has no children until inflateLayout is called. setCollectViewState sets the
 * visibility of the root, the inner content group and the progress bar, and records the state it
 * was given. toggleCollect reads that record to flip between 0 and 1.
 */
package yc.com.plan.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import yc.com.plan.R

class CollectView : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * The root stays GONE until the first setCollectViewState call other than -1.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0) {
        inflateLayout()
        val clRoot = findViewById<ConstraintLayout>(R.id.cl_collect_view_root)
        clRoot.visibility = View.GONE
    }


    private fun getLayoutId(): Int {
        return R.layout.collect_layout
    }

    /** The state last shown, which toggleCollect flips. */
    private var shownState: Int? = null

    //-1隐藏，0为未收藏（有背景），1为已收藏（无背景），其它值都是正在加载
    fun setCollectViewState(state: Int? = 2) {
        // Every value is recorded, including -1 and loading values, so toggleCollect after one of
        // those switches to 1.
        shownState = state
        // -1 only hides the root and returns. Inner views keep their last look, and the next
        // visible state overwrites them.
        if (state == -1) {
            val clRoot = findViewById<ConstraintLayout>(R.id.cl_collect_view_root)
            clRoot.visibility = View.GONE
            return
        }
        if (state == 1 || state == 0) {
            var color: Int
            if (state == 0) {
                val clRoot = findViewById<ConstraintLayout>(R.id.cl_collect_view_root)
                clRoot.background = ContextCompat.getDrawable(context, R.drawable.sharp_gray_round_bg)
                var tvName = findViewById<TextView>(R.id.tv_collect_view_name)
                tvName.text = "收藏"
                var ivIc = findViewById<ImageView>(R.id.iv_collect_view_icon)
                ivIc.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_collect_gray))
                // color holds a resource id, not a color; it is resolved to a color below.
                color = R.color.color_E2E2E2
            } else {
                val clRoot = findViewById<ConstraintLayout>(R.id.cl_collect_view_root)
                clRoot.background = null
                var tvName = findViewById<TextView>(R.id.tv_collect_view_name)
                tvName.text = "已收藏"
                var ivIc = findViewById<ImageView>(R.id.iv_collect_view_icon)
                ivIc.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_collect_blue))
                color = R.color.grayaaa
            }
            var tvName = findViewById<TextView>(R.id.tv_collect_view_name)
            tvName.setTextColor(resources.getColor(color))
            // This is the inner content group cl_collect_view, not the root with the same variable
            // name. It is shown here, while the loading branch hides it.
            val clRoot = findViewById<ConstraintLayout>(R.id.cl_collect_view)
            clRoot.visibility = View.VISIBLE
            val pbLoad = findViewById<ProgressBar>(R.id.pb_iv_collect_view_load)
            pbLoad.visibility = View.GONE
        } else {
            val clRoot = findViewById<ConstraintLayout>(R.id.cl_collect_view_root)
            clRoot.background = null
            val clCollect = findViewById<ConstraintLayout>(R.id.cl_collect_view)
            clCollect.visibility = View.GONE
            val pbLoad = findViewById<ProgressBar>(R.id.pb_iv_collect_view_load)
            pbLoad.visibility = View.VISIBLE
        }
        // Every state except -1 ends by showing the root, undoing the GONE set in the constructor.
        val clRoot = findViewById<ConstraintLayout>(R.id.cl_collect_view_root)
        clRoot.visibility = View.VISIBLE
    }

    /** Shows the other of the two states, collected or not, at once. */
    fun toggleCollect() {
        // For example, shownState 1 gives 0, while 0, null, -1 or 2 gives 1. Only the look
        // changes; no callback is made.
        setCollectViewState(if (shownState == 1) 0 else 1)
    }

    fun inflateLayout() {
        // Passing this as the root attaches the inflated children directly under this view.
        inflate(context, getLayoutId(), this)
    }
}
