package yc.com.plan.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.fragment_index.*
import yc.com.plan.R
import yc.com.plan.base.APP
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.BaseFragmentNew
import app.databinding2.HomeBinding
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.model.bean.VersionInfo
import yc.com.plan.state.IndexUiState
import yc.com.plan.state.RequestState
import yc.com.plan.ui.activity.DynamicDetailActivity
import yc.com.plan.ui.activity.InformationDetailActivity
import yc.com.plan.ui.activity.MainActivity
import yc.com.plan.ui.activity.MoreCourseActivity
import yc.com.plan.ui.activity.MoreInformationActivity
import yc.com.plan.ui.activity.MyMessageActivity
import yc.com.plan.ui.activity.OfficialMessageActivity
import yc.com.plan.ui.activity.PersonDynamicActivity
import yc.com.plan.ui.activity.StudyDetailActivity
import yc.com.plan.ui.adapter.DynamicAdapter
import app.ui.adapter.InformationAdapter
import app.ui.adapter.SectionAdapter
import yc.com.plan.ui.dialog.BuyCourseFragment
import yc.com.plan.ui.dialog.DynamicRewardFragment
import yc.com.plan.ui.dialog.SignFragment
import yc.com.plan.ui.dialog.UpgradeAppFragment
import app.ui.util.PackageInfoUtil
import yc.com.plan.utils.UserInfoManager
import app.ui.util.clickWithInterval
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.IndexViewModel
import app.viewmodel.UnreadCountViewModel

