/*
 * Drives the points home screen: it shows the user's profile, a banner, this month's and next
 * month's scores, and a department ranking whose month can be stepped back and forward. Set-up in
 * resetLoad observes the view model's request state, and every result comes back through
 * onStateChanged to handleData. A main-info result is bound first and then, through updateMonth,
 * triggers a rank request for the chosen month. The rank result fills the list with at most ten
 * entries and sets the user's own rank. The fields month, lastMonth, nextMonth, year and
 * displayYear are shared by the request and the two navigation buttons.
 */
package yc.com.plan.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.IntegralMainBinding
import yc.com.plan.state.IntegralData
import yc.com.plan.state.RequestState
import app.ui.adapter.IntegralRankAdapter
import app.fragment.DataChangeObserver
import app.ui.util.clickWithTrigger
import app.viewmodel.UnreadCountViewModel
import com.bumptech.glide.Glide
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.BaseFragmentNew
import yc.com.plan.model.bean.IntegralInfo
import yc.com.plan.model.bean.IntegralMainInfo
import yc.com.plan.model.bean.IntegralUserInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.ui.activity.IntegralDetailActivity
import yc.com.plan.ui.activity.MyMessageActivity
import yc.com.plan.ui.activity.StudyDetailActivity
import yc.com.plan.ui.dialog.ManagerIntegralFragment
import yc.com.plan.ui.dialog.SignFragment
import yc.com.plan.utils.UserInfoManager
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.IntegralMainViewModel
import java.util.ArrayList
import java.util.Calendar

class IntegralMainFragment : BaseFragmentNew<IntegralMainViewModel, IntegralMainBinding>() {

    /**
     * Department id from the last bound user info, passed to the department management dialog; 0
     * until main info arrives.
     */
    private var departmentId = 0
    /**
     * Set by showRankList: true when the last rank list had entries. The look-back button steps
     * back only while it holds, so an empty month stops further stepping.
     */
    private var hasPreMonthData = true

    /**
     * Month taken from the main info by updateMonth; the back button returns to it and its label
     * shows it.
     */
    private var nextMonth = 0
    /**
     * Cursor that the look-back button decrements; updateMonth and the back button reset it to the
     * shown month.
     */
    private var lastMonth = 0
    /**
     * Stays 0 until set; requestMonthRank then falls back to the current calendar month.
     */
    private var month = 0         //当前显示的榜单月份
    private var year = 0
    /**
     * Year sent with each rank request; equals year except after stepping back past January.
     */
    private var displayYear = 0
    private lateinit var rankAdapter: IntegralRankAdapter

    /**
     * Activity-scoped, so the unread count is shared with the hosting activity and any other
     * fragment that requests it there.
     */
    private lateinit var mainDataViewModel: UnreadCountViewModel

    override fun getLayoutId(): Int = R.layout.fragment_integral_main

    override fun resetLoad() {
        // The spinner is switched on here and stays on until bindMainInfo or onRequestError turns
        // it off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), R.color.blue)
            )
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true

        mainDataViewModel = ViewModelProvider(requireActivity())[UnreadCountViewModel::class.java]

        // Every request result, whether main info or rank, arrives through this one observer.
        viewModel?.getState()?.observe(viewLifecycleOwner, DataChangeObserver(::onStateChanged))

