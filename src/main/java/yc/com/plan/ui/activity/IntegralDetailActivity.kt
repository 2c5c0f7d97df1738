/*
 * Shows a list of point records filtered by a start and end year-month, taken either for the
 * current user or, in rank mode, for a user passed in the intent. resetLoad reads the launch
 * extras, sets the range to last month through the current month, builds the list and listeners,
 * and then calls loadData. Picking a month in the picker checks it against today and the other
 * bound, stores it, and reloads. The presenter answers through showIntegralDetailList or onError,
 * and both stop the refresh spinner. Months are kept 1-based throughout.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.RefreshListBinding3
import app.ui.adapter.IntegralDetailAdapter
import app.ui.util.DensityUtils
import app.ui.util.SpaceItemDecoration
import app.ui.util.clickWithInterval
import app.view.IntegralDetailListView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import java.util.Calendar
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.IntegralDetailInfoWrapper
import yc.com.plan.presenter.IntegralDetailPresenter

class IntegralDetailActivity : BaseActivity<RefreshListBinding3, IntegralDetailPresenter>(), IntegralDetailListView {
    //布局文件
    override fun getLayoutId(): Int {
        return R.layout.activity_integral_detail
    }

    companion object Launcher {
        /**
         * The extra keys must match the ones resetLoad reads. With a null context the intent is
         * built but never started.
         */
        fun start(context: Context?, rankDetail: Boolean = false, userId: Int = 0, userName: String? = null) {
            val intent = Intent(context, IntegralDetailActivity::class.java)
            intent.putExtra("rankDetail", rankDetail)
            intent.putExtra("user_id", userId)
            intent.putExtra("user_name", userName)
            if (context != null) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Created in initRecyclerView, which resetLoad runs before loadData, so presenter callbacks
     * that touch it must not arrive earlier.
     */
    private lateinit var integralDetailAdapter: IntegralDetailAdapter

    //当前年份
    private var currentYear: Int = 0

    //当前月份
    private var currentMonth: Int = 0

    //开始年份
    private var startYear: Int = 0

    //开始月份
    private var startMonth: Int = 0

    //结束年份
    private var endYear: Int = 0

    //结束月份
    private var endMonth: Int = 0

    /**
     * Selects which presenter call loadData makes. userId is only sent in rank mode.
     */
    private var isRankDetail: Boolean = false
    private var userId: Int? = 0

    /**
     * Fills the year_month string resource with the year and the 1-based month.
     */
    private fun formatYearMonth(year: Int, month: Int): String {
        return String.format(getString(R.string.year_month), year, month)
    }

    private fun showMonthPicker(view: TextView) {
        val picker = DatePicker(this)
        picker.setOnDatePickedListener(object : OnDatePickedListener {
            // A pick is rejected with a toast when it is after the current month, when a start
            // pick is after the end, or when an end pick is before the start. In those cases the
            // fields, the label and the data stay unchanged.
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                //判断当前选择的年月是否大于当前年月
                if (!isYearMonthNotAfter(year, month, currentYear, currentMonth)) {
                    showToast("选择年月份不对")
                    return
                }

                // Which bound is being edited is found by comparing the clicked view with the two
                // labels. Any other view gets only the current-month check.
                if (view == findViewById<TextView>(R.id.tv_start_month)) {
                    //开始时间月份
                    if (!isYearMonthNotAfter(year, month, endYear, endMonth)) {
                        showToast("开始年月份不能大于结束年月份")
                        return
                    } else {
                        startYear = year
                        startMonth = month
                    }
                } else if (view == findViewById<TextView>(R.id.tv_end_month)) {
                    //结束时间月份
                    if (!isYearMonthNotAfter(startYear, startMonth, year, month)) {
                        showToast("结束年月份不能小于开始年月份")
                        return
                    } else {
                        endYear = year
                        endMonth = month
                    }
                }
                // Reached only after the checks pass, so the label and the query always match the
                // stored range.
                view.text = formatYearMonth(year, month)
                loadData()
            }
        })
        //设置日期选择模式
        picker.wheelLayout.setDateMode(1)
        // The wheel opens on the bound being edited, always on day 1 of that month.
        var initYear = 0
        var initMonth = 0
        if (view == findViewById<TextView>(R.id.tv_start_month)) {
            initYear = startYear
            initMonth = startMonth
        } else {
            initYear = endYear
            initMonth = endMonth
        }

        //设置日期范围
        picker.wheelLayout.setRange(DateEntity.target(2019, 1, 1), DateEntity.target(2050, 1, 1),
                DateEntity.target(initYear, initMonth, 1))
        picker.wheelLayout.setDateFormatter(UnitDateFormatter())
        //【确认】【取消】按钮样式

        picker.okView.setTextColor(Color.parseColor("#007AFF"))
        picker.okView.text = "确认"
        picker.okView.setTextSize(12f)
        picker.cancelView.setTextColor(Color.parseColor("#007AFF"))
        picker.cancelView.setTextSize(12f)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.height = DensityUtils.dip2px(this, 38f)
        picker.headerView.layoutParams = params
        picker.headerView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.textColor))
        picker.show()
    }

    /**
     * Returns true when (year, month) is the same as or earlier than (year1, month1). Years are
     * compared first: (Y, 12) against (Y+1, 1) is true, and (Y, 6) against (Y, 5) is false.
     */
    private fun isYearMonthNotAfter(year: Int, month: Int, year1: Int, month1: Int): Boolean {
        if (year > year1) {
            return false
        } else return !(year == year1 && month > month1)
    }

    /**
     * The list goes to the adapter unchanged, even when it is null. The spinner is stopped only if
     * it is showing.
     */
    override fun showIntegralDetailList(list: MutableList<IntegralDetailInfoWrapper>?) {
        integralDetailAdapter.setList(list)
        //隐藏刷新
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.setRefreshing(false)
        }
    }

    override fun createPresenter(): IntegralDetailPresenter {
        return IntegralDetailPresenter(this, this)
    }

    override fun resetLoad() {
        // isRankDetail keeps false when there is no intent, and userId becomes null in that case.
        if (intent != null)
            isRankDetail = intent.getBooleanExtra("rankDetail", false)
        userId = intent?.getIntExtra("user_id", 0)
        val userName = intent?.getStringExtra("user_name")
        // The user name is added to the title only when it is non-empty.
        setTitle(if (!TextUtils.isEmpty(userName))
            "积分明细($userName)" else "积分明细")
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        //设置刷新颜色
        swipeRefreshLayout.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary))
        //显示刷新
        swipeRefreshLayout.setRefreshing(true)

        val calendar = Calendar.getInstance()
        //获取年份
        currentYear = calendar.get(Calendar.YEAR)
        startYear = currentYear
        endYear = currentYear
        // Calendar.MONTH is 0-based, so 1 is added. The start is one month earlier: when the
        // current month is January, startMonth becomes 0 and is changed to December of the
        // previous year.
        currentMonth = calendar.get(Calendar.MONTH) + 1
        startMonth = currentMonth - 1
        //一月时开始月份为上一年十二月
        if (startMonth < 1) {
            startYear -= 1
            startMonth = 12
        }
        endMonth = currentMonth
        findViewById<TextView>(R.id.tv_start_month).text = formatYearMonth(startYear, startMonth)
        findViewById<TextView>(R.id.tv_end_month).text = formatYearMonth(endYear, endMonth)

        //初始化RecycleView
        initRecyclerView()
        //初始化监听器
        initListeners()
        //加载数据
        loadData()

        // Posted so that it runs after layout, when the list's top position has been measured.
        findViewById<RecyclerView>(R.id.recyclerView_integral_detail).post {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView_integral_detail)
            onListTop(recyclerView.top)
        }
    }

    fun onListTop(top: Int) {

    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // The range is sent as "year-month" strings with no zero padding. March, for example,
        // gives "Y-3" and not "Y-03".
        if (!isRankDetail) {
            presenter?.loadIntegralDetail("$startYear-$startMonth", "$endYear-$endMonth")
        } else {
            // userId may be null here if the activity had no intent.
            presenter?.loadIntegralRank(userId, "$startYear-$startMonth", "$endYear-$endMonth")
        }
    }

    /**
     * 初始监听器
     */
    private fun initListeners() {
        // Both labels open the same picker. The clicked label is passed in, and that label decides
        // which bound the pick updates.
        clickWithInterval(findViewById<TextView>(R.id.tv_start_month)) {
            showMonthPicker(it)
        }
        clickWithInterval(findViewById<TextView>(R.id.tv_end_month)) {
            showMonthPicker(it)
        }

        // Pull-to-refresh reloads the range that is stored at that moment.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            loadData()
        }

        findViewById<RecyclerView>(R.id.recyclerView_integral_detail).addOnScrollListener(ScrollListener())
    }

    private class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun onFinish() {
        // A qualified super call picks the listener interface's default onFinish.
        super<IntegralDetailListView>.onFinish()
    }

    override fun onError(code: Int, msg: String?) {
        super<IntegralDetailListView>.onError(code, msg)
        // Only code -1 clears the list and shows the empty message. Other errors keep the items
        // already shown.
        if (code == -1) {
            integralDetailAdapter.setList(null)
            integralDetailAdapter.setEmptyView(createEmptyView("暂无积分数据"))
        }
        //隐藏刷新
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The spinner is stopped for every error, so a failed load does not leave it spinning.
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.setRefreshing(false)
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView_integral_detail).setLayoutManager(LinearLayoutManager(this))
        // The adapter starts with no data. Rows appear once showIntegralDetailList delivers a
        // list.
        integralDetailAdapter = IntegralDetailAdapter(null)
        findViewById<RecyclerView>(R.id.recyclerView_integral_detail).setAdapter(integralDetailAdapter)
        // Adds a bottom gap of 10 after each item.
        findViewById<RecyclerView>(R.id.recyclerView_integral_detail)
                .addItemDecoration(SpaceItemDecoration(bottom = 10))
    }
}
