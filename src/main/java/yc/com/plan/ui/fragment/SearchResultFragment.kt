/*
 * Shows paged course search results for one keyword in a two-column grid with pull-to-refresh and
 * load-more. The keyword arrives in the arguments built by newInstance and is read in resetLoad,
 * which also creates the presenter, the grid adapter and the listeners; loadData then fetches the
 * first page. Every request goes through loadPage with the current page, and showSearchResult or
 * onError decides whether to replace the list, append to it, end loading or report failure.
 */
package yc.com.plan.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.RecyclerRefreshTitleBinding
import app.ui.adapter.KeywordSectionAdapter
import app.view.SearchView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.SearchInfo
import yc.com.plan.presenter.SearchPresenter
import yc.com.plan.ui.activity.StudyDetailActivity

class SearchResultFragment : BaseMvpFragment<SearchPresenter, RecyclerRefreshTitleBinding>(),SearchView {
    override fun getLayoutId(): Int =
        R.layout.fragment_search_result
    private lateinit var searchResultAdapter: KeywordSectionAdapter

    /**
     * The next page to request, starting at 1; it advances only after a full page arrives and is
     * reset to 1 by a pull to refresh.
     */
    private var page:Int = 1
    private var pageSize:Int = 10

    private  var keyword:String? = null

    companion object factory{
        fun newInstance(keyword: String?):SearchResultFragment{
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putString("keyword", keyword)
            fragment.setArguments(bundle)
            return fragment;
        }
    }

    override fun loadData() {
        loadPage()
    }

    override fun resetLoad() {
        val bundle = arguments
        if (bundle != null) {
            keyword = bundle.getString("keyword");
        }
        presenter = SearchPresenter(activity,this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(true)
        if(activity != null)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(androidx.core.content.ContextCompat.getColor(activity!!, R.color.ui_blue))
        initRecyclerView()
        initListeners()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        // Only a code of -1 on the first page swaps the list for a network-error view whose retry
        // reloads page 1; other codes on page 1 do nothing here beyond the base handling and
        // stopping the spinner.
        if(code == -1 && 1 == page){
            searchResultAdapter.setList(null)
            searchResultAdapter.setEmptyView(createNetErrorView {
                    loadPage()
                })
        } else if (page > 1) {
            // page was not advanced, so the next load-more asks for the same page again.
            searchResultAdapter.loadMoreModule.loadMoreFail()
        }

            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing()) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(false)
            }
    }

    override fun onFinish() {
        super.onFinish()

    }

    override fun showSearchResult(info: SearchInfo?) {
        val data = info?.list
        // The count is taken before new data is added: with 10 items shown and a second page of 4,
        // the title shows 14; on page 1 it is just the new page's size.
        requireView().findViewById<TextView>(R.id.tv_search_result_title).text = String.format(getString(R.string.search_count), (if (1 == page) 0 else searchResultAdapter.data.size) + (data?.size ?: 0))

        if (1 == page) {
            if (data == null || data.isEmpty()) {
                searchResultAdapter.setList(null)
                searchResultAdapter.setEmptyView(createEmptyView("暂无搜索结果"))
                requireView().findViewById<TextView>(R.id.tv_search_result_title).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_search_result_title).visibility = View.VISIBLE
                searchResultAdapter.setList(data)
            }
        } else {
            data?.let { searchResultAdapter.addData(it) }
        }
        // only a full page means there may be more to load
        if (data == null || data.size != pageSize) {
            // With pageSize 10, a first page of 10 moves page to 2 and keeps load-more on; a
            // following page of 7 ends loading and page stays 2.
            searchResultAdapter.loadMoreModule.loadMoreEnd()
        } else {
            searchResultAdapter.loadMoreModule.loadMoreComplete()
            page++
        }
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing()) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(false)
        }
    }

    override fun showSearchHistory(data: MutableList<String>?) {
    }

    private fun loadPage(){
        presenter?.searchCourse(keyword,page,pageSize)
    }

    /**
     * The hosting activity must be a BaseActivity for these casts to succeed.
     */
    override fun showLoading(){
        (activity as BaseActivity<*, *>).showLoading();
    }
    override fun hideLoading(){
        (activity as BaseActivity<*, *>).hideLoading();
    }

    private fun initListeners() {
        searchResultAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = searchResultAdapter.getItem(position)
                val target = searchResultAdapter.getViewByPosition(position, R.id.lin_section_root)
                // getViewByPosition returns null when the row's view is not bound, and then the
                // tap does nothing.
                if (target != null) {
                    StudyDetailActivity.start(activity, target, item)
                }
            }
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                page = 1
                loadPage()
            }
        })

        searchResultAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {

                loadPage()

            }
        })
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_result).setLayoutManager(layoutManager)
        // The adapter takes the keyword at creation, so keyword must already be read from the
        // arguments, as resetLoad does before calling this.
        searchResultAdapter = KeywordSectionAdapter(null,keyword)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_result).setAdapter(searchResultAdapter)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_result).setHasFixedSize(true)
    }
}
