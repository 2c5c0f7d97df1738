/*
 * Shows one study course: its cover, title, description and notice, a per-section progress list
 * with exam entry points, and a collect toggle. The cycle id arrives as the "cid" extra that
 * launch puts on the intent. Every onResume passes that id, together with dataLoaded, to
 * StudyCyclePresenter.loadStudyProgress. showStudyCycleDetail fills the header, stores
 * collectState and courseId, and fills the adapter. Collect clicks go to CollectPresenter;
 * onCollectToggled then flips the local state and posts it on "collect_section_state", which the
 * StudyPlanActivity list observes.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.activity_study_progress_detail.*
import app.databinding2.ToolbarCollectBindingBase
import app.ui.util.SpaceItemDecoration
import app.ui.util.clickWithTrigger
import app.view.BarView
import app.view.StudyCycleView
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CollectGroupInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.model.bean.StudyCycleInfo
import yc.com.plan.model.bean.StudyProgressInfo
import yc.com.plan.presenter.CollectPresenter
import yc.com.plan.presenter.StudyCyclePresenter
import yc.com.plan.ui.adapter.StudyProgressAdapter

class StudyProgressDetailActivity : BaseActivity<ToolbarCollectBindingBase, StudyCyclePresenter>(), StudyCycleView, BarView {
    companion object {
        fun launch(context: Context?, cycleId: String?) {
            val intent = Intent(context, StudyProgressDetailActivity::class.java)
            intent.putExtra("cid", cycleId)
            context?.startActivity(intent)
        }
    }

    private lateinit var progressAdapter: StudyProgressAdapter
    private var cycleId: String? = null
    private var collectState: Int = 0
    private var courseId: String? = null
    private var dataLoaded = false
    /**
     * The presenter is built with this activity as context and view. It is registered in resetLoad
     * and removed in onReleaseResources, so those two calls must stay paired.
     */
    private val collectPresenter = CollectPresenter(this, this)
    override fun getLayoutId() = R.layout.activity_study_progress_detail

    override fun resetLoad() {
        // A missing extra leaves cycleId null, and that null is passed on to the presenter as it
        // is.
        cycleId = intent?.getStringExtra("cid")
        addObservers(collectPresenter)
        initRecycler()
        initListeners()
    }

    override fun onReleaseResources() {
        removeObservers(collectPresenter)
    }

    override fun showBarText(text: String) {
        showToast(text)
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    override fun onCollectToggled() {
        // Flips between 1 and 0; any other value read from data.collect becomes 1.
        collectState = if (collectState == 1) 0 else 1
        refreshCollectView()
        // While courseId is still null, i.e. before the details have loaded, the value posted is
        // null.
        LiveDataBus.instance.getUnPeekLiveData(
            "collect_section_state",
            CollectGroupInfo::class.java
        ).value = courseId?.let { CollectGroupInfo(collectState, it) }
    }

    override fun onResume() {
        super.onResume()
        loadCycle()
    }

    override fun createPresenter(): StudyCyclePresenter? {
        return StudyCyclePresenter(this, this@StudyProgressDetailActivity)
    }

    override fun showStudyCycle(data: StudyCycleInfo) {

    }

    override fun showStudyCycleDetail(data: StudyCycleInfo) {

        nestScrollView.visibility = View.VISIBLE

        val info = data.info
        // The server's collect value replaces the locally toggled state on each reload.
        collectState = data.collect
        val section = data.section
        courseId = info?.id?.toString()
        tv_study_title.text = info?.title
        // The course_num format string receives section_num, which is null when info is null.
        tv_study_course_num.text = String.format(getString(R.string.course_num),info?.section_num)
        tv_course_desc.text = info?.desp?.trim()
        tv_course_notice.text = info?.notice?.trim()

        // Glide crops the cover to fill the view and rounds its corners with an 8-pixel radius;
        // the default image is shown both while loading and on failure.
        Glide.with(this)
            .load(info?.cover)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(8)))
            .placeholder(R.mipmap.photo_default_bg)
            .error(R.mipmap.photo_default_bg)
            .into(iv_study_icon)
        refreshCollectView()
        setProgressList(section)
        // Set only after the first detail load succeeds, so later loadCycle calls pass true.
        dataLoaded = true
    }

    private fun loadCycle() {
        (presenter as StudyCyclePresenter).loadStudyProgress(cycleId,dataLoaded)
    }

    private fun initListeners() {
        appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            when ((Math.abs(offset * 1.0f) / appBarLayout.getTotalScrollRange()).toInt()) {
                0 -> {
                    toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255))
                    tv_titles.visibility = View.GONE
                    tv_titles.text = ""
                }
                1 -> {
                    // 折叠状态
                    toolbar.setBackgroundColor(Color.WHITE)
                    tv_titles.visibility = View.VISIBLE
                    tv_titles.text = tv_study_title.text
                }
            }
        })
        progressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val info = progressAdapter.getItem(position)
            when (view.id) {
                R.id.exam_state -> {
                    // The exam button acts only when the section is over and has a test. resit
                    // then picks the result page (0), the make-up exam (1) or the first exam (2).
                    if (info.is_over == 1 && info.test == 1) {
                        //是否考试
                        //是否考试过
                        when(info.resit){
                            0-> {
                                ExamResultTwoDetailActivity.start(this,info.id.toString())
                            }
                            1-> {
                                ExamActivity.start(this, info.id.toString(),"补考")
                            }
                            2-> {
                                ExamActivity.start(this, info.id.toString(),"初考")
                            }
                        }
                    }
                }
                R.id.exam_img -> {
                    // The exam image skips the is_over/test check. resit 0 opens
                    // ExamResultTwoDetailActivity, 1 opens ExamResultDetailActivity, and other
                    // values do nothing.
                    when(info.resit){
                        0-> {
                            ExamResultTwoDetailActivity.start(this,info.id.toString())
                        }
                        1-> {
                            ExamResultDetailActivity.start(this,info.id.toString())
                        }
                    }
                }
                R.id.step -> {
                    val info = progressAdapter.getItem(position)
                    // StudyDetailActivity receives only the id, title and cover, copied from the
                    // progress row.
                    val sectionInfo = SectionInfo()
                    sectionInfo.id = info.id
                    sectionInfo.title = info.title
                    sectionInfo.cover = info.cover
                    StudyDetailActivity.start(this, sectionInfo)
                }
            }
        }
        collectViewProgress.clickWithTrigger {
            val courseIdList = ArrayList<String>()
            // Without a courseId, an empty list is submitted.
            if (courseId!=null){
            courseIdList.add(courseId!!)}
            collectPresenter.submitCollect(courseIdList, null)
            // The view toggles at once, while collectState changes only in onCollectToggled.
            collectViewProgress.toggleCollect()
        }
        rela_back.clickWithTrigger {
            finish()
        }
    }

    private fun initRecycler() {
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView_progress.layoutManager = (linearLayoutManager)
        progressAdapter = StudyProgressAdapter(null)
        recyclerView_progress.adapter = progressAdapter
        // Adds 11 units of bottom spacing under each progress row.
        recyclerView_progress.addItemDecoration(SpaceItemDecoration(bottom = 11))
    }

    fun setProgressList(list: MutableList<StudyProgressInfo>?) {
        // Replaces the whole adapter content with the section list from the latest load.
        progressAdapter.setList(list)
    }

    fun refreshCollectView() {
        // Called after each detail load and each toggle, so the view shows collectState.
        collectViewProgress.setCollectViewState(collectState)
    }
}
