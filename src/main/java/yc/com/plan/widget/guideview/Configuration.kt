package yc.com.plan.widget.guideview

import android.view.View
import app.dialog.item.GuideLayout

/**
 * What a guide shows, as GuideBuilder collects it and GuideController reads it.
 */
class Configuration {
    /** The view to highlight; used before targetViewId. */
    var targetView: View? = null
    var targetViewId = -1

    /** Colour resource and alpha (0-255) of the layer over the screen. */
    var fullingColorId = android.R.color.black
    var fullingAlpha = 255

    /** Space around the target, on every side and per side (px). */
    var padding = 0
    var paddingLeft = 0
    var paddingTop = 0
    var paddingRight = 0
    var paddingBottom = 0

    /** Corner radius (px) of the highlight, and its shape: GuideLayout.ROUNDRECT or CIRCLE. */
    var highTargetCorner = 0
    var highTargetGraphStyle = GuideLayout.ROUNDRECT

    /** true covers the target as well instead of leaving it clear. */
    var overlayTarget = false

    /** A tap anywhere (or Back) dismisses the guide. */
    var autoDismiss = true

    /** Touches go through the layer to the screen below. */
    var touchThrough = false

    var enterAnimationId = -1
    var exitAnimationId = -1
}
