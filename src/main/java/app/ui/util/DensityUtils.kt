/*
 * The converters and screen-size getters all read one DisplayMetrics from metrics(), so a given
 * context yields its own density and size.
 */
package app.ui.util

import android.content.Context
import android.content.res.Resources

/**
 * dp/px conversions and the screen size in pixels. A null context reads the system metrics.
 */
object DensityUtils {

    val instance: DensityUtils
        get() = this

    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

    /**
     * Adds 0.5 before truncating, which rounds positive values to the nearest pixel: 10 dp at
     * density 2.75 is 27.5 + 0.5 = 28 px.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = (dp * metrics(context).density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun dip2px(context: Context?, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun px2dp(context: Context?, px: Float): Int = (px / metrics(context).density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels
}
