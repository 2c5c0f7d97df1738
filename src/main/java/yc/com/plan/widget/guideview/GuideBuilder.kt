package yc.com.plan.widget.guideview

import android.view.View
import app.dialog.item.GuideController
import app.dialog.item.ItemLayoutProvider

/**
 * Collects a guide's target, looks and components; createGuide() hands them to a GuideController,
 * which shows them over the screen.
 */
class GuideBuilder {

    private val configuration = Configuration()
    private val components = ArrayList<ItemLayoutProvider>()
    private var visibilityListener: VisibilityListener? = null

    fun setTargetView(view: View?): GuideBuilder {
        configuration.targetView = view
        return this
    }

    /** Alpha of the layer, 0 (clear) to 255 (opaque). */
    fun setAlpha(alpha: Int): GuideBuilder {
        configuration.fullingAlpha = alpha
        return this
    }

    /** Space left clear around the target on every side (px). */
    fun setTargetPadding(padding: Int): GuideBuilder {
        configuration.padding = padding
        return this
    }

    /** Extra clear space above the target (px). */
    fun setOffsetTop(offset: Int): GuideBuilder {
        configuration.paddingTop = offset
        return this
    }

    /** Extra clear space left of the target (px). */
    fun setOffsetLeft(offset: Int): GuideBuilder {
        configuration.paddingLeft = offset
        return this
    }

    /** Extra clear space right of the target (px). */
    fun setOffsetRight(offset: Int): GuideBuilder {
        configuration.paddingRight = offset
        return this
    }

    /** Extra clear space below the target (px). */
    fun setOffsetBottom(offset: Int): GuideBuilder {
        configuration.paddingBottom = offset
        return this
    }

    /** Shape of the clear area: GuideLayout.ROUNDRECT (0) or CIRCLE (1). */
    fun setHighTargetGraphStyle(style: Int): GuideBuilder {
        configuration.highTargetGraphStyle = style
        return this
    }

    /** Corner radius (px) of a ROUNDRECT clear area. */
    fun setHighTargetCorner(corner: Int): GuideBuilder {
        configuration.highTargetCorner = corner
        return this
    }

    fun setOverlayTarget(overlay: Boolean): GuideBuilder {
        configuration.overlayTarget = overlay
        return this
    }

    fun setAutoDismiss(autoDismiss: Boolean): GuideBuilder {
        configuration.autoDismiss = autoDismiss
        return this
    }

    fun setVisibilityListener(listener: VisibilityListener?): GuideBuilder {
        visibilityListener = listener
        return this
    }

    fun addComponent(component: ItemLayoutProvider): GuideBuilder {
        components.add(component)
        return this
    }

    fun createGuide(): GuideController {
        val guide = GuideController()
        guide.pages = components.toTypedArray()
        guide.configuration = configuration
        guide.dismissListener = visibilityListener
        return guide
    }

    interface VisibilityListener {
        fun onShown()

        fun onDismiss()
    }

    interface SlideListener {
        fun onSlide(state: SlideState)
    }

    enum class SlideState {
        UP, DOWN
    }
}
