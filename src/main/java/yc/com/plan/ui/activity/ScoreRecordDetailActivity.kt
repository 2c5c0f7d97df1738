/*
 * Shows score records for an inclusive year-month range and lets the user revoke single entries.
 * The range defaults to the previous month through the current month. It is held in four start/end
 * fields that the month pickers check and update. Each change, and each pull-to-refresh, sends
 * both ends as formatted strings to the presenter through requestData. The presenter answers
 * through showIntegralDetails, onError and onScoreRevoked. A revoke starts from an adapter item
 * action, goes through a confirmation dialog kept in a field, and ends in onScoreRevoked, which
 * edits the tapped group in place and closes that dialog.
 */
package yc.com.plan.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import kotlinx.android.synthetic.main.activity_integral_detail.*
import app.databinding2.RefreshListBinding3
import app.ui.adapter.IntegralDetailAdapter
import app.ui.util.DensityUtils
import app.ui.util.SpaceItemDecoration
import app.ui.util.clickWithTrigger
import app.view.IntegralDetailView
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.IntegralDetailInfo
import yc.com.plan.model.bean.IntegralDetailInfoWrapper
import yc.com.plan.presenter.ScoreRecordPresenter
import yc.com.plan.ui.dialog.ExitExamFragment
import java.util.Calendar

