/*
 * Shows a study home screen: a swipe-to-refresh page that asks StudyMainPresenter for index data,
 * stores it in an activity-scoped CourseViewModel, and renders it into a recommended list, a
 * two-column new-course grid and two duration labels. Data flows from onRefresh through
 * presenter.loadIndexInfo to showStudyCourse, which sets the view model and stops the spinner; the
 * courseData observer then fills both adapters. Tapping the price view on a new-course item opens
 * a buy dialog whose callback asks PayCoursePresenter to purchase that section. showMessage then
 * updates the row through selectedSection. The observer reads the lateinit adapters, which
 * initRecyclerViews creates later in initViews.
 */
package yc.com.plan.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.android.synthetic.main.fragment_study_course.*

import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.view.MessageView
import app.view.StudyCourseView
import app.databinding2.ScrollRefreshBase
import app.ui.adapter.SectionAdapter
import app.ui.adapter.SectionAdapter3
import app.ui.util.SpaceItemDecoration
import app.ui.util.DateUtil2
import app.ui.util.clickWithTrigger
import app.viewmodel.CourseViewModel

import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.model.bean.StudyCourseInfo
import yc.com.plan.presenter.PayCoursePresenter
import yc.com.plan.presenter.StudyMainPresenter
import yc.com.plan.ui.activity.MoreCourseActivity
import yc.com.plan.ui.activity.SearchActivity
import yc.com.plan.ui.activity.StudyDetailActivity
import yc.com.plan.ui.dialog.BuyCourseFragment

