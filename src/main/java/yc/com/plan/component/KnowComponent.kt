/*
 * A configurable item: its ItemLayoutProvider answers read mutable properties, set directly or
 * through setters that return this for chaining. The properties should be set before a consumer
 * reads them. Clicks on the inflated item_know view go to the optional ActionListener.
 */
package yc.com.plan.component

import android.view.LayoutInflater
import android.view.View
import app.dialog.item.ItemLayoutProvider
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import app.dialog.item.GuideLayout

/**
 * 可配置位置与点击回调的组件
 */
class KnowComponent : ItemLayoutProvider {

    var itemType: Int = GuideLayout.ANCHOR_BOTTOM

    var spacing = GuideLayout.FIT_START

    fun interface ActionListener {
        fun onAction()
    }

    var listener: ActionListener? = null

    var topOffset: Int = 50

    var bottomOffset: Int = 80


    override fun getViewType(): Int = itemType

    /**
     * The offsets are served through getSpanSize and getLayoutId, so setTopOffset and
     * setBottomOffset change what those two report, with defaults of 50 and 80.
     */
    override fun getSpanSize(): Int = topOffset

    override fun getLayoutId(): Int = bottomOffset

    override fun createView(inflater: LayoutInflater?): View? {
        return inflater?.inflate(R.layout.item_know, null)?.apply {
            clickWithTrigger {
                // The listener is read when the click happens, so one set after createView still
                // fires. When it is null, the click does nothing.
                listener?.onAction()
            }
        }
    }

    override fun getItemCount(): Int = spacing


    /**
     * 设置item的类型
     */
    fun setItemType(type: Int): KnowComponent {
        itemType = type
        return this
    }

    /**
     * 设置间距
     */
    fun setSpacing(spacing: Int): KnowComponent {
        this.spacing = spacing
        return this
    }

    fun setListener(listener: ActionListener?): KnowComponent {
        this.listener = listener
        return this
    }

    fun setTopOffset(topOffset: Int): KnowComponent {
        this.topOffset = topOffset
        return this
    }

    fun setBottomOffset(bottomOffset: Int): KnowComponent {
        this.bottomOffset = bottomOffset
        return this
    }

}
