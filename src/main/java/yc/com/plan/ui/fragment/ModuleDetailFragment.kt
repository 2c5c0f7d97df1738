/*
 * Shows a paged list of dynamics for one forum id and sort taken from the arguments. Pages are
 * loaded through ModuleIndexPresenter, and likes and rewards go through DynamicActionPresenter.
 * initViews reads the arguments and sets page 1 before any loading, and it builds the adapter
 * before wiring that adapter's listeners. showMainInfo and onError handle the results: they
 * advance or keep the page counter in pages and call stopRefreshing on the activity-scoped
 * CommunityMainViewModel. An event from LiveDataBus resets the list to page 1 and reloads it.
 */
package yc.com.plan.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.RefreshListBinding4
import app.view.DynamicActionView
import app.view.MainView
import com.chad.library.adapter.base.BaseQuickAdapter
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.model.bean.ModuleMainInfo
import yc.com.plan.presenter.DynamicActionPresenter
import yc.com.plan.presenter.ModuleIndexPresenter
import yc.com.plan.ui.activity.DynamicDetailActivity
import yc.com.plan.ui.activity.PersonDynamicActivity
import yc.com.plan.ui.adapter.DynamicAdapter
import yc.com.plan.ui.dialog.DynamicRewardFragment
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.CommunityMainViewModel

/**
 * @des:动态模型界面
 */
