package app.ui.util

import android.os.Handler
import android.os.Looper
import java.text.DecimalFormat

/**
 * Posts work to the main thread, and formats coin amounts for display.
 */
object ThreadUtil {

    val instance: ThreadUtil
        get() = this

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs the task on the main thread: at once when called there, else posted. */
    @JvmStatic
    fun runOnMain(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    @JvmStatic
    fun runOnMainDelayed(block: () -> Unit, delayMillis: Long) {
        mainHandler.postDelayed({ block() }, delayMillis)
    }

    /** A whole amount without decimals, else up to two: 10 -> "10", 10.5 -> "10.5". */
    @JvmStatic
    fun formatNumber(value: Number): String = DecimalFormat("0.##").format(value.toDouble())

    @JvmStatic
    fun format(value: Number): String = formatNumber(value)

    /** Always one decimal: 10 -> "10.0", 10.25 -> "10.3". */
    @JvmStatic
    fun formatOneDecimal(value: Number): String = DecimalFormat("0.0").format(value.toDouble())
}
