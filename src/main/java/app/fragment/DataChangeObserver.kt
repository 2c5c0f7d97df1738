package app.fragment

import androidx.lifecycle.Observer

class DataChangeObserver(private val callback:(Any?) -> Unit):
    Observer<Any?> {
    /**
     * Passes every value, null included, straight to the callback.
     */
    override fun onChanged(v: Any?) {
        callback(v)
    }
}
