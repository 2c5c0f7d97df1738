/*
 * Shows two wrapping tag lists on the search screen, one of past searches kept as a JSON string
 * and one of hot searches supplied by the presenter, and opens a result fragment when a tag is
 * tapped. resetLoad requests the hot list, builds both adapters, fills the history and then
 * attaches listeners, so the adapters exist before the last two steps use them. History is held in
 * historyRecords and in historyList; a hot-tag tap updates both, and the clear icon empties both.
 */
package yc.com.plan.ui.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.ListBaseBinding
import app.plan.core.ui.adapter.SearchTagAdapter
import app.ui.util.clickWithTrigger
import app.view.SearchView
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.plan.R
import yc.com.plan.model.bean.SearchInfo
import yc.com.plan.presenter.SearchPresenter
import yc.com.plan.ui.activity.SearchActivity
import yc.com.plan.utils.Preference

class SearchHistoryRecFragment : BaseMvpFragment<SearchPresenter, ListBaseBinding>(), SearchView {
    @LayoutRes
    override fun getLayoutId(): Int =
        R.layout.fragment_search_history_rec

    private lateinit var searchActivity: SearchActivity
    private lateinit var searchHistoryAdapter: SearchTagAdapter
    private lateinit var hotSearchAdapter: SearchTagAdapter

    /**
     * Null until history is loaded or the first hot tag is tapped; the hot-tag handler keeps it
     * newest first with no duplicates.
     */
    private var historyRecords:MutableList<String>? = null
    /**
     * Reads and writes go through the Preference delegate under the key history_list with an empty
     * default; the value is either empty or a JSON array of strings.
     */
    private var historyList:String by Preference("history_list", "")

    override fun loadData() {

    }

    override fun resetLoad() {
        presenter = SearchPresenter(activity, this)

        presenter?.loadSearchHotList()
        initRecyclerViews()
        loadHistory()
        initListeners()
    }


    //搜索历史记录
    private fun loadHistory() {
        // An empty value skips parsing, so historyRecords stays null and the history list stays
        // empty.
        if(!TextUtils.isEmpty(historyList)){
            historyRecords = JSON.parseArray(historyList,String::class.java);
            searchHistoryAdapter.setList(historyRecords)
        }
    }

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
    }

    override fun onFinish() {
        super.onFinish()
    }

    override fun showSearchResult(data: SearchInfo?) {
    }

    override fun showSearchHistory(data: MutableList<String>?) {
        // The presenter reports the hot search list through this callback, so it fills the hot
        // adapter, not the history one.
        hotSearchAdapter.setList(data)
    }

    override fun showLoading(){
        searchActivity.showLoading();
    }
    override fun hideLoading(){
        searchActivity.hideLoading();
    }

    private fun initListeners() {

        hotSearchAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                val keyword = hotSearchAdapter.getItem(position)

                searchActivity.replaceFragment(SearchResultFragment.factory.newInstance(keyword))
                searchActivity.fillKeyword(keyword)

                //第一次添加历史
                if (historyRecords == null)
                    historyRecords = ArrayList()
                //添加历史记录

                if (historyRecords!!.contains(keyword)) {
                    // Removing an existing copy before inserting at index 0 moves the keyword to
                    // the front instead of duplicating it: with [a, b], tapping b gives [b, a],
                    // which is then written back as JSON.
                    historyRecords?.remove(keyword)
                }
                historyRecords?.add(0, keyword)

                 historyList = JSON.toJSONString(historyRecords)
            }
        })
        searchHistoryAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // Tapping a history tag searches again but leaves the stored order unchanged.
                val keyword = searchHistoryAdapter.getItem(position)

                searchActivity.replaceFragment(SearchResultFragment.factory.newInstance(keyword))
                searchActivity.fillKeyword(keyword)
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_clear_history).clickWithTrigger {
            // The adapter data and historyRecords are both cleared and the stored value is reset
            // to empty, so the next loadHistory finds nothing.
            searchHistoryAdapter.data.clear()
            historyRecords?.clear()

            historyList = ""

            searchHistoryAdapter.notifyDataSetChanged()
        }
    }

    private fun initRecyclerViews() {
        // Each list gets its own row-direction, wrapping flexbox manager so tags flow onto new
        // lines.
        var layoutManager = FlexboxLayoutManager(activity)
        //设置主轴排列方式
        layoutManager.flexDirection = FlexDirection.ROW
        // 设置是否换行
        layoutManager.flexWrap = FlexWrap.WRAP
        requireView().findViewById<RecyclerView>(R.id.recyclerView_history).setLayoutManager(layoutManager)
        searchHistoryAdapter = SearchTagAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_history).setAdapter(searchHistoryAdapter)


        layoutManager = FlexboxLayoutManager(activity)
        //设置主轴排列方式
        layoutManager.flexDirection = FlexDirection.ROW
        // 设置是否换行
        layoutManager.flexWrap = FlexWrap.WRAP
        requireView().findViewById<RecyclerView>(R.id.recyclerView_hot_search).setLayoutManager(layoutManager)
        hotSearchAdapter = SearchTagAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_hot_search).setAdapter(hotSearchAdapter)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a SearchActivity or this cast throws; loading and navigation calls all
        // go through it.
        searchActivity = context as SearchActivity
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
