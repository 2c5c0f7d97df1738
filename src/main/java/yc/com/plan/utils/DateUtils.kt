/*
 * Formats dates as year-month-day strings in the default locale.
 */
package yc.com.plan.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * 获取前days天的日期
     */
    fun formatDateByDays(days: Int): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // A day below 1 rolls back into the previous month on the lenient Calendar: day 2 minus 3
        // gives -1, that month's second-to-last day.
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - days
        val newDate = calendar.time
        return formatter.format(newDate)
    }


    fun formatDataByLong(dt: Long): String {
        val formatDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return formatDate.format(Date(dt))
    }
}
