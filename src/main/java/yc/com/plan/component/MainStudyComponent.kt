/*
 * Describes the main-study item with fixed answers for an ItemLayoutProvider consumer:
 * GuideLayout.ANCHOR_TOP, 50, 10 and GuideLayout.FIT_START from the four getters, and a view
 * inflated from item_main_study.
 */
package yc.com.plan.component

import android.view.LayoutInflater
import android.view.View
import app.dialog.item.ItemLayoutProvider
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import app.dialog.item.GuideLayout

/**
 * 主要学习
 */
class MainStudyComponent : ItemLayoutProvider {

    override fun getViewType(): Int = GuideLayout.ANCHOR_TOP

    override fun getSpanSize(): Int = 50

    override fun getLayoutId(): Int = 10

    override fun createView(inflater: LayoutInflater?): View? {
        // A null inflater gives a null view, and with no parent the XML root's layout params are
        // not applied.
        return inflater?.inflate(R.layout.item_main_study, null)?.apply {
            clickWithTrigger {

            }
        }
    }

    override fun getItemCount(): Int = GuideLayout.FIT_START

}
