/*
 * Lists replies addressed to the user in a paged, pull-to-refresh list and routes taps to module
 * or dynamic detail screens. resetLoad styles the list, creates the adapter, wires the listeners
 * and requests the current page through ReplyInfoPresenter. The shared pageNum drives the flow:
 * showReplyList and onError read it to decide between replacing and appending, it advances only
 * after a full page, and refresh resets it to 1.
 */
package yc.com.plan.ui.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_common_view.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import app.databinding2.RefreshListBinding4
import yc.com.plan.model.bean.ReplyInfo
import yc.com.plan.presenter.ReplyInfoPresenter
import app.ui.adapter.ReplyAdapter
import app.view.ReplyListView

class ReplayMeActivity : BaseActivity<RefreshListBinding4, ReplyInfoPresenter>(),
    ReplyListView {
    /**
     * The page to request next; it grows only after a full page arrives and returns to 1 on
     * refresh.
     */
    private var pageNum = 1
    private lateinit var replayMeAdapter: ReplyAdapter
    override fun getLayoutId(): Int =
        R.layout.fragment_common_view

    public override fun resetLoad() {
        setTitle("回复我的")
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        swipeRefreshLayout.isRefreshing = true
        hideDivider()
        initRecyclerView()
        initListeners()
        requestReplies()
    }

    override fun showReplyList(replyInfos: List<ReplyInfo>?) {
        if (pageNum == 1) {
            if (replyInfos == null || replyInfos.isEmpty()) {
                replayMeAdapter.setList(null)
                replayMeAdapter.setEmptyView(createEmptyView("暂无回复消息"))
            } else {
                replayMeAdapter.setList(replyInfos)
            }
        } else {
            replyInfos?.let {
                replayMeAdapter.addData(it)
            }
        }
        // A page of exactly 15 counts as possibly followed by more. With 15 items, pageNum goes
        // from 1 to 2 and load-more stays open; a later page of 7 is appended and load-more ends.
        if (replyInfos != null && replyInfos.size == 15) {
            pageNum++
            replayMeAdapter.loadMoreModule.loadMoreComplete()
        } else replayMeAdapter.loadMoreModule.loadMoreEnd()
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
    }

    override fun onError(event: Int, msg: String?) {
        super<ReplyListView>.onError(event, msg)
        // A first-page failure with event -1 shows the retry view. A later-page failure marks
        // load-more as failed and keeps pageNum, so retrying asks for the same page.
        if (event == -1 && pageNum == 1) {
            replayMeAdapter.setList(null)
            replayMeAdapter.setEmptyView(
                createNetErrorView {
                    requestReplies()
                })
        }
        if (pageNum > 1) replayMeAdapter.loadMoreModule.loadMoreFail()
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
    }

    override fun onFinish() {
        super<ReplyListView>.onFinish()
    }

    override fun createPresenter(): ReplyInfoPresenter {
        return ReplyInfoPresenter(this, this)
    }

    /**
     * 请求回复数据.
     */
    private fun requestReplies() {
        (presenter as ReplyInfoPresenter).loadReplyList(pageNum)
    }

    private fun initListeners() {
        //加载更多
        replayMeAdapter.loadMoreModule.setOnLoadMoreListener { requestReplies() }
        // 子控件事件
        replayMeAdapter.setOnItemChildClickListener { _, view, position ->
            val info = replayMeAdapter.getItem(position)
            when (view.id) {
                R.id.tv_moduleName -> {
                    val module = info.forum
                    ModuleDetailActivity.start(this, module?.id)
                }
                R.id.rl_content -> {
                    val community = info.community
                    val comment = info.comment
                    // The target id comes from the reply's community, then from its comment's
                    // community_id, and falls back to 0 when both are null.
                    val dynamicId = community?.id ?: comment?.community_id ?: 0
                    DynamicDetailActivity.start(this, dynamicId)
                }
            }
        }
        swipeRefreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the next showReplyList replace the list instead of appending to
            // it.
            pageNum = 1
            requestReplies()
        }
    }

    private fun initRecyclerView() {
        recyclerView_common.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_f2f2f2))
        recyclerView_common.layoutManager = LinearLayoutManager(this)
        //回复适配器对象
        replayMeAdapter = ReplyAdapter(null)
        recyclerView_common.adapter = replayMeAdapter
    }

}
