/*
 * Lets the user pick employees from a list and hands the picks back to the caller as the result.
 * The caller launches it with `start`, and `resetLoad` reads the optional index id and asks
 * `ScoreMangePresenter.loadIndexUsers` for the list. The presenter answers through
 * `showDepartments` or `showDepartmentTree`, which fill the adapter and stop the refresh spinner.
 * Tapping a row flips its `select` flag and adds it to or removes it from `selectedDepartments`.
 * The right title button returns that list under "userInfos" with `RESULT_OK`.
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
import app.ui.adapter.DepartmentAdapter
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.AchievementIndexInfo
import yc.com.plan.model.bean.DepartmentInfo
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.presenter.ScoreMangePresenter

class EmpOptionActivity :
    BaseActivity<RefreshListBinding4, ScoreMangePresenter>(),
    AchievementView {

    /**
     * Built in `setupRecyclerView`, which must run before `setupListeners` because the listeners
     * use it.
     */
    private lateinit var empOptionAdapter: DepartmentAdapter
    /**
     * Null when the caller gave no index; it is passed unchanged to `loadIndexUsers`.
     */
    private var indexId: Int? = null

    /**
     * Rows the user has toggled on, kept in tap order, and sent back as the result.
     */
    private var selectedDepartments: MutableList<DepartmentInfo> = mutableListOf()

    companion object {
        // Launches only when `context` is an `Activity`; for a null or non-activity context
        // nothing happens.
        fun start(context: Context?, indexId: Int?, requestCode: Int) {
            val intent = Intent(context, EmpOptionActivity::class.java)
            intent.putExtra("indexid", indexId)
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_view
    }

    override fun createPresenter(): ScoreMangePresenter {
        return ScoreMangePresenter(this, this)
    }

    override fun resetLoad() {
        setTitle("选择员工")
        // The default -1 stands for a missing extra and is turned into null below.
        indexId = intent.getIntExtra("indexid", -1)
        // -1 means no index was passed in
        if (indexId == -1) {
            indexId = null
        }
        setRightTextNormal("选择")

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        // The spinner shows before the first load and is cleared by `showDepartments`,
        // `showDepartmentTree` or `onError`.
        swipeRefreshLayout.isRefreshing = true

        // The adapter must exist before the listeners are attached to it.
        setupRecyclerView()
        setupListeners()
        loadDepartments()
    }

    private fun loadDepartments() {
        (presenter as ScoreMangePresenter).loadIndexUsers(indexId, null)
    }

    private fun setupListeners() {
        swipeRefreshLayout.setOnRefreshListener {
            loadDepartments()
        }
        // Each tap flips the row's `select` flag and mirrors the change in `selectedDepartments`,
        // so a second tap on the same row undoes the first.
        empOptionAdapter.setOnItemClickListener { adapter, view, position ->
            val item = empOptionAdapter.getItem(position)
            item.select = !item.select

            // Membership is checked by id, but removal uses the item object itself.
            if (containsDepartment(item.id)) {
                selectedDepartments.remove(item)
            } else {
                selectedDepartments.add(item)
            }
            // 更新选中状态
            empOptionAdapter.notifyItemChanged(position)
        }


        tv_right_name.clickWithTrigger {
            if (selectedDepartments.isEmpty()) {
                showToast("请选择员工")
                return@clickWithTrigger
            }
            val intent = Intent()
            // The picks go back as an array of `DepartmentInfo`.
            intent.putExtra("userInfos", selectedDepartments.toTypedArray())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun setupRecyclerView() {
        recyclerView_common.setBackgroundColor(ContextCompat.getColor(this,R.color.c_F5F5F5))
        recyclerView_common.layoutManager = LinearLayoutManager(this)
        empOptionAdapter = DepartmentAdapter(null)
        recyclerView_common.adapter = empOptionAdapter
    }

    /**
     * The flat list and the tree are handled the same way: the adapter's data is replaced and any
     * running refresh is ended.
     */
    override fun showDepartments(departmentInfos: MutableList<DepartmentInfo>) {
        empOptionAdapter.setNewInstance(departmentInfos)
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showDepartmentTree(departmentInfos: MutableList<DepartmentInfo>) {
        empOptionAdapter.setNewInstance(departmentInfos)
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * These `AchievementView` callbacks do nothing here.
     */
    override fun showAchievements(achievementIndices: MutableList<AchievementIndexInfo>) {

    }

    override fun onManifestationMarked() {

    }

    /**
     * Linear scan over the current picks.
     */
    private fun containsDepartment(id: Int): Boolean {
        return selectedDepartments.any { it.id == id }
    }

    override fun onAchievementMarked() {

    }

    override fun showTip(s: String?) {

    }

    /**
     * On code -1 the list is cleared and an empty view is shown; the spinner is stopped for every
     * error code.
     */
    override fun onError(code: Int, msg: String?) {
        super<AchievementView>.onError(code, msg)
        if (code == -1) {
            empOptionAdapter.setNewInstance(null)
            empOptionAdapter.setEmptyView(createEmptyView())
        }
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onFinish() {
        super<AchievementView>.onFinish()
    }

    override fun showDynamicUpload(dynamicUploadInfo: DynamicUploadInfo?) {

    }
}
