/*
 * Formats dates as yyyy-MM-dd text in the default locale, either from epoch milliseconds or as
 * today minus a number of days.
 */
package app.ui.util

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    /** Callable as DateUtil.x() and as DateUtil.instance.x(). */
    val instance: DateUtil
        get() = this

    @SuppressLint("SimpleDateFormat")
    fun formatDate(dt: Long): String {
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return df.format(Date(dt))
    }
    @SuppressLint("SimpleDateFormat")
    fun formatDaysAgo(days: Int): String {
        val timeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = Date() // 获取当前日期
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar is lenient by default, so a day below 1 rolls back; e.g. March 3 minus 5
        // becomes February 26, or 27 in a leap year.
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - days // 将日期减去days天  --减法
        return timeFormat.format(calendar.time)
    }
}
