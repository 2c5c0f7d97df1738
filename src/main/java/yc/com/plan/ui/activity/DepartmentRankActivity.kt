/*
 * Shows one department's points ranking for a chosen month. resetLoad reads the intent extras and
 * works out the default month. It then sets up the list and listeners and asks
 * DepartmentRankPresenter for department info and the ranking. The presenter answers through
 * showDepartmentInfo, showIntegrals or onError. selectedYear and selectedMonth are shared by the
 * month picker, pull-to-refresh and the network-error retry, and each of these reloads through
 * loadRank. showIntegrals also finds the logged-in user's own row and passes it and its rank to
 * the view model that drives the header.
 */
package yc.com.plan.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import app.databinding2.MineFragmentBinding3
import app.ui.adapter.IntegralRankAdapter
import app.ui.util.DensityUtils
import app.ui.util.clickWithInterval
import app.view.IntegralView
import app.viewmodel.IntegralViewModel
import kotlinx.android.synthetic.main.activity_department_rank.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.DepartmentInfoWrapper
import yc.com.plan.model.bean.IntegralInfo
import yc.com.plan.presenter.DepartmentRankPresenter
import yc.com.plan.utils.UserInfoManager
import java.util.Calendar

class DepartmentRankActivity : BaseActivity<MineFragmentBinding3, DepartmentRankPresenter>(), IntegralView {
    /**
     * Read from the "depid" extra, or 0 when it is absent; it is used both to request the ranking
     * and to pick this department's name out of the department list.
     */
    private var departmentId = 0
    private var isManage = false
    /**
     * currentYear and currentMonth are fixed once in resetLoad and are the upper bound for any
     * picked month; the selected pair is what loadRank sends.
     */
    private var currentYear = 0
    private var currentMonth = 0
    private var selectedYear = 0
    private var selectedMonth = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_department_rank
    }

    private lateinit var deptRankViewModel: IntegralViewModel
    private lateinit var departmentRankAdapter: IntegralRankAdapter

    override fun resetLoad() {
        setTitle("部门排行榜")
        departmentId = intent.getIntExtra("depid", 0)
        isManage = intent.getBooleanExtra("isManage", false)
        // A value of 0 means no month was passed, so the month before the current one is used.
        val preMonth = intent.getIntExtra("rankMonth", 0)
        deptRankViewModel = ViewModelProvider(this).get(IntegralViewModel::class.java)
        mDataBinding.setViewModel(deptRankViewModel)
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_aa41587D))
        // Turned on before the first load and turned off again in showIntegrals or onError.
        swipeRefreshLayout.isRefreshing = true
        val calendar = Calendar.getInstance()
        currentYear = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        currentMonth = calendar[Calendar.MONTH] + 1
        selectedYear = currentYear
        // A passed rankMonth is always paired with the current year; without one, March gives
        // February, and January gives 0, which the branch below handles.
        selectedMonth = if (preMonth == 0) currentMonth - 1 else preMonth
        if (selectedMonth == 0) {
            // 一月时上个月属于上一年
            selectedYear = currentYear - 1
            selectedMonth = 12
        }
        tv_month_value.text = formatYearMonth(selectedYear, selectedMonth)

        // The adapter must exist before initListeners registers its item click listener, so this
        // order matters.
        initRecyclerView()
        initListeners()
        loadDepartmentInfo()//获取部门信息
        loadRank()
    }


    private fun initRecyclerView() {
        recyclerView_common.let { rv ->
            rv.layoutManager = LinearLayoutManager(this)
            departmentRankAdapter = IntegralRankAdapter(null)
            rv.adapter = departmentRankAdapter
        }
    }

    private fun initListeners() {
        tv_month_value.clickWithInterval { showMonthPicker(it) }
        swipeRefreshLayout.setOnRefreshListener {
            loadRank()
        }
        // Only managers can open a member's detail; the uid and username come from the row at the
        // tapped position.
        departmentRankAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转到积分详情
            if (isManage) {
                val integralInfo = departmentRankAdapter.getItem(position)
                IntegralDetailActivity.start(this, true, integralInfo.uid, integralInfo.username)
            }
        }
    }

    private fun formatYearMonth(year: Int, month: Int): String {
        return String.format(getString(R.string.year_month), year, month)
    }

    /**
     * 只支持到当前月份及之前
     */
    private fun isBeforeOrEqualNow(year: Int, month: Int): Boolean {
        // Any later year is rejected, and any earlier year accepts every month; in the current
        // year the month must not exceed currentMonth, so with currentMonth 5, month 5 passes and
        // month 6 fails.
        if (year > currentYear) {
            return false
        }
        return year != currentYear || month <= currentMonth
    }

    private fun showMonthPicker(textView: TextView) {
        DatePicker(this).apply {
            // The wheels allow years up to 2050, so future months are filtered here; a valid pick
            // updates the label and the selection together before reloading.
            setOnDatePickedListener { yearStr, monthStr, dayStr ->
                if (!isBeforeOrEqualNow(yearStr, monthStr)) {
                    showToast("选择的年月份不对")
                } else {
                    textView.text = formatYearMonth(yearStr, monthStr)
                    selectedYear = yearStr
                    selectedMonth = monthStr
                    loadRank()
                }
            }
            wheelLayout.setDateMode(1)
            // Lower bound January 2019; the wheel opens on the currently selected month.
            wheelLayout.setRange(
                DateEntity.target(2019, 1, 1),
                DateEntity.target(2050, 1, 1),
                DateEntity.target(selectedYear, selectedMonth, 1)
            )
            wheelLayout.setDateFormatter(UnitDateFormatter())
            okView.setTextColor(Color.parseColor("#007AFF"))
            okView.text = "确认"
            okView.textSize = 12f
            cancelView.setTextColor(Color.parseColor("#007AFF"))
            cancelView.textSize = 12f

            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Header height is 38dp, converted to pixels for this activity.
            layoutParams.height = DensityUtils.dp2px(this@DepartmentRankActivity, 38f)
            headerView.layoutParams = layoutParams
            headerView.setBackgroundColor(ContextCompat.getColor(this@DepartmentRankActivity, R.color.color_EFEFF4))
            show()
        }
    }

    /**
     * 获取部门信息
     */
    private fun loadDepartmentInfo() {
        (presenter as DepartmentRankPresenter).loadDeptIndex(null)

    }


    /**
     * The month is sent as "year-month" without zero padding, so month 3 is sent as "3", not "03".
     */
    private fun loadRank() {
        (presenter as DepartmentRankPresenter).loadDeptList(departmentId, "$selectedYear-$selectedMonth")
    }


    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        // On code -1 the list is emptied and a network-error view is shown whose retry calls
        // loadRank again; other codes keep the current rows.
        if (code == -1) {
            departmentRankAdapter.setList(null)
            departmentRankAdapter.setEmptyView(createNetErrorView { loadRank() })
        }
        // The refresh indicator is stopped for every error code.
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onFinish() {
        super.onFinish()
    }


    /**
     * 显示部门排行榜
     */
    override fun showIntegrals(list: MutableList<IntegralInfo>?) {
        // With no rows, the header still shows the logged-in user's name and avatar with 0 points
        // and rank "0".
        if (list == null || list.isEmpty()) {
            departmentRankAdapter.setList(null)
            departmentRankAdapter.setEmptyView(createEmptyView("暂无当月排行榜数据"))

            val tempItem = IntegralInfo()
            tempItem.username = UserInfoManager.instance.getUserInfo()?.name
            tempItem.allpoint = 0.0
            tempItem.avatar = UserInfoManager.instance.getUserInfo()?.avatar
            deptRankViewModel.setIntegralInfo(tempItem)
            deptRankViewModel.setRank("0")
        } else {
            departmentRankAdapter.setList(list)

            // Linear scan comparing each row's username with the logged-in name; the first match
            // wins and the rank is 1-based, so a match at index 2 gives rank 3. With no match, me
            // stays null and the rank is "0".
            var me: IntegralInfo? = null
            var myRank = 0
            list.let {
                val iterator: MutableIterator<IntegralInfo> = list.iterator()
                val userInfo = UserInfoManager.instance.getUserInfo()
                var index = 0
                while (iterator.hasNext()) {
                    val item: IntegralInfo = iterator.next()
                    if (item.username == userInfo?.name) {
                        me = item
                        myRank = index + 1
                        break
                    }
                    index++
                }
            }
            deptRankViewModel.setRank(myRank.toString())
            deptRankViewModel.setIntegralInfo(me)
        }

        // The own-rank area is revealed after the first result in either branch.
        tv_my_rank_score.visibility = View.VISIBLE

        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }


    /**
     * 部门信息
     */
    override fun showDepartmentInfo(data: DepartmentInfoWrapper?) {
        if (data != null)
            // The name label is shown only when an entry's depid equals departmentId; with no
            // match or null data it is left as it is.
            for (item in data.list) {
                if (item.depid == departmentId) {
                    tv_department_name.visibility = View.VISIBLE
                    tv_department_name.text = item.depname
                    break
                }
            }
    }

    override fun createPresenter(): DepartmentRankPresenter {
        // The activity serves as both the context and the IntegralView that receives results.
        return DepartmentRankPresenter(this, this)
    }
}
