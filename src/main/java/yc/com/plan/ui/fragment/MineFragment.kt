/*
 * Runs the profile screen: coin count, level badges, unread badge, and entries to account
 * sub-screens, with pull-to-refresh reloading the profile. Profile data flows from MineViewModel's
 * state through update and handleUserResult into saveUserInfo. That method caches the user per day
 * in MMKV and pushes it into the view model. loadData replays the day's cache first, so the screen
 * fills before the network answers. Event-bus messages patch the shared UserInfoManager copy and
 * the view model. On first run, a guide chain walks through the coin area, the level icons and the
 * study entry.
 */
package yc.com.plan.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.BaseFragmentNew
import yc.com.plan.component.KnowComponent
import app.preset.TipPresetFifth
import app.databinding2.MineFragmentBinding
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.ProgressTaskInfo
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.model.bean.UserLevelInfo
import yc.com.plan.model.bean.UserSignInfo
import yc.com.plan.state.RequestState
import yc.com.plan.state.ResultData
import yc.com.plan.ui.activity.CollectActivity
import yc.com.plan.ui.activity.CommentActivity
import yc.com.plan.ui.activity.CourseCoinRecordActivity
import yc.com.plan.ui.activity.ExclusiveCourseActivity
import yc.com.plan.ui.activity.HistoryRecordActivity
import yc.com.plan.ui.activity.MyDynamicActivity
import yc.com.plan.ui.activity.MyMessageActivity
import yc.com.plan.ui.activity.MySubscriptionActivity
import yc.com.plan.ui.activity.PurchasedCourseActivity
import yc.com.plan.ui.activity.RankMainActivity
import yc.com.plan.ui.activity.SettingActivity
import yc.com.plan.ui.activity.ShopActivity
import yc.com.plan.ui.activity.StudyPlanActivity
import yc.com.plan.ui.activity.TalentActivity
import yc.com.plan.ui.activity.UserLevelActivity
import yc.com.plan.ui.dialog.SignFragment
import yc.com.plan.ui.view.MineViewLayout
import app.ui.util.DensityUtils
import app.ui.util.GuideHelper
import yc.com.plan.utils.Preference
import yc.com.plan.utils.UserInfoManager
import app.ui.util.clickWithInterval
import app.ui.util.clickWithTrigger
import yc.com.plan.viewmodel.BaseViewModel
import app.viewmodel.UnreadCountViewModel
import yc.com.plan.viewmodel.MineViewModel
import app.dialog.item.GuideController
import app.dialog.item.GuideLayout

class MineFragment : BaseFragmentNew<MineViewModel, MineFragmentBinding>() {

