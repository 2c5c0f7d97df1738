/*
 * Shows one course section: a video player with a blurred cover above a three-page pager of
 * section list, teacher info and comments, with collect, buy and reply actions. The SectionInfo
 * from the launching intent is set at once, and the presenter is asked for the full detail;
 * showStudyDetail then picks the section to mark current, fills the first two pages and calls
 * playSection again. playSection either shows the purchase state or hands the video to setupVideo,
 * which starts playback and the ProgressRunnable loop only after the cover bitmap loads. The
 * runnable reports progress through the presenter and saves the play position in MMKV under user
 * id plus video address, which playSection reads back as the resume point. Guide messages that
 * arrive from LiveDataBus while no playable video is set are kept in pendingGuideMessage and
 * replayed 500 ms after each playSection.
 */
package yc.com.plan.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_study_detail.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import yc.com.plan.R
import yc.com.plan.base.APP
import app.base.adapter.CommunityPagerAdapter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.component.KnowComponent
import yc.com.plan.component.ProgressGuideComponent
import app.databinding2.VideoDetailBaseBinding
import app.ui.util.DensityUtils
import app.ui.util.GuideHelper
import app.ui.util.clickWithTrigger
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CollectSectionInfo
import yc.com.plan.model.bean.ProgressTaskInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.model.bean.StudyDetailInfo
import yc.com.plan.presenter.CollectPresenter
import yc.com.plan.presenter.StudyDetailPresenter
import yc.com.plan.ui.dialog.BuyCourseFragment
import app.fragment.CommentFragment
import app.fragment.TeacherDetailFragment
import app.fragment.SectionDetailFragment
import yc.com.plan.ui.widget.CountPagerTitleView
import yc.com.plan.utils.Preference
import yc.com.plan.utils.UserInfoManager
import app.view.BarView
import app.view.StudyDetailView
import app.viewmodel.SectionDetailViewModel
import app.dialog.item.GuideController
import kotlin.math.abs
import app.dialog.item.GuideLayout

/**
 * Receives the presenter's results through the overridden view callbacks; collectPresenter is a
 * second presenter whose observers are added in resetLoad and removed in onReleaseResources.
 */
