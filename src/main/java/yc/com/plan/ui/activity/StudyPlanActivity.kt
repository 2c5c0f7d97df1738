/*
 * Shows the current user's study courses in a pull-to-refresh list and reloads them from
 * StudyPlanPresenter on every resume and on every swipe. The presenter reports back through the
 * StudyRecordView callbacks showStudyList, onError and onFinish. resetLoad must run before those
 * callbacks because it creates studyAdapter. Changes to a course's collect count arrive on the
 * LiveDataBus key "collect_section_state" and are applied to the matching row in place, without a
 * reload.
 */
package yc.com.plan.ui.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_study_plan.*
import app.databinding2.RecyclerRefreshBaseBinding
import app.ui.adapter.StudyListAdapter
import app.view.StudyRecordView
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CollectGroupInfo
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.presenter.StudyPlanPresenter
import yc.com.plan.utils.UserInfoManager

class StudyPlanActivity : BaseActivity<RecyclerRefreshBaseBinding, StudyPlanPresenter>(), StudyRecordView {
    private lateinit var studyAdapter: StudyListAdapter

    override fun getLayoutId() = R.layout.activity_study_plan

    override fun resetLoad() {
        setTitle("学习进度")
        // The spinner is started before the first load that onResume triggers; showStudyList or
        // onError turns it off again.
        sflPlan.isRefreshing = true
        sflPlan.setColorSchemeColors(resources.getColor(R.color.c_459bff))
        sflPlan.setOnRefreshListener {
            loadData()
        }
        initAdapter()
        // StudyProgressDetailActivity posts to this same key when a course's collect state
        // toggles; this activity is passed as the lifecycle owner.
        LiveDataBus.instance.getUnPeekLiveData("collect_section_state", CollectGroupInfo::class.java).observeEvent(this, Observer<CollectGroupInfo> {
            updateCollectState(it)
        })
    }

    override fun onError(errno: Int, errmsg: String) {
        StudyRecordView.StudyRecordViewDefaults.dispatchError(this, errno, errmsg)
        // Only errno -1 swaps in the network-error view, whose click reruns loadData; other errors
        // leave the current list or empty view as it is.
        if (errno == -1) {
            studyAdapter.setEmptyView(createNetErrorView { loadData() })
        }
        if (sflPlan.isRefreshing) {
            sflPlan.isRefreshing = false
        }
    }

    override fun onFinish() {
        StudyRecordView.StudyRecordViewDefaults.dispatchFinish(this)
    }

    override fun showStudyList(list: MutableList<StudyInfo>?) {
        sflPlan.isRefreshing = false
        // A null list and an empty list are handled alike: the adapter is cleared and the "no
        // courses" empty view is shown.
        if (list.isNullOrEmpty()) {
            studyAdapter.setList(null)
            studyAdapter.setEmptyView(createEmptyView("暂无相关课程"))
        } else {
            studyAdapter.setList(list)
        }
    }

    private fun loadData() {
        val userId = UserInfoManager.instance.getUserId()
        (presenter as StudyPlanPresenter).loadPlan(userId)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun createPresenter(): StudyPlanPresenter? {
        return StudyPlanPresenter(this, this)
    }

    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        rvPlan.layoutManager = (linearLayoutManager)
        studyAdapter = StudyListAdapter(null)
        rvPlan.adapter = studyAdapter
        studyAdapter.setOnItemClickListener { adapter, view, position ->
            val studyInfo = studyAdapter.getItem(position)
            StudyProgressDetailActivity.launch(this, studyInfo.id.toString())
        }
    }

    // 同步列表中对应课程的收藏数量
    private fun updateCollectState(collectInfo: CollectGroupInfo) {
        // position counts rows in data order, so it equals the adapter index passed to
        // updateCollectCount.
        var position = 0
        studyAdapter.data.forEach {
            // An empty studyId matches no row, so that event changes nothing.
            if (collectInfo.studyId.isNotEmpty() && collectInfo.studyId == it.id.toString()) {
                // collect 0 means the course was uncollected, so the count drops by one; any other
                // value adds one, e.g. 5 becomes 6 when collect is 1.
                it.collect_num = if (collectInfo.collect == 0) it.collect_num - 1 else it.collect_num + 1
                studyAdapter.updateCollectCount(position, it.collect_num)
            }
            position++
        }
    }
}
