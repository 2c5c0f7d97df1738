/*
 * Base class for repositories that run RxJava requests through a lazily created model and track
 * their subscriptions so they can be cancelled together. Subclasses supply createModel, subscribe
 * an observer and pass it to addDisposable. clear then disposes every tracked request and notifies
 * the model. Observers call sendRefreshBroadcast when the server reports the kicked-out case.
 */
package yc.com.plan.repository

import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import app.core.common.net.base.model.BaseModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import yc.com.plan.base.APP

abstract class BaseRepository<out M : BaseModel> : LifecycleObserver {

    /**
     * Created on the first addDisposable call. Once clear has disposed it, RxJava disposes any
     * observer added later at once.
     */
    private var disposables: CompositeDisposable? = null

    open fun addDisposable(disposable: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposable?.let { disposables?.add(it) }
    }

    fun addDisposableTo(disposable: Disposable?) = addDisposable(disposable)

    fun addDisposableTo(repository: BaseRepository<*>, disposable: Disposable?) = repository.addDisposable(disposable)

    private val modelLazy: Lazy<M?> = lazy { createModel() }

    val model: M? get() = modelLazy.value

    abstract fun createModel(): M?

    // Disposes pending requests and clears the model
    open fun clear() {
        disposables?.dispose()
        // Reading model forces createModel if no request has run yet, so clear can build a model
        // only to clear it.
        model?.onCleared()
    }

    fun sendRefreshBroadcast() {
        val intent = Intent()
        intent.action = "com.yc.plan.online"
        APP.getInstance().applicationContext.sendBroadcast(intent)
    }
}
