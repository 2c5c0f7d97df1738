package app.ui.util

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs tasks off the main thread on up to maximumPoolSize threads (the queue is unbounded, so the
 * pool never grows past its core size, and corePoolSize is not used); idle threads end after 30 s.
 */
class TaskExecutor(corePoolSize: Int, maximumPoolSize: Int) {

    private val executor = ThreadPoolExecutor(
        maximumPoolSize, maximumPoolSize, 30, TimeUnit.SECONDS, LinkedBlockingQueue()
    ).apply { allowCoreThreadTimeOut(true) }

    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
