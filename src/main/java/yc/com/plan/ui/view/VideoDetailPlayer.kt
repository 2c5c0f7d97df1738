package yc.com.plan.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import cn.jzvd.JzvdStd

/**
 * The course screen's video player. A touch that starts inside the intercept rect (the screen
 * rect of the back button drawn over the player) is left to that button.
 */
class VideoDetailPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JzvdStd(context, attrs) {
    private val interceptRect = Rect()

    fun setInterceptRect(rect: Rect) {
        interceptRect.set(rect)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && interceptRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }
}
