/*
 * Inflates a progress layout into itself and fills its labels, bar and level texts on request.
 * updateProgress sets the maximum first, then the texts, and then animates the bar up from zero,
 * so each call replays the fill from empty.
 */
package yc.com.plan.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import yc.com.plan.R
import yc.com.plan.ui.view.LevelTextView

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_progress_task, this)
        initView()
    }

    fun initView() {
    }

    fun updateProgress(progress: Int, max: Int) {
        val levelMax = findViewById<TextView>(R.id.tv_level_max)
        levelMax.text = "/$max"

        val progressBar = findViewById<ProgressBar>(R.id.progressbar)
        // The maximum is set before the animation starts so that animated values are not clamped
        // against an older maximum.
        progressBar.max = max
        val levelProgress = findViewById<TextView>(R.id.tv_level_progress)
        levelProgress.text = "$progress"
        animateProgress(progress)
    }

    fun animateProgress(newProgress: Int) {
        // The animation always starts at 0: updateProgress(30, 100) shows "30" and "/100" while
        // the bar climbs from 0 to 30 over 500 ms at an even speed.
        val animator = ValueAnimator.ofInt(0, newProgress)
        animator.duration = 500 // 动画时长，可根据需求调整
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            val progressbar = findViewById<ProgressBar>(R.id.progressbar)
            // The bar is looked up again on every frame and given the current animated value.
            progressbar.progress = animatedValue
        }
        animator.start()
    }

    fun setLevel(level: Int) {
        val levelTextView = findViewById<LevelTextView>(R.id.tv_level)
        // For example, setLevel(3) passes "LV3".
        levelTextView.setData("LV$level")
    }

    fun setLevelName(levelName: String) {
        val levelTextView = findViewById<LevelTextView>(R.id.tv_level_name)
        levelTextView.setData(levelName)
    }
}
