/*
 * Shows a paged list of community posts for one sort key, backed by a view model scoped to the
 * activity and so shared with other fragments in it. resetLoad wires the observers, adapter and
 * listeners, and loadData then asks for the first page through requestData. Results come back as
 * RequestState values that update routes to handleResult or onError. Because the view model is
 * shared, list and praise results are filtered by matching sort. pageNumbers holds the next page
 * per sort and advances only when a full page of 15 arrives.
 */
package yc.com.plan.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import yc.com.plan.R
import yc.com.plan.base.ui.fragment.BaseFragmentNew
import app.databinding2.RefreshListBinding4
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CommunityMainInfo
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.state.CommunityMainContent
import yc.com.plan.state.RequestState
import yc.com.plan.ui.activity.DynamicDetailActivity
import yc.com.plan.ui.activity.PersonDynamicActivity
import yc.com.plan.ui.adapter.DynamicAdapter
import yc.com.plan.ui.dialog.DynamicRewardFragment
import yc.com.plan.utils.UserInfoManager
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.CommunityMainViewModel

class CommunityFragment : BaseFragmentNew<CommunityMainViewModel, RefreshListBinding4>() {
    private lateinit var dynamicAdapter: DynamicAdapter
    private var rewardDialog: DynamicRewardFragment? = null
    /**
     * Read from the fragment arguments in resetLoad, and null if they hold no "sort" entry.
     */
    private var sort: String? = null

    /**
     * Next page to request for each sort; a null sort is a usable key.
     */
    private val pageNumbers: MutableMap<String?, Int> = LinkedHashMap()

    /**
     * Adapter position at which setPosition(1) was last sent, or -1 if it has not been sent yet.
     */
    private var thumbUpPosition = -1
    /**
     * is_thumbUp of the first item toggled in this fragment instance, captured once; -1 until
     * then.
     */
    private var initialThumbUp = -1
    private val mViewModel get() = viewModel

    // layout resource id
    override fun getLayoutId(): Int = R.layout.fragment_common_view

    override fun loadData() {
        requestData(true)
    }

    override fun resetLoad() {
        // Pull-to-refresh is switched off, so reloads come only from reloadFirstPage, load-more,
        // the change event or the retry view.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
        sort = arguments?.getString("sort")
        pageNumbers[sort] = 1

        mViewModel?.observeCommunityMainState()?.observe(this, Observer(::update))

        // A successful post change resets to page 1 and reloads without the refreshing indicator;
        // showDynamics then replaces the list.
        LiveDataBus.instance
            .getUnPeekLiveData<String>("dynamic_change_INFO", String::class.java)
            .observeEvent(this) {
                if (TextUtils.equals("dynamic_change_success", it)) {
                    pageNumbers[sort] = 1
                    requestData(false)
                }
            }

        // The adapter is lateinit, so initRecyclerView must run before setupListeners or the
        // listener setup throws.
        initRecyclerView()
        setupListeners()
    }

    /**
     * Loading and other states are ignored here; the refresh indicator is driven through the view
     * model instead.
     */
    private fun update(state: RequestState<out CommunityMainContent>) {
        when (state) {
            is RequestState.Success -> {
                handleResult(state.data)
            }

            is RequestState.Error -> {
                onError(state.code, state.message)
            }

            else -> {}
        }
    }

