/*
 * Binds each section row with its title, a duration text, an icon and a color that mark the
 * current, finished or other section, and a progress percent worked out from watched time against
 * full time. While binding, it records where the current section sits in currentPosition, and it
 * can mark a section finished once its watched time reaches the full time. Until a persisted flag
 * is set, binding can start a delayed guide on row 0, whose showGuide callback leads to a second
 * guide on that row's progress text. updateProgressAt refreshes one visible row's progress without
 * rebinding it.
 */
package yc.com.plan.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.dialog.item.GuideController
import app.preset.TipPresetFirst
import app.preset.TipPresetThird
import app.ui.util.DateUtil2
import app.ui.util.GuideHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.component.KnowComponent
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.utils.Preference
import yc.com.rthttplibrary.util.ScreenUtil
import app.dialog.item.GuideLayout

class SectionDetailAdapter(mDatas: MutableList<SectionInfo>?) : BaseQuickImproAdapter<SectionInfo, BaseViewHolder>(R.layout.plan_section_detail_item, mDatas) {
    /**
     * Index in data of the last bound row whose item is current; it stays 0 until such a row is
     * bound.
     */
    var currentPosition: Int = 0

    /**
     * Stored through Preference, so once it turns true, later binds skip the guide flow.
     */
    var isShowGuide: Boolean by Preference("show_study_detail_guide", false)

    private var itemGuide: GuideController? = null
    private var progressGuide: GuideController? = null

    override fun convert(holder: BaseViewHolder, item: SectionInfo) {
        val color = if (item.isCurrent) {// 学习中
            // indexOf returns the first element equal to item, so equal duplicates report the
            // earlier position.
            currentPosition = data.indexOf(item)
            holder.setImageResource(R.id.section_img, R.drawable.plan_section_icon_current)
            R.color.color_0262fc
        } else {
            holder.setImageResource(R.id.section_img, R.drawable.plan_section_icon_back)
            if (item.is_over == 1) {// 已学完
                R.color.color_1bc4ba
            } else {
                R.color.color_999999
            }
        }
        // The color is picked before updateProgressText runs, so an is_over it sets only changes
        // the color on a later bind.
        holder.setTextColor(R.id.section_name, getColor(color))
        holder.setTextColor(R.id.section_learn_progress, getColor(color))
        holder.setText(R.id.section_name, item.title)
        // videoLen is multiplied by 1000 before formatting, e.g. 90 becomes 90000.
        holder.setText(R.id.section_duration, DateUtil2.formatDuration(item.videoLen * 1000))

        updateProgressText(holder.getView(R.id.section_learn_progress), item)

        if (!isShowGuide) {
            if (holder.adapterPosition == 0) {
                showStudyItemGuide(holder.getView<ConstraintLayout>(R.id.section_root))
            }
            // The flag is set on the first bind of any row, so the guide is attempted only if that
            // bind is for position 0.
            isShowGuide = true
        }
    }

    private fun getColor(colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    private fun updateProgressText(view: View?, info: SectionInfo) {
        // Integer percent: a fullTime of zero or less gives 0 and avoids dividing by zero, and
        // viewTime at or past fullTime gives 100 and marks the section finished. Otherwise the
        // value truncates, e.g. viewTime 30 of fullTime 120 gives 100*30/120 = 25.
        val precent = if (info.fullTime <= 0) {
            0
        } else if (info.viewTime >= info.fullTime) {
            info.is_over = 1
            100
        } else {
            (100 * info.viewTime / info.fullTime).toInt()
        }

        // getViewByPosition can return null for rows that are not on screen, and this check then
        // skips the update.
        if (view is TextView) {
            view.text = "学习进度：$precent%"
        }
    }

    /**
     * The row's text changes in place, but its icon and color keep their old state until the row
     * is bound again.
     */
    fun updateProgressAt(position: Int, info: SectionInfo) {
        updateProgressText(getViewByPosition(position, R.id.section_learn_progress), info)
    }

    private fun showStudyProgressGuide(view: View) {
        if (progressGuide == null) {
            val builder = GuideHelper
                    .showGuide(view, TipPresetThird(), {
                        // Posts a notice on the guide_notify_state channel for observers
                        // elsewhere.
                        LiveDataBus.instance
                                .getUnPeekLiveData<String>("guide_notify_state", String::class.java)
                                .setValue("progressbar guide")
                    }, padding = 8)

            val component = KnowComponent()
            component.topOffset = -120
            component.bottomOffset = 50
            component.setSpacing(GuideLayout.FIT_END)
            component.setListener {
                progressGuide?.dismiss()
            }
            builder.addComponent(component)

            progressGuide = builder.createGuide()
            progressGuide?.setEnabled(true)
            // Both guides show only when the adapter's context is an Activity.
            if (context is Activity) {
                progressGuide?.show((context as Activity))
            }
        }
    }

    private fun showStudyItemGuide(view: View) {
        // 延时显示引导
        view.postDelayed({
            if (itemGuide == null) {
                val builder = GuideHelper
                        .showGuide(view, TipPresetFirst(), {
                            // Looks up row 0's progress text and posts the progress guide on it;
                            // nothing happens if that row is off screen.
                            getViewByPosition(0, R.id.section_learn_progress)?.apply {
                                post { showStudyProgressGuide(this) }
                            }
                        }, padding = 0)

                builder.setHighTargetCorner(5)
                // Passes 65dp, converted to pixels, as the top offset.
                builder.setOffsetTop(ScreenUtil.dip2px(context, 65f))

                val component = KnowComponent()
                component.setSpacing(GuideLayout.FIT_END)
                component.bottomOffset = 10
                component.topOffset = 0
                component.setListener { itemGuide?.dismiss() }
                builder.addComponent(component)

                itemGuide = builder.createGuide()
                itemGuide?.setEnabled(true)
                // Tip: 显示弹窗
                if (context is Activity) {
                    itemGuide?.show((context as Activity))
                }
            }
        }, 500)
    }

}
