/*
 * Shows the user's collected course groups as a vertical list and lets them tick several to remove
 * them from the collection. MyCollectViewModel publishes RequestState values on its state
 * LiveData, and update routes them. A loaded group list fills the adapter, a removal drops the
 * ticked rows and hides the check bar, and a failure shows a toast or the load-error view. Events
 * on the "collect_section_state" bus key keep collect counts in step with changes made on other
 * screens. Removal sends the chosen ids as strings in collect's first argument, leaving the second
 * null.
 */
package yc.com.plan.ui.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.ui.fragment.CommonCheckFragmentNew
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CollectGroupInfo
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.state.GoodsState
import yc.com.plan.state.RequestState
import yc.com.plan.ui.activity.StudyCycleActivity
import yc.com.plan.ui.adapter.StudyAdapter
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.MyCollectViewModel

class CollectGroupFragment: CommonCheckFragmentNew<StudyInfo, MyCollectViewModel>() {

    override fun initViews() {
        activity?.let {
          setContainerBackground(ContextCompat.getColor(it,R.color.white_bg))
        }

        // Each bus event is matched against the rows already loaded, so an event that arrives
        // before the list loads changes nothing.
        LiveDataBus.instance.getUnPeekLiveData("collect_section_state", CollectGroupInfo::class.java).observe(
            this,
            Observer { collectSectionInfo: CollectGroupInfo ->
                updateCollectState(
                    collectSectionInfo
                )
            })
        viewModel?.getState()?.observe(
            this,
            Observer(::update)
        )
    }

    // Applies a collect change made elsewhere to the first matching course and refreshes its count
    private fun updateCollectState(info: CollectGroupInfo) {
        // Stops at the first row whose id matches, so any later duplicate of the same course is
        // left unchanged.
        for ((index, studyInfo) in adapter.data.withIndex()) {
            // An empty studyId never matches, and ids are compared as strings: a studyId of "12"
            // matches a course whose id is 12.
            if (info.studyId.isNotEmpty() && info.studyId == studyInfo.id.toString()) {
                // A collect value of 0 means the course was uncollected and the count goes down by
                // one; any other value adds one, so a count of 5 with collect 1 becomes 6.
                studyInfo.collect_num = if (info.collect == 0) studyInfo.collect_num - 1 else studyInfo.collect_num + 1
                studyInfo.collect = info.collect
                (adapter as StudyAdapter)
                    .updateItemCollectNum(index, studyInfo.collect_num)
                break
            }
        }
    }


    /**
     * Only Success results carrying GroupsLoaded, Removed or Failed, and Error results, have an
     * effect; every other state is ignored.
     */
    fun update(state: RequestState<GoodsState>) {
        when (state) {
            is RequestState.Success -> {
                val info = state.data
                when (info) {
                    is GoodsState.GroupsLoaded  -> {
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

    private fun showError(code:Int, msg:String) {
        loadDataError(code, msg)
    }

    private fun showMessage(msg:String) = showToast(msg)

    /**
     * Runs after the view model reports a removal, and relies on checkedList still holding the
     * rows chosen in onConfirmSelection.
     */
    private fun removeSelectedItems() {
        checkedList.forEach { item ->
            adapter.remove(item)
        }
        hideCheckBar()
    }

    private fun showCollects(list: List<StudyInfo>) {
        // The empty text is set before the list is passed on, so an empty result shows it.
        emptyText = "无相关课程"
        onDataLoaded2(list)
    }

    override fun loadCheckData() {}

    override fun createAdapter(): BaseQuickAdapter<StudyInfo, BaseViewHolder> {
        return StudyAdapter(null)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun onItemClick(pos: Int, item: StudyInfo) {
        StudyCycleActivity.start(this.activity, item.id)
    }

    override fun loadData2() {
        viewModel?.collectGroup()
    }

    /**
     * With nothing chosen, a toast appears and no request is sent. Rows with a null id are skipped
     * and the rest become strings, so ids 3 and 7 are sent as "3" and "7".
     */
    override fun onConfirmSelection(unCollects: ArrayList<StudyInfo>) {
        if (unCollects.size == 0) {
            showToast("请选择要删除的课集")
            return
        }
        val goodsIDs = ArrayList<String>()
        unCollects.forEach {
            it.id?.let { id ->
                goodsIDs.add(id.toString())
            }
        }
        viewModel?.collect(goodsIDs, null)

    }

    /**
     * The view model is scoped to this fragment, and the reflective factory builds it from its
     * class.
     */
    override fun createViewModel(): MyCollectViewModel = ViewModelProvider(
        this,
        BaseViewModel.ReflectiveViewModelFactory(MyCollectViewModel::class.java)
    ).get(
        MyCollectViewModel::class.java
    )

}
