/*
 * Describes the personal study-progress item with fixed answers for an ItemLayoutProvider
 * consumer: GuideLayout.ANCHOR_TOP, -20, -15 and GuideLayout.FIT_CENTER from the four getters, and
 * a view inflated from item_my_study_progress.
 */
package yc.com.plan.component

import android.view.LayoutInflater
import android.view.View
import app.dialog.item.ItemLayoutProvider
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import app.dialog.item.GuideLayout

/**
 * 我的学习进度
 */
class MyStudyProgressComponent : ItemLayoutProvider {

    override fun getViewType(): Int = GuideLayout.ANCHOR_TOP

    override fun getSpanSize(): Int = -20

    override fun getLayoutId(): Int = -15

    override fun createView(inflater: LayoutInflater?): View? {
        // A null inflater gives a null view, and with no parent the XML root's layout params are
        // not applied.
        return inflater?.inflate(R.layout.item_my_study_progress, null)?.apply {
            clickWithTrigger {

            }
        }
    }

    override fun getItemCount(): Int = GuideLayout.FIT_CENTER
}
