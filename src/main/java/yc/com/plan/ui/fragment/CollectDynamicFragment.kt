/*
 * Shows a paged list of the user's collected dynamics. It reloads from page 1 on pull-to-refresh
 * or on either of two bus messages, and appends later pages when load-more fires. Every request
 * goes through requestData with the current page, and the view model's answer comes back through
 * applyState. Successes are sent on to list display, reward confirmation or thumb-up toggling, and
 * errors go to showError. The page field is shared: reloads set it to 1 first, and showDynamicList
 * moves it forward only after a full page of 15 items.
 */
package yc.com.plan.ui.fragment

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

import kotlinx.android.synthetic.main.fragment_common_view.*

import app.databinding2.RefreshListBinding4
import yc.com.plan.state.CollectDynamicContent
import yc.com.plan.state.RequestState

import yc.com.plan.R
import yc.com.plan.base.ui.fragment.BaseFragmentNew
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.ui.activity.DynamicDetailActivity
import yc.com.plan.ui.activity.PersonDynamicActivity
import yc.com.plan.ui.adapter.DynamicAdapter
import yc.com.plan.ui.dialog.DynamicRewardFragment
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.CollectDynamicViewModel

class CollectDynamicFragment : BaseFragmentNew<CollectDynamicViewModel, RefreshListBinding4>() {
    /**
     *我的收藏
     */
    private var page=1
    /**
     * Assigned in initAdapter; initViews calls that before bindListeners, which must not run
     * earlier because it uses this adapter.
     */
    private lateinit var dynamicAdapter: DynamicAdapter
    /**
     * Holds the dialog opened by the latest reward tap, so showRewardSuccess dismisses that one;
     * each tap replaces it.
     */
    private var rewardDialog: DynamicRewardFragment? = null

    override fun getLayoutId(): Int =R.layout.fragment_common_view

    override fun createViewModel(): CollectDynamicViewModel {
       // Scoped to the host activity, so this view model is shared with anything else in that
       // activity that asks for it with the same class.
       return ViewModelProvider(requireActivity(), BaseViewModel.ReflectiveViewModelFactory(CollectDynamicViewModel::class.java)).get(CollectDynamicViewModel::class.java)
    }

