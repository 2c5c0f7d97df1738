package yc.com.plan.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title followed by its count, e.g. "评论 12" (no count while it is 0). The selected tab is
 * drawn in the selected colour; otherwise the title takes the normal colour and the count the
 * sub-normal one.
 */
class CountPagerTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    private var title = ""
    private var count = 0
    private var normalColor = Color.GRAY
    private var subNormalColor = Color.GRAY
    private var selectedColor = Color.BLACK
    private var chosen = false

    init {
        gravity = Gravity.CENTER
        textSize = 15f
    }

    fun bindData(title: String, count: Int) {
        this.title = title
        this.count = count
        render()
    }

    fun setNormalColor(color: Int) {
        normalColor = color
        render()
    }

    fun setSubNormalColor(color: Int) {
        subNormalColor = color
        render()
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
        render()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        chosen = true
        render()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        chosen = false
        render()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

    private fun render() {
        val text = SpannableStringBuilder(title)
        if (count > 0) {
            val start = text.length
            text.append(" ").append(count.toString())
            text.setSpan(ForegroundColorSpan(if (chosen) selectedColor else subNormalColor), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(RelativeSizeSpan(0.8f), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setTextColor(if (chosen) selectedColor else normalColor)
        setText(text)
    }
}
