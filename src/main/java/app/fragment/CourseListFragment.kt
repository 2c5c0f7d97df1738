/*
 * Shows video course sections in a two-column grid with refresh and paging, in a sort order chosen
 * by the "type" argument. newInstance stores the type. onPreInit creates the presenter, maps type
 * to sortOrder and pads the list, and loadData then asks the presenter for the current page.
 * Results come back through showSections or onError. Tapping an item child opens the study detail
 * screen, passing the course image view.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SectionAdapter
import app.view.SectionView2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import yc.com.plan.R
import yc.com.plan.base.ui.fragment.CommonRefreshFragment
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.presenter.MoreCoursePresenter
import yc.com.plan.ui.activity.StudyDetailActivity
import yc.com.rthttplibrary.util.ScreenUtil

class CourseListFragment : CommonRefreshFragment<SectionInfo, MoreCoursePresenter>(),SectionView2{
    /**
     * Sort key sent with every page request; stays "newest" when the type argument is missing or
     * is not 0, 1 or 2.
     */
    private var sortOrder="newest"
    companion object{
        fun newInstance(type: Int):CourseListFragment{
            val fragment = CourseListFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            fragment.arguments =bundle
            return fragment
        }
    }
    /**
     * Runs SectionView2's default first, then hands the error to the base fragment's failure
     * handling.
     */
    override fun onError(errorType: Int, message: String) {
        super<SectionView2>.onError(errorType, message)
        loadDataError(errorType, message)
    }

    override fun createAdapter(): BaseQuickAdapter<SectionInfo, BaseViewHolder> {
        return SectionAdapter(null )
    }

    override fun createLayoutManager():RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 2)
    }

    override fun showSections(sections: List<SectionInfo>) {
        // The empty text is set before the page is handed on, so it applies to this and later
        // loads.
        emptyText = "暂无视频课程"
        onDataLoaded(sections)
    }

    override fun onPreInit() {
        // The presenter must be set here, since loadData reads it.
        presenter = MoreCoursePresenter(activity, this)
        var type = arguments?.getInt("type")
        // For example, type 2 makes every page request send "hot".
        when(type){
            0->{
                sortOrder="newest"
            }
            1->{
                sortOrder="recommond"
            }
            2->{
                sortOrder="hot"
            }
        }
        setupRecyclerPadding()
    }

    /**
     * Paging is on, so loadData is called with successive page values.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    /**
     * The presenter call is skipped if onPreInit has not yet set the presenter.
     */
    override fun loadData() {
        presenter?.loadMoreCourses(sortOrder,page)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is cast to SectionInfo because the base adapter is read through its generic
        // type.
        var section =commonAdapter.getItem(position)as SectionInfo
        var imageView = commonAdapter.getViewByPosition(position, R.id.iv_course_pic)
        // A position with no bound iv_course_pic view opens nothing.
        if (imageView != null) {
            StudyDetailActivity.start(activity, imageView, section)
        }
    }

    /**
     * Uses requireView, so it must run once the fragment's view exists; adds 15dp left and 5dp
     * right padding and none at top or bottom.
     */
    fun setupRecyclerPadding() {
        var recyclerView =requireView().findViewById<RecyclerView>(R.id.recyclerView_common)
        recyclerView.setPadding(ScreenUtil.dip2px(activity,15f),0,ScreenUtil.dip2px(activity,5f),0)
    }
}
