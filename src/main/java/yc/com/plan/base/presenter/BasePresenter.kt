/*
 * Base for presenters that hold a model, a view and an optional context, and that observe a
 * lifecycle owner. When the owner reports ON_CREATE, onCreate() calls loadInitial(), which calls
 * refresh(false). refresh then drives the subclass's updateState() and loadData() hooks, gated by
 * firstLoad and needsLoad(). Subclasses collect their requests through addDisposable() into one
 * CompositeDisposable that is created on first use. ON_DESTROY disposes that container and clears
 * the weak view reference.
 */
package yc.com.plan.base.presenter

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.callback.LoadView
import app.core.common.net.base.model.BaseModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

abstract class BasePresenter<M : BaseModel, V : LoadView>(context: Context?, view: V) : LifecycleObserver {
    var model: M? = null
    var view: V
    protected val viewRef: WeakReference<V> = WeakReference(view)
    var context: Context? = context
    // 是否是第一次加载数据
    protected var firstLoad = true
    protected var disposables: CompositeDisposable? = null

    var mModel: M?
        get() = model
        set(value) {
            model = value
        }
    val mView: V
        get() = view

    protected abstract fun loadData()
    init {
        this.view = viewRef.get() ?: view
    }
    /**
     * 更新UI状态
     */
    abstract fun updateState(showLoading: Boolean, isSuccess: Boolean)

    /**
     * 当你的页面多个地方需要 刷新的时候 可以直接改变次值 不用写多个刷新方法 ,在loadData()中加载数据
     * isLogun 表示是否强制刷新。
     */
    fun refresh(isLogun: Boolean) {
        // Loading is shown on the first call or a forced one. The first refresh(false) gives
        // updateState(true, true) plus loadData(). A later refresh(false) gives updateState(false,
        // true) and no load. refresh(true) loads again whenever needsLoad() returns true.
        updateState(firstLoad or isLogun, true)
        if ((firstLoad or isLogun) and needsLoad()) {
            loadData()
        }
        firstLoad = false
    }
    /**
     * 是否需要加载的动画和数据
     */
    protected open fun needsLoad(): Boolean {
        return true
    }

    /**
     * 发送 广播
     */
    fun sendOnlineBroadcast() {
        val intent = Intent()
        // BaseActivity registers a receiver for this same action while it is resumed.
        intent.action = "com.yc.plan.online"
        context?.sendBroadcast(intent)
    }
    /**
     * 用于初始化，建议使用 OnLifecycleEvent(Lifecycle.Event.ON_CREATE)注解，请不要覆写并删除此方法
     */
     open fun  loadInitial(){
         //执行刷新
         refresh(false)
    }

    /**
     * 添加请求任务Disposable
     */
    protected open fun addDisposable(d: Disposable?) {
        // The container is created on first use, and a null disposable is ignored.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        if(d!=null){
            disposables?.add(d)
        }
    }
    fun addDisposableTo(d: Disposable?) = addDisposable(d)

    /**
     * 清除所有任务
     */
    open fun clearDisposables() {
        disposables?.dispose()
    }

    /**
     * 在Activity生命周期的onCreate中执行初始化加载
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadInitial()
    }

    /**
     * 在Activity生命周期的onDestroy中解除回调监听
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        viewRef.clear()
        clearDisposables()
    }

    companion object {
        /**
         * Both companion helpers reach the protected addDisposable() from outside the class.
         */
        fun addDisposable(presenter: BasePresenter<*, *>, d: Disposable?) = presenter.addDisposable(d)

        fun addDisposableTo(presenter: BasePresenter<*, *>, d: Disposable?) = presenter.addDisposable(d)
    }
}
