/*
 * Hands each LiveData value, possibly null, to the wrapped callback as is.
 */
package app.fragment

import androidx.lifecycle.Observer

class LiveDataObserver6(val callback: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
