/*
 * Shows a paged list of dynamic comments with pull-to-refresh and load-more, plus praise and
 * reward actions on each row. resetLoad must run before loadData, because it creates both
 * presenters, the adapter and the listeners that the later callbacks use. The shared page counter
 * drives the paging. Refresh resets it to 1, a full page advances it, and showDynamics and onError
 * read it to decide between replacing the list and appending to it. DynamicActionPresenter sends
 * praise and reward requests, and their results come back through onThumbUpClick and
 * onRewardSuccess.
 */
package yc.com.plan.ui.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.plan.R
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.RefreshListBinding
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.presenter.DynamicActionPresenter
import yc.com.plan.presenter.DynamicCommentPresenter
import yc.com.plan.ui.activity.DynamicDetailActivity
import yc.com.plan.ui.adapter.DynamicAdapter
import yc.com.plan.ui.dialog.DynamicRewardFragment
import app.view.DynamicActionView
import app.view.DynamicListView

class DynamicCommentFragment : BaseMvpFragment<DynamicCommentPresenter, RefreshListBinding>(),
    DynamicListView, DynamicActionView {

    private lateinit var dynamicAdapter: DynamicAdapter
    private lateinit var dynamicActionPresenter: DynamicActionPresenter
    private var rewardFragment: DynamicRewardFragment? = null
    /**
     * Number of the next page to request. At 1 results replace the list; above 1 they are
     * appended.
     */
    private var page = 1

    /**
     * The view is looked up on every access through view!!, so reading this when the fragment has
     * no view throws.
     */
    private val srlMessageComment: SwipeRefreshLayout
        get() = view!!.findViewById(R.id.srlMessageComment)

    private val rvMessageComment: RecyclerView
        get() = view!!.findViewById(R.id.rvMessageComment)

    override fun getLayoutId() = R.layout.fragment_message_comment

    override fun resetLoad() {
        presenter = DynamicCommentPresenter(activity, this)
        dynamicActionPresenter = DynamicActionPresenter(activity, this)
        srlMessageComment.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        // The spinner is shown before the first request and is cleared only by showDynamics or
        // onError.
        srlMessageComment.isRefreshing = true
        initAdapter()
        initListeners()
    }

    override fun loadData() {
        requestComments()
    }

    override fun onError(code: Int, message: String?) {
        super<DynamicListView>.onError(code, message)
        // Only a first-page failure with code -1 empties the list and shows a view whose action
        // requests the same page again.
        if (code == -1 && page == 1) {
            dynamicAdapter.setList(null)
            dynamicAdapter.setEmptyView(createNetErrorView {
                requestComments()
            })
        }
        // page is not advanced on failure, so the next load-more asks for the same page again.
        if (page > 1) dynamicAdapter.loadMoreModule.loadMoreFail()
        if (srlMessageComment.isRefreshing) srlMessageComment.isRefreshing = false
    }

    private fun requestComments() {
        presenter?.loadDynamicComments(page)
    }

    override fun showDynamics(list: MutableList<DynamicInfo>?) {
        if (page == 1) {
            if (list.isNullOrEmpty()) {
                dynamicAdapter.setList(null)
                dynamicAdapter.setEmptyView(createEmptyView("暂无动态评论"))
            } else {
                dynamicAdapter.setList(list)
            }
        } else {
            list?.let { dynamicAdapter.addData(it) }
        }
        // a full page of 15 means more may follow
        if (list != null && list.size == 15) {
            // For example, if page 1 returns 15 items, page becomes 2 and the next load-more
            // requests page 2. If it returns 9 items, loadMoreEnd stops paging and page stays at
            // 1.
            dynamicAdapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            dynamicAdapter.loadMoreModule.loadMoreEnd()
        }

        if (srlMessageComment.isRefreshing) srlMessageComment.isRefreshing = false
    }

    override fun showDynamicsPage(list: MutableList<DynamicInfo>?) {
    }

    private fun initListeners() {
        srlMessageComment.setOnRefreshListener {
            // Resetting to 1 makes showDynamics replace the list instead of appending to it.
            page = 1
            requestComments()
        }
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener {
            requestComments()
        }
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            val dynamicInfo = dynamicAdapter.getItem(position)
            when (view.id) {
                R.id.ll_comment -> {//点击item
                    DynamicDetailActivity.start(activity, dynamicInfo.id)
                }
                R.id.btnStar -> {//点赞点击事件
                    // The result comes back through onThumbUpClick with this same position.
                    dynamicActionPresenter.praiseDynamic(dynamicInfo.id, null, position)
                }
                R.id.btnMove -> {
                    // Each tap builds a new dialog. The field keeps only the latest one, and that
                    // is the dialog onRewardSuccess dismisses.
                    rewardFragment = activity?.let { act ->
                        DynamicRewardFragment(act)
                    }
                    rewardFragment?.show()
                    // The listener captures the tapped item's id, so the confirmed amount and
                    // message are sent for that row.
                    rewardFragment?.setListener(object : DynamicRewardFragment.OnRewardConfirmListener {
                        override fun onRewardConfirm(beans: Int, message: String) {
                            dynamicActionPresenter.rewardDynamic(dynamicInfo.id, beans, message)
                        }
                    })
                }
            }
        }
    }

    private fun initAdapter() {
        rvMessageComment.layoutManager = LinearLayoutManager(activity)
        dynamicAdapter = DynamicAdapter(null, false, true)
        rvMessageComment.adapter = dynamicAdapter

    }

    override fun onThumbUpClick(position: Int) {
        super<DynamicActionView>.onThumbUpClick(position)
        val dynamicInfo = dynamicAdapter.getItem(position) as DynamicInfo
        // The toggle is applied locally without reloading. For example, is_thumbUp 0 with thumbup
        // 4 becomes 1 and 5, and a second success returns it to 0 and 4.
        dynamicInfo.is_thumbUp = if (dynamicInfo.is_thumbUp == 0) 1 else 0
        dynamicInfo.thumbup = if (dynamicInfo.is_thumbUp == 1) dynamicInfo.thumbup + 1 else dynamicInfo.thumbup - 1
        dynamicAdapter.notifyItemChanged(position)
    }

    override fun onRewardSuccess() {
        super<DynamicActionView>.onRewardSuccess()
        showToast("打赏成功！")
        rewardFragment?.dismiss()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
