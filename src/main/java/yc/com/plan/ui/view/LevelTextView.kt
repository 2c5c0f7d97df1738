/*
 * Draws one line of uppercase, slanted text with its own Paint and sizes itself to that text
 * unless the parent fixes the size. The constructor reads styled attributes and then builds the
 * paint. measureWidth, measureHeight and onDraw all read that paint, so it must exist before any
 * of them runs. onMeasure replaces the superclass size with the helpers' results.
 */
package yc.com.plan.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import yc.com.plan.R
import kotlin.math.absoluteValue

class LevelTextView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private var textSize = 14f
    private var color :Int ?= null
    private var bold = false
    private lateinit var paint: Paint
    private var text :String ?= null
    init {
        val t = context.obtainStyledAttributes(attributeSet, R.styleable.LevelTextView)
        val defaultTextColor = ContextCompat.getColor(context,R.color.colorPrimary)
        color = t.getColor(2,defaultTextColor)
        val defaultTextSize =14
        // Read as a plain integer and treated as sp: 14 at a scaled density of 2.0 becomes 28 px.
        val textSizeTemp = t.getInt(3,defaultTextSize)
        bold = t.getBoolean(0,false)
        // A missing attribute leaves text null, and onDraw then draws nothing of its own.
        text = t.getString(1)?.toUpperCase()
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,textSizeTemp.toFloat(),context.resources.displayMetrics)
        t.recycle()
        initPaint(context)
    }



    private fun initPaint(context: Context){
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val textBound = Rect()
        paint.textSize = textSize
        color?.run {
            paint.color = this
        }
        // The font is loaded from assets on every construction and must exist there, or
        // construction throws.
        val typeface = Typeface.createFromAsset(context.assets, "AdobeHeitiStd-Regular.ttf")
        paint.typeface = typeface
        paint.textSkewX = -0.2f
        paint.isFakeBoldText = bold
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
                val fm = paint.fontMetrics
                // Padding plus line span: descent 3 minus ascent -13 is 16, plus 4 px padding top
                // and bottom gives 24.
                result = (paddingTop + paddingBottom + (fm.descent - fm.ascent).absoluteValue).toInt()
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
                var textNum = 0f
                text?.run {
                    textNum = paint.measureText(this)
                }
                // With no text, only the padding and the fixed 10 px remain.
                result = paddingLeft + paddingRight + textNum.toInt() + 10
            }

        }
        return result
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (text == null){
            return
        }
        text?.run {
            // strip leading and trailing characters up to and including space
            val textCh = toCharArray()
            var start = 0
            var end = textCh.size - 1
            var startFlag = false
            while(start<=end){
                val c = if (!startFlag)textCh[start] else{
                    textCh[end]
                }
                if (!startFlag){
                    if(c<='\u0020')start++ else startFlag = true
                }else{
                    if (c<='\u0020')end-- else{
                        break
                    }
                }
            }
            val textS = subSequence(start,end + 1).toString()
            val fm = paint.fontMetrics
            val textLen = textS.length
            var x = 0f
            x += paddingLeft
            // Centres the glyph box: height 41 halves to 20 by integer division, and ascent -13
            // with descent 3 gives y = 20 + 5 = 25.
            val y = (height.div(2)).minus((fm.descent + fm.ascent)/2)
            canvas.drawText(textS,0,textLen,x,y,paint)
        }
    }




    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }


    fun setData(data:String){
        text = data.toUpperCase()
        // Only a redraw is requested, so the width measured for earlier text stays until a new
        // layout pass.
        invalidate()
    }
}
