package app.ui.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date and duration texts: how long ago a time was, play durations and study durations. Callable as
 * DateUtil2.x() and as DateUtil2.instance.x().
 */
object DateUtil2 {

    val instance: DateUtil2
        get() = this

    /**
     * time is in epoch seconds, as the API sends add_time. Under a minute ago gives "刚刚", then "N分钟前",
     * "N小时前", "N天前" up to 30 days, after that the date ("yyyy-MM-dd").
     */
    fun friendlyTime(time: Long): String {
        val millis = time * 1000L
        val diff = (System.currentTimeMillis() - millis) / 1000L
        return when {
            diff < 60 -> "刚刚"
            diff < 3600 -> "${diff / 60}分钟前"
            diff < 86400 -> "${diff / 3600}小时前"
            diff < 30 * 86400L -> "${diff / 86400}天前"
            else -> DateUtil.formatDate(millis)
        }
    }

    /**
     * A play duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000L
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    /**
     * A study duration in milliseconds as text: "N小时M分钟", or "M分钟" under an hour.
     */
    @JvmStatic
    fun formatDurationText(millis: Long): String {
        val minutes = millis / 60000L
        val h = minutes / 60
        val m = minutes % 60
        return if (h > 0) "${h}小时${m}分钟" else "${m}分钟"
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time in epoch milliseconds; 0 when it is null or not in that form.
     */
    @JvmStatic
    fun parseTime(time: String?): Long {
        if (time.isNullOrEmpty()) return 0L
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }
}
