/*
 * Paged list fragment built on a ViewModel: a RecyclerView under a SwipeRefreshLayout whose
 * results move through list, empty, retry and load-more states. resetLoad wires the layout
 * manager, adapter and listeners. Refresh, load more and retry call the subclass's loadData2,
 * which reports back through onDataLoaded or loadDataError. The page counter decides between
 * replacing and appending, and it advances only on a full page with load more on. An optional
 * select-all bar is inflated from a ViewStub the first time it is shown.
 */
package yc.com.plan.base.ui.fragment

import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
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
import app.databinding2.RefreshListBinding4
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.repository.BaseRepository
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.rthttplibrary.view.IDialog

abstract class CommonRefreshFragmentNew <T, P : BaseViewModel<out BaseModel, out BaseRepository<out BaseModel>>> :
    BaseFragmentNew<P, RefreshListBinding4>(), IDialog {

    /**
     * Page of the next request: 1 replaces the list, higher values append. Refresh resets it and
     * onDataLoaded advances it.
     */
    var page = 1
    /**
     * A response of exactly this size counts as a full page and keeps load more open.
     */
    val pageSize = 10
    lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>
    /**
     * Text passed to createEmptyView when the first page is empty or fails with a code other than
     * -1.
     */
    var emptyText: String? = "暂无数据"

    /**
     * Returns null while no view exists, whereas the other members use requireView, which throws.
     */
    open val recyclerView: RecyclerView? get() {
        return view?.findViewById<RecyclerView>(R.id.recyclerView_common)
    }

    override fun getLayoutId() = R.layout.fragment_common_view

    /**
     * Order matters here. onPreInit runs before createAdapter, and initRecyclerView must precede
     * setListeners because setListeners reads the lateinit adapter.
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

    // 控制全选视图的显示
    fun setCheckAllVisible(visible: Boolean) {
        // Once inflated, a ViewStub is removed from the hierarchy. A non-null stub therefore means
        // the bar was never shown; after that, the bar is found by view_check_all. onViewReady
        // runs on every show, not only the first.
        if (visible) {
            // 如果还没有inflate过，先inflate
            if (requireView().findViewById<ViewStub>(R.id.viewStub) !=  null) {
                requireView().findViewById<ViewStub>(R.id.viewStub).inflate()
            }else{
                // 如果已经显示过，直接显示
                val view_check_all = requireView().findViewById<ConstraintLayout>(R.id.view_check_all)
                view_check_all.visibility = View.VISIBLE
            }

            onViewReady()
        } else {
            // Hiding before the first show does nothing, because the bar does not exist yet.
            if(requireView().findViewById<ViewStub?>(R.id.viewStub) == null){
                // 如果已经显示过，直接隐藏
                val view_check_all = requireView().findViewById<ConstraintLayout>(R.id.view_check_all)
                view_check_all.visibility = View.GONE
            }

        }
    }
    // 全选视图显示后回调
    open fun onViewReady() {
        // 子类可重写此方法，在全选视图显示后执行操作
    }


    fun setListeners() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // 重置页码为1，重新加载数据
            page = 1
            // Calls loadData2 directly, so refresh works even when lazy loading is off.
            loadData2()
        }

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                onItemClick(adapter, view, position)
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                onItemChildClick(adapter, view, position)
            }
        })
        adapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                onItemChildLongClick(adapter, view, position)
                // Returning true marks the long press as handled, so no normal click follows it.
                return true
            }
        })
        // Without this opt-in the list never requests further pages.
        if (isLoadMoreEnabled()) {
            adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    loadData2()
                }
            })
        }
    }

    fun initRecyclerView() {

        val layoutManager = createLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).layoutManager = layoutManager

        adapter = createAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).adapter = adapter
    }

    abstract fun loadData2()

    override fun hideLoading() {
        (activity as BaseActivity<*, *>).hideLoading()
    }
    open fun isLoadMoreEnabled(): Boolean = false

    open fun isLazyLoadEnabled(): Boolean = true

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    /**
     * The items are cleared first so the adapter shows the empty view rather than stale rows.
     */
    fun showEmptyView(){
        adapter.setList(null)
        val emptyView = createEmptyView(emptyText)
        adapter.setEmptyView(emptyView)
    }
    /**
     * On the first page, code -1 shows a retry view that calls loadData2 with page still 1, and
     * any other code shows the empty view. On later pages only the footer is marked failed, so
     * items and page are kept and a retry asks for the same page. The spinner is stopped in every
     * case.
     */
    fun loadDataError(code: Int, message: String?) {
        if (page == 1) {
            // code 为 -1 时显示可点击重试的错误视图，否则显示空视图
            if (code == -1) {
                adapter.setList(null)
                val errorView = createNetErrorView {
                    loadData2()
                }
                adapter.setEmptyView(errorView)
            } else {
                showEmptyView()
            }
        } else if (isLoadMoreEnabled()) {
            adapter.loadMoreModule.loadMoreFail()
        }

        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }
    }

    /**
     * Example with load more on: page 1 returns 10 items, so the list is replaced and page becomes
     * 2. Page 2 returns 4 items, which are appended, and loadMoreEnd keeps page at 2. A null
     * result on a later page appends nothing and ends load more. With load more off, page stays 1
     * and each result replaces the list.
     */
    fun onDataLoaded(items: List<T>?) {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }

        if (page == 1) {
            if (items.isNullOrEmpty()) {
                showEmptyView()
            } else {
                adapter.setList(items)
            }
        } else {
            items?.let { adapter.addData(it) }
        }

        if (isLoadMoreEnabled()) {
            if (items != null && items.size == pageSize) {
                adapter.loadMoreModule.loadMoreComplete()
                page++
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Only this path honors isLazyLoadEnabled; refresh, load more and retry call loadData2
     * directly.
     */
    override fun loadData() {
        if (isLazyLoadEnabled()) {
            loadData2()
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

    /**
     * Overridable so subclasses can change how the container background is set.
     */
    open fun setContainerBackground(resId: Int) {
        requireView().findViewById<LinearLayout>(R.id.constraintLayout_container).setBackgroundColor(resId)
    }

}
