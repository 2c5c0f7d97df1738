/*
 * Debounces view clicks in two ways. clickWithTrigger keeps its delay and the last click time in
 * view tags. It runs the block only if at least the delay has passed since the previous click,
 * whether or not that click was accepted. clickWithInterval keeps the last accepted time in a
 * closure and measures from the end of the previous handler.
 */
package app.ui.util

import android.view.View
import yc.com.plan.R

/*******************************************
 * 防止连续点击的扩展方法
 * 默认 设置触发延时为500毫秒
 *
 *@demo  view.clickWithTrigger ({
 *      dosomething...
 *})
 ********************************************/
private fun <T : View> T.isClickAllowed(): Boolean {
    val currentTime = System.currentTimeMillis()
    val delta = currentTime - getLastClickTime()
    val isClickAllowed = delta >= getTriggerDelay()
    // The time is stored even for rejected clicks, so taps that keep coming faster than the delay
    // stay ignored; e.g. with a delay of 500 and taps at 0, 400 and 800, only the first runs.
    setLastClickTime(currentTime)
    return isClickAllowed
}

fun <T : View> T.clickWithTrigger(delay: Long = 500, block: (T) -> Unit) {
    //重新设置延时时长
    setTriggerDelay(delay)

    setOnClickListener {
        if (isClickAllowed()) {
            block(this)
        }
    }
}

/*
时间间隔的扩展方法  点击一次后 ，会忽略时间间隔内的多次点击事件，在每一次的多次点击中只响应第一次
       button.clickWithInterval(2000) {
           println("TestClick : 2s click event: ${it.javaClass.name}")
       }
       button.clickWithInterval {
           println("TestClick : default click event: ${it.javaClass.name}")
       }
*/
fun <T : View> T.clickWithInterval(interval: Long = 500, k: (T) -> Unit) {

    // Starting at -1 lets the first click through.
    var lastSendTime: Long = -1
    setOnClickListener {
        val curr = System.currentTimeMillis()
        if (curr - lastSendTime > interval) {
            // 时间间隔超过interval，重新给最近发送时间lastSendTime赋值，并执行后续方法
            k(this)
            lastSendTime = System.currentTimeMillis()
        }
    }
}

/** The same, called as clickWithInterval(view) { }. */
@JvmName("clickWithIntervalOn")
fun <T : View> clickWithInterval(view: T, interval: Long = 500, k: (T) -> Unit) = view.clickWithInterval(interval, k)

private fun <T : View> T.getTriggerDelay(): Long {
    return if (getTag(R.id.triggerDelayKey) != null) getTag(R.id.triggerDelayKey) as Long else -1
}

private fun <T : View> T.getLastClickTime(): Long {
    return if (getTag(R.id.triggerLastTimeKey) != null) getTag(R.id.triggerLastTimeKey) as Long else 0
}

private fun <T : View> T.setTriggerDelay(delay: Long) {
    setTag(R.id.triggerDelayKey, delay)
}

private fun <T : View> T.setLastClickTime(time: Long) {
    setTag(R.id.triggerLastTimeKey, time)
}
