/*
 * Shows exchange records as a checkable list backed by ExchangeRecordViewModel. newInstance stores
 * the type under "type", and initViews reads it back and subscribes to the view model's state
 * before loadData2 requests records for that type. Every outcome arrives in update. Successes are
 * routed by content kind, and errors go to loadDataError. To delete, the selected records' ids are
 * sent as one comma-joined string. When the delete succeeds, the checked items are removed from
 * the adapter and the check bars are hidden.
 */
package yc.com.plan.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.fragment.CommonCheckFragmentNew
import yc.com.plan.model.bean.ExchangeRecordInfo
import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.state.ExchangeRecordContent
import yc.com.plan.state.RequestState
import yc.com.plan.ui.activity.ShopDetailActivity
import app.ui.adapter.GoodsAdapter
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.ExchangeRecordViewModel

class ExchangeRecordFragment : CommonCheckFragmentNew<GoodsInfo, ExchangeRecordViewModel>() {
    /**
     * Sent to loadExchangeRecord. It is 0 when no argument was given, and 0 also makes a
     * successful load clear status.
     */
    private var type = 0

    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = view!!.findViewById(R.id.swipeRefreshLayout)

    companion object {
        fun newInstance(type: Int): ExchangeRecordFragment {
            val fragment = ExchangeRecordFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewModel(): ExchangeRecordViewModel {
        return ViewModelProvider(
            this,
            BaseViewModel.ReflectiveViewModelFactory(ExchangeRecordViewModel::class.java)
        ).get(ExchangeRecordViewModel::class.java)
    }

    override fun loadCheckData() {}

    override fun createAdapter(): BaseQuickAdapter<GoodsInfo, BaseViewHolder> {
        return GoodsAdapter(null)
    }

    override fun initViews() {
        if (arguments != null) {
            type = arguments?.getInt("type") ?: 0
        }
        recyclerView?.setHasFixedSize(true)
        // A single stream carries both load results and delete results, with this fragment as the
        // lifecycle owner.
        viewModel?.observeExchangeRecordState()?.observe(this, Observer(::update))
    }

    override fun loadData2() {
        loadRecords()
    }

    override fun onItemClick(position: Int, item: GoodsInfo) {
        ShopDetailActivity.start(activity, item.gid)
    }

    override fun onConfirmSelection(unCollects: ArrayList<GoodsInfo>) {
        if (unCollects.isEmpty()) {
            showToast("请先选择要删除的兑换记录")
            return
        }
        val ids = StringBuilder()
        // For example, ids 3, 7 and 9 build "3,7,9,", and deleteCharAt drops the trailing comma to
        // give "3,7,9". The empty check above guarantees at least one comma to remove.
        for (goodsInfo in unCollects) ids.append(goodsInfo.id).append(",")
        deleteRecords(ids.deleteCharAt(ids.length - 1).toString())
    }

    private fun deleteRecords(sequence: String) {
        viewModel?.deleteExchangeRecord(sequence)
    }

    private fun loadRecords() {
        viewModel?.loadExchangeRecord(type)
    }

    private fun update(requestState: RequestState<out ExchangeRecordContent>) {
        if (requestState is RequestState.Success) {
            // The payload can be a record list, a delete confirmation or a delete error, and
            // handleResponse branches on which one it is.
            handleResponse(requestState.data)
        } else if (requestState is RequestState.Error) {
            onError(requestState.code, requestState.message.toString())
        }
    }

    private fun handleResponse(response: ExchangeRecordContent) {
        if (response is ExchangeRecordContent.RecordResult) {
            showExchangeRecordInfo(response.result)
        } else if (response is ExchangeRecordContent.DeletedResult) {
            showDeleteRecordSuccess()
        } else if (response is ExchangeRecordContent.DeleteErrorResult) {
            showMessage(response.message.toString())
        }
    }

    private fun showMessage(message: String) {
        showToast(message)
    }

    private fun showDeleteRecordSuccess() {
        // The checked items are removed one by one before the check bars are hidden, so the
        // remaining rows are the ones reset afterwards.
        val selections = checkedList
        for (info in selections) {
            adapter.remove(info)
        }
        //刷新界面
        hideCheckBarAndRun { hideCheckBoxes() }
    }

    private fun hideCheckBoxes() {
        val goodses = adapter.data
        if (goodses.isEmpty()) return
        // Clears the flag on each remaining item and notifies each position separately.
        for ((index, goodsInfo) in goodses.withIndex()) {
            goodsInfo.isShowCheckBar = false
            adapter.notifyItemChanged(index)
        }
    }

    private fun showExchangeRecordInfo(exchangeRecordInfo: ExchangeRecordInfo?) {
        // The spinner is stopped before the list goes to onDataLoaded, whether or not records came
        // back.
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
        val records = exchangeRecordInfo?.list
        emptyText = "暂无兑换记录"
        onDataLoaded(records)
        // The check bar is hidden only when records exist. For type 0 the callback also sets
        // status to an empty string.
        if (!records.isNullOrEmpty()) {
            hideCheckBarAndRun(emptyText.toString()){
                if (0 == type) {
                    status = ""
                }
            }
        }
    }

    private fun onError(code: Int, msg: String) {
        // The error path sets the same empty text as the success path before passing the code and
        // message to loadDataError.
        emptyText = "暂无兑换记录"
        loadDataError(code, msg)
    }

}
