/*
 * Wraps a lambda as a LiveData Observer and passes each changed value straight to it.
 */
package app.fragment

import androidx.lifecycle.Observer

class DataChangeObserver<T>(private val callback:(T) -> Unit):
    Observer<T> {
    override fun onChanged(v: T) {
        callback(v)
    }
}
