/*
 * Binds each study step row with a numbered title, a progress line, and an exam button whose text,
 * background, color and enabled state follow the item's is_over, test and resit codes. An extra
 * view appears only in the resit case. Taps on the button, the extra view and the step title are
 * registered as child clicks for the host to handle. Until a persisted flag is set, row 0 shows a
 * guide on its progress text, and that guide's showGuide callback opens a second guide on the same
 * row's exam button.
 */
package yc.com.plan.ui.adapter

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.item.GuideController
import app.ui.util.DensityUtils
import app.ui.util.GuideHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.component.ExamComponent
import yc.com.plan.component.KnowComponent
import yc.com.plan.component.StudyProgressComponent
import yc.com.plan.model.bean.StudyProgressInfo
import yc.com.plan.utils.Preference

class StudyProgressAdapter(mDatas: MutableList<StudyProgressInfo>?) : BaseQuickImproAdapter<StudyProgressInfo, BaseViewHolder>(R.layout.plan_study_prgress_list_item, mDatas) {
    /**
     * Each guide is built only while its controller is null.
     */
    private var itemGuide: GuideController? = null
    private var examGuide: GuideController? = null

    init {
        // Registers these views so that a child click listener set on the adapter receives their
        // taps.
        addChildClickViewIds(R.id.exam_state, R.id.exam_img, R.id.step)
    }

    /**
     * Stored through Preference under show_study_progress_guide; once it is true, later binds skip
     * the guide flow.
     */
    var showGuide: Boolean by Preference("show_study_progress_guide", false)

    override fun convert(holder: BaseViewHolder, item: StudyProgressInfo) {
        // Step numbers are 1-based from the holder position, e.g. position 0 shows Step1.
        holder.setText(R.id.step, "Step${holder.adapterPosition + 1}：${item.title}")
                .setText(R.id.study_progress, "学习进度：${item.precent}")

        // With is_over 0, the start button is shown disabled. With is_over 1 and test 0, a
        // disabled no-exam button is shown. With test 1, resit 0 enables view results, resit 1
        // shows a resit button plus an enabled exam_img labelled view results, and resit 2 enables
        // start exam.
        when (item.is_over) {
            0 -> {// 待学习
                holder.setText(R.id.exam_state, "开始考试")
                        .setBackgroundResource(R.id.exam_state, R.drawable.plan_shape_exam_btn_bg_disable)
                        .setTextColor(R.id.exam_state, ContextCompat.getColor(context, R.color.color_1bc4ba))
                        .setGone(R.id.exam_img, true)
                        .setEnabled(R.id.exam_state, false)
            }
            1 -> {// 学习中 / 已学完
                if (item.test == 0) {// 无考题
                    holder.setText(R.id.exam_state, "暂无考题")
                            .setBackgroundResource(R.id.exam_state, R.drawable.plan_shape_exam_btn_bg_disable)
                            .setTextColor(R.id.exam_state, ContextCompat.getColor(context, R.color.color_1bc4ba))
                            .setGone(R.id.exam_img, true)
                            .setEnabled(R.id.exam_state, false)
                } else if (item.test == 1) {// 考题
                    when (item.resit) {
                        0 -> {
                            holder.setText(R.id.exam_state, "查看成绩")
                                    .setBackgroundResource(R.id.exam_state, R.drawable.plan_shape_exam_btn_bg)
                                    .setTextColor(R.id.exam_state, ContextCompat.getColor(context, R.color.color_ffffff))
                                    .setGone(R.id.exam_img, true)
                                    .setEnabled(R.id.exam_state, true)
                        }
                        // This is the only case that makes exam_img visible and enabled, putting
                        // results next to the resit action.
                        1 -> {
                            holder.setText(R.id.exam_state, "补考")
                                    .setBackgroundResource(R.id.exam_state, R.drawable.plan_shape_exam_btn_bg_error)
                                    .setTextColor(R.id.exam_state, ContextCompat.getColor(context, R.color.color_0262fc))
                                    .setGone(R.id.exam_img, false)
                                    .setText(R.id.exam_img, "查看成绩")
                                    .setEnabled(R.id.exam_state, true)
                                    .setEnabled(R.id.exam_img, true)
                        }
                        2 -> {
                            holder.setText(R.id.exam_state, "开始考试")
                                    .setBackgroundResource(R.id.exam_state, R.drawable.plan_shape_exam_btn_bg)
                                    .setTextColor(R.id.exam_state, ContextCompat.getColor(context, R.color.color_ffffff))
                                    .setGone(R.id.exam_img, true)
                                    .setEnabled(R.id.exam_state, true)
                        }
                    }
                }
            }
        }

        if (!showGuide) {
            //延迟弹出
            if (holder.adapterPosition == 0) {
                // Posting defers building the guide until after the current bind, so the row can
                // be laid out first.
                holder.itemView.post {
                    if (itemGuide == null) {
                        val builder = GuideHelper
                                .showGuide(holder.getView(R.id.study_progress), StudyProgressComponent(), {
                                    // When the showGuide callback runs, it finds row 0's exam
                                    // button and starts the exam guide; nothing happens if that
                                    // row is off screen.
                                    getViewByPosition(0, R.id.exam_state)?.apply {
                                        showExamGuide(this)
                                    }
                                }, 3, 5)
                        val knowComponent = KnowComponent()
                        knowComponent.setListener { itemGuide?.dismiss() }
                        builder.addComponent(knowComponent)
                        // The left and right offsets are passed as raw values, while showExamGuide
                        // converts its bottom offset from dp.
                        builder.setOffsetLeft(10)
                        builder.setOffsetRight(10)
                        itemGuide = builder.createGuide()
                        itemGuide?.setEnabled(true)
                        // Tip: 显示弹窗
                        if (context is Activity) {
                            itemGuide?.show(context as Activity)
                        }
                    }
                }
            }
            // The flag is set on the first bind of any row, so the guide is attempted only when
            // that bind is for position 0.
            showGuide = true
        }
    }

    /**
     * Builds the exam guide once, deferred with post on the button. Its showGuide callback is
     * empty, so no further guide follows it.
     */
    private fun showExamGuide(b: View) {
        if (examGuide == null) {
            b.post {
                val builder = GuideHelper
                        .showGuide(b, ExamComponent(),
                                fun() {}, padding = 8)

                val component = KnowComponent()
                component.setTopOffset(60)
                // The top offset of 60 is a raw value, while the bottom offset is 50dp converted
                // to pixels.
                component.setBottomOffset(DensityUtils.dp2px(context, 50f))
                component.setListener {
                    examGuide?.dismiss()
                }
                builder.addComponent(component)


                // 创建引导弹窗：创建弹窗，传入 builder；
                examGuide = builder.createGuide()
                examGuide?.setEnabled(true)
                // Tip: 显示弹窗
                if (context is Activity) {
                    // Shown only when the context is an Activity; a tap on the component dismisses
                    // the guide.
                    examGuide?.show((context as Activity))
                }
            }
        }
    }
}
