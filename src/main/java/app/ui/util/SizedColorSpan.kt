/*
 * Replaces a text range with the same characters drawn at their own size and color. Both drawing
 * and measuring use a copy of the incoming paint with only those two values changed, so the width
 * reserved by layout matches what is drawn.
 */
package app.ui.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

class SizedColorSpan(val textSize:Int,val color:Int) :ReplacementSpan(){

     private fun createTextPaint(paint: Paint): TextPaint {
        val tp = TextPaint(paint).apply {
            textSize = this@SizedColorSpan.textSize.toFloat()
            color = this@SizedColorSpan.color
        }
        return tp
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val subText : CharSequence = text.subSequence(start,end)
        val tp = createTextPaint(paint)
        val fontMetrics = tp.fontMetricsInt
        // The text is drawn 2 pixels below the line's baseline y.
        canvas.drawText(subText.toString(), x, (y + 2).toFloat(), tp)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val subText : CharSequence? = text?.subSequence(start,end)
        val tp = createTextPaint(paint)
        val measureText = tp.measureText(subText.toString())
        // The width is truncated to an Int, and fm is left unchanged, so the span does not alter
        // the line's ascent or descent.
        return measureText.toInt()
    }
}
