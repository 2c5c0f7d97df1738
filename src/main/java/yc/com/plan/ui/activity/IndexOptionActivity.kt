/*
 * Shows a pull-to-refresh list of departments that the presenter loads for a department id passed
 * in the launching intent, and hands the tapped entry back to the caller. resetLoad reads the id,
 * builds the list, wires the listeners and starts the first load. The presenter answers through
 * the view callbacks, which fill the adapter or show an empty view and then stop the refresh
 * spinner. The right-hand title button returns the selection as an activity result, so callers
 * should open this screen with start() and a request code.
 */
package yc.com.plan.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.fragment_common_view.*
import kotlinx.android.synthetic.main.activity_base.tv_right_name

import app.view.AchievementView
import app.databinding2.RefreshListBinding4
import app.ui.adapter.DepartmentAdapter2
import app.ui.util.clickWithInterval

import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.AchievementIndexInfo
import yc.com.plan.model.bean.DepartmentInfo
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.presenter.ScoreMangePresenter

class IndexOptionActivity : BaseActivity<RefreshListBinding4, ScoreMangePresenter>(), AchievementView {
    private lateinit var indexOptionAdapter: DepartmentAdapter2
    private var selectedDepartment: DepartmentInfo? = null
    /**
     * Stays -1 when the intent has no "depid" extra, and is passed to the presenter as is.
     */
    private var departmentId = -1


    override fun getLayoutId() = R.layout.fragment_common_view

    override fun resetLoad() {
        departmentId = intent.getIntExtra("depid", -1)
        setTitle("选择指标")
        setRightTextNormal("选择")
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.color0675c7))
        // The spinner is turned on before the first request so that every result or error callback
        // can turn it off.
        swipeRefreshLayout.isRefreshing = true
        // Must run before initListeners, which uses the lateinit adapter created here.
        initRecyclerView()
        initListeners()
        loadIndexOptions()
    }

    fun loadIndexOptions() {
        (presenter as ScoreMangePresenter).loadDepartments(departmentId)
    }

    fun initListeners() {
        swipeRefreshLayout.setOnRefreshListener { loadIndexOptions() }
        indexOptionAdapter.setOnItemClickListener { _, view, i ->
            val data = indexOptionAdapter.getItem(i)
            indexOptionAdapter.showCheckAt(i)
            // Only the last tapped row is kept; a new tap replaces the earlier choice.
            selectedDepartment = data
        }
        tv_right_name.clickWithInterval {
            // With nothing tapped the screen stays open and only shows a warning.
            if (selectedDepartment == null) {
                showToast("请选择部门指标")
                return@clickWithInterval
            }
            val intent = Intent()
            // The caller reads the chosen department from the "departInfo" extra in its activity
            // result.
            intent.putExtra("departInfo", selectedDepartment)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    fun initRecyclerView() {
        recyclerView_common.setBackgroundColor(ContextCompat.getColor(this, R.color.color_background19))
        recyclerView_common.layoutManager = LinearLayoutManager(this)
        indexOptionAdapter = DepartmentAdapter2(null)
        recyclerView_common.adapter = indexOptionAdapter
    }

    override fun createPresenter() = ScoreMangePresenter(this, this)


    override fun onAchievementMarked() {
    }

    override fun onError(i: Int, msg: String?) {
        super.onError(i, msg)
        // Only error code -1 clears the list and shows the empty view; other codes keep the rows
        // already shown.
        if (i == -1) {
            indexOptionAdapter.setList(null)
            indexOptionAdapter.setEmptyView(createEmptyView())
        }
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
    }

    override fun showDepartments(list: MutableList<DepartmentInfo>) {
        indexOptionAdapter.setList(list)
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
    }

    override fun showDepartmentTree(list: MutableList<DepartmentInfo>) {
        indexOptionAdapter.setList(list)
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
    }

    override fun showDynamicUpload(t: DynamicUploadInfo?) {
    }

    override fun showAchievements(list: MutableList<AchievementIndexInfo>?) {
    }

    override fun onManifestationMarked() {
    }

    override fun showTip(masage: String?) {
    }

    companion object {
        fun start(context: Context?, integer: Int?, i: Int) {
            val intent = Intent(context, IndexOptionActivity::class.java)
            intent.putExtra("depid", integer)
            // A null or non-Activity context starts nothing, because only an Activity can receive
            // the result.
            if (context != null && context is Activity) {
                context.startActivityForResult(intent, i)
            }
        }
    }
}
