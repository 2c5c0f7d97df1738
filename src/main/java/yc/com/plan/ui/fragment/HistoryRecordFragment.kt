/*
 * Shows the user's paged history records and lets them select records to delete. Each resume
 * resets to page 1 and asks the view model for that page. Results arrive through the
 * historyRecordState LiveData, and update routes them by kind. A successful load goes to
 * showRecords. A successful delete removes the checked rows, hides the check bar and clears each
 * row's check-bar flag. An error goes to showError. Deletion sends the selected ids as one
 * comma-joined string. updateDateState and onDestroyView share updateJob so that only one flag
 * reset runs at a time and none outlives the view.
 */
package yc.com.plan.ui.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.state.HistoryRecordResult
import yc.com.plan.state.RequestState
import app.ui.adapter.HistoryRecordAdapter
import app.ui.util.SpaceItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.CommonCheckFragmentNew
import yc.com.plan.model.bean.HistoryRecordInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.ui.activity.StudyDetailActivity
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.HistoryRecordViewModel

class HistoryRecordFragment :
    CommonCheckFragmentNew<HistoryRecordInfo, HistoryRecordViewModel>() {

    private var updateJob: Job? = null

    override fun initViews() {

        activity?.let { ctx ->
            setContainerBackground(ContextCompat.getColor(ctx, R.color.background))
        }
        recyclerView?.addItemDecoration(SpaceItemDecoration(bottom = 10))

        // The fragment is the lifecycle owner, so updates stop once it is destroyed. Both load and
        // delete results come through this one observer.
        viewModel?.historyRecordState?.observe(this, Observer(::update))
    }

    override fun onConfirmSelection(unCollects: ArrayList<HistoryRecordInfo>) {
        // An empty selection shows a toast and returns before anything is built. This guard also
        // keeps the trailing-comma removal below from running on an empty builder.
        if (unCollects.size == 0) {
            (activity as BaseActivity<*, *>).showToast("请先选择要删除的观看记录")
            return
        }
        val ids = StringBuilder()
        for (info in unCollects) {
            ids.append(info.id).append(",")
        }
        // This drops the trailing separator. For example, ids 3 and 7 give "3,7," and then "3,7".
        ids.deleteCharAt(ids.length - 1)
        val result = ids.toString()
        deleteRecords(result)
    }

    override fun onItemClick(position: Int, item: HistoryRecordInfo) {
        val sectionInfo = SectionInfo()
        with(sectionInfo) {
            cover = item.cover
            id = item.sectionId
            title = item.title
            level = item.level
            addDate = item.add_date
        }

        // The row's image view is passed to StudyDetailActivity.start. If the view holder for this
        // position is not available, the result is null and the tap does nothing.
        val imageView = adapter.getViewByPosition(position, R.id.iv_head)
        if (imageView != null) {
            StudyDetailActivity.start(activity, imageView, sectionInfo)
        }
    }

    override fun createViewModel(): HistoryRecordViewModel {
        return ViewModelProvider(this, BaseViewModel.ReflectiveViewModelFactory(HistoryRecordViewModel::class.java)).get(
            HistoryRecordViewModel::class.java
        )
    }

    fun deleteRecords(ids: String) {
        viewModel?.deleteHistoryRecord(ids)
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun loadData2() = loadRecords()

    fun loadRecords() {
        viewModel?.fetchHistoryRecordList(page)
    }

    private fun update(resource: RequestState<HistoryRecordResult>) {
        when (resource) {
            is RequestState.Success -> handleDeleteResult(resource.data)
            is RequestState.Error -> showError(resource.code, resource.message.toString())
            else -> return
        }
    }

    fun showError(code: Int, err: String) {
        loadDataError(code, err)
        notifyActivityStatus()
    }

    fun handleDeleteResult(night: HistoryRecordResult) {
        when (night) {
            is HistoryRecordResult.Records -> showRecords(night.list)
            is HistoryRecordResult.Deleted -> showDeleteSuccess()
        }
    }

    fun showDeleteSuccess() {
        //根据选择删除项目
        for (info in checkedList) {
            adapter.remove(info)
        }
        // Row flags are reset only after the check bar has been hidden.
        hideCheckBarAndRun { updateDateState() }
    }

    fun showRecords(list: List<HistoryRecordInfo>) {
        emptyText = "暂无浏览记录"
        onDataLoaded2(list)
    }

    override fun onDestroyView() {
        // The job runs in a CoroutineScope that is not tied to the view's lifecycle, so it has to
        // be cancelled here.
        updateJob?.cancel()
        updateJob = null
        super.onDestroyView()
    }

    override fun loadCheckData() {}

    override fun createAdapter(): BaseQuickAdapter<HistoryRecordInfo, BaseViewHolder> {
        return HistoryRecordAdapter(null)
    }

    /**
     * An empty adapter skips the work. Any earlier job is cancelled so that only the newest reset
     * runs.
     */
    private fun updateDateState() {
        val list = adapter.data
        if (list.size == 0) return
        updateJob?.cancel()
        updateJob = CoroutineScope(Dispatchers.Main).launch {

            // Once createNewData calls back, every row's isShowCheckBar is set to false and that
            // row is redrawn. This runs on the main dispatcher.
            viewModel?.createNewData(list) {
                for ((index, info) in list.withIndex()) {
                    info.isShowCheckBar = false
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page.
        page = 1
        loadData2()
    }
}