class StudyDetailActivity : BaseActivity<VideoDetailBaseBinding, StudyDetailPresenter>(),
    StudyDetailView, BarView {

    private val collectPresenter = CollectPresenter(this, this)

    /**
     * Assigned in resetLoad before the first playSection, which calls updateSection on it, so
     * playSection must not run any earlier.
     */
    private lateinit var studyDetailViewModel: SectionDetailViewModel

    /**
     * Replaced by every playSection call; the buy callback and the progress report do nothing
     * while it is null.
     */
    var currentSection: SectionInfo? = null
        private set

    /**
     * Null until showStudyDetail runs; while it is null, showProgressTask skips the row refresh.
     */
    private var sectionList: MutableList<SectionInfo>? = null

    /**
     * Last player position seen by ProgressRunnable; a report goes out only when the position has
     * moved since the previous tick.
     */
    private var playPosition: Long = 0

    /**
     * Screen bounds of the back button, filled once the button is laid out and then handed to the
     * player with setInterceptRect.
     */
    private val interceptRect = Rect()

    /**
     * The order is fixed: 0 section list, 1 teacher, 2 comments; every fragmentList cast elsewhere
     * relies on these indices.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    /**
     * Kept so updateCommentCount can ask it to rebuild the tab titles.
     */
    private lateinit var commonNavigator: CommonNavigator
    /**
     * Count shown beside each tab title, with the same indices as fragmentList; only index 2, the
     * comment count, is ever changed.
     */
    private lateinit var titleNumberList: ArrayList<Int>

    /**
     * createProgressBarGuide returns early while this is set, and the guide's own dismiss action
     * leaves it non-null.
     */
    var guide: GuideController? = null
    /**
     * Starts empty; handleGuideMessage fills it while the section is not playable, and playSection
     * replays it after each switch.
     */
    private var pendingGuideMessage = ""
    /**
     * playSection sets it true for a playable section (is_pay not 1) and false for one that must
     * be bought; handleGuideMessage acts on messages only while it is true.
     */
    private var isLocked = false
    /**
     * Backed by Preference under key show_progress_bar_guide with default false;
     * handleGuideMessage builds the guide only while it is false, and createProgressBarGuide sets
     * it true.
     */
    private val progressBarGuidePreference = Preference("show_progress_bar_guide", false)
    var isShowProgressBarGuide by progressBarGuidePreference

    /**
     * 视频地址(与用户id组合作为记忆播放位置的索引)
     */
    private var currentVideo: String = ""

    /**
     * One instance is used for every post and removeCallbacks, so removing it cancels the pending
     * tick; onDestroy nulls it after removing the callbacks.
     */
    private var progressRunnable: ProgressRunnable? = ProgressRunnable()

    companion object {

        // Preference flag under show_study_detail_guide, default false; when it is true, launches
        // go through the shared-element transition.
        private val detailGuidePreference = Preference("show_study_detail_guide", false)
        var isShowGuide by detailGuidePreference
        // Lives in the companion, so it outlives a single activity; onDestroy clears it.
        var transitionOptions: ActivityOptionsCompat? = null

        // A null activity does nothing. With isShowGuide set, the tapped view is paired with the
        // name "cover" for a scene transition, which resetLoad holds back with
        // supportPostponeEnterTransition until the cover image settles or the purchase state is
        // shown.
        fun launchWithTransition(activity: Activity?, view: View, info: SectionInfo?) {
            if (null == activity) return
            if (isShowGuide) {
                //获取过渡元素
                if (transitionOptions == null) {
                    //此处使用了 ActivityOptions，来使用了一个单一的View过渡元素
                    transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "cover")
                    val intent = Intent(activity, StudyDetailActivity::class.java)
                    intent.putExtra("section_info", info)
                    ContextCompat.startActivity(
                        activity,
                        intent,
                        transitionOptions?.toBundle()
                    )
                }
            } else launch(activity, info)
        }

        // A plain start; with a null activity the intent is still built but never started.
        fun launch(activity: Activity?, info: SectionInfo?) {
            val intent = Intent(activity, StudyDetailActivity::class.java)
            intent.putExtra("section_info", info)
            activity?.startActivity(intent)
        }

        /**
         * Opens the section from a list: view is the tapped item's cover, the shared "cover"
         * element of the transition.
         */
        fun start(activity: Activity?, view: View, info: SectionInfo?) = launchWithTransition(activity, view, info)

        fun start(activity: Activity?, info: SectionInfo?) = launch(activity, info)

        // Takes the same path as start(activity, view, info).
        fun startWithSharedElement(activity: Activity?, view: View, info: SectionInfo?) = launchWithTransition(activity, view, info)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_study_detail
    }

    override fun createPresenter(): StudyDetailPresenter {
        return StudyDetailPresenter(this, this)
    }

    /**
     * Order matters in resetLoad: the view model must exist, and initViewPager must have filled
     * fragmentList, before playSection runs, because playSection uses both.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun resetLoad() {
        supportActionBar?.hide()
        hideDivider()
        studyDetailViewModel = ViewModelProvider(this).get(SectionDetailViewModel::class.java)
        mDataBinding.setViewModel(studyDetailViewModel)
        addObservers(collectPresenter)
        setTitle("学习视频")
        // Released by setupVideo once the cover loads, fails or is absent, or directly by
        // playSection's buy branch.
        supportPostponeEnterTransition()

        initViewPager()
        // Posted so that the back button has been laid out before its visible rect is measured.
        iv_study_back.post {
            iv_study_back.getGlobalVisibleRect(interceptRect)
            jzVideoDetail.setInterceptRect(interceptRect)
        }

        // A missing extra skips both the initial play and the detail request.
        val section = intent.getSerializableExtra("section_info") as SectionInfo?
        section?.let { info ->
            val sectionId = info.id
            // With isReset true, currentSection and the view model are set, but setupVideo returns
            // at once, so playback waits for showStudyDetail to call playSection again; a buyable
            // section shows its purchase state right away.
            playSection(info, true)

            loadStudyDetail(sectionId)
        }
        initListeners()
        // Every value on this key goes through handleGuideMessage, which may store it for a later
        // replay.
        LiveDataBus.instance.getUnPeekLiveData("guide_notify_state", String::class.java)
            .observe(this, Observer { s ->
                handleGuideMessage(s)
            })
    }

    fun initListeners() {
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val distance = abs(i * 1.0f)
            when ((distance / appBarLayout.totalScrollRange).toInt()) {
                0 -> {
                    setTitle("学习视频")
                }
                1 -> {
                    setTitle(tvDetailName.text.toString())
                }
            }
        })

        collectViewStudy.clickWithTrigger {
            val sectionIds = mutableListOf<Int>()
            // The list stays empty when there is no current section id, and submitCollect is still
            // called with it.
            currentSection?.id?.toInt()?.let { sectionIds.add(it) }
            collectPresenter.submitCollect(null, sectionIds)
            // The icon flips at once; onCollectToggled flips info.collect after the presenter answers.
            collectViewStudy.toggleCollect()
        }

        tv_study_detail_reply.clickWithTrigger {
            // The placeholder text doubles as a state marker: while it shows, the comment page's
            // reply dialog opens; otherwise the text is shown as a toast.
            if (tv_study_detail_reply.text == "请输入评论:") {
                (fragmentList[2] as CommentFragment).showReplyDialog()
            } else {
                showToast(tv_study_detail_reply.text.toString())
            }
        }

        iv_study_back.clickWithTrigger {
            onBackPressed()
        }

        tv_buy_btn.clickWithTrigger {
            // Acts only when price is non-null; it starts at 0f and is replaced from a buyable
            // section in playSection.
            price?.let { buyPrice ->
                val buyFragment = BuyCourseFragment.newInstance(buyPrice)
                buyFragment.show(supportFragmentManager, "")
                // The listener is attached after show; a buy click sends the current section id to
                // loadBuySection.
                buyFragment.setListener(object : BuyCourseFragment.BuyListener {
                    override fun onBuyClick(view: View) {
                        currentSection?.let {
                            (presenter as StudyDetailPresenter).loadBuySection(it.id)
                        }
                    }
                })
            }
        }

    }

    /**
     * 支付查看
     */
    override fun onSectionPurchased() {
        // Clearing is_pay makes playSection take the playable branch, and isReset false resets the
        // player and reloads the comment and teacher pages.
        currentSection?.let {
            it.is_pay = 0 //修改播放视频为支付后视频
            playSection(it, false)
        }
        // Posts markers on both coin-info keys so their observers refresh; the string values carry
        // no data.
        LiveDataBus.instance.getUnPeekLiveData("update_my_coin_info", String::class.java)
            .value = "update_info"
        LiveDataBus.instance.getUnPeekLiveData("update_coin_info", String::class.java)
            .value = "update_index"
    }

    /**
     * 初始化ViewPager
     */
    fun initViewPager() {
        // getCount follows this array, but fragmentList and titleNumberList are fixed at three, so
        // the array must have exactly three entries.
        val titles = resources.getStringArray(R.array.detail_array).toList()
        titleNumberList = arrayListOf(0, 0, 0)
        fragmentList = arrayListOf<Fragment>(
            SectionDetailFragment(),
            TeacherDetailFragment(),
            CommentFragment()
        )
        val adapter = CommunityPagerAdapter(
            fragmentList, titles, supportFragmentManager
        )
        vpDetail.adapter = adapter
        // With three pages and a limit of 2, every page stays retained once it is created.
        vpDetail.offscreenPageLimit = 2
        //添加监听
        vpDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The reply bar belongs only to the comments page, index 2.
                ll_bottom_send.visibility = if (position == 2) View.VISIBLE else View.GONE
            }
        })

        commonNavigator = CommonNavigator(this)
        //沾滞
        commonNavigator.setScrollPivotX(0.65f)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = CountPagerTitleView(context)
                // The title carries its count from titleNumberList, so a new count appears only
                // after updateCommentCount calls notifyDataSetChanged.
                colorTransitionPagerTitleView.bindData(titles[index], titleNumberList[index])
                val padding = if (titles.size > 3) 11.0 else 40.0
                //设置两边间距
                colorTransitionPagerTitleView.setPadding(
                    UIUtil.dip2px(context, padding),
                    0,
                    UIUtil.dip2px(context, padding),
                    0
                )
                colorTransitionPagerTitleView.setNormalColor(resources.getColor(R.color.text_tip))
                colorTransitionPagerTitleView.setSubNormalColor(resources.getColor(R.color.text_main))
                colorTransitionPagerTitleView.setSelectedColor(resources.getColor(R.color.colorAccent))
                // Tapping a title moves the pager, and ViewPagerHelper.bind below keeps the
                // indicator in step with it.
                colorTransitionPagerTitleView.clickWithTrigger { vpDetail.currentItem = index }

                return colorTransitionPagerTitleView
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // A fixed 33 dp line, not one sized to the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 33.0).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setColors(resources.getColor(R.color.colorAccent))
                return indicator
            }
        })
        tabLayoutDetail.setNavigator(commonNavigator)
        ViewPagerHelper.bind(tabLayoutDetail, vpDetail)
    }

    override fun showBarText(s: String?) {
        showToast(s)
    }

    override fun onCollectToggled() {
        currentSection?.let { info ->
            info.collect = if (info.collect == 0) 1 else 0
            studyDetailViewModel.setCollectState(info.collect)
            info.id?.let {
                // Tells other screens which section changed and its new collect value.
                LiveDataBus.instance.getUnPeekLiveData("collect_course_state", CollectSectionInfo::class.java)
                    .value = CollectSectionInfo(info.collect ?: 1, it.toInt())
            }
        }
    }

    override fun showStudyDetail(
        info: StudyDetailInfo?,
        tempSectionId: Int?
    ) {
        // A null info also sets sectionList to null, so the list block below is skipped entirely.
        info?.let { updateCommentCount(it.count) }

        sectionList = info?.section

        val lastLearn = info?.lastLearn
        // The section to mark is tempSectionId, else lastLearn's sectionId, else the first one: an
        // id of 12 among ids 3, 5 and 7 falls back to index 0.
        val sectionId = tempSectionId ?: lastLearn?.sectionId
        val teacher = info?.teacher

        var needOffer = false

        val sections = sectionList

        if (!sections.isNullOrEmpty()) {
            var currentIndex = sections.indexOfFirst { it.id == sectionId }
            if (currentIndex < 0) currentIndex = 0
            val sectionInfo = sections[currentIndex]

            sectionInfo.isCurrent = true

            //判断当前屏幕高度
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)

            // With heightPixels above 1950 the threshold index is 8, otherwise 4; a current index
            // of 6 on a 1920 px screen collapses the app bar and passes needOffer true.
            val fullScreen = outMetrics.heightPixels > 1950
            if (currentIndex > if (fullScreen) 8 else 4) {
                needOffer = true
                appBar.setExpanded(false)
            }

            (fragmentList[0] as SectionDetailFragment).showSections(sections, currentIndex, needOffer)
            (fragmentList[1] as TeacherDetailFragment).bindTeacherInfo(teacher)

            // Plays with isReset false, so the player is reset and the comment and teacher pages
            // reload, even for the section resetLoad already set.
            playSection(sectionInfo)
        }
    }

    /**
     * Index 2 is the comments tab; titleNumberList and commonNavigator must exist, so this needs
     * initViewPager to have run.
     */
    fun updateCommentCount(count: Int) {
        if (titleNumberList[2] != count) {
            //数量变化时才刷新指示器
            titleNumberList[2] = count
            commonNavigator.notifyDataSetChanged()
        }
    }

    /**
     * isReset true marks the first call from resetLoad: the player and the comment and teacher
     * pages stay untouched, and setupVideo returns at once. False stops the loop and resets the
     * player before switching.
     */
    fun playSection(
        sectionInfo: SectionInfo,
        isReset: Boolean = false
    ) {
        currentSection = sectionInfo //更新当前学习视频信息
        if (!isReset) {
            // setupVideo posts the runnable again once the new cover loads; removing it first
            // keeps only one tick chain running.
            handler.removeCallbacks(progressRunnable)
            jzVideoDetail.reset()
        }

        //读取视频记忆播放位置
        currentVideo = sectionInfo.video ?: ""
        // The key is the user id followed by the video address, so user u1 with video v.mp4 gives
        // u1v.mp4; a missing key yields 0 and play starts from the beginning.
        val position = MMKV.defaultMMKV().getLong(UserInfoManager.instance.getUserId() + currentVideo, 0)

        // For a section that must be bought, no player setup happens: the logo fills the blurred
        // cover, price feeds the buy button, and the postponed transition is released here.
        if (sectionInfo.is_pay == 1) { //需购买后观看
            isLocked = false
            iv_blur_logo.setImageResource(R.mipmap.logo)
            price = sectionInfo.price
            supportStartPostponedEnterTransition()
        } else {//可播放
            isLocked = true
            setupVideo(
                sectionInfo.video,
                sectionInfo.cover,
                position,
                autoPlay = true,
                isModeLand = isReset
            )
        }

        // The comments page is flagged with needsReload, and the teacher page gets this section's
        // description.
        if (!isReset) {
            (fragmentList[2] as CommentFragment).needsReload = true
            (fragmentList[1] as TeacherDetailFragment).loadDescription(sectionInfo.desp)
        }
        studyDetailViewModel.updateSection(sectionInfo, isReset)
        // Replays the stored message 500 ms later, once isLocked matches the new section; while
        // the section is still not playable, the message is simply stored again.
        tvLevelDate.postDelayed({
            handleGuideMessage(pendingGuideMessage)
        }, 500)
    }

    override fun showProgressTask(it: ProgressTaskInfo?) {
        //更新播放时长
        val currentIndex = sectionList?.indexOfFirst {
            it == currentSection
        }
        currentIndex?.let { index ->
            currentSection?.let { currentSection ->
                currentSection.viewTime += 3
            }
            it?.let { fullTime ->
                currentSection?.fullTime = fullTime.fullTime
            }
            (fragmentList[0] as SectionDetailFragment).refreshItem(index)
        }

        //刷新课程任务进度
        if (TextUtils.equals("100%", currentSection?.precent) || !TextUtils.equals(
                "100%",
                it?.precent
            )
        ) {
            LiveDataBus.instance.getUnPeekLiveData("update_play_progress_info", ProgressTaskInfo::class.java)
                .value = it
        } else {
            LiveDataBus.instance.getUnPeekLiveData("update_my_coin_info", String::class.java)
                .value = "update_info"
        }
    }

    /**
     * Position is the resume point read from MMKV; isModeLand true returns before anything else,
     * which is how the isReset call defers setup.
     */
    fun setupVideo(
        video: String?,
        cover: String?,
        Position: Long,
        autoPlay: Boolean,
        isModeLand: Boolean
    ) {
        if (isModeLand) return

        // The postponed enter transition is released on both branches: after the blurred cover
        // loads or fails, or at once when there is no cover.
        if (!cover.isNullOrEmpty()) {
            loadBlurLogo(iv_blur_logo, cover) {
                supportStartPostponedEnterTransition()
            }
        } else {
            supportStartPostponedEnterTransition()
        }

        // A missing video or cover hides the video area; only the cover callback below shows it
        // again.
        if (video.isNullOrEmpty() || cover.isNullOrEmpty()) {
            ll_video.visibility = View.GONE
        }

        //获取视频缓存代理
        if (!video.isNullOrEmpty()) {
            val proxy = APP.getInstance().getVideoCache()
            // Plays through the app's video cache proxy when one exists, otherwise from the raw
            // address.
            val proxyUrl = if (proxy != null) proxy.getProxyUrl(video) else video
            //视频播放设置
            jzVideoDetail.setUp(proxyUrl, "", 0)
        }

        //录影记忆位置
        jzVideoDetail.seekToInAdvance = Position

        //播放
        if (!cover.isNullOrEmpty()) {
            // skipMemoryCache makes Glide load the poster without using its memory cache; its
            // arrival is also what triggers playback.
            Glide.with(this).asBitmap()
                .skipMemoryCache(true)
                .load(cover)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        ll_video.visibility = View.VISIBLE
                        jzVideoDetail.posterImageView.setImageBitmap(resource)
                        // Playback and the progress loop begin only after the cover bitmap
                        // arrives; with an empty cover or no video neither starts.
                        if (autoPlay && !video.isNullOrEmpty()) {
                            jzVideoDetail.startVideo()
                            handler.post(progressRunnable)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * 处理引导消息，视频不可播放时先保存消息
     */
    fun handleGuideMessage(mess: String) {
        // Only the progress-bar guide message is acted on here, and only while the flag is unset;
        // any other message reaching this branch is dropped, not stored.
        if (isLocked) {
            if (TextUtils.equals("progressbar guide", mess) && !isShowProgressBarGuide) {
                createProgressBarGuide()
            }
        } else {
            pendingGuideMessage = mess
        }
    }

    fun updateReplyText(s: String?) {
        // Null or empty text restores the placeholder that the reply click handler checks for.
        if (s.isNullOrEmpty()) {
            tv_study_detail_reply.text = "请输入评论:"
        } else {
            tv_study_detail_reply.text = s
        }
    }

    /**
     * 上报播放进度
     */
    inner class ProgressRunnable : Runnable {
        /**
         * Each tick reports only while the player is playing, its position has moved, a section is
         * set and the app is not in the background; it then reschedules itself and saves the
         * position.
         */
        override fun run() {
            //更新播放进度（停止后暂停更新）
            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.state == Jzvd.STATE_PLAYING) {
                // Positions are divided by 1000 with Long division before reporting, so 65400 and
                // 300000 become 65 and 300.
                if (playPosition != Jzvd.CURRENT_JZVD.currentPositionWhenPlaying && currentSection != null && !APP.isAppBackground) {
                    //自动续播进度存储为秒
                    val duration = Jzvd.CURRENT_JZVD.getDuration() //获取当前播放视频总时长
                    (presenter as StudyDetailPresenter).reportProgress(
                        currentSection?.cid,
                        currentSection?.id,
                        UserInfoManager.instance.getUserId(),
                        Jzvd.CURRENT_JZVD.getCurrentPositionWhenPlaying() / 1000,
                        3,
                        duration / 1000
                    )
                }
            }

            // Reschedules every 2850 ms only while the activity lives; onDestroy also removes the
            // pending callback.
            if (!isDestroyed) {
                //循环
                handler.postDelayed(this, 2850)
            }
            // The position is saved on every tick, paused or not, and playPosition is updated
            // after the report check so the next tick compares against it.
            Jzvd.CURRENT_JZVD?.let {
                playPosition = it.currentPositionWhenPlaying
                if (!TextUtils.isEmpty(currentVideo)) {
                    //存储播放位置
                    MMKV.defaultMMKV()
                        .putLong(UserInfoManager.instance.getUserId() + currentVideo, playPosition)
                }

            }
        }
    }

    /**
     * The parameter shadows the synthetic view of the same name; the logo serves as both
     * placeholder and error image, and onLoadingFinished fires through GlideLoadListener either
     * way.
     */
    fun loadBlurLogo(
        iv_blur_logo: ImageView,
        cover: String?,
        onLoadingFinished: () -> Unit
    ) {
        val listener = GlideLoadListener(onLoadingFinished)
        Glide.with(iv_blur_logo)
            .load(cover).listener(listener)
            .error(R.mipmap.logo)
            .placeholder(R.mipmap.logo)
            .into(iv_blur_logo)
    }

    fun loadStudyDetail(sectionId: Int?) {
        (presenter as StudyDetailPresenter).loadSection(sectionId)
    }

    override fun onBackPressed() {
        try {
            // When the player handles back itself, the activity stays open; an exception is
            // printed, and back falls through to closing.
            if (Jzvd.backPress()) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //只能用5.0以后版本的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Runs the shared-element return animation back to the tapped cover when one was used.
            ActivityCompat.finishAfterTransition(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        Jzvd.releaseAllVideos()
        //清除过渡动画配置
        transitionOptions = null
        handler.removeCallbacks(progressRunnable)
        progressRunnable = null
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        val current = Jzvd.CURRENT_JZVD
        // Pause and resume act on jzVideoDetail after checking the global CURRENT_JZVD state; the
        // progress loop keeps ticking but reports nothing while not playing.
        if (null != current && current.state == Jzvd.STATE_PLAYING) {
            jzVideoDetail.mediaInterface.pause()
            jzVideoDetail.onStatePause()
        }
    }

    public override fun onResume() {
        super.onResume()
        val current = Jzvd.CURRENT_JZVD
        if (null != current && current.state == Jzvd.STATE_PAUSE) {
            jzVideoDetail.mediaInterface.start()
            jzVideoDetail.onStatePlaying()
        }
    }

    override fun onReleaseResources() {
        // Pairs with addObservers in resetLoad.
        removeObservers(collectPresenter)
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    override fun isImmersiveEnabled(): Boolean {
        return false
    }

    /**
     * 显示引导窗口
     */
    fun createProgressBarGuide() {
        // The guard and the flag are both set before the posted build, so repeated guide messages
        // arriving during the post skip creation through the flag check in handleGuideMessage.
        if (guide != null) return
        isShowProgressBarGuide = true

        //显示底部控制栏
        jzVideoDetail.bottomContainer.visibility = View.VISIBLE
        //创建引导配置实例
        jzVideoDetail.bottomContainer.post {
            val builder = GuideHelper.showGuide(
                jzVideoDetail.bottomContainer,
                ProgressGuideComponent(),
                {}
            )
            val componentInfo = KnowComponent()
            componentInfo.spacing = GuideLayout.FIT_END
            componentInfo.topOffset = 0
            componentInfo.bottomOffset = DensityUtils.dp2px(this, 100f)
            componentInfo.listener = object : KnowComponent.ActionListener {
                override fun onAction() {
                    //点击事件回调
                    jzVideoDetail.bottomContainer.visibility = View.GONE
                    guide?.dismiss()
                    //滚动到当前播放位置
                    (fragmentList[0] as SectionDetailFragment).scrollToCurrent()
                }
            }
            builder.addComponent(componentInfo)
            guide = builder.createGuide()
            guide?.setEnabled(true)
            guide?.show(this)
        }
    }

    /**
     * Set from sectionInfo.price in playSection's buy branch; the buy click does nothing while it
     * is null.
     */
    var price: Float? = 0f

    /**
     * Returns the same value as the currentSection getter.
     */
    fun getCurrentSectionInfo() = currentSection
}
