/*
 * Describes the category-course item with fixed answers for an ItemLayoutProvider consumer:
 * GuideLayout.ANCHOR_BOTTOM, -60, 10 and GuideLayout.FIT_CENTER from the four getters, and a view
 * inflated from item_category_course.
 */
package yc.com.plan.component

import android.view.LayoutInflater
import android.view.View
import app.dialog.item.ItemLayoutProvider
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import app.dialog.item.GuideLayout

/**
 * 课程分类
 */
class CategoryCourseItemComponent : ItemLayoutProvider {

    override fun getViewType(): Int = GuideLayout.ANCHOR_BOTTOM

    override fun getSpanSize(): Int = -60

    override fun getLayoutId(): Int = 10


    override fun createView(inflater: LayoutInflater?): View? {
        // A null inflater gives a null view, and with no parent the XML root's layout params are
        // not applied.
        return inflater?.inflate(R.layout.item_category_course, null)?.apply {
            clickWithTrigger {

            }
        }
    }

    override fun getItemCount(): Int = GuideLayout.FIT_CENTER
}