    private fun setupListeners() {
        dynamicAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val mainInfo = dynamicAdapter.getItem(position) as DynamicInfo
                DynamicDetailActivity.launcher.start(activity, mainInfo.id)
            }
        })
        dynamicAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val info = dynamicAdapter.getItem(position) as DynamicInfo
                when (view.id) {
                    R.id.btnMove -> {
                        // A fresh dialog is built on each tap, and its listener captures this
                        // row's info, so a confirmed reward goes to the post that was tapped.
                        rewardDialog = activity?.let { DynamicRewardFragment(it) }
                        if (rewardDialog != null) {
                            rewardDialog!!.show()
                        }
                        if (rewardDialog != null) {
                            rewardDialog!!.setListener(object : DynamicRewardFragment.OnRewardConfirmListener {
                                override fun onRewardConfirm(type: Int, code: String) {
                                    mViewModel?.rewardDynamic(info.id, type, code)
                                }
                            })
                        }
                    }

                    R.id.ivHeader -> {
                        PersonDynamicActivity.launcher.start(context, info.user_id)
                    }

                    // The position and sort sent here come back in PraiseResult, which lets
                    // updateThumbUp find the row.
                    R.id.btnStar -> mViewModel?.praiseDynamic(info.id, null, position, info.user_id, sort.orEmpty())
                    R.id.btnComment -> DynamicDetailActivity.launcher.start(activity, info.id)
                }
            }
        })
        // Load-more requests whatever page pageNumbers holds, which showDynamics has already
        // advanced.
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                requestData(false)
            }
        })
    }

    private fun initRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView_common)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        dynamicAdapter = DynamicAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).adapter = dynamicAdapter
    }

    private fun handleResult(content: CommunityMainContent?) {
        when (content) {
            is CommunityMainContent.InfoResult -> {
                // Results for other sorts on the shared view model are ignored.
                if (TextUtils.equals(sort, content.sort)) {
                    val info = content.info
                    if (info != null) {
                        showDynamics(info)
                    }
                }
            }

            is CommunityMainContent.RewardResult -> {
                onRewardSuccess()
            }

            is CommunityMainContent.PraiseResult -> {
                // The praise field is passed on as the adapter position.
                if (TextUtils.equals(content.sort, sort)) {
                    updateThumbUp(content.praise, content.userId)
                }
            }

            is CommunityMainContent.MessageResult -> {
                showMessage(content.message)
            }

            else -> {}
        }
    }

    /**
     * Public entry that resets to page 1 and shows the refreshing indicator.
     */
    fun reloadFirstPage() {
        pageNumbers[sort] = 1
        requestData(true)
    }

    private fun requestData(showRefreshing: Boolean) {
        if (showRefreshing) {
            mViewModel?.startRefreshing()
        }
        // Nothing is requested if no page number is stored for the current sort.
        pageNumbers[sort]?.let { mViewModel?.loadCommunityMainInfo(sort.orEmpty(), it) }
    }

    private fun showDynamics(mainInfo: CommunityMainInfo) {
        mViewModel?.stopRefreshing()

        val dynamicInfo = mainInfo.active
        val dynamicInfoWrapper = dynamicInfo
        val dynamics = dynamicInfoWrapper?.data

        /*显示*/if (pageNumbers[sort] == 1) {
            if (dynamics == null || dynamics.isEmpty()) {
                dynamicAdapter.setList(null)
                dynamicAdapter.setEmptyView(createEmptyView("暂无动态"))
            } else {
                dynamicAdapter.setList(dynamics)
            }
        } else {
            if (dynamics != null) {
                dynamicAdapter.addData(dynamics)
            }
        }

        //停止上拉刷新
        // a full page of 15 means more may follow
        if (dynamics != null && dynamics.size == 15) {
            // For example, page 1 returns 15 items, so the page becomes 2. If page 2 then returns
            // 7, loadMoreEnd is called and the page stays at 2.
            dynamicAdapter.loadMoreModule.loadMoreComplete()
            val page = pageNumbers[sort]
            if (page != null) {
                pageNumbers[sort] = page + 1
            }
        } else {
            //数据全部加载完毕
            dynamicAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * The like state is toggled locally instead of being reloaded: is_thumbUp 0 with thumbup 4
     * becomes 1 with 5, and a second toggle gives 0 with 4.
     */
    private fun updateThumbUp(position: Int, userId: Int) {
        val item = dynamicAdapter.getItem(position) as DynamicInfo

        if (initialThumbUp == -1) {
            initialThumbUp = item.is_thumbUp
        }

        item.is_thumbUp = if (item.is_thumbUp == 0) 1 else 0
        val newThumbup = if (item.is_thumbUp == 1) {
            // setPosition(1) is sent only if the first toggled item was initially unliked, and
            // either no position is recorded yet or the current user id equals userId at a
            // different position.
            if (initialThumbUp == 0 && (thumbUpPosition == -1 || (TextUtils.equals(
                    UserInfoManager.instance.getUserId(),
                    userId.toString()
                ) && thumbUpPosition != position))
            ) {
                mViewModel?.setPosition(1)
                thumbUpPosition = position
            }
            item.thumbup + 1
        } else {
            item.thumbup - 1
        }

        item.thumbup = newThumbup
        dynamicAdapter.notifyItemChanged(position)
    }

    private fun onRewardSuccess() {
        // If no dialog is held, the toast is not shown.
        val dialog = rewardDialog ?: return
        showToast("打赏成功！")
        dialog.dismiss()
        rewardDialog = null
    }

    /**
     * Loading display is left empty; refresh state goes through the view model.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Left empty, so MessageResult texts are not displayed.
     */
    fun showMessage(string: String?) {
    }

    private fun onError(code: Int, message: String?) {
        mViewModel?.stopRefreshing()
        // A pending load-more is marked failed so it can be retried. Only code -1 on the first
        // page replaces the list with a retry view; other errors just stop the refresh.
        if (dynamicAdapter.loadMoreModule.isLoading) {
            dynamicAdapter.loadMoreModule.loadMoreFail()
        }
        if (code == -1) {
            if (pageNumbers[sort] == 1) {
                dynamicAdapter.setList(null)
                // The retry keeps page 1, because pages advance only after a successful load.
                dynamicAdapter.setEmptyView(createNetErrorView { requestData(true) })
            }
        }
    }

    /**
     * Scoped to the activity, so every fragment in it gets the same instance.
     */
    override fun createViewModel(): CommunityMainViewModel {
        return ViewModelProvider(
            requireActivity(),
            BaseViewModel.ReflectiveViewModelFactory(CommunityMainViewModel::class.java)
        ).get(
            CommunityMainViewModel::class.java
        )
    }

    companion object {
        /**
         * The sort is stored in the arguments so that resetLoad can still read it after the
         * fragment is recreated.
         */
        fun newInstance(sort: String): CommunityFragment {
            val fragment = CommunityFragment()
            val args = Bundle()
            args.putString("sort", sort)
            fragment.arguments = args
            return fragment
        }
    }
}