    override fun initViews() {
       swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.refresh_light));
        // The spinner starts on before the first request and is cleared only by showDynamicList or
        // showError.
        swipeRefreshLayout.isRefreshing=true

        // These bus-triggered reloads reset page first, so they always request page 1.
        LiveDataBus.instance.getUnPeekLiveData("dynamic_change_INFO", String::class.java)
            .observeEvent(this, Observer {
                when (it) {
                    "dynamic_change_success" -> {
                        //刷新收藏动态列表
                        page=1
                        requestData()
                    }
                }
            })
        LiveDataBus.instance.getUnPeekLiveData("dynamic_collect_info", String::class.java)
            .observeEvent(this, Observer {
                if (TextUtils.equals("dynamic_collect_success",it)){
                    page=1
                    requestData()
                }

            })

        viewModel?.observeCollectDynamicState()?.observe(this, Observer(this::applyState))
       initAdapter()
        bindListeners()
    }

    override fun loadData() {
        // Uses the current page without resetting it.
        requestData()

    }

    private fun showError(code: Int, msg: String) {
        if (code == -1 && page == 1){
            // Only a code of -1 on the first page replaces the list with a view whose block calls
            // requestData again; a later page marks load-more failed, and all errors stop the spinner.
            dynamicAdapter.setList(null)
            dynamicAdapter.setEmptyView(createNetErrorView {
                requestData()
            })
        }
        if (page > 1){
            dynamicAdapter.loadMoreModule.loadMoreFail()
        }
        if (swipeRefreshLayout.isRefreshing){
            swipeRefreshLayout.isRefreshing=false
        }
    }

    private fun requestData(){
        viewModel?.loadCollectDynamicList(page)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    private fun bindListeners() {
        /* 菊花开始*/
        swipeRefreshLayout.setOnRefreshListener {
            page=1
            requestData()
        }
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore() {
                // No reset here: showDynamicList has already advanced page after a full page, e.g.
                // 15 items on page 1 leave page at 2, so this asks for page 2.
                requestData()

            }
        } )
        dynamicAdapter.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val info = dynamicAdapter.getItem(position)
                DynamicDetailActivity.start(activity,info.id)

            }
        })

        dynamicAdapter.setOnItemChildClickListener(object :
            OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val b = dynamicAdapter.getItem(position)
                when (view.id) {
                    R.id.ivHeader -> {
                        PersonDynamicActivity.start(context,b.user_id)
                    }

                    R.id.btnStar -> {
                        // The position travels with the request so the PraiseResult can name the
                        // row for toggleThumbUp.
                        viewModel?.praiseDynamic(b.id, null, position)
                    }
                    R.id.btnMove->{
                        // A new dialog on each tap; with no activity the field becomes null and
                        // nothing is shown.
                        rewardDialog= activity?.let { DynamicRewardFragment(it) }
                        rewardDialog?.show()
                        rewardDialog?.setListener(object : DynamicRewardFragment.OnRewardConfirmListener {
                            override fun onRewardConfirm(points: Int, remark: String) {
                                // Uses the item captured when the dialog was opened, not a lookup
                                // at confirm time.
                                viewModel?.rewardDynamic(b.id, points,remark)
                            }
                        })
                    }
                    R.id.btnComment->{
                        DynamicDetailActivity.start(activity,b.id)

                    }
                    else -> {

                    }
                }
            }
        })

    }

    private fun initAdapter() {
        recyclerView_common.layoutManager = LinearLayoutManager(activity)
        dynamicAdapter = DynamicAdapter(null)
        recyclerView_common.adapter = dynamicAdapter
    }

    /**
     * Each result type leads to one UI action; other content types are ignored.
     */
    private fun handleResult(result: CollectDynamicContent) {
        when (result) {
            is CollectDynamicContent.DynamicListResult -> showDynamicList(result.list)
            is CollectDynamicContent.RewardResult -> showRewardSuccess()
            is CollectDynamicContent.PraiseResult -> toggleThumbUp(result.position)
            else -> {}
        }
    }

    private fun showDynamicList(list: List<DynamicInfo>?) {
        if (page==1){
            if (list.isNullOrEmpty()){
                dynamicAdapter.setList(null)
                dynamicAdapter.setEmptyView(createEmptyView("暂无收藏动态"))
            }else{
                dynamicAdapter.setList(list)
            }
        }else{
            // Later pages append; a null list adds nothing.
            list?.let { dynamicAdapter.addData(it) }
        }
        // A page of exactly 15 counts as full: load-more stays open and page moves on. Fewer,
        // empty or null ends load-more, e.g. 7 items on page 2 call loadMoreEnd and page stays 2.
        if (!list.isNullOrEmpty() && list.size==15){
            dynamicAdapter.loadMoreModule.loadMoreComplete()
            page++
        }else {
            dynamicAdapter.loadMoreModule.loadMoreEnd()
        }
        if (swipeRefreshLayout.isRefreshing){
            swipeRefreshLayout.isRefreshing=false
        }
    }

    private fun applyState(state: RequestState<CollectDynamicContent>) {
        when (state) {
            is RequestState.Success -> handleResult(state.data)
            is RequestState.Error -> showError(state.code, state.message.toString())
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //打赏成功
    private fun showRewardSuccess() {
        showToast("打赏成功！")
        // Closes only the dialog stored by the most recent reward tap.
        rewardDialog?.dismiss()
    }
    //切换点赞状态
    private fun toggleThumbUp(position: Int){
        // Flips is_thumbUp and moves thumbup one step the same way: 0 with 12 becomes 1 with 13,
        // and 1 with 13 becomes 0 with 12. Any non-zero is_thumbUp counts as liked and becomes 0.
        val info: DynamicInfo = dynamicAdapter?.getItem(position) as DynamicInfo
        info.is_thumbUp=if (info.is_thumbUp==0) 1 else 0
        var thumbup = info.thumbup
        info.thumbup= if(info.is_thumbUp==1) (thumbup+1) else (thumbup-1)
        dynamicAdapter?.notifyItemChanged(position)
    }
}
