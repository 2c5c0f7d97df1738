/*
 * Shows a paged news list with pull-to-refresh and load-more. page holds the next page number;
 * requestInformation hands it to InformationPresenter. showInformations either replaces or appends
 * results, and advances page only when a full batch of 10 arrives. onError either shows a retry
 * view or marks load-more as failed. The detail, comment and praise callbacks of InformationView
 * are left empty here.
 */
package yc.com.plan.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.DensityUtils
import app.databinding2.RefreshListBinding4
import app.ui.adapter.InformationAdapter
import app.view.InformationView
import kotlinx.android.synthetic.main.fragment_common_view.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.InformationInfo
import yc.com.plan.presenter.InformationPresenter

/**
 * 最新资讯
 * [MoreInformationActivity]
 */
class MoreInformationActivity : BaseActivity<RefreshListBinding4, InformationPresenter>(), InformationView {
    private lateinit var adapter: InformationAdapter
    /**
     * Holds the next page to request. At 1, the response goes to setList instead of being appended.
     */
    private var page: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_view
    }

    override fun resetLoad() {
        setTitle("最新资讯")
        swipeRefreshLayout.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary))
        // The spinner is shown before the first request, and is cleared in showInformations or
        // onError.
        swipeRefreshLayout.setRefreshing(true)
        recyclerView_common.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.white))
        divider.visibility = View.VISIBLE
        recyclerView_common.setPadding(0, DensityUtils.dp2px(this, 16f), 0, 0)
        // Must run before setupListeners, because adapter is lateinit and setupListeners reads it.
        initRecyclerView()
        setupListeners()
        requestInformation()
    }

    override fun onError(code: Int, msg: String?) {
        super<InformationView>.onError(code, msg)
        // A first-page failure with code -1 clears the list and shows a retry view. Any other code
        // on page 1 only stops the spinner.
        if (page == 1 && code == -1) {
            adapter.setList(null)
            adapter.setEmptyView(createNetErrorView { requestInformation() })
        } else if (page > 1) {
            adapter.loadMoreModule.loadMoreFail()
        }

        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.setRefreshing(false)
        }
    }

    override fun onFinish() {
        super<InformationView>.onFinish()
    }

    override fun onCommentPosted(text: String?, title: String?, type: Int) {
    }

    override fun onPraiseToggled() {
    }

    override fun showInformations(list: List<InformationInfo>?) {
        // The first page is always passed to setList, even when null. Later pages are passed to addData only
        // when non-null.
        if (page == 1) {
            adapter.setList(list)
        } else if (list != null) {
            adapter.addData(list)
        }

        // Example: 10 items on page 1 move page to 2 and keep load-more open. 7 items call
        // loadMoreEnd and leave page unchanged. A null list also ends loading.
        if (list != null && list.size == 10) {
            adapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }

        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.setRefreshing(false)
        }
    }

    override fun showInformation(info: InformationInfo) {

    }

    override fun onCommentLikeToggled(count: Int) {
    }

    override fun createPresenter(): InformationPresenter {
        return InformationPresenter(this, this)
    }

    private fun requestInformation() {
        presenter?.loadInformationList(page)
    }

    private fun setupListeners() {
        // Opens the detail screen for the tapped item's id.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            InformationDetailActivity.launcher.start(this, item.id)
        }
        // Uses the page already advanced by showInformations.
        adapter.loadMoreModule.setOnLoadMoreListener { requestInformation() }
        swipeRefreshLayout.setOnRefreshListener {
            // Resets to the first page so the response goes to setList rather than being appended.
            page = 1
            requestInformation()
        }
    }

    private fun initRecyclerView() {
        recyclerView_common.layoutManager = LinearLayoutManager(this)
        // Starts empty; the first response fills it via setList.
        adapter = InformationAdapter(null)
        recyclerView_common.adapter = adapter
    }
}
