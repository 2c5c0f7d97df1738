/*
 * Shows a two-column grid of sections from PrivateSecPresenter, with pull-to-refresh. resetLoad
 * starts the refresh spinner and builds the grid, which also starts the first load. It then
 * attaches the listeners. Results come back through showSectionList or onError: both stop the
 * spinner, then either fill the adapter or swap in an empty or error view. Tapping a cell opens
 * StudyDetailActivity with a reduced copy of that section.
 */
package yc.com.plan.ui.activity

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.RefreshListBinding4
import app.ui.adapter.SectionListAdapter
import app.view.SectionListView
import kotlinx.android.synthetic.main.fragment_common_view.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.presenter.PrivateSecPresenter
import yc.com.rthttplibrary.util.ScreenUtil

class ExclusiveCourseActivity : BaseActivity<RefreshListBinding4,PrivateSecPresenter>(), SectionListView {

    override fun getLayoutId(): Int = R.layout.fragment_common_view
    override fun resetLoad() {
        setTitle("专属课程")
        hideDivider()
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.light_blue))
        // The spinner is shown before the first load so that either callback has something to turn
        // off.
        swipeRefreshLayout.isRefreshing = true
        // Must come after setupRecyclerView, because setupListeners reads the lateinit
        // courseItemAdapter and would throw if it were still unassigned.
        setupRecyclerView()
        setupListeners()
    }

    override fun onError(code: Int, errorMsg: String) {
        super<SectionListView>.onError(code, errorMsg)
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        // Only code -1 clears the list and shows the network error view, whose retry calls
        // loadData again; other codes keep whatever is already listed.
        if (code == -1) {
            courseItemAdapter.setList(null)
            courseItemAdapter.setEmptyView(createNetErrorView{ loadData() })
        }
    }

    override fun showSectionList(sectionList: List<SectionInfo>?) {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        // A null list and an empty list are treated the same: both show the "暂无专属课程" empty view.
        if (sectionList != null && sectionList.isNotEmpty()) {
            courseItemAdapter.setList(sectionList)
        } else {
            courseItemAdapter.setList(null)
            courseItemAdapter.setEmptyView(createEmptyView("暂无专属课程"))
        }
    }

    override fun onFinish() {
        super<SectionListView>.onFinish()
    }

    fun loadData(){
        (presenter as PrivateSecPresenter).loadPrivateSec()
    }

    override fun createPresenter(): PrivateSecPresenter {
        return PrivateSecPresenter(this,this)
    }

    /**
     * Assigned in setupRecyclerView; until then any access throws.
     */
    lateinit var courseItemAdapter: SectionListAdapter

    fun setupListeners(){
        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        courseItemAdapter.setOnItemClickListener{ _, v, position ->
            val info = courseItemAdapter.getItem(position)
            // Only id, title and cover are copied; every other field of the new SectionInfo keeps
            // its default.
            val sectionInfo = SectionInfo()
            sectionInfo.id = info.id
            sectionInfo.title = info.title
            sectionInfo.cover = info.cover
            val view = courseItemAdapter.getViewByPosition(position,R.id.sectionFrameLayout)
            // If the cell's sectionFrameLayout cannot be found at that position, the tap does
            // nothing.
            if (view != null) {
                StudyDetailActivity.start(this, view, sectionInfo)
            }

        }
    }

    fun setupRecyclerView(){
       (swipeRefreshLayout.layoutParams as ViewGroup.LayoutParams).let {
           // Margins of 15dp left and 5dp right are applied only when the refresh layout's params
           // support margins; otherwise the layout is left as is.
           when (it) {
               is ViewGroup.MarginLayoutParams ->{
                   it.leftMargin = ScreenUtil.dip2px(this,15f)
                   it.rightMargin = ScreenUtil.dip2px(this,5f)
               }
           }
       }
       val glm2 = GridLayoutManager(this,2)
        recyclerView_common.let {
            it.layoutManager = glm2
            courseItemAdapter = SectionListAdapter(null,true)
            it.adapter =  courseItemAdapter
        }
        // Initial request, made once the adapter exists so results always have a target.
        loadData()
    }
}
