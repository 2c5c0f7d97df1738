/*
 * Extends an edit text to paint a character counter such as "2/63" in its bottom-right corner. A
 * text watcher stores the trimmed length in num and triggers a redraw. onDraw then draws the fixed
 * total first and the count just to its left, using two paints that differ only in color. When the
 * parent does not fix the size, the view falls back to a fixed height and to the screen width
 * minus its own margins.
 */
package yc.com.plan.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import yc.com.rthttplibrary.util.ScreenUtil
import yc.com.plan.R

class NumEditText @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet?=null,
        defStyleAttr:Int = android.R.attr.editTextStyle
): AppCompatEditText(context,attributeSet,defStyleAttr) {


    /**
     * Fallback height in pixels, used when the height mode is not EXACTLY.
     */
    private val defaultHeight = 100
    var num = 0
    private var totalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var numPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val total = 63
    var screenWidth = 0

    init {
        totalPaint.color = ContextCompat.getColor(context, R.color.color_999999)
        numPaint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        totalPaint.textSize = ScreenUtil.sp2px(context, 14f).toFloat()
        numPaint.textSize = ScreenUtil.sp2px(context,14f).toFloat()
        screenWidth = ScreenUtil.getWidth(context)
        addTextWatcher()
    }


    private fun drawTextAt(text:String,x:Float,canvas: Canvas?,paint: Paint){
        val fm = paint.fontMetrics
        // The baseline sits above the bottom edge by the ascent-plus-descent sum: for height 100,
        // ascent -37 and descent 10 it is 100 - 27 = 73.
        val y = height.toFloat() + (fm.descent + fm.ascent)
        canvas?.drawText(text,x,y,paint)
    }

    private fun addTextWatcher(){
        addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                var text = editable.toString()
                // Leading and trailing spaces do not count, so "  hi " gives num 2.
                text = text.trim()
                num = text.length
                invalidate()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun measureHeight(measureSpec: Int):Int{
        var result = 0
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        when(mode){
            View.MeasureSpec.EXACTLY -> {
                result = size
            }
            View.MeasureSpec.AT_MOST,View.MeasureSpec.UNSPECIFIED -> {
                result = defaultHeight
            }
        }
        return result
    }


    private fun measureWidth(measureSpec: Int):Int{
        var result = 0
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        when(mode){
            View.MeasureSpec.EXACTLY -> {
                result = size
            }
            View.MeasureSpec.AT_MOST,View.MeasureSpec.UNSPECIFIED -> {
                // The cast requires the parent to supply MarginLayoutParams; otherwise it throws
                // ClassCastException.
                val lp :ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                result = screenWidth - lp.leftMargin - lp.rightMargin
            }

        }
        return result
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val space = 15f
        val totalStrX = "/$total"
        val strNum = totalPaint.measureText(totalStrX)
        // The total is right-aligned 15 px from the right edge, and the count is then placed so
        // its right edge touches the slash text.
        drawTextAt(totalStrX,width - strNum - space,canvas,totalPaint)
        val numStrX = num.toString()
        val numStXWidth = numPaint.measureText(numStrX)
        drawTextAt(numStrX,width - strNum - numStXWidth - space,canvas,numPaint)
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The helper results replace the size computed by the superclass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }
}
