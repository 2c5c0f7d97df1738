/*
 * Shows a full-screen guide overlay over an activity or a given container, highlights one target
 * view on it and stacks the provider-built pages inside it. Callers set configuration, pages and
 * listeners first, then call show. buildOverlay turns those fields into a new GuideLayout, and
 * show attaches it and runs the enter animation. The same instance listens for the overlay's
 * touches and keys, so swipes, taps and back presses reach onTouch and onKey, which can call
 * dismiss. dismiss detaches the overlay and reset clears every field, so the controller must be
 * set up again before the next show.
 */
package app.dialog.item

import android.app.Activity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.ui.util.DensityUtils
import yc.com.plan.widget.guideview.Configuration
import yc.com.plan.widget.guideview.GuideBuilder

class GuideController: View.OnKeyListener, View.OnTouchListener {

    /**
     * Overlay built by the latest show; null before show and after reset.
     */
    var overlayView: GuideLayout? = null

    var pages: Array<ItemLayoutProvider>? = null

    var configuration: Configuration? = null

    var dismissListener: GuideBuilder.VisibilityListener? = null

    var slideListener: GuideBuilder.SlideListener? = null

    fun setEnabled(enable: Boolean) {}

    @JvmOverloads
    fun show(activity: Activity, element: ViewGroup? = null) {

        // A new overlay is built on every call and replaces any earlier reference held here.
        overlayView = buildOverlay(activity, element)

        val container = element ?: activity.window.decorView as ViewGroup
        // When configuration is null, the overlay is still built, but it is never attached and
        // onShown never fires.
        overlayView?.let { overlay ->
            configuration?.let {
                if (overlay.parent == null) {
                    container.addView(overlay)
                }

                // -1 means there is no enter animation, so onShown is reported at once instead of
                // after the animation ends.
                if (it.enterAnimationId != -1) {
                    val animation = AnimationUtils.loadAnimation(activity, it.enterAnimationId)
                    animation.setAnimationListener(object : Animation.AnimationListener{
                        override fun onAnimationRepeat(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            dismissListener?.onShown()
                        }

                        override fun onAnimationStart(animation: Animation) {
                        }
                    })

                    overlay.startAnimation(animation)
                } else {
                    dismissListener?.onShown()
                }
            }
        }
    }

    fun dismiss() {

        // Removal, onDismiss and reset run after the exit animation ends, or right away when there
        // is none. A null configuration makes dismiss do nothing.
        overlayView?.let { overlay ->
            val container = overlay.parent as? ViewGroup
            configuration?.let {

                if (it.exitAnimationId != -1) {
                    val animation = AnimationUtils.loadAnimation(overlay.context, it.exitAnimationId)
                    animation.setAnimationListener(object : Animation.AnimationListener{
                        override fun onAnimationRepeat(animation: Animation) {

                        }

                        override fun onAnimationEnd(animation: Animation) {
                            container?.removeView(overlayView)
                            dismissListener?.onDismiss()
                            reset()
                        }

                        override fun onAnimationStart(animation: Animation) {

                        }
                    })

                    overlayView?.startAnimation(animation)
                } else {
                    container?.removeView(overlayView)
                    dismissListener?.onDismiss()
                    reset()
                }
            }
        }
    }

    /**
     * Y of the last ACTION_DOWN, compared with the ACTION_UP Y to tell the swipe direction.
     */
    var touchStartY = -1f
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            touchStartY = motionEvent.y
        } else if (motionEvent.action == MotionEvent.ACTION_UP) {

            // The threshold is in dp and is converted with dp2px, so the swipe distance scales
            // with screen density. If it converts to 60 px, lifting 61 px above the down point
            // reports UP, and a smaller move reports nothing.
            val threshold = 30f
            //上滑监听
            if (touchStartY - motionEvent.y > DensityUtils.instance.dp2px(view.context, threshold)) {
                slideListener?.onSlide(GuideBuilder.SlideState.UP)
            } else if (motionEvent.y - touchStartY > DensityUtils.instance.dp2px(view.context, threshold)) {
                //下滑监听
                slideListener?.onSlide(GuideBuilder.SlideState.DOWN)
            }

            // With autoDismiss, every ACTION_UP closes the guide after the slide callback has run,
            // whether it was a tap or a swipe.
            configuration?.let {
                if (it.autoDismiss) {
                    dismiss()
                }
            }
        }
        // Returning true consumes every event handed to this listener, including moves.
        return true
    }

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        var intercept = false
        // Only the back key's ACTION_UP is handled. It is consumed only when autoDismiss closes
        // the guide; otherwise the key passes on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            //处理返回事件
            configuration?.let {
                if (it.autoDismiss) {
                    dismiss()
                    intercept = true
                }
            }
        }

        return intercept
    }

    private fun buildOverlay(activity: Activity, element: ViewGroup?): GuideLayout {

        val guideGroup = element ?: activity.window.decorView as ViewGroup
        val overlay = GuideLayout(activity)

        configuration?.let {
            overlay.setFullingColor(activity.resources.getColor(it.fullingColorId))
            overlay.setFullingAlpha(it.fullingAlpha)
            overlay.setHighTargetCorner(it.highTargetCorner)
            overlay.setPadding(it.padding)
            overlay.setPaddingLeft(it.paddingLeft)
            overlay.setPaddingTop(it.paddingTop)
            overlay.setPaddingRight(it.paddingRight)
            overlay.setPaddingBottom(it.paddingBottom)
            overlay.setHighTargetGraphStyle(it.highTargetGraphStyle)
            overlay.setOverlayTarget(it.overlayTarget)
            overlay.setOnKeyListener(this)
        }

        val location = IntArray(2)
        // The container's window position is subtracted from the target's, so the highlight rect
        // is in the container's coordinates.
        guideGroup.getLocationInWindow(location)

        val x = location[0]
        val y = location[1]
        // A configured targetView comes first, and targetViewId is looked up only when targetView
        // is null. If neither yields a view, no target rect is set.
        configuration?.targetView?.let {
            val rectF = GuideViewHelper.instance.computeHighlightRect(it, x, y)
            overlay.setTargetRect(rectF)
        } ?: configuration?.let {
            val targetView = activity.findViewById<View>(it.targetViewId)

            targetView?.let { view ->
                val rect = GuideViewHelper.instance.computeHighlightRect(view, x, y)
                overlay.setTargetRect(rect)
            }
        }

        // With touchThrough no touch listener is attached, so swipe callbacks and tap-to-dismiss
        // are off for this overlay.
        if (configuration?.touchThrough == true) {
            overlay.isClickable = false
        } else {
            overlay.setOnTouchListener(this)
        }

        // Pages are added in array order; a null array leaves the overlay with only the highlight.
        pages?.apply {
            this.forEach {
                val childView = GuideViewHelper.instance.inflateGuideView(activity.layoutInflater, it)
                overlay.addView(childView)
            }
        }

        return overlay
    }

    /**
     * Clears all state after dismiss, including listeners, so a later show needs configuration,
     * pages and listeners set again.
     */
    fun reset() {
        configuration = null
        pages = null
        dismissListener = null
        slideListener = null
        overlayView?.removeAllViews()
        overlayView = null
    }
}