        //获取未读消息数
        mainDataViewModel.unReadCount.observe(this, Observer { count ->
            if (count > 0) {
                // A positive count shows the badge with the number; zero or less hides it.
                requireView().findViewById<TextView>(R.id.tv_message_count).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_message_count).text = count.toString()
            } else {
                requireView().findViewById<TextView>(R.id.tv_message_count).visibility = View.GONE
            }
        })

        dataBinding.setViewModel(viewModel)
        initRecyclerView()

        //初始化上个月显示的文字
        requireView().findViewById<TextView>(R.id.tv_look_pre_month).text = "< 查看上月"

        // The year is read once at set-up. displayYear moves back one year only when stepping back
        // past January.
        year = Calendar.getInstance().get(Calendar.YEAR)
        displayYear = year

        initListeners()
    }

    override fun loadData() {
        //积分主页信息
        loadIntegralData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): IntegralMainViewModel {
        // Scoped to the activity through a reflective factory, so the same instance outlives this
        // fragment's view and is shared with others in the activity.
        return ViewModelProvider(
            requireActivity(), BaseViewModel.ReflectiveViewModelFactory(
                IntegralMainViewModel::class.java
            )
        )
            .get(IntegralMainViewModel::class.java)
    }

    fun onRequestError(code: Int, msg: String?) {
        // Code -1 clears the list and shows a network error view whose retry repeats only the rank
        // request, not the main info.
        if (code == -1) {
            rankAdapter.setList(null)
            rankAdapter.setEmptyView(createNetErrorView {
                requestMonthRank()
            })
        }

        // Any error also stops the refresh spinner if it is running.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                false
        }
    }


    /**
     * Both loading methods cast the host, so the fragment must be placed in a BaseActivity.
     */
    override fun hideLoading() {
        (activity as BaseActivity<*, *>).hideLoading()
    }

    override fun showLoading() {
        (activity as BaseActivity<*, *>).showLoading()
    }


    /**
     * 积分主页
     */
    private fun loadIntegralData() {
        viewModel?.loadIntegralMainInfo()
    }



    /**
     * 请求部门排行榜
     */
    fun requestMonthRank() {
        if (month == 0) {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so one is added to get the month number shown in the
            // title below. A month of 0 means no month is chosen yet.
            month = calendar.get(Calendar.MONTH) + 1
        }

        // The titles update before the request, so they show the month asked for even if the
        // request fails.
        requireView().findViewById<TextView>(R.id.tv_month_rank_title).text = "${month}月部门排行"
        requireView().findViewById<TextView>(R.id.tv_back_month).text = "回到${nextMonth}月>"

        // displayYear goes with month, so a step back past January asks for the previous year's
        // ranking.
        viewModel?.loadDeptRank(month, displayYear)
    }

    /**
     * 绑定广告
     */
    fun showBanner(datas: List<SectionInfo>?) {
        // Collects each section's cover in order; when datas is null the bound items are left
        // unchanged.
        val list: MutableList<String?> = ArrayList()
        datas?.run {
            forEach {
                list.add(it.cover)
            }
            dataBinding.setItems(list)
        }
    }

    /**
     * 初始化事件
     */
    private fun initListeners() {
        requireView().findViewById<ImageView>(R.id.iv_message).clickWithTrigger {
            startActivity(
                Intent(
                    activity,
                    MyMessageActivity::class.java
                )
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_sign).clickWithTrigger {

            SignFragment().show(childFragmentManager, "")
        }
        requireView().findViewById<TextView>(R.id.tv_integral_detail).clickWithTrigger {
            IntegralDetailActivity.start(activity)
        }
        requireView().findViewById<TextView>(R.id.tv_department_manage).clickWithTrigger {
            // Uses the departmentId from the latest bound user info.
            ManagerIntegralFragment(departmentId).show(childFragmentManager, "")

        }

        //积分规则
        requireView().findViewById<TextView>(R.id.tv_rule).clickWithTrigger {
            // Opens the rules as a study detail for a fixed section id, with the rule label as the
            // shared transition view.
            var sectionInfo = SectionInfo()
            sectionInfo.id = 75
            StudyDetailActivity.launchWithTransition(activity, requireView().findViewById(R.id.tv_rule), sectionInfo)
        }

        requireView().findViewById<TextView>(R.id.tv_look_pre_month).clickWithTrigger {
            // hasPreMonthData reflects the month now shown, so stepping stops after the first
            // empty month.
            if (hasPreMonthData) {
                // A lastMonth of 0 or 1 wraps into the previous year. The decrement below then
                // applies to the wrapped value.
                if (lastMonth == 0 || lastMonth == 1) {
                    // Example: lastMonth 1 becomes 13, then 12 after the decrement, with
                    // displayYear one less than year; lastMonth 0 becomes 12, then 11.
                    lastMonth += 12
                    displayYear = year - 1
                }
                //月份减1
                lastMonth--
                month = lastMonth

                requestMonthRank()
            } else {
                showToast("暂无上月排行榜数据")
            }
        }

        requireView().findViewById<TextView>(R.id.tv_back_month).clickWithTrigger {
            // Calendar.MONTH is zero-based, so one is added as in requestMonthRank; it is used only
            // when updateMonth has not yet set nextMonth.
            if (nextMonth == 0) nextMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

            // Nothing is requested when the shown month already equals nextMonth; otherwise the
            // cursor, month and year all reset to that month.
            if (nextMonth != month) {
                lastMonth = nextMonth
                month = nextMonth
                displayYear = year

                requestMonthRank()
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                // A pull to refresh reloads the whole main info, which repeats the rank request
                // through updateMonth and so returns the ranking to nextMonth.
                loadIntegralData()
            }
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).layoutManager =
            LinearLayoutManager(activity)
        // Starts with no data; showRankList and onRequestError replace the list later.
        rankAdapter = IntegralRankAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).adapter = rankAdapter


    }

    private fun handleData(data: IntegralData) {
        when (data) {
            is IntegralData.Main ->
                bindMainInfo(data.value)
            is IntegralData.Rank -> {
                val wrapper = data.value
                // uid of the current user, matched against each entry's uid to find their own row.
                val mineId = wrapper?.uid
                val infos = wrapper?.list

                var myInfo: IntegralInfo? = null
                var myRank = 0

                //查找自己在排行榜中的位置
                run findMine@{
                    // The labeled run lets the return stop the scan at the first match, and myRank
                    // is that entry's 1-based position in the full list. Example: a match at index
                    // 14 gives rank 15 even though only the first ten rows are shown.
                    infos?.forEachIndexed { i, integralInfo ->
                        if (mineId != null && mineId == integralInfo.uid) {
                            myInfo = integralInfo
                            myRank = i + 1
                            return@findMine
                        }
                    }
                }

                // Lists longer than ten are cut to their first ten entries for display; the rank
                // found above is kept.
                showRankList(
                    infos?.run { if (size > 10) subList(0, 10) else this },
                    myInfo,
                    myRank
                )
            }

        }
    }


    /**
     * 更新月份
     */
    fun updateMonth(depart: List<IntegralInfo>?, serviceNextMonth: Int?) {

        // nextMonth comes from the first department entry's mon, or else from the server's
        // next-month bean; if both are missing it keeps its previous value.
        if (!depart.isNullOrEmpty()) {
            val report = depart[0]
            nextMonth = report.mon
        } else if (serviceNextMonth != null) {
            nextMonth = serviceNextMonth
        }


        // month and lastMonth both reset to nextMonth, so each main-info load returns the ranking
        // to that month.
        month = nextMonth
        lastMonth = month
        requestMonthRank()
    }

    /**
     * 绑定2个月积分
     */
    private fun bindNextMonthScore(info: IntegralInfo?) {

        // A null bean leaves the previous texts in place.
        info?.run {
            requireView().findViewById<TextView>(R.id.tv_two_score).text = "${allpoint}"
            requireView().findViewById<TextView>(R.id.tv_two_achievement_score).text =
                "${cjpoint}"
            requireView().findViewById<TextView>(R.id.tv_two_manifestation_score).text =
                "${bxpoint}"
            requireView().findViewById<TextView>(R.id.tv_two_month).text = "${mon}月积分"

        }
    }


    /**
     * 绑定当月积分
     */
    private fun bindThisMonthScore(info: IntegralInfo?) {

        // Same fields as bindNextMonthScore, bound to the tv_one views instead.
        info?.run {
            requireView().findViewById<TextView>(R.id.tv_one_score).text = "${allpoint}"
            requireView().findViewById<TextView>(R.id.tv_one_achievement_score).text =
                "${cjpoint}"
            requireView().findViewById<TextView>(R.id.tv_one_manifestation_score).text =
                "${bxpoint}"
            requireView().findViewById<TextView>(R.id.tv_one_month).text = "${mon}月积分"
        }
    }

    private fun setMyRank(myRankBean: IntegralInfo?, myRank: Int) {
        // myRank 0 means the user was not found in the list; it is still set as "0", together with
        // a null info.
        viewModel?.setRank(myRank.toString())
        viewModel?.setIntegralInfo(myRankBean)
    }


    /**
     * 绑定用户相关信息
     */
    private fun bindUserInfo(userInfo: IntegralUserInfo?) {
        userInfo?.run {

            // Kept for the department management dialog opened from initListeners.
            departmentId = depid

            val isLeader = zhuguan

            // The server name is used first, then the locally stored user's name.
            requireView().findViewById<TextView>(R.id.tv_nick_name).text = username ?: UserInfoManager.instance.getUserInfo()?.name
            var departInfo = depname ?: UserInfoManager.instance.getUserInfo()?.depart

            // The department falls back from the server value to the stored user's, then to the
            // app name.
            if (departInfo == null) {
                departInfo = getString(R.string.app_name)
            }

            val jobInfo = zhiwu ?: "新员工"

            requireView().findViewById<TextView>(R.id.tv_department_job).text =
                String.format(getString(R.string.dep_job), departInfo, jobInfo)
            // Only a zhuguan value of 1 shows the department management entry.
            if (isLeader == 1) {
                requireView().findViewById<TextView>(R.id.tv_department_manage).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_department_manage).visibility =
                    View.GONE
            }

            // The avatar comes from the stored user, not from userInfo; a failed load shows the
            // default image.
            Glide.with(this@IntegralMainFragment)
                .load(UserInfoManager.instance.getUserInfo()?.avatar).circleCrop()
                .error(R.mipmap.default_avator).into(requireView().findViewById<ImageView>(R.id.iv_avator))
        }

    }


    /**
     * 加载部门/个人排行榜
     */
    fun showRankList(
        datas: List<IntegralInfo>?,
        myRankBean: IntegralInfo?,
        myRank: Int
    ) {
        // An empty or null list marks the month as having no data, which blocks the next look-back
        // step. It also shows a placeholder row for the user with zero points and rank 0.
        if (datas.isNullOrEmpty()) {
            hasPreMonthData = false

            rankAdapter.setList(null)

            rankAdapter.setEmptyView(createEmptyView("暂无当月排行榜数据"))

            val info = IntegralInfo().apply {
                username = UserInfoManager.instance.getUserInfo()?.name
                allpoint = 0.0
                avatar = UserInfoManager.instance.getUserInfo()?.avatar
            }

            viewModel?.setIntegralInfo(info)
            viewModel?.setRank("0")
        } else {
            hasPreMonthData = true

            rankAdapter.setList(datas)

            setMyRank(myRankBean, myRank)
        }
        // The user's rank row is shown in both branches.
        requireView().findViewById<TextView>(R.id.tv_my_rank_score).visibility =
            View.VISIBLE
    }

    /**
     * 绑定积分信息到view
     */
    private fun bindMainInfo(integralInfo: IntegralMainInfo?) {
        integralInfo?.let {

            val userInfo = it.info
            val allBeanList = it.depart
            val advList = it.recom

            val nextMonthBean = it.nextMonth

            val thisMonthBean = it.thisMonth

            // User info is bound before updateMonth starts the rank request.
            bindUserInfo(userInfo)

            // A null next-month bean gives null here, leaving updateMonth to use the department
            // list or the old nextMonth.
            val serviceNextMonth = if (nextMonthBean != null) nextMonthBean.mon else null

            updateMonth(allBeanList, serviceNextMonth) //更新部门排行月

            showBanner(advList)

            bindThisMonthScore(thisMonthBean)
            bindNextMonthScore(nextMonthBean)
        }
        // This runs even when integralInfo is null, so a refresh always ends its spinner once main
        // info arrives.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
            false
    }

    fun onStateChanged(state: RequestState<out IntegralData>) {
        // Only Success and Error are acted on; any other state is ignored.
        when (state) {
            is RequestState.Success -> {
                handleData(state.data)
            }
            is RequestState.Error -> {
                onRequestError(state.code, state.message)
            }
            else -> {}
        }
    }

}
