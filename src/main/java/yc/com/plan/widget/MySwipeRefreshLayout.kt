/*
 * Lets a vertical pull still reach the refresh logic, but once the finger moves sideways past the
 * touch slop, the rest of the gesture is left to the child.
 */
package yc.com.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MySwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    var downX = 0f
    val touchSlop: Int
    var intercepting = false

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                intercepting = false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = Math.abs(event.x - downX)
                // Once set, the flag holds until the next ACTION_DOWN, so the whole gesture stays
                // with the child. For example, with a slop of 16, a finger down at x=100 and moved
                // to x=120 gives 20 > 16.
                if (intercepting || deltaX > touchSlop) {
                    intercepting = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        getChildAt(0)

        Log.e("TAG", "requestDisallowInterceptTouchEvent: ", )
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

}
