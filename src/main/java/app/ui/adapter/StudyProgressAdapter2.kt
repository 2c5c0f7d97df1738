/*
 * Binds numbered study steps with a cover, a description, an optional price button and an
 * expandable content area. Each bind posts an ExpandToggleRunnable to the description view, so it
 * runs after layout and can size the message block from measured heights. Step 1 is set expanded
 * and all others collapsed, with the toggle's tag, text, colour and arrow set to match. The
 * study-now and toggle views are child click targets, so any later expanding or collapsing happens
 * in the host's listener.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.util.ThreadUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.StudyProgressInfo
import yc.com.rthttplibrary.util.ScreenUtil

class StudyProgressAdapter2(list: MutableList<StudyProgressInfo>?) :
        BaseQuickImproAdapter<StudyProgressInfo, BaseViewHolder>(
                R.layout.item_study_progress,
                list
        ) {

    init {
        addChildClickViewIds(R.id.tv_study_now, R.id.tv_to_teach)
    }

    override fun convert(holder: BaseViewHolder, item: StudyProgressInfo) {
        // The step number is the position plus one, so position 0 shows "Step1：" followed by the
        // title.
        val pos = holder.adapterPosition
        holder.setText(R.id.tv_study_plan, "Step${pos + 1}：${item.title}")
                .setText(R.id.tv_class_desc, item.desp)

        val ll_content = holder.getView<LinearLayout>(R.id.ll_content)
        val tv_toggle = holder.getView<TextView>(R.id.tv_to_teach)
        val rl_meassage = holder.getView<View>(R.id.rl_meassage)
        val tv_class_intro = holder.getView<TextView>(R.id.tv_class_desc)
        val img_cover = holder.getView<ImageView>(R.id.img_cover)

        Glide.with(context).load(item.cover)
            .placeholder(R.mipmap.ic_default_image)
            .into(img_cover)
        // Paid steps (is_pay equal to 1) show a buy button with the formatted price, and all other
        // steps hide it.
        if (item.is_pay == 1) {
            holder.setVisible(R.id.tv_buy_now, true)
                    .setText(R.id.tv_buy_now, "${ThreadUtil.formatNumber(item.price)}扬飞币购买")

        } else {
            holder.setGone(R.id.tv_buy_now, true)

        }

        // Posting defers the work until after the pending layout, because heights read directly
        // inside convert may not yet reflect this item's text.
        tv_class_intro.post(
                ExpandToggleRunnable(
                        tv_class_intro,
                        rl_meassage,
                        tv_toggle,
                        pos,
                        ll_content,
                        this,
                        holder
                )
        )

    }

    /**
     * Sets the message block height to the toggle height plus the description height plus 15 dp.
     * For position 0 it adds 185 dp more and shows the content layout; other positions hide it.
     * For example, at density 2 with a 120 px description and a 40 px toggle, the height is 190
     * px, or 560 px for step 1. The toggle's tag holds the expanded state as a Boolean.
     */
    class ExpandToggleRunnable(
            val descView: TextView,
            private val contentView: View,
            val toggleView: TextView,
            val position: Int,
            private val layout: LinearLayout,
            val adapter: StudyProgressAdapter2,
            holder: BaseViewHolder
    ) : Runnable {
        override fun run() {

            with(descView) {
                val descHeight: Int = this.height
                val lp = contentView.layoutParams
                // Nothing is resized when the message block has no layout params.
                lp?.run {
                    this.height = toggleView.height + descHeight + ScreenUtil.dip2px(
                            adapter.context, 15f
                    )
                    // Reassigning layoutParams requests a new layout. It is assigned again after
                    // the extra 185 dp so that the expanded height takes effect.
                    contentView.layoutParams = this
                    // the first step starts expanded
                    if (position == 0) {
                        this@ExpandToggleRunnable.layout.visibility = View.VISIBLE
                        this.height =
                            this.height + ScreenUtil.dip2px(adapter.context, 185f)
                        contentView.layoutParams = this
                        toggleView.tag = true
                        toggleView.text = "收起"
                        toggleView.setTextColor(
                                ContextCompat.getColor(
                                        adapter.context,
                                        R.color.color_ff598edd
                                )
                        )
                        toggleView.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                        adapter.context, R.mipmap.ic_rectangle_biaoqian
                                ),
                                null
                        )
                    } else {
                        this@ExpandToggleRunnable.layout.visibility = View.GONE
                        toggleView.tag = false
                        toggleView.text = "展开"
                        toggleView.setTextColor(ContextCompat.getColor(adapter.context, R.color.colorAccent))
                        toggleView.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(adapter.context, R.drawable.ic_expand_right),
                                null
                        )
                    }
                }
            }
        }

    }


}
