/*
 * Shows the user's collected goods on top of CommonCheckFragmentNew, which owns the list adapter
 * and check-selection bar; this class supplies the adapter, layout manager and view model.
 * loadCheckData subscribes to the view model state and to a bus channel that removes one goods
 * item by id. dispatchGoodsState sends list results to onDataLoaded2, the AllGoods result to
 * removal of the checked rows, and errors to loadDataError. Deletion joins the checked ids into
 * one comma-separated string for unCollectGoods.
 */
package yc.com.plan.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.ArrayList

import yc.com.plan.state.GoodsState
import yc.com.plan.state.RequestState
import app.ui.adapter.GoodsAdapter

import yc.com.plan.base.ui.fragment.CommonCheckFragmentNew
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.ui.activity.ShopDetailActivity
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.MyCollectViewModel

class CollectGoodsFragment : CommonCheckFragmentNew<GoodsInfo, MyCollectViewModel>() {
    override fun createAdapter(): BaseQuickAdapter<GoodsInfo, BaseViewHolder> = GoodsAdapter(null, false)

    override fun createViewModel(): MyCollectViewModel   =
        ViewModelProvider(this, BaseViewModel.ReflectiveViewModelFactory(MyCollectViewModel::class.java)).get(MyCollectViewModel::class.java)

    override fun createLayoutManager() : RecyclerView.LayoutManager = LinearLayoutManager(activity)

    override fun loadData2() {
        requestCollects()
    }

    override fun loadCheckData() {
        LiveDataBus.instance.getUnPeekLiveData("collect_goods_info", GoodsInfo::class.java).observeEvent(this, Observer {
            updateItem(it)
        })
        viewModel?.getState()?.observe(this, Observer(this::dispatchGoodsState))
    }

    private fun requestCollects() {
         viewModel?.getCollectGoods()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(position: Int, item: GoodsInfo) {
        ShopDetailActivity.start(activity,item.id)
    }

    override fun onConfirmSelection(unCollects: ArrayList<GoodsInfo>) {
        if (unCollects.isNullOrEmpty()) {
            showToast("请选择要删除的商品")
            return
        }
        // Ids 3 and 8 build "3,8,", and dropping the last char gives "3,8"; the empty case
        // returned above, so deleteCharAt never gets -1.
        val curCollectId = StringBuilder()
        unCollects.forEach {
            curCollectId.append(it.id).append(",")
        }
        viewModel?.unCollectGoods(curCollectId.deleteCharAt(curCollectId.length - 1).toString())
    }
    private fun updateItem(it: GoodsInfo) {
        // Removes the first row whose id matches, then stops, so iteration does not go on over a
        // list that was just changed.
        for (info: GoodsInfo in adapter.data) {
            if (info.id == it.id) {
                adapter.remove(info)
                break
            }
        }
        // Runs even when no row matched.
        hideCheckBar("暂无收藏商品")
    }
    private fun handleGoodsState(state: GoodsState) {
        when (state) {
            is GoodsState.GoodsList ->
                showGoodsList(state.list)
            is GoodsState.AllGoods ->
                appendAllGoods()
            is GoodsState.Failure ->
                showGoodsError(state.code, state.msg)
            else -> {}
        }
    }

    private fun showGoodsList(list: List<GoodsInfo>) {
        // Set before the list is handed on, so an empty result shows this text.
        emptyText = "暂无收藏商品"
        onDataLoaded2(list)
    }
    private fun showGoodsError(code: Int, msg: String) {
        // Only the message is shown; the code is not used.
        showToast(msg)
    }
    private fun appendAllGoods() {
        // The checked rows are removed locally; a null checkedList removes nothing.
        checkedList?.forEach {
            adapter.remove(it)
        }
        hideCheckBar("暂无收藏商品")
    }
    fun dispatchGoodsState(state: RequestState<GoodsState>) {
        when (state) {
            is RequestState.Success ->
                handleGoodsState(state.data)
            is RequestState.Error ->
                showError(state.code, state.message.toString())
            else -> {}
        }
    }

    private fun showError(code: Int, msg: String) {
        loadDataError(code, msg)
    }
}
