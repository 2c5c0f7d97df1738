/*
 * Lists the user's coin records in a pull-to-refresh list backed by CoinRecordPresenter. initViews
 * builds the adapter before setupRefresh schedules the first load, because the presenter's
 * callbacks write to coinRecordAdapter. Every load goes through refreshRecords.
 * showExperienceHistory or onError then fills the list or shows an empty or retry view, and stops
 * the spinner.
 */
package yc.com.plan.ui.activity

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.view.ExperienceView
import app.databinding2.RecyclerRefreshBase
import yc.com.plan.ui.adapter.CoinRecordAdapter

import kotlinx.android.synthetic.main.activity_coin_record.*

import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.ExperienceRecordInfo
import yc.com.plan.presenter.CoinRecordPresenter

class CourseCoinRecordActivity :
    BaseActivity<RecyclerRefreshBase, CoinRecordPresenter>(), ExperienceView {

    override fun getLayoutId(): Int {
        return R.layout.activity_coin_record
    }
    private lateinit var coinRecordAdapter: CoinRecordAdapter
    override fun createPresenter(): CoinRecordPresenter {
        return CoinRecordPresenter(this, this)
    }

    override fun initViews() {
        this.setTitle("扬飞币记录")
        tv_tint_title
            .text = HtmlCompat.fromHtml(
            "仅显示最近<font color='#3A84EE'>7</font>天的扬飞币记录",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // Order matters: coinRecordAdapter is lateinit and must exist before the posted load can
        // reach showExperienceHistory or onError.
        setupRecyclerView()
        setupRefresh()

    }

    override fun showExperienceRecords(list: List<ExperienceRecordInfo>?) {


    }

    override fun showExperienceHistory(list: List<ExperienceRecordInfo>?) {
        // A null list and an empty one, for example a reply with 0 records, both clear the data
        // and show the 暂无扬飞币 empty view.
        if (list == null || list.size == 0) {
            coinRecordAdapter.setNewData(null)
            coinRecordAdapter.setEmptyView(createEmptyView("暂无扬飞币"))
        } else {
            coinRecordAdapter.setList(list)
        }
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
    }


    override fun onError(status: Int, err: String?) {
        super<ExperienceView>.onError(status, err)
        // Only status -1 swaps in the network-error view, whose retry callback reloads through
        // refreshRecords; any other status just stops the spinner.
        if (status == -1) {
            coinRecordAdapter.setEmptyView(createNetErrorView {
                refreshRecords()
            })
        }
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
    }

    override fun onFinish() {
        super<ExperienceView>.onFinish()
    }

    fun setupRefresh() {
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.blue
            )
        )
        // The spinner starts on because the first load is posted below rather than started by a
        // pull.
        swipeRefreshLayout.isRefreshing = true
        swipeRefreshLayout.setOnRefreshListener {
            refreshRecords()
        }
        // Posting defers the first load until the message queue runs it, after initViews has
        // returned.
        swipeRefreshLayout.post {
            refreshRecords()
        }
    }


    private fun refreshRecords() {
        (presenter as CoinRecordPresenter).loadCoinRecord()
    }

    fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView_record.layoutManager = linearLayoutManager
        coinRecordAdapter = CoinRecordAdapter(null)
        recyclerView_record.adapter = coinRecordAdapter
    }

}
