/*
 * Sizes the divider beside a study-cycle row from the measured heights of the description and
 * expand button, then sets the row's starting expanded or collapsed state. Because it reads view
 * heights, it gives meaningful sizes only after those views have been laid out. The expanded state
 * is stored as a Boolean in tvExpand.tag, true for expanded.
 */
package yc.com.plan.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.rthttplibrary.util.ScreenUtil

internal class StudyCycleConvertRunnable(private val tvStudyDesc: TextView,
                                private val viewDivider: View,
                                private val tvExpand: TextView,
                                private val position: Int,
                                private val llStudyDesc: LinearLayout,
                                private val adpter: StudyCycleAdapter,
                                private val holder: BaseViewHolder) : Runnable {

    override fun run() {
        val height = tvStudyDesc.height
        val layoutParams = viewDivider.layoutParams
        // With null layout params nothing happens, including the visibility and tag setup.
        layoutParams?.let {
            // For example, a 60 px description, a 40 px expand button and 15 dp at density 2 (30
            // px) give 130 px.
            it.height = height + tvExpand.height + ScreenUtil.dip2px(adpter.context, 15f)
            viewDivider.setLayoutParams(it)
            // the first item starts expanded
            if (position == 0) {
                llStudyDesc.visibility = View.VISIBLE
                // The extra 185 dp covers the now visible llStudyDesc. At density 2 the height
                // goes from 130 to 500 px.
                it.height = it.height + ScreenUtil.dip2px(adpter.context, 185f)
                viewDivider.setLayoutParams(it)
                tvExpand.tag = true
                tvExpand.text = "收起"
                tvExpand.setTextColor(ContextCompat.getColor(adpter.context, R.color.blue_427fc3))
                val drawable = ContextCompat.getDrawable(adpter.context, R.mipmap.study_icon_arrow)
                tvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            } else {
                // Collapsed rows keep only the base divider height from above.
                llStudyDesc.visibility = View.GONE
                tvExpand.tag = false
            }
        }
    }
}
