/*
 * Process-wide bus that creates one BusLiveData per string key on first request and returns that
 * same instance to every later caller.
 */
package yc.com.plan.livedata

import app.live.data.bus.BusLiveData
import java.util.concurrent.ConcurrentHashMap

class LiveDataBus private constructor() {

    private val liveDataMap: MutableMap<String, Any> =
        ConcurrentHashMap<String, Any>()


    companion object {
        val instance: LiveDataBus by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveDataBus()
        }
    }

    /**
     * The class argument is never read, so an existing key returns its stored object whatever type
     * is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getUnPeekLiveData(key: String, clazz: Class<T>): BusLiveData<T> {
        if (!liveDataMap.containsKey(key)) {
            liveDataMap[key] = BusLiveData<T>()
        }

        return liveDataMap[key] as BusLiveData<T>
    }

}
