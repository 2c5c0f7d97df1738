/*
 * Draws this text view's text heavier by turning on the paint's fake-bold flag, which it reads
 * from its styled attributes.
 */
package yc.com.plan.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import yc.com.plan.R

class BoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        val paint = this.paint
        val styleable = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView)
        // This reads index 0 of the styleable array, and bold stays on unless the layout sets that
        // attribute to false.
        val ishFakeBold = styleable.getBoolean(0, true)
        paint.isFakeBoldText = ishFakeBold

        styleable.recycle()
    }

}
