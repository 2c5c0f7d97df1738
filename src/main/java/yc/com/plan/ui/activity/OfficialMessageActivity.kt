/*
 * Shows official messages as a single, unpaged list with pull-to-refresh. Each result replaces the
 * whole list, with an empty view when there are none. Opening an unread message marks it read in
 * place and posts to the unread-count bus before the detail screen starts. initRecyclerView must
 * run before initListeners because the listener setup uses the adapter.
 */
package yc.com.plan.ui.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.RefreshListBinding4
import app.ui.adapter.MessageAdapter
import app.view.MessageListView
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.MessageInfo
import yc.com.plan.presenter.OfficialMessagePresenter

/**
 * 官方消息
 */
class OfficialMessageActivity : BaseActivity<RefreshListBinding4, OfficialMessagePresenter>(),
    MessageListView {

    private lateinit var messageAdapter: MessageAdapter

    // Views of the shared refresh list layout
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = findViewById(R.id.swipeRefreshLayout)

    private val recyclerView_common: RecyclerView
        get() = findViewById(R.id.recyclerView_common)

    override fun getLayoutId(): Int = R.layout.fragment_common_view

    override fun resetLoad() {
        setTitle("官方消息")

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.red))
        swipeRefreshLayout.isRefreshing = true

        initRecyclerView()

        initListeners()

        requestMessages()
    }

    /**
     * An empty result clears the rows and shows a placeholder; any other result replaces the rows
     * entirely.
     */
    override fun showMessages(list: List<MessageInfo>) {
        if (list.isEmpty()) {
            messageAdapter.setList(null)
            val emptyView = createEmptyView("暂无官方消息")
            messageAdapter.setEmptyView(emptyView)
        } else {
            messageAdapter.setList(list)
        }

        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onError(code: Int, msg: String?) {
        super<MessageListView>.onError(code, msg)
        // Only code -1 shows the network error view, whose retry calls requestMessages again; all
        // errors stop the refresh spinner.
        if (code == -1) {
            messageAdapter.setList(null)
            val errorView = createNetErrorView {
                requestMessages()
            }
            messageAdapter.setEmptyView(errorView)
        }
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onFinish() {
        super<MessageListView>.onFinish()
    }

    override fun createPresenter() = OfficialMessagePresenter(this, this)

    private fun requestMessages() {
        (presenter as OfficialMessagePresenter).loadOfficialMessages()
    }

    private fun initListeners() {
        swipeRefreshLayout.setOnRefreshListener {
            requestMessages()
        }

        messageAdapter.setOnItemClickListener { adapter, _, position ->
            val messageInfo = messageAdapter.getItem(position)
            // Posts 1 only for messages still unread (isRead == 0), so reopening a read message
            // does not post again.
            if (messageInfo.isRead == 0) {
                LiveDataBus.instance
                    .getUnPeekLiveData("unread_message_count", Int::class.java)
                    .setValue(1)
            }
            // Marks the row as read locally and redraws just that row, without refetching the
            // list.
            messageInfo.isRead = 1
            adapter.notifyItemChanged(position)
            AfficheDetailActivity.start(this@OfficialMessageActivity, messageInfo.id)
        }
    }

    /**
     * The adapter starts empty; resetLoad requests the data after this returns.
     */
    private fun initRecyclerView() {
        recyclerView_common.run {
            layoutManager = LinearLayoutManager(this@OfficialMessageActivity)

            messageAdapter = MessageAdapter(null)
            adapter = messageAdapter
        }
    }
}
