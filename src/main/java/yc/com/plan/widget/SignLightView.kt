/*
 * Inflates a sign-in card, fills its experience and coin labels from styled attributes or from
 * updateCounts, and animates colors on request. animateColor runs an ARGB-evaluated animator, and
 * its update listener finds a setter by reflection and calls it with each frame's color. The card
 * background receives that color wrapped in a ColorStateList and is given a fixed drawable when
 * the animation ends.
 */
package yc.com.plan.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import java.lang.reflect.Method

import yc.com.plan.R

class SignLightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_sign_light_view, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SignLightView)
        try {
            // Styleable indices are positional: index 1 is read as the experience integer and
            // index 0 as the coin float, and each defaults to zero when unset.
            val experienceNum = attributes.getInteger(1, 0)
            val coinNum = attributes.getFloat(0, 0f)

            val tvExperience = findViewById<TextView>(R.id.tv_experience_num)
            // findViewById returns null when the inflated layout lacks the id, so each label is
            // filled only when it is found.
            if (tvExperience != null) {
                val experienceFormat = getResources().getString(R.string.experience_num)
                val experienceText = String.format(experienceFormat, experienceNum)
                tvExperience.setText(experienceText)
            }

            val tvCoin = findViewById<TextView>(R.id.tv_coin_num)
            if (tvCoin != null) {
                val coinFormat = getResources().getString(R.string.coin_num)
                val coinText = String.format(coinFormat, coinNum)
                tvCoin.setText(coinText)
            }

        } finally {
            attributes.recycle()
        }
    }

    /**
     * Re-renders both labels with the same format strings as init, so later counts replace the
     * attribute values.
     */
    fun updateCounts(experienceNum: Int, coinNum: Float) {
        val tvExperience = findViewById<TextView>(R.id.tv_experience_num)
        if (tvExperience != null) {
            val experienceFormat = getResources().getString(R.string.experience_num)
            tvExperience.setText(String.format(experienceFormat, experienceNum))
        }

        val tvCoin = findViewById<TextView>(R.id.tv_coin_num)
        if (tvCoin != null) {
            val coinFormat = getResources().getString(R.string.coin_num)
            tvCoin.setText(String.format(coinFormat, coinNum))
        }
    }

    /**
     * 设置颜色渐变
     * propertyNameOrMethodName 属性名
     * startColor 起始颜色
     * endColor 结束颜色
     * propertyType 通过反射查找的方法的参数类型
     */
    fun animateColor(target: View?, propertyNameOrMethodName: String, startColor: Int, endColor: Int, vararg propertyType: Class<*>) {
        val colorAnimation = ObjectAnimator.ofInt(
            target,
            propertyNameOrMethodName,
            *intArrayOf(
                startColor,
                endColor
            )
        )
        colorAnimation.interpolator = LinearInterpolator()
        // ArgbEvaluator blends each channel separately, so the intermediate ints are valid colors
        // rather than plain numeric steps.
        colorAnimation.setEvaluator(ArgbEvaluator()) // 颜色渐变
        colorAnimation.setDuration(50)
        colorAnimation.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            var m: Method? = null
            val clazz: Class<*>? = target?.javaClass
            try {
                // 通过反射获取View的方法
                m = clazz?.getDeclaredMethod(
                    propertyNameOrMethodName,
                    *propertyType
                )
            } catch (e: Exception) {
                // getDeclaredMethod sees only methods declared on that exact class, so the search
                // climbs to the parent and then to the grandparent. If none of the three declares
                // the name with these parameter types, the last lookup's exception leaves the
                // listener.
                try {
                    //获取父类的方法
                    m = clazz?.superclass?.getDeclaredMethod(
                        propertyNameOrMethodName,
                        *propertyType
                    )
                } catch (ee: Exception) {
                    m = clazz?.superclass?.superclass?.getDeclaredMethod(
                        propertyNameOrMethodName,
                        *propertyType
                    )
                }
            }
            //private 方法允许访问
            if (m != null) m.isAccessible = true
            // The content view's setter is looked up with a ColorStateList parameter, so its frame
            // color is wrapped; other targets take the raw int.
            if (target == findViewById<ConstraintLayout>(R.id.contentView)) {
                m?.invoke(
                    target,
                    ColorStateList.valueOf(value)
                )
            } else {
                m?.invoke(target, value)
            }
        }
        colorAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                // Only the content view is reset. Its tint is cleared first (API 21+) so that the
                // replacement drawable shows untinted.
                if (target == findViewById<ConstraintLayout>(R.id.contentView)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        findViewById<ConstraintLayout>(R.id.contentView).setBackgroundTintList(null)
                    }
                    findViewById<ConstraintLayout>(R.id.contentView).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_first_sign))
                }
            }
        })
        colorAnimation.start()
    }

    /**
     * Starts three parallel 50 ms animations. The card background has the same value at both ends,
     * so its tint stays fixed until the end listener swaps in the drawable. The two labels go from
     * grayColor to brightColor.
     */
    fun initColors() {
        val grayColor = Color.parseColor("#999999")
        val brightColor = Color.parseColor("#FE7144")
        //渐变背景
        animateColor(
            findViewById<ConstraintLayout>(R.id.contentView),
            "setBackgroundTintList",
            Color.parseColor("#F7F8F9"),
            Color.parseColor("#F7F8F9"),
            ColorStateList::class.java
        ) //setBackgroundTintList
        findViewById<ImageView>(R.id.iv_light_icon)?.setImageResource(R.drawable.icon_light_can) //img

        // Int::class.javaPrimitiveType selects setTextColor(int) rather than the ColorStateList
        // overload.
        animateColor(
            findViewById<TextView>(R.id.tv_experience_num),
            "setTextColor",
            grayColor,
            brightColor,
            Int::class.javaPrimitiveType!!
        )

        animateColor(
            findViewById<TextView>(R.id.tv_coin_num),
            "setTextColor",
            grayColor,
            brightColor,
            Int::class.javaPrimitiveType!!
        )

    }

}