class ScoreRecordDetailActivity : BaseActivity<RefreshListBinding3, ScoreRecordPresenter>(),
    IntegralDetailView {
    private lateinit var integralDetailAdapter: IntegralDetailAdapter
    private var exitExamFragment: ExitExamFragment? = null

    /**
     * Months here are 1-based because MONTH from Calendar is shifted by one. The current year and
     * month are captured once and act as the upper limit for both pickers.
     */
    private var currentYear: Int = 0
    private var currentMonth: Int = 0
    /**
     * The range is inclusive, and the pickers keep start no later than end.
     */
    private var startYear: Int = 0
    private var startMonth: Int = 0
    private var endYear: Int = 0
    private var endMonth: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_detail
    }

    override fun initViews() {
        setTitle("评分记录")
        swipeRefreshLayout.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary))
        // The indicator is switched on before the first load and is cleared by showIntegralDetails
        // or onError.
        swipeRefreshLayout.isRefreshing = true
        val calendar: Calendar = Calendar.getInstance()
        currentYear = calendar.get(Calendar.YEAR)
        startYear = currentYear
        endYear = currentYear
        currentMonth = calendar.get(Calendar.MONTH) + 1
        // When the current month is 3, this gives a start of month 2 of the same year. When it is
        // 1, the check below moves the start to month 12 of the previous year.
        startMonth = currentMonth - 1
        endMonth = currentMonth
        // 一月时起始月份取上一年十二月
        if (startMonth == 0) {
            startYear = currentYear - 1
            startMonth = 12
        }

        tv_start_month.text = formatYearMonth(startYear, startMonth)
        tv_end_month.text = formatYearMonth(endYear, endMonth)

        // initRecyclerView must come first, because bindListeners sets a listener on the lateinit
        // adapter. Reading the adapter before it is assigned throws
        // UninitializedPropertyAccessException.
        initRecyclerView()
        bindListeners()
        requestData()
    }

    override fun createPresenter(): ScoreRecordPresenter = ScoreRecordPresenter(this, this)

    private fun requestData() {
        (presenter as ScoreRecordPresenter).loadScoreRecords(
            formatYearMonth(startYear, startMonth),
            formatYearMonth(endYear, endMonth)
        )
    }

    /**
     * Uses the year_month string resource as a format pattern and passes year, then month. The
     * same text fills the labels and the presenter request.
     */
    private fun formatYearMonth(year: Int, month: Int): String {
        return String.format(getString(R.string.year_month), year, month)
    }

    private fun bindListeners() {
        // Both labels open the same picker. The view passed in decides which end of the range the
        // picked value updates.
        tv_start_month.clickWithTrigger { showMonthPicker(it) }
        tv_end_month.clickWithTrigger { showMonthPicker(it) }
        integralDetailAdapter.listener = object : IntegralDetailAdapter.OnItemActionListener {
            override fun onItemAction(groupPosition: Int, itemPosition: Int, info: IntegralDetailInfo) {
                // The latest dialog is kept in a field so onScoreRevoked can dismiss it after the
                // revoke.
                exitExamFragment = ExitExamFragment(
                    "撤销这次评分数据（无法恢复）",
                    "取消",
                    "确定"
                )
                exitExamFragment?.setExitListener(object : ExitExamFragment.ExitListener {
                    // The dialog stays open here. It is closed only by onScoreRevoked once the
                    // revoke succeeds.
                    override fun onConfirm(view: View) {
                        (presenter as ScoreRecordPresenter).revokeScore(info.id, groupPosition, itemPosition)
                    }

                    override fun onCancel(view: View) {
                        exitExamFragment?.dismiss()
                    }
                })
                exitExamFragment?.show(supportFragmentManager, "")
            }
        }
        swipeRefreshLayout.setOnRefreshListener { requestData() }
    }

    private fun initRecyclerView() {
        recyclerView_integral_detail.layoutManager = LinearLayoutManager(this)
        // The list starts with no data until showIntegralDetails fills it.
        integralDetailAdapter = IntegralDetailAdapter(null, true)
        recyclerView_integral_detail.adapter = integralDetailAdapter
        recyclerView_integral_detail.addItemDecoration(SpaceItemDecoration(bottom = 10))
    }

    /**
     * A pick goes through two checks. It must not be after the current month, and it must not
     * cross the other end of the range. If either check fails, a toast is shown and neither the
     * fields, the label nor the data change. For example, with the end at month 5 of year Y,
     * picking month 6 of year Y as the start fails the second check.
     */
    private fun showMonthPicker(monthView: TextView) {
        val picker = DatePicker(this)
        picker.setOnDatePickedListener(object : OnDatePickedListener {
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                if (!isYearMonthNotAfter(year, month, currentYear, currentMonth)) {
                    showToast("选择年月份不对")
                    return
                }
                if (monthView == tv_start_month) {
                    if (!isYearMonthNotAfter(year, month, endYear, endMonth)) {
                        showToast("开始年月份不能大于结束年月份")
                        return
                    }
                    startYear = year
                    startMonth = month
                } else if (monthView == tv_end_month) {
                    // The arguments are in the opposite order here so the stored start is compared
                    // as the earlier value against the newly picked end.
                    if (!isYearMonthNotAfter(startYear, startMonth, year, month)) {
                        showToast("结束年月份不能小于开始年月份")
                        return
                    }
                    endYear = year
                    endMonth = month
                }
                monthView.text = formatYearMonth(year, month)
                requestData()
            }
        })
        picker.wheelLayout.setDateMode(1)
        // The picker opens on the stored value of the tapped end, with the day fixed to 1.
        val year = if (monthView == tv_start_month) startYear else endYear
        val month = if (monthView == tv_start_month) startMonth else endMonth
        val selected = DateEntity.target(year, month, 1)
        picker.wheelLayout.setRange(
            DateEntity.target(2019, 1, 1),
            DateEntity.target(2050, 1, 1),
            selected
        )
        picker.wheelLayout.setDateFormatter(UnitDateFormatter())
        picker.okView.setTextColor(Color.parseColor("#007AFF"))
        picker.okView.text = "确认"
        picker.okView.textSize = 12f
        picker.cancelView.setTextColor(Color.parseColor("#007AFF"))
        picker.cancelView.textSize = 12f
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.height = DensityUtils.dp2px(this, 38f)
        picker.headerView.layoutParams = layoutParams
        picker.headerView
            .setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_bg_transparent))
        picker.show()
    }


    /**
     * Returns true when the first year-month is the same as or earlier than the second. For (2023,
     * 12) against (2024, 1) the years differ and the first is smaller, so it is true. For (2024,
     * 3) against (2024, 2) the years match and 3 > 2, so it is false.
     */
    private fun isYearMonthNotAfter(
        firstYear: Int,
        firstMonth: Int,
        secondYear: Int,
        secondMonth: Int
    ): Boolean {
        if (firstYear > secondYear) {
            return false
        }
        return firstYear != secondYear || firstMonth <= secondMonth
    }

    /**
     * The positions are the ones onConfirm passed to revokeScore. The group wrapper is edited in
     * place, and only its row is rebound. The dismiss call closes whichever dialog was created
     * last.
     */
    override fun onScoreRevoked(position: Int, childPosition: Int) {
        showToast("撤销成功")
        val infoWrapper: IntegralDetailInfoWrapper =
            integralDetailAdapter.getItem(position) as IntegralDetailInfoWrapper
        if (infoWrapper.list.isNotEmpty()) {
            infoWrapper.list.removeAt(childPosition)
        }
        integralDetailAdapter.notifyItemChanged(position)
        exitExamFragment?.dismiss()
    }


    /**
     * A null list and an empty list are handled the same way: the adapter is cleared and the empty
     * view is shown. The refresh indicator stops in both branches.
     */
    override fun showIntegralDetails(list: MutableList<IntegralDetailInfoWrapper>?) {
        if (list == null || list.isEmpty()) {
            integralDetailAdapter.setList(null)
            integralDetailAdapter.setEmptyView(createEmptyView("暂无评分记录"))
        } else {
            integralDetailAdapter.setList(list)
        }
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onError(code: Int, msg: String?) {
        // The default handling from IntegralDetailView runs first. Only code -1 clears the list,
        // so other errors leave the current rows on screen.
        super<IntegralDetailView>.onError(code, msg)
        if (code == -1) {
            integralDetailAdapter.setList(null)
            integralDetailAdapter.setEmptyView(createEmptyView("暂无评分记录"))
        }
        // 下拉刷新结束
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Status messages from the presenter are shown only as a toast.
     */
    override fun showStatus(msg: String?) {
        showToast(msg)
    }
}
