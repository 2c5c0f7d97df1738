/*
 * Shows the user's subscribed boards as a paged list that supports pull-to-refresh and load-more.
 * The shared `page` field drives every request: page 1 replaces the list, and later pages append
 * to it. A full page of 15 items advances `page`, and any shorter page ends load-more. A
 * "dynamic_subscribe_success" event on the bus, a swipe, or a retry from the error view resets or
 * re-requests. The adapter must exist before listeners are attached.
 */
package yc.com.plan.ui.activity

import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.RefreshListBinding4 as RefreshListBinding
import app.ui.adapter.SubscriptionAdapter
import app.ui.util.clickWithTrigger
import app.view.SubscriptionView
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.SubscriptionInfo
import yc.com.plan.presenter.MySubscribePresenter

/**
 * 我的订阅
 */
class MySubscriptionActivity : BaseActivity<RefreshListBinding, MySubscribePresenter>(),
    SubscriptionView {

    /**
     * Created in initRecyclerView; initListeners and both view callbacks read it, so they must not
     * run before it is set.
     */
    private lateinit var subscriptionAdapter: SubscriptionAdapter

    /**
     * Page number sent with the next request. It only advances after a full page arrives, so a
     * failed load retries the same page.
     */
    private var page = 1

    // Views of the shared refresh list layout
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = findViewById(R.id.swipeRefreshLayout)

    private val recyclerView_common: RecyclerView
        get() = findViewById(R.id.recyclerView_common)

    private val rl_back: RelativeLayout
        get() = findViewById(R.id.rl_back)

    override fun getLayoutId(): Int = R.layout.fragment_common_view

    /**
     * Order matters: initRecyclerView assigns the adapter and fires the first request before
     * initListeners dereferences the adapter.
     */
    override fun resetLoad() {
        setTitle("我的订阅")
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.red))
        swipeRefreshLayout.isRefreshing = true

        // When another screen reports a subscription change, reload from page 1 so the list
        // replaces its contents instead of appending.
        LiveDataBus.instance
            .getUnPeekLiveData("dynamic_subscribe_info", String::class.java)
            .observe(this, Observer {
                if (TextUtils.equals("dynamic_subscribe_success", it)) {
                    page = 1
                    requestSubscriptions()
                }
            })

        initRecyclerView()

        initListeners()
    }

    override fun onError(code: Int, msg: String?) {
        super<SubscriptionView>.onError(code, msg)
        // Only code -1 on the first page swaps the content for a network error view whose retry
        // re-requests the current page.
        if (code == -1) {
            if (page == 1) {
                subscriptionAdapter.setList(null)
                val errorView = createNetErrorView {
                    requestSubscriptions()
                }
                subscriptionAdapter.setEmptyView(errorView)
            }
        }
        // A failed later page keeps already loaded items and lets load-more be retried.
        if (page > 1) subscriptionAdapter.loadMoreModule.loadMoreFail()
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onFinish() {
        super<SubscriptionView>.onFinish()
    }

    /**
     * Example: page 1 with 15 items calls setList, sets loadMoreComplete and moves page to 2; page
     * 2 with 7 items appends, ends load-more and leaves page at 2.
     */
    override fun showSubscriptions(list: List<SubscriptionInfo>?) {
        if (page == 1) {
            if (list.isNullOrEmpty()) {
                subscriptionAdapter.setList(null)
                val emptyView = createEmptyView("暂无订阅板块")
                subscriptionAdapter.setEmptyView(emptyView)
            } else {
                subscriptionAdapter.setList(list)
            }
        } else {
            // A null later page appends nothing and then ends load-more, because its size is not
            // 15.
            list?.let { subscriptionAdapter.addData(it) }
        }

        // A final page of exactly 15 items costs one more request, which returns fewer items and
        // ends load-more.
        if (list?.size == 15) {
            subscriptionAdapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            subscriptionAdapter.loadMoreModule.loadMoreEnd()
        }

        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun createPresenter() = MySubscribePresenter(this, this)

    private fun requestSubscriptions() {
        presenter?.loadSubscribeList(page)
    }

    private fun initListeners() {
        rl_back.clickWithTrigger {
            finish()
        }

        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            requestSubscriptions()
        }

        subscriptionAdapter.loadMoreModule.setOnLoadMoreListener {
            requestSubscriptions()
        }

        subscriptionAdapter.setOnItemClickListener { _, _, position ->
            val forumModule = subscriptionAdapter.getItem(position)
            ModuleDetailActivity.start(this@MySubscriptionActivity, forumModule.forum_id)
        }
    }

    private fun initRecyclerView() {
        recyclerView_common.run {
            setBackgroundColor(ContextCompat.getColor(this@MySubscriptionActivity, R.color.bg_e))
            layoutManager = LinearLayoutManager(this@MySubscriptionActivity)

            // The adapter starts with no data; the first result fills it through
            // showSubscriptions.
            subscriptionAdapter = SubscriptionAdapter(null)
            adapter = subscriptionAdapter
        }

        requestSubscriptions()
    }
}
