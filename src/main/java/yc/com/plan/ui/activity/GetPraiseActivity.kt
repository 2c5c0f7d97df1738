package yc.com.plan.ui.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import d.b.a.d.a.e.b_2
import kotlinx.android.synthetic.main.refresh_list_layout.*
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
    private var page = 1
    private lateinit var getPraiseAdapter: ReplyAdapter2

    override fun getLayoutId(): Int = R.layout.refresh_list_layout

    override fun resetLoad() {
        setPageTitle("收到的赞")
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent))
        swipeRefreshLayout.isRefreshing = true
        hideDivider()
        initRecyclerView()
        setListeners()
        loadPraises()
    }

    override fun createPresenter(): PraiseInfoPresenter = PraiseInfoPresenter(this, this)

    override fun onError(code: Int, msg: String?) {
        super<ReplyView>.onError(code, msg)
        // 第一页加载失败时显示可重试的视图
        if (code == -1 && page == 1) {
            getPraiseAdapter.b0(null)
            getPraiseAdapter.Y(createNetErrorView { loadPraises() })
        }
        if (swipeRefreshLayout.l()) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onFinish() {
        super<ReplyView>.onFinish()
    }

    override fun showReplies(list: MutableList<ReplyInfo>?) {
        // page still holds the page that was just requested, because it only advances below, after
        // a full result.
        if (page == 1) {
            if (list.isNullOrEmpty()) {
                getPraiseAdapter.b0(null)
                getPraiseAdapter.Y(createEmptyView("暂无收到点赞消息"))
            } else {
                getPraiseAdapter.b0(list)
            }
        } else {
            list?.let { getPraiseAdapter.e(it) }
        }
        // Fifteen items means a full page, so more may exist and the page number advances only
        // then. A shorter or null list ends paging. For example, 15 items from page 1 make the
        // next load ask for page 2.
        if (list?.size == 15) {
            getPraiseAdapter.D().p()
            page++
        } else {
            getPraiseAdapter.D().r()
        }
        if (swipeRefreshLayout.l()) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    fun loadPraises() {
        (presenter as PraiseInfoPresenter).loadPraiseInfo(page)
    }

    fun setListeners() {
        getPraiseAdapter.D().v { loadPraises() }
        swipeRefreshLayout.setOnRefreshListener {
            // Refresh restarts from page 1, so showReplies replaces the list instead of appending
            // to it.
            page = 1
            loadPraises()
        }
        getPraiseAdapter.d0(
                b_2 { adapter, view, position ->
                    val replyInfo = getPraiseAdapter.B(position)
                    when (view.id) {

                        R.id.mtv_content -> {
                            // Uses the comment's community_id when the item has no community, and
                            // 0 when neither is present.
                            DynamicDetailActivity.launch(this@GetPraiseActivity, replyInfo.community?.id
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
        getPraiseAdapter = ReplyAdapter2(null)
        recyclerView_common.adapter = getPraiseAdapter
    }

}
