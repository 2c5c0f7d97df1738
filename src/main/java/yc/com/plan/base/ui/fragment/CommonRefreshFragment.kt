/*
 * Base fragment that shows a paged list in a RecyclerView under a SwipeRefreshLayout and turns
 * load results into list, empty, retry or load-more states. resetLoad builds the layout manager,
 * adapter and listeners. Pull-to-refresh, load more and retry all call the subclass's loadData,
 * which reports back through onDataLoaded or loadDataError. The shared page counter decides
 * whether results replace the list or are appended, and it advances only when load more is on and
 * a full page arrives.
 */
package yc.com.plan.base.ui.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import app.core.common.net.base.model.BaseModel
import app.callback.LoadView
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.RefreshListBinding4
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.rthttplibrary.view.IDialog

abstract class CommonRefreshFragment <T, P : BasePresenter<out BaseModel, out LoadView>>
    : BaseMvpFragment<P, RefreshListBinding4>(), IDialog {

    /**
     * Page of the next request: 1 means the next result replaces the whole list, higher values
     * append. Pull-to-refresh resets it and onDataLoaded advances it.
     */
    var page = 1
    /**
     * A response of exactly this many items means more pages may follow; a shorter one ends load
     * more.
     */
    val pageSize = 10
    lateinit var commonAdapter: BaseQuickAdapter<T, BaseViewHolder>
    /**
     * Text passed to createEmptyView when the first page is empty or fails with a code other than
     * -1.
     */
    var emptyText: String? = "暂无数据"

    override fun getLayoutId() = R.layout.fragment_common_view

    /**
     * Each step uses requireView, so this needs the created view. The spinner is switched on
     * before any request and turned off by onDataLoaded or loadDataError. initRecyclerView must
     * come before setListeners, which reads the lateinit commonAdapter.
     */
    override fun resetLoad() {
        // 预初始化操作
        onPreInit()

        // 初始化SwipeRefreshLayout颜色
        activity?.let {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(
                ContextCompat.getColor(
                    it,
                    R.color.colorPrimary
                )
            )
        }

        // 设置下拉刷新状态为正在刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true


        // 初始化并配置RecyclerView
        initRecyclerView()

        // 设置监听器
        setListeners()
    }


    open fun onPreInit() {
        // 子类可重写此方法进行预初始化操作
    }

    fun setListeners() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // 重置页码为1，重新加载数据
            page = 1
            loadData()
        }

        commonAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                onItemClick(adapter, view, position)
            }
        })
        commonAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                onItemChildClick(adapter, view, position)
            }
        })
        commonAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                onItemChildLongClick(adapter, view, position)
                // Returning false leaves the long press unconsumed, so the item can still deliver
                // a normal click afterwards.
                return false
            }
        })
        // Without this opt-in the list never asks for further pages.
        if (isLoadMoreEnabled()) {
            commonAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    loadData()
                }
            })
        }
    }

    fun initRecyclerView() {

        val layoutManager = createLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).layoutManager = layoutManager

        commonAdapter = createAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).adapter = commonAdapter
    }

    abstract override fun loadData()

    override fun hideLoading() {
        (activity as BaseActivity<*, *>).hideLoading()
    }
    open fun isLoadMoreEnabled(): Boolean = false

    open fun isLazyLoadEnabled(): Boolean = true

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }
    /**
     * The items are cleared first so the adapter shows the empty view instead of stale rows.
     */
    fun showEmptyView(){
        commonAdapter.setList(null)
        val emptyView = createEmptyView(emptyText)
        commonAdapter.setEmptyView(emptyView)
    }
    /**
     * On the first page, code -1 shows a retry view whose click calls loadData with page still 1,
     * and any other code shows the empty view. On later pages only the load-more footer is marked
     * failed. Shown items and page stay unchanged, so a retry requests the same page.
     */
    fun loadDataError(code: Int, message: String?) {
        if (page == 1) {
            // code 为 -1 时显示可点击重试的错误视图，否则显示空视图
            if (code == -1) {
                commonAdapter.setList(null)
                val errorView = createNetErrorView {
                    loadData()
                }
                commonAdapter.setEmptyView(errorView)
            } else {
                showEmptyView()
            }
        } else if (isLoadMoreEnabled()) {
            commonAdapter.loadMoreModule.loadMoreFail()
        }

        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }
    }

    /**
     * Example with load more on: page 1 gets 10 items, so the list is replaced and page becomes 2.
     * Page 2 then gets 4 items, which are appended, and loadMoreEnd leaves page at 2. With load
     * more off, page stays 1 and every result replaces the list.
     */
    fun onDataLoaded(items: List<T>?) {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }

        if (page == 1) {
            if (items.isNullOrEmpty()) {
                showEmptyView()
            } else {
                commonAdapter.setList(items)
            }
        } else {
            items?.let { commonAdapter.addData(it) }
        }

        if (isLoadMoreEnabled()) {
            if (items != null && items.size == pageSize) {
                commonAdapter.loadMoreModule.loadMoreComplete()
                page++
            } else {
                commonAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * When a subclass turns lazy loading off, it must call loadData itself.
     */
    override fun lazyLoad() {
        if (isLazyLoadEnabled()) {
            loadData()
        }
    }
    abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    open fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 子类可重写此方法处理条目点击
    }

    open fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 子类可重写此方法处理子视图点击
    }

    open fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 子类可重写此方法处理子视图长按
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws; hideLoading has the same
     * requirement.
     */
    override fun showLoading() {
        (activity as BaseActivity<*, *>).showLoading()
    }
}
