/*
 * Shows one category of courses in a two-column grid with pull-to-refresh and paged load-more.
 * initViews maps the int "type" argument to a query string and wires the list. Each request goes
 * through MoreCoursePresenter, which answers through showCourseInfoList or onError. Those two
 * callbacks update the adapter, the paging state and the refresh spinner.
 */
package yc.com.plan.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.android.synthetic.main.fragment_common_view.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.BaseFragment
import yc.com.plan.contract.MoreCourseContract
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.presenter.MoreCoursePresenter
import yc.com.plan.ui.activity.StudyDetailActivity
import yc.com.plan.ui.adapter.CourseItemAdapter
import yc.com.rthttplibrary.util.ScreenUtil

class CourseFragment : BaseFragment<MoreCoursePresenter>(), MoreCourseContract.View {
    private lateinit var courseItemAdapter: CourseItemAdapter
    companion object {
        /**
         * The int stored here is read back in initViews and mapped to the query string sent to the
         * presenter.
         */
        fun newInstance(type: Int): CourseFragment {
            val fragment = CourseFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Stays "newest" when the argument is missing or outside 0..2.
     */
    private var type: String = "newest"
    /**
     * One-based number of the next page to request; it advances only after a full page arrives.
     */
    private var page = 1
    /**
     * Used only as the threshold for a full page, so more pages are offered only when exactly this
     * many items come back.
     */
    private val PAGESIZE: Int = 10
    override fun getLayoutId(): Int {
        return R.layout.fragment_common_view
    }

    override fun initViews() {
        mPresenter = MoreCoursePresenter(activity, this)
        // A missing key makes getInt return 0, which gives "newest"; null arguments match no
        // branch and keep the default.
        when(arguments?.getInt("type")){
            0 -> type = "newest"
            1 -> type = "recommond"
            2 -> type = "hot"
        }
        activity?.let {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(it, R.color.blue_3A84EE))
        }
        // Shows the spinner before the first fetch; showCourseInfoList or onError turns it off.
        swipeRefreshLayout.isRefreshing = true
        initRecyclerView()
        initListener()

    }

    private fun initListener() {
        swipeRefreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the response replace the list instead of being appended.
            page = 1
            getData()
        }
        // Requests the current page, which showCourseInfoList has already advanced past the last
        // full page.
        courseItemAdapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        courseItemAdapter.setOnItemClickListener { _, _, position ->
            val item = courseItemAdapter.getItem(position) as SectionInfo
            activity?.let {
                StudyDetailActivity.start(it, item)
            }
        }
    }

    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as BaseActivity).hideLoading()
    }

    private fun setPadding(){
        recyclerView_common.setPadding(
            ScreenUtil.dip2px(activity, 15f),
            0,
            ScreenUtil.dip2px(activity, 5f),
            0
        )
    }

    private fun initRecyclerView() {
        setPadding()
        val layoutManager = GridLayoutManager(activity, 2)
        recyclerView_common.layoutManager = layoutManager
        // Starts empty; showCourseInfoList fills it.
        courseItemAdapter = CourseItemAdapter(null)
        recyclerView_common.adapter = courseItemAdapter
    }

    fun getData() {
        mPresenter?.getMoreCourseInfo(type, page)
    }

    /**
     * The first fetch runs here, not in initViews.
     */
    override fun lazyLoad() {
        getData()
    }

    override fun showCourseInfoList(sectionList: List<SectionInfo>?) {
        // On page 1 the list is replaced and an empty result shows the empty view; later pages
        // append.
        if (page == 1) {
            if (sectionList == null || sectionList.isEmpty()) {
                courseItemAdapter.setNewInstance(null)
                courseItemAdapter.setEmptyView(createEmptyView("暂无视频课程"))
            } else {
                courseItemAdapter.setNewInstance(sectionList as MutableList<SectionInfo?>?)
            }

        } else {
            if (sectionList != null) {
                courseItemAdapter.addData(sectionList)
            }
        }
        // Example: page 1 returns 10 items, so page becomes 2; page 2 returns 4 items, so loading
        // ends and page stays 2 until a refresh.
        if (sectionList != null && sectionList.size  == PAGESIZE){
            courseItemAdapter.loadMoreModule.loadMoreComplete()
            page++
        }else{
            courseItemAdapter.loadMoreModule.loadMoreEnd()
        }
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }

    }


    override fun onError(code: Int, errMsg: String?) {
        super.onError(code, errMsg)
        // Only code -1 on the first page swaps the list for a retry view; a failed later page
        // keeps the items already shown.
        if (code == -1 && page == 1) {
            courseItemAdapter.setNewInstance(null)
            courseItemAdapter.setEmptyView(createNetErrorView {
                getData()
            })
        }
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }
}
