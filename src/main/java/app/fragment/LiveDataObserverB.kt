/*
 * Wraps a lambda as a LiveData Observer, handing each value to it.
 */
package app.fragment

import androidx.lifecycle.Observer

class LiveDataObserverB<T>(private val callback: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T?) {
        callback(value)
    }
}
