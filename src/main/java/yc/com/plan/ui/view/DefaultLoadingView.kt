/*
 * Loading overlay whose visibility follows the progress bar. showLoading makes the bar
 * indeterminate and shows the view; hideLoading stops it and removes the view from layout. Only
 * the two-argument constructor inflates the layout. The three-argument one accepts defStyleAttr
 * but does not pass it to the superclass.
 */
package yc.com.plan.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import yc.com.plan.R

class DefaultLoadingView : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        inflateLayout(context)
    }

    fun showLoading() {
        var pbHb = findViewById<ProgressBar>(R.id.loadingProgressbar)
        pbHb.setIndeterminate(true)
        setVisibility(View.VISIBLE)
    }

    fun hideLoading() {
        var pbHb = findViewById<ProgressBar>(R.id.loadingProgressbar)
        pbHb.setIndeterminate(false)
        setVisibility(View.GONE)
    }

    fun inflateLayout(context: Context) {
        inflate(context, R.layout.view_default_loading, this)
    }

}
