package yc.com.plan.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.callback.LoadView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity

/**
 * Base of the fragments with a presenter and a data-binding layout. The layout is inflated into
 * dataBinding, then initViews() and resetLoad() set the page up; the presenter the subclass sets
 * there is added as a lifecycle observer, as BaseActivity does with its own. lazyLoad() runs once
 * per created view, when the fragment is first resumed and not hidden.
 */
abstract class BaseMvpFragment<P : BasePresenter<*, *>, VB : ViewDataBinding> : Fragment(), LoadView {

    var presenter: P? = null
    lateinit var dataBinding: VB

    /** Set once the view is set up, cleared by the lazy load it allows. */
    private var isViewReady = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        resetLoad()
        addObservers(presenter)
        isViewReady = true
    }

    override fun onResume() {
        super.onResume()
        if (isViewReady && !isHidden) {
            isViewReady = false
            lazyLoad()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isViewReady && isResumed) {
            isViewReady = false
            lazyLoad()
        }
    }

    /**
     * Sets up the page's views, right after its layout is inflated.
     */
    open fun initViews() {}

    /**
     * Runs after initViews(), before the first load.
     */
    override fun resetLoad() {}

    /**
     * The first load, when the page is first shown; by default loadData().
     */
    open fun lazyLoad() {
        loadData()
    }

    open fun loadData() {}

    /**
     * Runs in onDestroy after the presenter is removed, for what the subclass added itself.
     */
    open fun onReleaseResources() {}

    override fun onDestroy() {
        removeObservers(presenter)
        onReleaseResources()
        super.onDestroy()
    }

    fun createEmptyView(hint: String?): View {
        // The host activity must be a BaseActivity, or the cast throws.
        return (activity as BaseActivity<*, *>).createEmptyView(hint)
    }

    fun createNetErrorView(block: () -> Unit): View {
        return (activity as BaseActivity<*, *>).createNetErrorView(block)
    }

    fun showToast(message: String?) {
        (activity as BaseActivity<*, *>).showToast(message)
    }

    fun addObservers(vararg observers: LifecycleObserver?) {
        for (observer in observers) {
            if (observer != null) {
                lifecycle.addObserver(observer)
            }
        }
    }

    fun removeObservers(vararg observers: LifecycleObserver?) {
        for (observer in observers) {
            if (observer != null) {
                lifecycle.removeObserver(observer)
            }
        }
    }
}
