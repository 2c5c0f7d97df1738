/*
 * Dims the whole view with a cut-out hole around a target rectangle and places its children around
 * that hole. setTargetRect stores the target and asks for a new layout and a redraw. The other
 * setters only store values, which take effect at the next layout or draw. hole() grows the target
 * by the shared padding plus the per-side extras, and both onLayout and onDraw use its result.
 * Children are measured up to the overlay's size, then placed by their anchor, fit and offsets.
 */
package app.dialog.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.ViewGroup

/**
 * The guide's overlay: a translucent layer over the whole screen with the target left clear, and
 * the guide's component views placed around the target.
 *
 * Each child's LayoutParams say where it goes: viewType is the side of the target
 * (ANCHOR_LEFT/TOP/RIGHT/BOTTOM, or ANCHOR_OVER on it), itemCount its alignment along that side
 * (FIT_START/END/CENTER), spanSize and layoutId its x and y offsets in px.
 */
class GuideLayout(context: Context) : ViewGroup(context) {

    /**
     * Stays empty until setTargetRect is called, and while it is empty onDraw dims the whole view
     * with no hole.
     */
    private val targetRect = RectF()
    /**
     * hole() refills this one RectF on each call, so a result is only good until the next call.
     */
    private val holeRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var fullingColor = Color.BLACK
    /**
     * Applied after the colour, so it replaces the colour's own alpha (0 to 255).
     */
    private var fullingAlpha = 255
    private var corner = 0
    /**
     * Added on every side before the side's extra, e.g. padding 8 with extraLeft 4 puts the hole's
     * left edge 12 px left of the target.
     */
    private var allPadding = 0
    private var extraLeft = 0
    private var extraTop = 0
    private var extraRight = 0
    private var extraBottom = 0
    private var graphStyle = ROUNDRECT
    /**
     * When true, no hole is cut and the whole view is dimmed.
     */
    private var overlayTarget = false

    init {
        setWillNotDraw(false)
        // Focus lets the Back key reach the guide's key listener.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setTargetRect(rect: Rect) {
        targetRect.set(rect)
        // Both calls are needed: layout moves the children to the new target, and invalidate
        // redraws the hole.
        requestLayout()
        invalidate()
    }

    /**
     * These setters neither lay out nor redraw, so they need to be called before the guide is
     * shown or before setTargetRect.
     */
    fun setFullingColor(color: Int) {
        fullingColor = color
    }

    fun setFullingAlpha(alpha: Int) {
        fullingAlpha = alpha
    }

    fun setHighTargetCorner(corner: Int) {
        this.corner = corner
    }

    fun setPadding(padding: Int) {
        allPadding = padding
    }

    fun setPaddingLeft(padding: Int) {
        extraLeft = padding
    }

    fun setPaddingTop(padding: Int) {
        extraTop = padding
    }

    fun setPaddingRight(padding: Int) {
        extraRight = padding
    }

    fun setPaddingBottom(padding: Int) {
        extraBottom = padding
    }

    fun setHighTargetGraphStyle(style: Int) {
        graphStyle = style
    }

    fun setOverlayTarget(overlay: Boolean) {
        overlayTarget = overlay
    }

    /** The target with its padding: the area left clear and the one components align to. */
    private fun hole(): RectF {
        holeRect.set(
            targetRect.left - allPadding - extraLeft,
            targetRect.top - allPadding - extraTop,
            targetRect.right + allPadding + extraRight,
            targetRect.bottom + allPadding + extraBottom
        )
        return holeRect
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestFocus()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        for (i in 0 until childCount) {
            // AT_MOST lets wrap_content children keep their own size but no larger than the
            // overlay.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val target = hole()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A child whose params are not this class's LayoutParams is not positioned here.
            val lp = child.layoutParams as? LayoutParams ?: continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            var left: Float
            var top: Float
            when (lp.anchor) {
                ANCHOR_LEFT, ANCHOR_RIGHT -> {
                    // On the left the child's right edge touches the hole, and on the right the
                    // child's left edge does.
                    left = if (lp.anchor == ANCHOR_LEFT) target.left - w else target.right
                    // Example: a hole from top 100 to bottom 200 and a child 40 high gives top 160
                    // for FIT_END, 130 for FIT_CENTER and 100 otherwise.
                    top = when (lp.fit) {
                        FIT_END -> target.bottom - h
                        FIT_CENTER -> target.centerY() - h / 2f
                        else -> target.top
                    }
                }
                ANCHOR_TOP, ANCHOR_BOTTOM -> {
                    top = if (lp.anchor == ANCHOR_TOP) target.top - h else target.bottom
                    left = when (lp.fit) {
                        FIT_END -> target.right - w
                        FIT_CENTER -> target.centerX() - w / 2f
                        else -> target.left
                    }
                }
                else -> {
                    // Used for ANCHOR_OVER and for any value that is not one of the four sides.
                    left = target.centerX() - w / 2f
                    top = target.centerY() - h / 2f
                }
            }
            left += lp.offsetX
            top += lp.offsetY
            // Left and top are truncated before the size is added, so the child keeps its measured
            // width and height exactly.
            child.layout(left.toInt(), top.toInt(), left.toInt() + w, top.toInt() + h)
        }
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = fullingColor
        paint.alpha = fullingAlpha
        // RectF.isEmpty is true when left >= right or top >= bottom, which covers a target that
        // was never set.
        if (overlayTarget || targetRect.isEmpty) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            return
        }
        // The layer with the target cut out: the even-odd rule leaves the inner shape unfilled.
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        val target = hole()
        if (graphStyle == CIRCLE) {
            // The radius is half the larger side, so a 100 by 40 hole gets radius 50 and the
            // circle spans the hole's full width.
            path.addCircle(target.centerX(), target.centerY(),
                Math.max(target.width(), target.height()) / 2f, Path.Direction.CW)
        } else {
            // A corner of 0 leaves the hole a plain rectangle.
            path.addRoundRect(target, corner.toFloat(), corner.toFloat(), Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
    }

    /**
     * Children inflated from XML get default anchor, fit and offsets, because only width and
     * height are read from attrs.
     */
    override fun generateLayoutParams(attrs: android.util.AttributeSet?): ViewGroup.LayoutParams =
        LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    class LayoutParams : ViewGroup.LayoutParams {
        /** Side of the target (viewType), alignment along it (itemCount), x and y offsets. */
        var anchor = ANCHOR_BOTTOM
        var fit = FIT_START
        var offsetX = 0
        var offsetY = 0

        constructor(width: Int, height: Int) : super(width, height)

        constructor(context: Context, attrs: android.util.AttributeSet?) : super(context, attrs)

        fun setViewType(viewType: Int) {
            anchor = viewType
        }

        fun setItemCount(itemCount: Int) {
            fit = itemCount
        }

        fun setSpanSize(spanSize: Int) {
            offsetX = spanSize
        }

        fun setLayoutId(layoutId: Int) {
            offsetY = layoutId
        }
    }

    companion object {
        const val ANCHOR_LEFT = 1
        const val ANCHOR_TOP = 2
        const val ANCHOR_RIGHT = 3
        const val ANCHOR_BOTTOM = 4
        const val ANCHOR_OVER = 5

        /**
         * Fit values are only compared for equality, and FIT_START and any unknown value both
         * align to the start edge.
         */
        const val FIT_START = 16
        const val FIT_END = 32
        const val FIT_CENTER = 48

        const val ROUNDRECT = 0
        const val CIRCLE = 1
    }
}
