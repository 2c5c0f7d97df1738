/*
 * Shows the praises the user has received as a paged list loaded through PraiseInfoPresenter.
 * resetLoad sets up the refresh spinner, recycler view and listeners, then asks for the first
 * page. The presenter answers through showReplies or onError. The page field is state shared by
 * all of them: pull-to-refresh sets it back to 1, showReplies moves it on after a full page, and
 * both callbacks read it to choose between replacing the list and appending to it.
 */
package yc.com.plan.ui.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import kotlinx.android.synthetic.main.fragment_common_view.*
import app.databinding2.RefreshListBinding4
import app.ui.adapter.ReplyAdapter2
import app.view.ReplyView
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.ReplyInfo
import yc.com.plan.presenter.PraiseInfoPresenter

/**
 * 用户收到的点赞列表页
 */
class GetPraiseActivity : BaseActivity<RefreshListBinding4, PraiseInfoPresenter>(), ReplyView {
    /**
     * 1-based number of the page requested next. It only grows after a full page arrives, so a
     * failed load-more asks for the same page again.
     */
    private var page = 1
    private lateinit var getPraiseAdapter: ReplyAdapter2

    override fun getLayoutId(): Int = R.layout.fragment_common_view

    override fun resetLoad() {
        setTitle("收到的赞")
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent))
        // The first load shows as a refresh, and each callback turns the spinner off when it
        // finishes.
        swipeRefreshLayout.isRefreshing = true
        hideDivider()
        // Must run before setListeners and loadPraises, because both use the adapter that is only
        // created here.
        initRecyclerView()
        setListeners()
        loadPraises()
    }

    override fun createPresenter(): PraiseInfoPresenter = PraiseInfoPresenter(this, this)

    override fun onError(code: Int, msg: String?) {
        super<ReplyView>.onError(code, msg)
        // 第一页加载失败时显示可重试的视图
        if (code == -1 && page == 1) {
            // Clearing the list lets the retry view show. Retrying asks for page 1 again, since
            // page did not change.
            getPraiseAdapter.setList(null)
            getPraiseAdapter.setEmptyView(createNetErrorView { loadPraises() })
        }
        // Later pages fail through the load-more footer instead, so the loaded items stay on
        // screen.
        if (page > 1) {
            getPraiseAdapter.loadMoreModule.loadMoreFail()
        }
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onFinish() {
        super<ReplyView>.onFinish()
    }

    override fun showReplies(list: MutableList<ReplyInfo>?) {
        // Page 1, whether from the first load or a refresh, replaces the content; any later page
        // is appended.
        if (page == 1) {
            if (list.isNullOrEmpty()) {
                getPraiseAdapter.setList(null)
                getPraiseAdapter.setEmptyView(createEmptyView("暂无收到点赞消息"))
            } else {
                getPraiseAdapter.setList(list)
            }
        } else {
            list?.let { getPraiseAdapter.addData(it) }
        }
        // 15 counts as a full page. For example, 15 items on page 1 make page 2 and keep load-more
        // on, while 9 items or null end load-more and leave page unchanged.
        if (list?.size == 15) {
            getPraiseAdapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            getPraiseAdapter.loadMoreModule.loadMoreEnd()
        }
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    fun loadPraises() {
        (presenter as PraiseInfoPresenter).loadPraiseInfo(page)
    }

    fun setListeners() {
        getPraiseAdapter.loadMoreModule.setOnLoadMoreListener { loadPraises() }
        swipeRefreshLayout.setOnRefreshListener {
            // Going back to 1 makes showReplies replace the list instead of appending.
            page = 1
            loadPraises()
        }
        getPraiseAdapter.setOnItemChildClickListener(
                OnItemChildClickListener { adapter, view, position ->
                    val replyInfo = getPraiseAdapter.getItem(position)
                    when (view.id) {

                        R.id.tv_original -> {
                            // Uses the item's community id, then the comment's community_id, and 0
                            // if both are null.
                            DynamicDetailActivity.start(this@GetPraiseActivity, replyInfo.community?.id
                                    ?: replyInfo.comment?.community_id
                                    ?: 0)
                        }
                    }
                }
        )
    }

    fun initRecyclerView() {
        recyclerView_common.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee))
        recyclerView_common.layoutManager = LinearLayoutManager(this@GetPraiseActivity)
        // Starts empty; items arrive through setList and addData.
        getPraiseAdapter = ReplyAdapter2(null)
        recyclerView_common.adapter = getPraiseAdapter
    }

}
