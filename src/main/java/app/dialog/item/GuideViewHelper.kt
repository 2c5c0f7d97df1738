/*
 * Builds guide page views with GuideLayout layout params, and converts a target view's window
 * bounds into a rect relative to the container. Both are reached through the shared instance.
 */
package app.dialog.item

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class GuideViewHelper {

    fun inflateGuideView(inflater: LayoutInflater?, provider: ItemLayoutProvider): View? {

        val childLayoutView = provider.createView(inflater)

        // The provider's span, layout id, view type and item count travel on the params for
        // GuideLayout to read. If createView returns null, null is returned.
        val layoutParams = GuideLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        layoutParams.setSpanSize(provider.getSpanSize())
        layoutParams.setLayoutId(provider.getLayoutId())
        layoutParams.setViewType(provider.getViewType())
        layoutParams.setItemCount(provider.getItemCount())

        childLayoutView?.layoutParams = layoutParams

        return childLayoutView

    }

    /**
     * 计算目标区域的位置矩形
     */
    fun computeHighlightRect(target: View?, offsetX: Int, offsetY: Int): Rect {
        val location = IntArray(2)
        target?.getLocationInWindow(location)

        // Uses the measured size. For example, a 200x50 view at window (100, 300) inside a
        // container at (0, 80) gives (100, 220, 300, 270). A null target leaves an empty rect,
        // which is still offset.
        val rect = Rect()
        target?.let {
            rect.set(
                location[0],
                location[1],
                location[0] + it.measuredWidth,
                location[1] + it.measuredHeight
            )
        }

        //减去容器在窗口中的位置
        rect.offset(-offsetX, -offsetY)

        return rect
    }

    companion object {
        val instance = GuideViewHelper()
    }
}
