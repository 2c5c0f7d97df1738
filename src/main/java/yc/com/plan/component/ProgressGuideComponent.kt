package yc.com.plan.component

import android.view.LayoutInflater
import android.view.View
import app.dialog.item.ItemLayoutProvider
import yc.com.plan.R
import app.dialog.item.GuideLayout

/**
 * 播放进度条引导
 */
class ProgressGuideComponent : ItemLayoutProvider {

    override fun getViewType(): Int = GuideLayout.ANCHOR_TOP

    override fun getSpanSize(): Int = 10

    override fun getLayoutId(): Int = 10

    override fun createView(inflater: LayoutInflater?): View? {
        return inflater?.inflate(R.layout.item_progress_guide, null)
    }

    override fun getItemCount(): Int = GuideLayout.FIT_START

}