    /**
     * Taken from the activity's ViewModelProvider, so this is the same instance other code obtains
     * from the host activity.
     */
    private lateinit var mainDataViewModel: UnreadCountViewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun resetLoad() {
        dataBinding.setViewModel(viewModel)
        mainDataViewModel = ViewModelProvider(requireActivity())[UnreadCountViewModel::class.java]
        // For example, a count of 3 shows "3" on the badge, while 0 or any negative value hides
        // it.
        mainDataViewModel.unReadCount.observe(this) {
            if (it > 0) {
                requireView().findViewById<TextView>(R.id.tv_message_count).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_message_count).text =
                    it.toString()
            } else {
                requireView().findViewById<TextView>(R.id.tv_message_count).visibility =
                    View.GONE
            }
        }
        activity?.let {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutMine).setColorSchemeColors(
                ContextCompat.getColor(it, R.color.colorPrimary)
            )
        }
        // The spinner stays on until saveUserInfo or an Error state turns it off, so it covers the
        // first load.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutMine).isRefreshing =
                true
        initListeners()
        // The user is written both to the view model (flag false) and to the shared
        // UserInfoManager, keeping the two copies in step.
        LiveDataBus.instance.getUnPeekLiveData("user_info_change", UserInfo::class.java)
            .observeEvent(this, Observer<UserInfo> { userInfo ->
                viewModel?.updateUser(userInfo, false)
                UserInfoManager.instance.setUserInfo(userInfo)
            })
        // Only the payload "exchange_goods" has any effect; see handleExchangeGoods.
        LiveDataBus.instance.getUnPeekLiveData("exchange_good_info", String::class.java)
            .observeEvent(this, Observer<String> { s -> handleExchangeGoods(s) })
        // A reload happens only for the payload "update_info". The "sign success" that
        // handleSignResult posts on this same channel is therefore ignored here.
        LiveDataBus.instance.getUnPeekLiveData("update_my_coin_info", String::class.java)
            .observeEvent(this, Observer<String> { s -> handleUpdateInfo(s) })
        LiveDataBus.instance.getUnPeekLiveData("update_play_progress_info", ProgressTaskInfo::class.java)
            .observeEvent(this, Observer<ProgressTaskInfo> { taskInfo -> applyProgress(taskInfo) })
        // Level badges are bound only on a true login state and only when the view model already
        // holds a user.
        viewModel.getLoggedIn().observe(this) {
            if (it) {
                viewModel.getUserInfo().value?.let { t -> bindUserLevel(t.level) }
            }
        }
        viewModel.getState().observe(this, Observer(::update))
    }

    /**
     * The key is user id plus today's date. For user "42", each day gets its own entry, and the
     * previous day's entry is never read back. The view model gets this user with flag true,
     * unlike the event-bus paths, which pass false.
     */
    fun saveUserInfo(userInfo: UserInfo) {
        MMKV.defaultMMKV().putString(UserInfoManager.instance.getUserId() + getTodayDate(), JSON.toJSONString(userInfo))
        viewModel?.updateUser(userInfo, true)
        val refreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutMine)
        if (refreshLayout.isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutMine).isRefreshing =
                    false
        }
    }

    /**
     * The pattern is year, month and day in the default locale, so the cache key changes at local
     * midnight.
     */
    private fun getTodayDate(): String {
        @SuppressLint("SimpleDateFormat") val formatter =
            SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        val curDate = System.currentTimeMillis() //获取当前时间
        return formatter.format(Date(curDate))
    }

    /**
     * Only Success and Error are handled; other states leave the spinner as it is. view? is used
     * because a state can arrive when the view is gone.
     */
    fun update(result: RequestState<ResultData>) {
        if (result is RequestState.Success) {
            handleUserResult(result.data)
        } else if (result is RequestState.Error) {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutMine)?.isRefreshing =
                    false
        }
    }

    /**
     * The cached profile fills the screen at once, and refreshData then asks for fresh data that
     * arrives later through update.
     */
    override fun loadData() {
        val userInfoJson = MMKV.defaultMMKV().getString(UserInfoManager.instance.getUserId()+ getTodayDate(), "")
        // The default empty string means there is no cache for today, so the Gson parse is
        // skipped.
        if (!TextUtils.isEmpty(userInfoJson)) {
            val userInfo = Gson().fromJson(userInfoJson, UserInfo::class.java)
            saveUserInfo(userInfo)
        }
        refreshData()
        // The flag is saved right after scheduling, before the 500 ms delayed runnable runs. The
        // guide therefore counts as shown even if the fragment goes away first.
        if (!isGuideShown()) {
            showCoinGuide()
            setGuideShown(true)
        }
    }

    /**
     * Each controller stays null until its guide is built. A non-null value stops the guide from
     * being rebuilt, and the dismiss listeners read it at click time.
     */
    internal var coinGuideController: GuideController? = null
    internal var studyGuideController: GuideController? = null
    internal var levelGuideController: GuideController? = null
    /**
     * Backed by Preference under "show_mine_guide" with default false, so the first-run flag
     * survives restarts.
     */
    var showGuide by Preference("show_mine_guide", false)
    /**
     * The host must be a BaseActivity; any other host makes this cast throw ClassCastException.
     */
    override fun showLoading() {
        (activity as BaseActivity<*, *>).showLoading()
    }

    override fun hideLoading() {
        (activity as BaseActivity<*, *>).hideLoading()
    }

    /**
     * Scoped to the host activity through the reflective factory, so the view model outlives this
     * fragment's view.
     */
    override fun createViewModel(): MineViewModel {
        return ViewModelProvider(
            requireActivity(),
            BaseViewModel.ReflectiveViewModelFactory(MineViewModel::class.java)
        )[MineViewModel::class.java]
    }

    /**
     * No result is returned here; it comes back asynchronously through getState into update.
     */
    fun refreshData() {
        viewModel?.loadUserInfo()
    }

    private fun isGuideShown(): Boolean {
       return showGuide
    }

    /**
     * Requires the view to exist, which is why it is called from resetLoad. Several entries share
     * a target: the avatar, the title bar and the settings row open SettingActivity, and all three
     * level rows open UserLevelActivity.
     */
    private fun initListeners() {
        requireView().findViewById<MineViewLayout>(R.id.mil_collect).clickWithTrigger {
            startActivity(Intent(activity, CollectActivity::class.java))
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_study).clickWithTrigger {
            startActivity(Intent(activity, StudyPlanActivity::class.java))
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_seting).clickWithInterval {
            val intent = Intent(activity, SettingActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_message).clickWithInterval {
            startActivity(Intent(activity, CommentActivity::class.java))
        }
        requireView().findViewById<ImageView>(R.id.iv_mine_avtor).clickWithInterval {
            val intent = Intent(activity, SettingActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_mine_title).clickWithInterval {
            val intent = Intent(activity, SettingActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<LinearLayout>(R.id.cl_mine_coin).clickWithInterval {
            val intent = Intent(activity, CourseCoinRecordActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_history).clickWithInterval {
            startActivity(Intent(activity, HistoryRecordActivity::class.java))
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_talents).clickWithInterval {
            startActivity(Intent(activity, TalentActivity::class.java))
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_store).clickWithInterval {
            startActivity(Intent(activity, ShopActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_user_level).clickWithInterval {
            startActivity(Intent(activity, UserLevelActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_lecturer_level).clickWithInterval {
            startActivity(Intent(activity, UserLevelActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_experience_level).clickWithInterval {
            startActivity(Intent(activity, UserLevelActivity::class.java))
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_store).clickWithInterval {
            startActivity(Intent(activity, ShopActivity::class.java))
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_buy_course).clickWithInterval {
            startActivity(Intent(activity, PurchasedCourseActivity::class.java))
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_exclusive_course).clickWithInterval {
            startActivity(Intent(activity, ExclusiveCourseActivity::class.java))
        }
        // The sign dialog goes into childFragmentManager, so it belongs to this fragment rather
        // than the activity.
        requireView().findViewById<ImageView>(R.id.iv_sign).clickWithInterval {
            SignFragment().show(childFragmentManager, "")
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_subscription).clickWithInterval {
            startActivity(Intent(activity, MySubscriptionActivity::class.java))
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_dynamic).clickWithInterval {
            startActivity(Intent(activity, MyDynamicActivity::class.java))
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_information).clickWithInterval {
            startActivity(Intent(activity, MyMessageActivity::class.java))
        }
        requireView().findViewById<MineViewLayout>(R.id.mil_ranking).clickWithInterval {
            startActivity(Intent(activity, RankMainActivity::class.java))
        }
        requireView().findViewById<ImageView>(R.id.iv_message).clickWithInterval {
            startActivity(Intent(activity, MyMessageActivity::class.java))
        }
        // Pull-to-refresh only starts a reload; the spinner is cleared later by saveUserInfo or an
        // Error state.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutMine)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    refreshData()
                }
            })
    }

    /**
     * The coin text is reset from whatever total_coin the shared UserInfoManager holds; nothing
     * happens if no user is stored.
     */
    private fun handleExchangeGoods(s: String) {
        if (TextUtils.equals("exchange_goods", s)) {
            val userInfo = UserInfoManager.instance.getUserInfo()
            userInfo?.let {
                viewModel?.updateCoinText(it.total_coin)
            }
        }
    }

    /**
     * For example, a task with duration 120 and total_coin 35 sets the stored user to duration 120
     * and coin 35.0. The user is saved back to the manager and pushed to the view model. If no
     * user is stored, the event is dropped.
     */
    private fun applyProgress(taskInfo: ProgressTaskInfo) {
        val duration = taskInfo.duration
        val total_coin = taskInfo.total_coin
        val userInfo = UserInfoManager.instance.getUserInfo()
        userInfo?.let {
            it.duration = duration
            it.total_coin = total_coin.toFloat()
            UserInfoManager.instance.setUserInfo(userInfo)
            viewModel?.updateUser(it, false)
        }
    }

    private fun handleUpdateInfo(s: String) {
        if (TextUtils.equals("update_info", s)) {
            refreshData()
        }
    }


    /**
     * A UserInfoResult with a null user is ignored, as is any other result type.
     */
    private fun handleUserResult(resultData: ResultData) {
        when (resultData) {
            is ResultData.UserInfoResult -> {
                resultData.userInfo?.let {
                    saveUserInfo(it)
                }
            }
            is ResultData.SignInResult -> {
                handleSignResult(resultData.signInfo)
            }
            else -> {}
        }
    }


    /**
     * Writing the property persists the flag through the Preference delegate.
     */
    private fun setGuideShown(showGuide: Boolean) {
        this.showGuide = showGuide
    }

    /**
     * The 500 ms delay on the container gives the layout time to settle before the guide measures
     * its target.
     */
    private fun showCoinGuide() {
        if (coinGuideController == null) {
            val llMineContainer = requireView().findViewById<LinearLayout>(R.id.ll_coin_container)
            llMineContainer.postDelayed(CoinGuideRunnable(this), 500)
        }
    }

    /**
     * This is the second guide step, reached through the coin guide's callback; its own callback
     * leads on to showStudyProgressGuide.
     */
    internal fun showLevelIconGuide() {
        if (levelGuideController == null) {
            activity?.let { activity ->
                requireView().findViewById<ConstraintLayout>(R.id.icon_constraintLayout).post {
                    val guideBuilder = GuideHelper.showGuide(
                        requireView().findViewById<ConstraintLayout>(R.id.icon_constraintLayout),
                        TipPresetFifth(),
                        { this.showStudyProgressGuide() },
                        corner = 0
                    )
                    guideBuilder.setTargetPadding(0)
                    val knowComponent = KnowComponent()
                    knowComponent.setSpacing(GuideLayout.FIT_END)
                    knowComponent.setTopOffset(0)
                    knowComponent.setBottomOffset(DensityUtils.dp2px(activity, 150f))
                    knowComponent.setListener(object : KnowComponent.ActionListener {
                        override fun onAction() {
                            levelGuideController?.dismiss()
                        }

                    })
                    guideBuilder.addComponent(knowComponent)
                    levelGuideController = guideBuilder.createGuide()
                    levelGuideController?.setEnabled(true)
                    // The activity is read again at show time, because the fragment may have
                    // detached between the post and this run.
                    this@MineFragment.activity?.let { levelGuideController?.show(it) }
                }
            }
        }
    }

    /**
     * Each icon resource comes from calling a function-typed property of the level info. A null
     * level leaves the badges unchanged.
     */
    private fun bindUserLevel(userInfo: UserLevelInfo?) {
        userInfo?.let { userLevel ->
            requireView().findViewById<ImageView>(R.id.iv_user_level).setImageResource(
                userLevel.levelUserIcon.invoke()
            )
            requireView().findViewById<ImageView>(R.id.iv_lecturer_level).setImageResource(
                userLevel.levelLecturerIcon.invoke()
            )
            requireView().findViewById<ImageView>(R.id.iv_experience_level).setImageResource(
                userLevel.levelExperienceIcon.invoke()
            )
            // For example, teach "" or teach_level 0 hides the lecturer row, while a non-empty
            // teach with teach_level 2 shows it.
            if (TextUtils.isEmpty(userLevel.teach) || userLevel.teach_level == 0) {
                requireView().findViewById<RelativeLayout>(R.id.rl_lecturer_level).visibility =
                    View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_lecturer_level).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * The new coin total is built from the number currently shown, not from the server user. That
     * total then updates the text, the shared user and the event bus.
     */
    fun handleSignResult(data: UserSignInfo) {
        val coin = data.coin
        val active = data.active
        showToast("签到成功，经验值+$active,扬飞币+$coin")
        val userLevel = data.user
        userLevel?.let {
            bindUserLevel(it)
        }
        // The displayed text must parse as a number after trimming; otherwise toFloat throws
        // NumberFormatException.
        val currentText = requireView().findViewById<TextView>(R.id.tv_mine_coin_number).text.toString()
        val newTotalCoin = data.plus(currentText.trim().toFloat())
        viewModel?.updateCoinText(newTotalCoin)
        val userInfo = UserInfoManager.instance.getUserInfo()
        userInfo?.let {
            it.total_coin = newTotalCoin
        }
        UserInfoManager.instance.setUserInfo(userInfo)
        // This notifies other observers of the channel; this fragment's own handleUpdateInfo
        // ignores the payload.
        LiveDataBus.instance.getUnPeekLiveData("update_my_coin_info", String::class.java).setValue("sign success")
    }

    /**
     * This is the last step of the chain. Posting to mil_study defers the work until that view is
     * laid out.
     */
    private fun showStudyProgressGuide() {
        if (studyGuideController == null) {
            requireView().findViewById<MineViewLayout>(R.id.mil_study).run { post(StudyProgressGuideRunnable(this@MineFragment)) }
        }
    }
}
