/*
 * Shows collected sections in a two-column grid and lets the user tick several to remove them from
 * the collection. update routes the view model's results: SectionsLoaded fills the adapter,
 * Removed drops the ticked cells and hides the check bar, and Failed or Error shows a message.
 * Events on the "collect_course_state" bus key copy a new collect flag onto matching loaded
 * sections. Removal sends Int ids as collect's second argument, with the first left null.
 */
package yc.com.plan.ui.fragment

import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.CommonCheckFragmentNew
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CollectSectionInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.state.GoodsState
import yc.com.plan.state.RequestState
import yc.com.plan.ui.activity.StudyDetailActivity
import app.ui.adapter.SectionAdapter2
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.MyCollectViewModel
import yc.com.rthttplibrary.util.ScreenUtil

class CollectSectionFragment: CommonCheckFragmentNew<SectionInfo, MyCollectViewModel>() {

    override fun initViews() {
        activity?.let {
            setContainerBackground(ContextCompat.getColor(it, R.color.white_bg))
        }

        // The grid gets its own background colour, plus 15dp side padding and 14dp top and bottom
        // padding, each converted to pixels for the device.
        recyclerView?.setBackgroundColor(Color.parseColor("#f7f8f9"))

        recyclerView?.setPadding(
            ScreenUtil.dip2px(activity, 15f), ScreenUtil.dip2px(activity, 14f),
            ScreenUtil.dip2px(activity, 15f), ScreenUtil.dip2px(activity, 14f)
        )

        // With no item animator, removals and changes are applied without animation.
        recyclerView?.itemAnimator = null

        LiveDataBus.instance.getUnPeekLiveData("collect_course_state", CollectSectionInfo::class.java).observe(
            this,
            Observer { collectSectionInfo: CollectSectionInfo ->
                adapter.data.forEach {
                    // An id of 0 never matches. Every matching section is updated, with no early
                    // exit, and the adapter is not notified, so a visible cell shows the new flag
                    // only after it is bound again.
                    if (collectSectionInfo.id != 0 && collectSectionInfo.id == it.id) {
                        it.collect = collectSectionInfo.collect
                    }
                }
            })
        viewModel?.getState()?.observe(
            this,
            Observer(::update)
        )
    }

    /**
     * Any state other than the three handled GoodsState cases inside Success, or an Error, is
     * ignored.
     */
    private fun update(state: RequestState<GoodsState>) {
        when (state) {
            is RequestState.Success -> {
                val info = state.data
                when (info) {
                    is GoodsState.SectionsLoaded  -> {
                        showCollects(info.list)
                    }
                    is GoodsState.Removed -> removeSelectedItems()
                    is GoodsState.Failed -> showMessage(info.msg)
                    else -> {}
                }
            }
            is RequestState.Error -> showError(state.code,state.message.toString())
            else -> {}
        }
    }

    private fun showMessage(msg: String)  = showToast(msg)

    private fun showError(code:Int, msg:String) {
        loadDataError(code, msg)
    }

    /**
     * Removes the rows the user ticked once the view model confirms the removal, relying on
     * checkedList still holding that selection.
     */
    private fun removeSelectedItems() {
        checkedList.forEach { item ->
            adapter.remove(item)
        }
        hideCheckBar()
    }

    private fun showCollects(list: List<SectionInfo>) {
        // The empty text is set before loading, so an empty result shows it.
        emptyText = "无相关课程"
        onDataLoaded2(list)
    }

    override fun loadCheckData() {}

    override fun createAdapter(): BaseQuickAdapter<SectionInfo, BaseViewHolder> {
        return SectionAdapter2(null)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    /**
     * getViewByPosition returns null when the cell at pos is not bound, and then the click opens
     * nothing. Otherwise the cell's image view and the section are passed to the detail screen.
     */
    override fun onItemClick(pos: Int, item: SectionInfo) {
        val viewById = this.adapter.getViewByPosition(pos, R.id.iv)
        if (viewById != null) {
            StudyDetailActivity.start(this.activity, viewById, item)
        }
    }

    override fun loadData2() {
        viewModel?.collectSection()
    }

    /**
     * The empty-selection toast goes through the host activity, so the host must be a BaseActivity
     * or the cast fails.
     */
    override fun onConfirmSelection(unCollects: ArrayList<SectionInfo>) {
        if (unCollects.size == 0) {
            (activity as BaseActivity<*, *>).showToast("请选择要删除的课程")
            return
        }
        // Ids stay Int here, and rows with a null id are skipped: ids 4 and 9 are sent as 4 and 9.
        val goodsIDs = ArrayList<Int>()
        unCollects.forEach {
            it.id?.let { id ->
                goodsIDs.add(id)
            }
        }
        viewModel?.collect(null, goodsIDs)

    }

    /**
     * The view model is scoped to this fragment and is created by the reflective factory from its
     * class.
     */
    override fun createViewModel(): MyCollectViewModel = ViewModelProvider(
        this,
        BaseViewModel.ReflectiveViewModelFactory(MyCollectViewModel::class.java)
    ).get(
        MyCollectViewModel::class.java
    )

}