class ModuleDetailFragment : BaseMvpFragment<ModuleIndexPresenter, RefreshListBinding4>(),
    DynamicActionView,
    MainView {

    /**
     * Read from the "sort" argument in initViews and also used as the key into pages, so it is
     * null if the argument is missing.
     */
    private var sort: String? = null
    private var forumId: Int? = 0
    private lateinit var dynamicAdapter: DynamicAdapter
    private lateinit var communityMainViewModel: CommunityMainViewModel
    /**
     * Next page number to request, keyed by sort; it is set to 1 in initViews and on reset, and
     * raised by one after each full page in showMainInfo.
     */
    private val pages: MutableMap<String?, Int> = mutableMapOf()//模块页数

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_view
    }

    companion object {
        /**
         * initViews reads these values back under the same keys, "sort" and "forum_id".
         */
        fun newInstance(sort: String, forumId: Int): ModuleDetailFragment {
            return ModuleDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("sort", sort)
                    putInt("forum_id", forumId)
                }
            }
        }
    }
    /**
     * Keeps the reward dialog opened last so onRewardSuccess can dismiss it.
     */
    private var dynamicRewardFragment: DynamicRewardFragment? = null
    private lateinit var dynamicActionPresenter: DynamicActionPresenter

    override fun initViews() {
        dynamicActionPresenter = DynamicActionPresenter(activity, this)
        presenter = ModuleIndexPresenter(activity, this)
        // Registered here and removed again in onReleaseResources.
        addObservers(dynamicActionPresenter)
        // Pull-to-refresh is off in this list; the refresh state is instead ended through
        // stopRefreshing on the shared view model.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
        // Scoped to the activity, so this fragment gets the same CommunityMainViewModel instance
        // as any other caller in that activity.
        communityMainViewModel = ViewModelProvider(
            requireActivity(),
            BaseViewModel.ReflectiveViewModelFactory(CommunityMainViewModel::class.java)
        )[CommunityMainViewModel::class.java]
        sort = arguments?.getString("sort")
        // Falls back to 0 when the argument is absent.
        forumId = arguments?.getInt("forum_id",0)
        // Must be set before the first loadData, which requests nothing while pages has no entry
        // for sort.
        pages[sort] = 1
        // Observed with this fragment as lifecycle owner; only the value "dynamic_change_success"
        // restarts from page 1, and it reloads with isRefresh false.
        LiveDataBus.instance
            .getUnPeekLiveData("dynamic_change_INFO", String::class.java).observe(
                this
            ) { success: String ->
                if (TextUtils.equals("dynamic_change_success", success)) {
                    //刷新
                    pages[sort] = 1
                    loadData(false)
                }
            }

        initRecyclerView()
        initListeners()
    }

    override fun onReleaseResources() {
        removeObservers(dynamicActionPresenter)
    }

    /**
     * Entry point from the base class; requests the current page with isRefresh true.
     */
    override fun loadData() {
        loadData(true)
    }

    override fun onSubscribeToggled() {

    }

    override fun onError(errorCode: Int, msg: String?) {
        super<MainView>.onError(errorCode,msg)
        communityMainViewModel.stopRefreshing()
        // For errorCode -1 on page 1, the list is cleared and an error view with a retry action is
        // shown; on later pages the items already loaded stay.
        if (errorCode == -1) {
            val num = pages[sort]
            if (num == 1) {
                dynamicAdapter.setNewData(null)
                dynamicAdapter.setEmptyView(createNetErrorView { //加载数据
                    loadData(true)
                })
            }
        }
        // Marks a pending load-more as failed so the footer leaves the loading state.
        if (dynamicAdapter.loadMoreModule.isLoading) dynamicAdapter.loadMoreModule.loadMoreFail()
    }
    override fun onMessage(msg: String?) {

    }

    override fun onUploadSuccess(uploadInfo: DynamicUploadInfo) {

    }

    override fun onFinish() {
        super<MainView>.onFinish()
    }

    /**
     * Requests whatever page pages holds for sort without changing it; only showMainInfo and the
     * reset paths move the counter.
     */
    private fun loadData(isRefresh: Boolean) {//拿数据
        val pageNum = pages[sort]
        pageNum?.let {
            presenter?.getModuleIndexInfo(forumId,sort, it, isRefresh)
        }
    }

    override fun hideLoading() {
        (activity as BaseActivity<*, *>).hideLoading()
    }

    override fun showLoading() {
        (activity as BaseActivity<*, *>).showLoading()
    }

    private fun initListeners() {
        // Tapping a row and tapping its comment button both open the detail screen for that item's
        // id.
        dynamicAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = dynamicAdapter.getItem(position)
            DynamicDetailActivity.start(activity, item.id)
        }
        dynamicAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = dynamicAdapter.getItem(position)
            when (view.id) {
                R.id.ivHeader -> {//点击头像
                    PersonDynamicActivity.start(context, item.user_id)
                }
                R.id.btnStar -> {//点赞
                    // The row position is passed along so onThumbUpClick can update that same row.
                    dynamicActionPresenter.praiseDynamic(item.id,null,position)
                }
                R.id.btnComment -> {//回复评论
                    DynamicDetailActivity.start(activity, item.id)
                }
                R.id.btnMove -> {//打赏

                    // A new dialog is created on each tap; it stays null and nothing is shown when
                    // the fragment has no activity.
                    dynamicRewardFragment =
                        activity?.let { DynamicRewardFragment(it) }
                    dynamicRewardFragment?.show()
                    dynamicRewardFragment?.setListener(object :
                        DynamicRewardFragment.OnRewardConfirmListener {
                        override fun onRewardConfirm(coins: Int, content: String) {
                            dynamicActionPresenter.rewardDynamic(item.id, coins, content)
                        }
                    })
                }
            }
        }

        // Load-more requests pages[sort], which the previous full page has already advanced.
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData(false)
        }
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(activity)
        // Starts with no data; showMainInfo fills it.
        dynamicAdapter = DynamicAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common)
            .adapter = dynamicAdapter

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showMainInfo(mainInfo: ModuleMainInfo?) {
        communityMainViewModel.stopRefreshing()
        // A null mainInfo changes nothing, leaving any load-more state as it was.
        if (mainInfo != null) {
            val dynamicList: MutableList<DynamicInfo>? = mainInfo.active
            val pageNum = pages[sort]
            // Page 1 replaces the whole list and shows an empty view when no items came back;
            // later pages are appended.
            if (pageNum != null && pageNum == 1) {
                if (dynamicList == null || dynamicList.isEmpty()) {
                    dynamicAdapter.setNewData(null)
                    dynamicAdapter.setEmptyView(createEmptyView("暂无动态"))
                } else {
                    dynamicAdapter.setNewData(dynamicList)
                }
            } else if (dynamicList != null) {
                dynamicAdapter.addData(dynamicList)
            }
            // Exactly 15 items counts as a full page, so more may follow. If page 1 returns 15
            // items, the counter moves to 2; if it returns 7, load-more ends and the counter
            // stays.
            if (dynamicList?.size == 15) {
                dynamicAdapter.loadMoreModule.loadMoreComplete()
                pages[sort]?.let { pages[sort] = it + 1 }
            } else {
                dynamicAdapter.loadMoreModule.loadMoreEnd()
            }
        }

    }

    override fun onRewardSuccess() {
        showToast("打赏成功！")
        dynamicRewardFragment?.dismiss()
    }




    /**
     * Flips the like state locally. With is_thumbUp 0 and thumbup 5, they become 1 and 6; any
     * other is_thumbUp becomes 0 and the count drops by one. Only this row is redrawn.
     */
    override fun onThumbUpClick(position: Int) {
        val dynamicInfo = dynamicAdapter.getItem(position)
        val thumbupStatus = if (dynamicInfo.is_thumbUp == 0) 1 else 0
        dynamicInfo.is_thumbUp = thumbupStatus
        var num = dynamicInfo.thumbup
        dynamicInfo.thumbup = if (dynamicInfo.is_thumbUp == 1) ++num else --num
        dynamicAdapter.notifyItemChanged(position)
    }

}
