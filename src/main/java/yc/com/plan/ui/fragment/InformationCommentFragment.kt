/*
 * Shows a paged list of comments on news items inside a pull-to-refresh RecyclerView. loadPage
 * asks DynamicCommentPresenter for the current page, and results come back through
 * showDynamicsPage or onError. The shared page counter drives the flow: refresh resets it to 1,
 * and it advances only after a full page arrives. Tapping a comment's linked item opens its detail
 * screen, and thumb-up callbacks toggle the item's state in place.
 */
package yc.com.plan.ui.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding2.RefreshListBinding
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.view.DynamicActionView
import app.view.DynamicListView

import kotlinx.android.synthetic.main.fragment_message_comment.*

import yc.com.plan.R
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.presenter.DynamicActionPresenter
import yc.com.plan.presenter.DynamicCommentPresenter
import yc.com.plan.ui.activity.InformationDetailActivity
import yc.com.plan.ui.adapter.InformationCommentAdapter
import yc.com.plan.ui.dialog.DynamicRewardFragment

/**
 * 资讯评论列表
 */
class InformationCommentFragment : BaseMvpFragment<DynamicCommentPresenter, RefreshListBinding>(),
    DynamicListView, DynamicActionView {
    /**
     * Next page to request; page 1 replaces the list, higher pages append to it.
     */
    private var page = 1

    /**
     * Assigned in initRecyclerView, which initViews runs before initListeners, since the listeners
     * dereference it.
     */
    private lateinit var dynamicAdapter: InformationCommentAdapter

    override fun getLayoutId(): Int =
        R.layout.fragment_message_comment

    override fun initViews() {
        presenter = DynamicCommentPresenter(activity, this)
        DynamicActionPresenter(activity, this)
        srlMessageComment.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        // Spinner starts on and is switched off by either showDynamicsPage or onError.
        srlMessageComment.isRefreshing = true
        //列表
        initRecyclerView()
        initListeners()
    }

    override fun lazyLoad() {
        loadPage()
    }

    /**
     * 请求失败
     */
    override fun onError(code: Int, message: String?) {
        super<DynamicListView>.onError(code, message)
        // A -1 failure on the first page clears the list and shows an error view whose retry
        // reloads page 1.
        if (code == -1 && page == 1) {
            dynamicAdapter.setNewData(null)
            dynamicAdapter.setEmptyView(createNetErrorView{ loadPage() })
        }
        // page is not advanced on failure, so a load-more retry requests the same page again.
        if (page > 1) dynamicAdapter.loadMoreModule.loadMoreFail()
        if(srlMessageComment.isRefreshing) srlMessageComment.isRefreshing = false
    }

    private var rewardDialog: DynamicRewardFragment? = null

    /**
     * 加载页面
     */
    private fun loadPage() {
        presenter?.loadNewsComments(page)
    }

    /**
     * 监听有关事件
     */
    private fun initListeners() {
        //刷新监听
        srlMessageComment.setOnRefreshListener {
            // Resetting to 1 makes the response replace the list rather than append to it.
            page = 1
            loadPage()
        }
        //加载更多监听
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener {
            loadPage()
        }
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            val item = dynamicAdapter.getItem(position) as DynamicInfo
            when (view.id) {
                //查看原资讯详情
                R.id.tvDynamicInformation -> InformationDetailActivity.start(activity, item.forward?.id)
            }
        }
    }

    private fun initRecyclerView() {
        rvMessageComment.layoutManager = LinearLayoutManager(activity)
        dynamicAdapter = InformationCommentAdapter(null)
        rvMessageComment.adapter = dynamicAdapter
    }

    /**
     * 动态/评论列表
     */
    override fun showDynamicsPage(list: MutableList<DynamicInfo>?) {
        when {
            // A null or empty first page shows the empty view instead of an empty list.
            page == 1 -> if (list.isNullOrEmpty()) {
                dynamicAdapter.setNewData(null)
                dynamicAdapter.setEmptyView(createEmptyView("暂无资讯评论"))
            } else dynamicAdapter.setNewData(list)
            else -> if (list != null) dynamicAdapter.addData(list)
        }

        when {
            // Exactly 15 items means more may exist, so page advances: page 1 returning 15 makes
            // the next load-more request page 2. A shorter or null result ends load-more.
            list != null && list.size == 15 -> {
                dynamicAdapter.loadMoreModule.loadMoreComplete()
                page++
            }
            else -> dynamicAdapter.loadMoreModule.loadMoreEnd()
        }
        if(srlMessageComment.isRefreshing) srlMessageComment.isRefreshing = false
    }

    /**
     * 打赏成功
     */
    override fun onRewardSuccess() {
        super<DynamicActionView>.onRewardSuccess()
        showToast("打赏成功！")
        rewardDialog?.dismiss()
    }

    /**
     * 点赞
     */
    override fun onThumbUpClick(position: Int) {
        super<DynamicActionView>.onThumbUpClick(position)
        val item = dynamicAdapter.getItem(position) as DynamicInfo
        // Flips the flag and adjusts the count to match: is_thumbUp 0 with thumbup 4 becomes 1
        // with 5, and toggling again returns 0 with 4.
        item.is_thumbUp = if (item.is_thumbUp == 0) 1 else 0
        item.thumbup = if (item.is_thumbUp == 1) item.thumbup + 1 else item.thumbup - 1
        dynamicAdapter.notifyItemChanged(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDynamics(list: MutableList<DynamicInfo>?) {}

    override fun showLoading() {}

    override fun hideLoading() {}

}
