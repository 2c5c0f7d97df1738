package yc.com.plan.repository

import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import app.common.core.base.model.data.BaseModel
import e.a.o.a
import e.a.o.b_2
import yc.com.plan.base.APP

abstract class BaseRepository<out M : BaseModel> : LifecycleObserver {

    private var disposables: a? = null

    /**
     * Created on first use. A null disposable is ignored.
     */
    open fun addDisposable(disposable: b_2?) {
        if (disposables == null) {
            disposables = a()
        }
        disposable?.let { disposables?.c(it) }
    }

    /**
     * Built once, on the first read of model.
     */
    private val modelLazy: Lazy<M?> = lazy { createModel() }

    val model: M? get() = modelLazy.value

    abstract fun createModel(): M?

    // Disposes pending requests and clears the model
    open fun clear() {
        disposables?.dispose()
        // Reading model here creates it if it was never used.
        model?.onCleared()
    }

    fun sendRefreshBroadcast() {
        val intent = Intent()
        intent.action = "com.yc.plan.online"
        // Sent from the application context with no extras, so no Activity reference is needed.
        APP.instance.applicationContext.sendBroadcast(intent)
    }
}
