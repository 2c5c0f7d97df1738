package yc.com.plan.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.view.IView

/**
 * Base of the older presenter fragments, with a plain layout. initViews() sets the page up and
 * mPresenter, which is then added as a lifecycle observer, as BaseActivity does with its own.
 * lazyLoad() runs once per created view, when the fragment is first resumed and not hidden.
 */
abstract class BaseFragment<P : BasePresenter<*, *>> : Fragment(), IView {

    var mPresenter: P? = null

    /** Set once the view is set up, cleared by the lazy load it allows. */
    private var isViewReady = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        mPresenter?.let { lifecycle.addObserver(it) }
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
     * The first load, when the page is first shown.
     */
    abstract fun lazyLoad()

    override fun onDestroy() {
        mPresenter?.let { lifecycle.removeObserver(it) }
        super.onDestroy()
    }

    fun createEmptyView(hint: String?): View {
        // The host activity must be a BaseActivity, or the cast throws.
        return (activity as BaseActivity<*, *>).createEmptyView(hint)
    }

    fun createNetErrorView(block: () -> Unit): View {
        return (activity as BaseActivity<*, *>).createNetErrorView(block)
    }
}
