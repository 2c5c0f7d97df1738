/*
 * Shows one study cycle screen. resetLoad reads the "cid" extra, registers the collect presenter
 * as an observer, asks StudyCyclePresenter to load the cycle, and then builds both lists and wires
 * their listeners. When showStudyCycle receives the data, it fills the header views, both lists,
 * studyId and collectState. setSectionList and setRecommendList use the lateinit adapters, so they
 * need initRecyclerViews to have run first. A tap on the collect view sends studyId through
 * CollectPresenter, and onCollectToggled then flips collectState, redraws the indicator and posts
 * the new state on the "collect_section_state" bus.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout

import app.databinding2.AppBarBaseBinding
import app.ui.adapter.StudyListAdapter
import app.ui.adapter.StudyProgressAdapter2
import app.ui.util.SpaceItemDecoration
import app.ui.util.clickWithTrigger
import app.view.BarView
import app.view.StudyCycleView

import kotlinx.android.synthetic.main.activity_study_cycle.*

import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CollectGroupInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.model.bean.StudyCycleInfo
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.model.bean.StudyProgressInfo
import yc.com.plan.presenter.CollectPresenter
import yc.com.plan.presenter.StudyCyclePresenter
import yc.com.rthttplibrary.util.ScreenUtil

class StudyCycleActivity : BaseActivity<AppBarBaseBinding, StudyCyclePresenter>(), StudyCycleView, BarView {

    companion object Launcher{
        /**
         * The id is stored under the "cid" key that resetLoad reads back. If activity is null, the
         * intent is built but nothing is started.
         */
        fun start(activity: Context?, cid: String?) {

                val intent = Intent(activity, StudyCycleActivity::class.java)
                intent.putExtra("cid", cid)
                activity?.startActivity(intent)
        }
    }

    lateinit var studyProgressAdapter : StudyProgressAdapter2
    lateinit var studyAdapter : StudyListAdapter
    /**
     * Starts at 0, is overwritten by data.collect when the cycle loads, and is flipped by
     * onCollectToggled. Its value is passed straight to collectViewCycle.
     */
    var collectState = 0
    /**
     * Null until showStudyCycle runs. While null, a collect tap submits an empty list and the bus
     * receives a null value.
     */
    var studyId : String? = null
    /**
     * Created when the activity is constructed. It observes only between resetLoad and
     * onReleaseResources, which add and remove it.
     */
    var collectPresenter = CollectPresenter(this, this)

    override fun getLayoutId(): Int {
        return R.layout.activity_study_cycle
    }

    override fun resetLoad() {
        val cid = intent?.getStringExtra("cid")
        addObservers(collectPresenter)
        loadCycle(cid)
        initRecyclerViews()
        initListeners()
    }

    override fun onReleaseResources() {
        removeObservers(collectPresenter)
    }

    override fun showBarText(text: String?) {
        showToast(text)
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    override fun onCollectToggled() {
        // Any value other than 1 becomes 1. For example, 1 becomes 0, while 0 or 2 becomes 1.
        collectState = if(collectState == 1) 0 else 1
        updateCollectState()
        // Other screens listening on this channel get the new state paired with studyId. The
        // posted value is null when studyId is null.
        LiveDataBus.instance.getUnPeekLiveData("collect_section_state",CollectGroupInfo::class.java).value = studyId?.let {
            CollectGroupInfo(collectState,
                it)
        }
    }

    override fun showStudyCycle(data: StudyCycleInfo) {
        nestScrollView.visibility = View.VISIBLE
        val cycleInfo = data.info
        val sectionList = data.section
        val recomList = data.recommond
        studyId = cycleInfo?.id
        tv_study_title.text = cycleInfo?.title
        // section_num is formatted into the course_num string resource. A null cycleInfo passes
        // null to the format.
        tv_course_num.text = String.format(getString(R.string.course_num),cycleInfo?.section_num)
        // Text is trimmed, and a missing description or notice shows as an empty string.
        tv_course_desc.text = cycleInfo?.desp?.trim()?.toString() ?: ""
        tv_study_notice.text = cycleInfo?.notice?.trim()?.toString() ?: ""
        Glide.with(this).load(cycleInfo?.cover)
            .apply(RequestOptions().transform(CenterCrop(),RoundedCorners(8)))
            .placeholder(R.drawable.common_default).into(iv_study_icon)
        // The server value replaces any state set locally before the load.
        collectState = data.collect
        updateCollectState()
        setSectionList(sectionList)
        setRecommendList(recomList)
    }

    override fun showStudyCycleDetail(data: StudyCycleInfo) {

    }

    override fun createPresenter(): StudyCyclePresenter {
        return StudyCyclePresenter(this,this)
    }

    fun updateCollectState(){
        collectViewCycle.setCollectViewState(collectState)
    }

    fun loadCycle(cid: String?){
        presenter?.loadStudyCycleInfo(cid)
    }

    fun initListeners(){

        appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val progress = Math.abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            when((progress).toInt()){
                0 -> {
                    // Alpha 0 keeps the toolbar see-through while the header is expanded.
                    toolbar.setBackgroundColor(Color.argb(0,255,255,255))
                    tv_cycle_titles.visibility = View.GONE
                    tv_cycle_titles.text = ""
                }
                1 -> {
                    toolbar.setBackgroundColor(Color.WHITE)
                    tv_cycle_titles.visibility = View.VISIBLE
                    tv_cycle_titles.text = tv_study_title.text
                }


            }

        })

        studyProgressAdapter.setOnItemChildClickListener{_, view, position ->

            val sectionInfo = studyProgressAdapter.getItem(position)

            when(view.id){
                R.id.tv_study_now -> {

                    val detailInfo = SectionInfo()
                    detailInfo.id = sectionInfo.id
                    detailInfo.title = sectionInfo.title
                    detailInfo.cover = sectionInfo.cover
                    // The cover view is handed to StudyDetailActivity.start. If no view is found
                    // at that position, nothing is launched.
                    val backView = studyProgressAdapter.getViewByPosition(position,R.id.img_cover)
                    backView?.let {StudyDetailActivity.start(this, it,detailInfo)}
                }

                R.id.tv_to_teach -> {
                    val userHeadView = studyProgressAdapter.getViewByPosition(position,R.id.ll_content)
                    val cardView = studyProgressAdapter.getViewByPosition(position,R.id.rl_meassage)
                    // The button's tag stores whether this item is expanded. An untagged button
                    // counts as collapsed, so the first tap expands it.
                    if(view.getTag()==null){
                        view.tag = false
                    }
                    val isOpen = view.tag as Boolean
                    val tv = view as TextView
                    val layoutParmas = cardView?.layoutParams
                    // Collapsing hides the user header and takes 185dp off the card height.
                    // Expanding shows it and adds the same amount, so the two branches undo each
                    // other.
                    if(isOpen){
                        userHeadView?.visibility = View.GONE
                        layoutParmas?.also {
                            it.height = it.height - ScreenUtil.dip2px(this,185f)
                        }
                        tv.text = "展开"
                        tv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                        val drawable = ContextCompat.getDrawable(this,R.drawable.ic_expand_right)
                        tv.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
                    }else{
                        userHeadView?.visibility = View.VISIBLE
                        layoutParmas?.also {
                            it.height = it.height + ScreenUtil.dip2px(this,185f)
                        }
                        tv.text = "收起"
                        tv.setTextColor(ContextCompat.getColor(this, R.color.colorLoadingStyle))
                        val drawable = ContextCompat.getDrawable(this,R.drawable.ic_collapse_bottom)
                        tv.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
                    }
                    // Setting the params again makes the card lay out with its changed height.
                    cardView?.let { it.layoutParams = layoutParmas }
                    // Stores the new state, so the next tap takes the other branch.
                    tv.tag = !isOpen
                }

            }
        }

        collectViewCycle.clickWithTrigger {
            // Holds studyId if it is known and is empty otherwise. The second argument of
            // submitCollect is always null here.
            val section_group_ids = mutableListOf<String>()
            studyId?.let {
                section_group_ids.add(it)
            }
            // collectState is not changed here. It changes only when onCollectToggled is called
            // back.
            collectPresenter.submitCollect(section_group_ids,null)
            // The indicator shows loading until onCollectToggled flips and redraws it.
            collectViewCycle.setCollectViewState()
        }

        studyAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val studyInfo = studyAdapter.getItem(position)
                // Opens the chosen cycle as a new instance of this screen and finishes the current
                // one.
                start(this@StudyCycleActivity,studyInfo.id)
                finish()
            }
        })

        rela_back.clickWithTrigger {
            finish()
        }
    }

    fun setSectionList(sectionList : List<StudyProgressInfo>?){
        studyProgressAdapter.setList(sectionList)
    }

    fun setRecommendList(recommends : List<StudyInfo>?){
        // A null or empty list hides the recommend section without touching the adapter, so
        // earlier items stay in it.
        if(recommends!=null && recommends.size != 0){
            ll_recommend_container.visibility = View.VISIBLE
            studyAdapter.setList(recommends)
        }else{
            ll_recommend_container.visibility = View.GONE
        }
    }

    fun initRecyclerViews(){
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView_cycle.layoutManager = linearLayoutManager
        // Both adapters start with no data and are filled later through setList.
        studyProgressAdapter = StudyProgressAdapter2(null)
        recyclerView_cycle.adapter = studyProgressAdapter
        // The section list gets a bottom spacing of 11 and the recommend list 7, in whatever unit
        // SpaceItemDecoration uses.
        recyclerView_cycle.addItemDecoration(SpaceItemDecoration(bottom = 11))
        val linearLayoutManager2 = LinearLayoutManager(this)
        recyclerview_recommend_cycle.layoutManager = linearLayoutManager2
        studyAdapter = StudyListAdapter(null)
        recyclerview_recommend_cycle.adapter = studyAdapter
        recyclerview_recommend_cycle.addItemDecoration(SpaceItemDecoration(bottom = 7))
    }

}
