/*
 * Base fragment that inflates a data-binding layout, creates a view model lazily and registers it
 * as a lifecycle observer. Loading is deferred: onViewCreated marks the UI ready, while onResume
 * or onHiddenChanged mark it visible, and lazyLoad calls loadData only when both are true. It then
 * clears both flags, so loadData runs once per created view. Helper methods assume the host
 * activity is a BaseActivity.
 */
package yc.com.plan.base.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.callback.LoadView
import app.core.common.net.base.model.BaseModel
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.repository.BaseRepository
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.rthttplibrary.view.IDialog

abstract class BaseFragmentNew<V : BaseViewModel<out BaseModel,
        out BaseRepository<out BaseModel>>?, VM : ViewDataBinding> : Fragment(), LoadView, IDialog {

    //  判断UI是否已经加载完毕
    var isDataLoaded = false
    /**
     * Cleared in onPause and set again in onResume or when the fragment is shown.
     */
    private var isVisibleToUser = false
    lateinit var dataBinding: VM
    lateinit var rootView: View
    /**
     * Created on first access. A null view model is allowed, and addObservers skips it.
     */
    val viewModel by lazy { createViewModel() }


    /**
     * 延迟加载：UI已加载且可见时加载数据，只执行一次
     */
    fun lazyLoad() {
        // Both flags are needed. In the usual order onViewCreated runs before onResume, so the
        // first load happens in onResume.
        if (isDataLoaded && isVisibleToUser) {
            loadData()
            // Clearing isDataLoaded stops later resumes from loading again until a new view is
            // created.
            isDataLoaded = false
            isVisibleToUser = false
        }
    }

    /**
     * 创建viewModel
     */
    abstract fun createViewModel(): V


    /**
     * 加载数据
     */
    abstract fun loadData()

    open fun initViews() {}

    /**
     * Runs after initViews(), before the first load.
     */
    override fun resetLoad() {}


    fun createEmptyView(text: String?): View {
        // Casts the host, so calling these helpers from a fragment not hosted by a BaseActivity
        // throws ClassCastException.
        return (activity as BaseActivity<*, *>).createEmptyView(text)
    }


    /**
     * 创建无法访问服务器的界面
     */
    fun createNetErrorView(block: () -> Unit): View {
        return (activity as BaseActivity<*, *>).createNetErrorView(block)
    }


    fun showToast(msg: String, loadType: Int = 0) {
        (activity as BaseActivity<*, *>).showToast(msg, loadType)
    }

    fun addObservers(vararg observers: LifecycleObserver?) {
        // Null entries are ignored, so a null view model can be passed directly.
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

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Ties binding observers to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment is kept.
        dataBinding.lifecycleOwner = this.viewLifecycleOwner
        rootView = dataBinding.root
        return rootView
    }


    override fun onDestroy() {
        // If no view was ever created, this access to viewModel creates it here.
        removeObservers(viewModel)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        //已经可见
        if (!isHidden && isResumed) {
            isVisibleToUser = true
            lazyLoad()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers show and hide transactions, where onResume is not called again.
        if (!hidden && isResumed) {
            isVisibleToUser = true
            lazyLoad()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Marks the UI as ready only after initViews and resetLoad. The load still waits until
        // onResume also marks the fragment visible.
        resetLoad()
        // Set only after initViews and resetLoad, so loadData never runs before views are set up.
        isDataLoaded = true
        lazyLoad()
        addObservers(viewModel)
    }


}
