/*
 * Shows the user's bought sections in a two-column pull-to-refresh grid and opens a detail screen
 * on tap. resetLoad sets the refresh colors, builds the grid and adapter, requests data through
 * BoughtPresenter with the current user id, then attaches listeners. The presenter answers through
 * showSections or onError. Both callbacks stop the spinner and show either the list or an empty or
 * retry view, and swipe-to-refresh and the retry view re-run the same request.
 */
package yc.com.plan.ui.activity

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.android.synthetic.main.fragment_common_view.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import app.databinding2.RefreshListBinding4
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.presenter.BoughtPresenter
import app.ui.adapter.SectionListAdapter
import yc.com.plan.utils.UserInfoManager
import app.view.SectionView
import yc.com.rthttplibrary.util.ScreenUtil

class PurchasedCourseActivity : BaseActivity<RefreshListBinding4, BoughtPresenter>(),
    SectionView {
    private lateinit var courseItemAdapter: SectionListAdapter
    override fun getLayoutId(): Int =
        R.layout.fragment_common_view

    /**
     * initRecyclerView must run before setListeners, because setListeners reads the lateinit
     * adapter and would throw if it were not yet assigned.
     */
    public override fun resetLoad() {
        setTitle("已购课程")
        hideDivider()
        swipeRefreshLayout.isRefreshing = true
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        swipeRefreshLayout.isRefreshing = true
        initRecyclerView()
        setListeners()
    }

    override fun onError(event: Int, msg: String?) {
        super<SectionView>.onError(event, msg)
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
        // Only event -1 clears the list and shows the network-error view, whose retry reloads; any
        // other event just stops the spinner.
        if (event == -1) {
            courseItemAdapter.setList(null)
            courseItemAdapter.setEmptyView(
                createNetErrorView {
                    loadBoughtCourses()
                })
        }
    }

    override fun showSections(infoList: List<SectionInfo>?) {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        // A null result and an empty result are handled alike: the list is cleared and the
        // empty-state view is shown.
        if (null == infoList || infoList.isEmpty()) {
            courseItemAdapter.setList(null)
            courseItemAdapter.setEmptyView(createEmptyView("暂无已购课程"))
        } else {
            courseItemAdapter.setList(infoList)
        }
    }

    override fun onFinish() {
        super<SectionView>.onFinish()
    }

    override fun createPresenter(): BoughtPresenter {
        return BoughtPresenter(this, this)
    }

    private fun loadBoughtCourses() {
        val userId = UserInfoManager.instance.getUserId()
        (presenter as BoughtPresenter).loadBought(userId)
    }

    private fun setListeners() {
        swipeRefreshLayout.setOnRefreshListener { loadBoughtCourses() }
        // 课程点击
        courseItemAdapter.setOnItemClickListener { _, _, position ->
            val info = courseItemAdapter.getItem(position)
            // Only id, title and cover are copied into a fresh SectionInfo, which is handed to the
            // detail screen.
            val bean = SectionInfo()
            bean.id = info.id
            bean.title = info.title
            bean.cover = info.cover
            val imageView = courseItemAdapter.getViewByPosition(position, R.id.iv_data_icon)
            // If the adapter returns no image view for that position, the tap starts nothing.
            imageView?.let {
                StudyDetailActivity.startWithSharedElement(
                    this@PurchasedCourseActivity,
                    it,
                    bean
                )
            }
        }
    }

    private fun initRecyclerView() {
        // Margins are applied only when the layout params support them: 15dp on the left and 5dp
        // on the right.
        val params = swipeRefreshLayout.layoutParams as ViewGroup.LayoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.leftMargin = ScreenUtil.dip2px(this, 15f)
            params.rightMargin = ScreenUtil.dip2px(this, 5f)
        }
        val linearLayoutManager = GridLayoutManager(this, 2)
        recyclerView_common.layoutManager = linearLayoutManager
        //共数据适配器对象
        courseItemAdapter = SectionListAdapter(null)
        recyclerView_common.adapter = courseItemAdapter
        loadBoughtCourses()
    }

}
