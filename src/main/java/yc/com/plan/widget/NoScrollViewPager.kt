/*
 * A ViewPager that cannot be paged by touch until setScroll(true) or scrollEnabled switches paging
 * on.
 */
package yc.com.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    var scrollEnabled = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // With scrolling off, the pager never intercepts, so its children receive every event.
        return scrollEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (scrollEnabled) {
            super.onTouchEvent(ev)
        } else {
            // Reporting the event as handled consumes the gesture here without paging.
            true
        }
    }

    fun setScroll(enabled: Boolean) {
        scrollEnabled = enabled
    }
}