class IndexFragment : BaseFragmentNew<IndexViewModel, HomeBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var courseItemAdapter: SectionAdapter
    private lateinit var informationAdapter: InformationAdapter
    private lateinit var dynamicAdapter: DynamicAdapter
    private var rewardDialog: DynamicRewardFragment? = null
    private lateinit var mainDataViewModel: UnreadCountViewModel
    private var lastThumbUpPosition = -1
    private var initialThumbUpState = -1
    private var selectedSection: SectionInfo? = null

    private lateinit var notificationService: Intent

    override fun getLayoutId(): Int = R.layout.fragment_index
    override fun resetLoad() {
        dataBinding.viewModel = viewModel
        dataBinding.userInfo = UserInfoManager.instance.getUserInfo()
        mainDataViewModel = ViewModelProvider(requireActivity()).get(UnreadCountViewModel::class.java)

        // Observers are attached before versionInfo() and the first refresh, so their results
        // reach updateState.
        viewModel?.indexState?.observe(this, Observer(::updateState))

        mainDataViewModel.unReadCount.observe(this, Observer { count ->
            if (count > 0) {
                tv_message_count.visibility = View.VISIBLE
                tv_message_count.text = count.toString()
            } else {
                tv_message_count.visibility = View.GONE
            }
        })


        viewModel?.versionInfo()
        viewModel?.loading?.observe(this, Observer { hideLoading ->
            if (hideLoading && swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
        })
        activity?.also {  swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(it, R.color.login_blue)) }
        // The spinner starts already showing. The loading observer above clears it only while it
        // is refreshing.
        swipeRefreshLayout.isRefreshing = true

        // The adapters are lateinit and the click setup below registers listeners on them, so the
        // lists must be created first.
        initRecyclerViews()
        initClickListeners()

        // 监听用户信息变化
        LiveDataBus.instance
            .getUnPeekLiveData<UserInfo>("user_info_change", UserInfo::class.java)
            .observeEvent(this,
                Observer { userInfo -> dataBinding.userInfo = userInfo })

        // 监听积分信息变化
        LiveDataBus.instance
            .getUnPeekLiveData<String>("update_coin_info", String::class.java)
            .observeEvent(this, Observer { msg -> coinInfo(msg) })

        // 监听动态变化
        LiveDataBus.instance
            .getUnPeekLiveData<String>("dynamic_change_INFO", String::class.java)
            .observeEvent(this, Observer { msg ->
                if (TextUtils.equals("dynamic_change_success", msg)) {
                    onRefresh()
                }
            })

        LiveDataBus.instance
            .getUnPeekLiveData<Int>("unread_message_count", Int::class.java)
            .observeEvent(this, Observer { count -> mainDataViewModel.subtractUnReadCount(count)})
    }

    override fun loadData() {

    }

    fun checkVersion(versionInfo: VersionInfo?) {
        versionInfo?.let { version ->
            val packageInfo =
                PackageInfoUtil.getPackageInfo(activity, APP.getInstance().packageName)
            // Only a server version code strictly greater than the installed one shows the upgrade
            // dialog.
            if (version.version_code > packageInfo.versionCode) {
                val upgradeFragment = UpgradeAppFragment(version)
                upgradeFragment.show(childFragmentManager, "")
            }
            // 保存最大版本号
            MMKV.defaultMMKV().putInt("MAX_VERSION_CODE", version.version_code)
        }
    }
    override fun onRefresh() {
        viewModel?.indexData()
        viewModel?.getUnReadMessageCount()
    }

    override fun hideLoading() {
        (activity as BaseActivity<*, *>).hideLoading()
    }

    override fun showLoading() {
        (activity as BaseActivity<*, *>).showLoading()
    }

    override fun createViewModel(): IndexViewModel {
        return ViewModelProvider(
            this,
            BaseViewModel.ReflectiveViewModelFactory(IndexViewModel::class.java)
        ).get(IndexViewModel::class.java)
    }
    fun initBanner(b: List<SectionInfo>?) {
        val list = ArrayList<String?>()
        if (b != null) {
            for (item in b) {
                list.add(item.recommond_cover)
            }
            // A null list leaves the previous banner images in place.
            dataBinding.setImages(list)
        }

        // Banner clicks index into the same list the images came from. Type 1 opens the course
        // after overwriting the item's id with source_id. Type 2 opens the article. Other types
        // are ignored.
        banner.setOnBannerListener { position ->
            val info = b?.get(position)
            when {
                info != null && info.type == 1 -> {
                    info.id = info.source_id
                    StudyDetailActivity.launchWithTransition(activity, banner, info)
                }
                info != null && info.type == 2 -> {
                    InformationDetailActivity.start(activity, info.source_id)
                }
            }
        }
    }
    fun initClickListeners() {
        swipeRefreshLayout.setOnRefreshListener(this)
        // The first data request is posted to run after the current layout pass instead of being
        // called directly.
        swipeRefreshLayout.post { onRefresh() }

        // 课程列表点击
        courseItemAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val info = courseItemAdapter.getItem(position)
            // Returns null when the cover view for that row is not bound, and the click then does
            // nothing.
            val imageView = courseItemAdapter.getViewByPosition(position, R.id.iv_course_pic)
            if (imageView != null) {
                StudyDetailActivity.launchWithTransition(activity, imageView, info)
            }
        })

        // 购买课程
        courseItemAdapter.setOnItemChildClickListener(CourseItemClickListener(this))

        // 页面跳转
        tv_more_course_dynamic.clickWithInterval{ (activity as MainActivity).selectPage(2) }

        tv_more_new_course.clickWithInterval { MoreCourseActivity.start(activity) }

        // 模块导航
        iv_message.clickWithInterval { startActivity(Intent(activity, MyMessageActivity::class.java)) }

        iv_sign.clickWithInterval { SignFragment().show(childFragmentManager, "") }
        tv_sign.clickWithInterval { SignFragment().show(childFragmentManager, "") }

        // The page indexes map to tabs as follows: 1 is video, 2 is community, 3 is points.
        tv_video.clickWithInterval {(activity as MainActivity).selectPage(1)}

        tv_community.clickWithInterval { (activity as MainActivity).selectPage(2) }

        tv_integral.clickWithInterval { (activity as MainActivity).selectPage(3) }

        // 动态列表点击
        dynamicAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            val info = dynamicAdapter.getItem(position)
            when(view.id){
                R.id.btnStar -> viewModel?.praiseDynamic(info.id, null,position,info.user_id)
                R.id.btnMove -> {
                    // This is null when the fragment is detached, and the show and listener calls
                    // are then skipped. Each click creates a new dialog and replaces the previous
                    // reference.
                    rewardDialog = activity?.let { activity -> DynamicRewardFragment(activity) }
                    rewardDialog?.show()
                    rewardDialog?.setListener(object : DynamicRewardFragment.OnRewardConfirmListener {
                        override fun onRewardConfirm(amount: Int, dynamicId: String) {
                            viewModel?.rewardDynamic(info.id, amount, dynamicId)
                        }
                    })
                }
                R.id.ivHeader -> {
                    PersonDynamicActivity.start(context, info.user_id)
                }
                R.id.btnComment -> DynamicDetailActivity.start(activity,info.id)
            }
        })
        dynamicAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val info = dynamicAdapter.getItem(position)
            DynamicDetailActivity.start(activity,info.id)
        })

        // 通知点击
        message_constraintLayout.clickWithInterval {
            startActivity(Intent(activity, OfficialMessageActivity::class.java))
        }

        tv_more_information.clickWithInterval {
            startActivity(Intent(activity, MoreInformationActivity::class.java))
        }
        informationAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val info = informationAdapter.getItem(position)
            InformationDetailActivity.start(activity, info.id)
        })
    }

    /**
     * 课程列表项点击监听器
     */
    @Suppress("NAME_SHADOWING")
    private class CourseItemClickListener(
        private val fragment: IndexFragment
    ) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // 记录当前选中的课程
            fragment.selectedSection = fragment.courseItemAdapter.getItem(position)

            if (view.id == R.id.tv_course_right_info) {
                fragment.selectedSection?.let { info ->
                    val buyFragment = BuyCourseFragment.newInstance(info.price)
                    buyFragment.show(fragment.childFragmentManager, "")
                    buyFragment.setListener(
                        BuyConfirmCallback(info, this,position)
                    )
                }
            }
        }

        /**
         * 购买确认回调类
         */
        private class BuyConfirmCallback(
            private val courseInfo: SectionInfo,
            private val listener: CourseItemClickListener,
            private val position: Int
        ) : BuyCourseFragment.BuyListener {

            override fun onBuyClick(view: View) {
                // A course without an id returns silently and no purchase request is sent.
                val courseId = courseInfo.id?.toInt() ?: return

                listener.fragment.viewModel?.buySection(courseId, position)

            }
        }
    }

    private fun initRecyclerViews() {
        // 最新动态列表
        recyclerview_new_dynamic.layoutManager = LinearLayoutManager(activity)
        dynamicAdapter = DynamicAdapter(null)
        recyclerview_new_dynamic.adapter = dynamicAdapter
        recyclerview_new_dynamic.setHasFixedSize(true)

        // 最新课程列表
        recyclerview_new_course.layoutManager = GridLayoutManager(activity, 2)
        courseItemAdapter = SectionAdapter(null)
        recyclerview_new_course.adapter = courseItemAdapter
        recyclerview_new_course.setHasFixedSize(true)

        // 最新资讯列表
        recyclerview_new_information.layoutManager = LinearLayoutManager(activity)
        informationAdapter = InformationAdapter(null)
        recyclerview_new_information.adapter = informationAdapter
    }

    private fun coinInfo(msg: String) {
        if (TextUtils.equals("update_index", msg)) {
            onRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading an unassigned lateinit property throws, so the service is stopped only if it was
        // assigned.
        if (::notificationService.isInitialized) {
            activity?.stopService(notificationService)
        }
    }


    /**
     * 处理打赏成功后的IndexUiState.RewardSuccess操作
     */
    fun handleRewardSuccess() {
        showToast("打赏成功！")
        // Dismisses only the most recently opened reward dialog.
        rewardDialog?.dismiss()
    }

    fun showErrorToast(message: String) {
        showToast(message)
    }


    /**
     * 统一处理 UI 状态
     */
    fun handleUiState(state: IndexUiState) {
        when (state) {
            is IndexUiState.Loaded -> {

                // 更新UI数据
                state.info.let { indexInfo ->
                    val bannerList = indexInfo.banner
                    courseItemAdapter.setList(indexInfo.new)
                    val messageList = indexInfo.message
                    // Only the first message title is shown. An empty or missing list keeps the
                    // previous text.
                    if (!messageList.isNullOrEmpty()) {
                        tv_message_content.text = messageList[0].title
                    }
                    dynamicAdapter.setList(indexInfo.active?.data)
                    informationAdapter.setList(indexInfo.informations)
                    initBanner(bannerList)
                }
            }
            is IndexUiState.RewardSuccess -> handleRewardSuccess()
            is IndexUiState.ThumbUp -> updateThumbUpState(state.position, state.userId)
            is IndexUiState.ErrorMessage -> showErrorToast(state.message)
            is IndexUiState.VersionCheck -> checkVersion(state.version)
            is IndexUiState.CoursePaid -> updateCoursePaid(state.message, state.position)
            is IndexUiState.UnreadCount ->  mainDataViewModel.setUnReadCount(state.count)
        }
    }

    fun updateCoursePaid(message: String, position: Int) {
        // Updates the section recorded by the last child click on the course list, writing it back
        // at the position the purchase was made for. It does nothing if no section was recorded.
        selectedSection?.let { info ->
            info.is_pay = 0
            courseItemAdapter.setData(position, info)
        }
    }

/**
 * 更新点赞并记录点赞行为
 * @param position 动态位置
 * @param userId 用户ID
 */
    fun updateThumbUpState(position: Int, userId: Int) {
        // Toggles the item the server confirmed and refreshes only that row. Example: is_thumbUp 0
        // with thumbup 5 becomes 1 and 6; tapping again gives 0 and 5.
        val info: DynamicInfo = dynamicAdapter.getItem(position)

        // 记录初始状态（第一次点赞时）
        if (initialThumbUpState == -1) {
            initialThumbUpState = info.is_thumbUp
        }

        // 切换点赞状态
        info.is_thumbUp = if (info.is_thumbUp == 0) 1 else 0
        // 更新点赞数
        info.thumbup = if (info.is_thumbUp == 1) {
            // The unread count is raised only if the first recorded state was 0, and either no
            // like has been counted yet or userId matches the signed-in user on a row other than
            // the last counted one. Repeated toggling of one row adds at most once.
            if (initialThumbUpState == 0 && (lastThumbUpPosition == -1 ||
                        TextUtils.equals(UserInfoManager.instance.getUserId(), userId.toString()) && lastThumbUpPosition != position)
            ) {
                mainDataViewModel.addUnReadCount(1)
                // Remembers the row that last raised the unread count, so the same row cannot
                // raise it again.
                lastThumbUpPosition = position
            }
            info.thumbup + 1
        } else info.thumbup - 1



        dynamicAdapter.notifyItemChanged(position)
    }

    fun updateState(state: RequestState<IndexUiState>) {
        when (state) {
            // Success hides loading only after the state is applied. Error only hides loading, and
            // error text arrives as IndexUiState.ErrorMessage.
            RequestState.Loading -> showLoading()
            is RequestState.Success -> {
                handleUiState(state.data)
                hideLoading()
            }
            is RequestState.Error -> hideLoading()
        }
    }


}