class StudyCourseFragment :
    BaseMvpFragment<StudyMainPresenter, ScrollRefreshBase>(), SwipeRefreshLayout.OnRefreshListener,
    MessageView, StudyCourseView {

    private lateinit var payCoursePresenter: PayCoursePresenter

    private lateinit var studyCourseViewModel: CourseViewModel

    private lateinit var goodCourseRecommendAdapter: SectionAdapter3

    private lateinit var courseItemAdapter: SectionAdapter

    /**
     * Set on every child click in the new-course grid and read by showMessage, so it always refers
     * to the last clicked row, not necessarily the one a purchase result belongs to.
     */
    private var selectedSection: SectionInfo? = null

    override fun getLayoutId() = R.layout.fragment_study_course

    override fun initViews() {
        // Scoped to the activity, so other fragments that get CourseViewModel from the same
        // activity share this instance and its courseData.
        studyCourseViewModel = ViewModelProvider(requireActivity()).get(CourseViewModel::class.java)
        dataBinding.setViewModel(studyCourseViewModel)
        studyCourseViewModel.courseData.observe(this, Observer {
            // The new-course grid shows at most four entries
            it?.new?.run {
                (if (size <= 4) this else null) ?: subList(0, 4)
            }?.run { courseItemAdapter.setList(this) }
            // Unlike the grid, this is called even with a null list.
            goodCourseRecommendAdapter.setList(it?.recommond)
            it?.info?.run {
                // Multiplied by a Long literal, so the product is computed as Long; 90 becomes
                // 90000 before formatting.
                tv_this_week.text = DateUtil2.formatDurationText(week_duration * 1000L)
                tv_total_week.text = DateUtil2.formatDurationText(duration * 1000L)
            }
        })
        presenter = StudyMainPresenter(activity, this)
        payCoursePresenter = PayCoursePresenter(activity, this)
        // Paired with removeObservers in onReleaseResources.
        addObservers(payCoursePresenter)
        activity?.let {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorPrimary))
        }
        // Shows the spinner before the first load, which initListeners starts by posting
        // onRefresh.
        swipeRefreshLayout.setRefreshing(true)
        initRecyclerViews()
        initListeners()
        // Payloads arrive as strings; onIndexUpdated reloads only for the "update_index" key and
        // ignores the rest.
        LiveDataBus.instance.getUnPeekLiveData(
            "update_coin_info",
            String::class.java
        ).observeEvent(this, Observer { s ->
            onIndexUpdated(s)
        })
    }

    override fun onReleaseResources() {
        removeObservers(payCoursePresenter)
    }

    fun onEmptyRetry() { }

    override fun onError(code: Int, message: String?) {
        // Only stops the spinner; the views keep whatever data they last showed.
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.setRefreshing(false)
        }
    }

    override fun showStudyCourse(info: StudyCourseInfo?) {
        studyCourseViewModel.setCourseData(info)
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.setRefreshing(false)
        }
    }

    override fun onRefresh() {
        presenter?.loadIndexInfo()
    }

    private class CourseItemClickListener(private val fragment: StudyCourseFragment) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Stored before checking the view id, so clicks on any child view overwrite the
            // selection.
            fragment.selectedSection = fragment.courseItemAdapter.getItem(position)
            when (view.id) {
                R.id.tv_course_right_info -> fragment.selectedSection?.let { info ->
                    BuyCourseFragment.newInstance(info.price).run {
                        show(fragment.childFragmentManager, "")
                        // The callback captures the section and row position at click time, so a
                        // later click does not change which section this dialog buys.
                        setListener(BuyCourseCallback(info, this@CourseItemClickListener, position))
                    }
                }
            }
        }

        private class BuyCourseCallback(
            private val info: SectionInfo,
            private val listener: CourseItemClickListener,
            private val position: Int
        ): BuyCourseFragment.BuyListener {
            override fun onBuyClick(view: View) {
                // A null id skips the purchase call silently.
                info.id?.let {
                    listener.fragment.payCoursePresenter.purchaseSection(it.toInt(), position)
                }
            }
        }
    }

    private fun initListeners() {
        swipeRefreshLayout.setOnRefreshListener(this)
        // Posted so the first load starts after the layout is attached rather than inside
        // initViews.
        swipeRefreshLayout.post {
            onRefresh()
        }
        goodCourseRecommendAdapter.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val info = goodCourseRecommendAdapter.getItem(position)
                // If the row view cannot be found, null skips the call and no detail screen opens;
                // the found image is passed along with the item.
                goodCourseRecommendAdapter.getViewByPosition(position, R.id.img_video)?.run {
                    StudyDetailActivity.start(
                        activity,
                        this, info
                    )
                }
            }
        })
        ll_search_container.clickWithTrigger {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
        courseItemAdapter.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val info = courseItemAdapter.getItem(position)
                courseItemAdapter.getViewByPosition(position, R.id.iv_course_pic)?.run {
                    StudyDetailActivity.start(
                        activity,
                        this, info
                    )
                }
            }
        })
        courseItemAdapter.setOnItemChildClickListener(CourseItemClickListener(this))
        tv_more_course_recommend.clickWithTrigger {
            MoreCourseActivity.start(activity, 1)
        }
        tv_more_new_course.clickWithTrigger {
            MoreCourseActivity.start(activity)
        }
    }

    private fun initRecyclerViews() {
        recyclerview_recommend.layoutManager =
            LinearLayoutManager(activity)
        goodCourseRecommendAdapter =
            SectionAdapter3(null)
        recyclerview_recommend.adapter = goodCourseRecommendAdapter
        recyclerview_recommend.setHasFixedSize(true)
        recyclerview_recommend.addItemDecoration(SpaceItemDecoration(bottom = 14))

        // Two columns, so the at most four new courses fill two rows.
        recyclerview_new_course.layoutManager = GridLayoutManager(activity, 2)
        courseItemAdapter =
            SectionAdapter(null)
        recyclerview_new_course.adapter = courseItemAdapter
        recyclerview_new_course.setHasFixedSize(true)

    }

    override fun hideLoading() {
        (activity as BaseActivity<*, *>).hideLoading()
    }

    /**
     * Reloads only when the bus payload equals "update_index".
     */
    private fun onIndexUpdated(key: String) {
        if (TextUtils.equals("update_index", key)) {
            onRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume resets the scroll position to the top.
        nestScrollView.scrollTo(0,0)
    }

    override fun showLoading() {
        (activity as BaseActivity<*, *>).showLoading()
    }

    // Marks the selected section as bought and refreshes its item
    override fun showMessage(message: String?, position: Int) {
        // Sets is_pay to 0 on the last clicked section and replaces the item at the given
        // position; nothing happens when no row has been clicked yet.
        selectedSection?.also {
            it.is_pay = 0
            courseItemAdapter.setData(position, it)
        }
    }
}
