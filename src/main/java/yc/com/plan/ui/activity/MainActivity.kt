/*
 * Hosts five fragments in a swipeable pager with a bottom bar of five tabs, and keeps the pager
 * and the tabs in step. resetLoad does the setup in order: it gets the guide view model,
 * highlights the first tab, installs the pager adapter, wires the listeners, and may show a
 * one-time guide over the study tab. A tab tap only changes the pager's current item, and the
 * pager's page-selected callback then updates the highlighting. Pressing back twice within three
 * seconds ends the app.
 */
package yc.com.plan.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.adapter.CommunityPagerAdapter
import app.databinding2.NoScrollPagerBinding
import app.dialog.item.GuideController
import app.ui.util.ActivityStack
import app.ui.util.GuideHelper
import app.ui.util.clickWithInterval
import app.viewmodel.GuideViewModel
import kotlinx.android.synthetic.main.activity_main.*
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.component.KnowComponent
import yc.com.plan.component.MainStudyComponent
import yc.com.plan.helper.PermissionHelper
import yc.com.plan.ui.fragment.CommunityMainFragment
import yc.com.plan.ui.fragment.IndexFragment
import yc.com.plan.ui.fragment.IntegralMainFragment
import yc.com.plan.ui.fragment.MineFragment
import yc.com.plan.ui.fragment.StudyMainFragment
import yc.com.plan.R
import app.dialog.item.GuideLayout

class MainActivity : BaseActivity<NoScrollPagerBinding, BasePresenter<*, *>>() {

    /**
     * Assigned first thing in resetLoad; being lateinit, any read before that throws.
     */
    private lateinit var mainViewModel: GuideViewModel

    /**
     * Starts at 0, so the first back press always shows the toast, because the current time minus
     * 0 is far above 3000.
     */
    private var lastBackPressTime = 0L

    override fun getLayoutId() = R.layout.activity_main

    /**
     * Stays null until the guide is built. The null check in showMainStudyGuide stops a second
     * guide from being built.
     */
    private var guideController: GuideController? = null

    override fun createPresenter() = null

    override fun isTopViewVisible() = false

    override fun resetLoad() {

        mainViewModel = ViewModelProvider(this).get(GuideViewModel::class.java)
        // The page listener is added only after the adapter is set, so the first page's highlight
        // has to be set here by hand.
        updateTabSelection(0)
        initPagerAdapter()
        initPageListeners()
        // The value is compared with false, so a null value, where nothing has been posted yet,
        // skips the guide.
        if (mainViewModel.showGuideLiveData.value == false) {
            showMainStudyGuide()
            mainViewModel.markGuideShown()
        }
    }

    override fun onBackPressed() {
        // Example: the last press was at 8000 ms and this one is at 10000 ms. The gap of 2000 is
        // not above 3000, so the app exits. A gap of exactly 3000 also exits.
        if ((System.currentTimeMillis() - lastBackPressTime) > 3000) {
            showToast("再按一次退出应用")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            APP.isRunning = false
            // The running flag is cleared before every activity on the stack is finished.
            ActivityStack.finishAll()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after the base handling and hands only the request code to the shared helper.
        PermissionHelper.instance.onRequestPermissionsResult(this, requestCode)
    }

    /**
     * 初始化页面监听器
     */
    private fun initPageListeners() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(p: Int) {
                // Both swipes and tab taps end up here, since taps only set currentItem.
                updateTabSelection(p)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The indices 0 to 4 must match the order of the fragments in initPagerAdapter.
        ll_index_container.clickWithInterval {
            viewPager.currentItem = 0
        }
        ll_study_container.clickWithInterval {
            viewPager.currentItem = 1
        }
        ll_community_container.clickWithInterval {
            viewPager.currentItem = 2
        }
        ll_integral_container.clickWithInterval {
            viewPager.currentItem = 3
        }
        ll_mine_container.clickWithInterval {
            viewPager.currentItem = 4
        }
    }


    /**
     * 初始化页面适配器
     */
    private fun initPagerAdapter() {
        val list = ArrayList<Fragment>()
        list.add(IndexFragment())
        list.add(StudyMainFragment())
        list.add(CommunityMainFragment())
        list.add(IntegralMainFragment())
        list.add(MineFragment())

        val adapter = CommunityPagerAdapter(list, fragmentManager = supportFragmentManager)
        viewPager.adapter = adapter
        // With five pages and a limit of 4, every page stays retained once it is created.
        viewPager.offscreenPageLimit = 4
    }

    /**
     * 重置底部标签选择状态
     */
    private fun resetTabSelection() {
        iv_index_icon.isSelected = false
        tv_index_title.isSelected = false

        iv_study_icon.isSelected = false
        tv_study_title.isSelected = false

        iv_community_icon.isSelected = false
        tv_community_title.isSelected = false

        iv_integral_icon.isSelected = false
        tv_integral_title.isSelected = false

        iv_mine_icon.isSelected = false
        tv_mine_title.isSelected = false
    }

    /**
     * 选择指定页面
     */
    fun selectPage(i: Int) {
        // Selection goes through onPageSelected, so the tab highlight follows.
        viewPager.currentItem = i
    }

    /**
     * 更新tab选择状态
     */
    private fun updateTabSelection(i: Int) {
        // Every tab is cleared first. An index outside 0 to 4 therefore leaves no tab selected.
        resetTabSelection()
        when (i) {
            0 -> {
                iv_index_icon.isSelected = true
                tv_index_title.isSelected = true
            }

            1 -> {
                iv_study_icon.isSelected = true
                tv_study_title.isSelected = true
            }

            2 -> {
                iv_community_icon.isSelected = true
                tv_community_title.isSelected = true
            }

            3 -> {
                iv_integral_icon.isSelected = true
                tv_integral_title.isSelected = true
            }

            4 -> {
                iv_mine_icon.isSelected = true
                tv_mine_title.isSelected = true
            }
        }
    }


    /**
     * 展示学习入口的引导
     */
    private fun showMainStudyGuide() {

        // The code is deferred to the view's message queue, so layout has run before the guide
        // reads the anchor's position.
        ll_study_small_container.post {
            if (guideController == null) {
                guideController = GuideHelper.showGuide(
                    ll_study_small_container,
                    MainStudyComponent(),
                    {
                    },
                    padding = 30,
                    style = GuideLayout.CIRCLE
                )
                    .addComponent(KnowComponent().apply {
                        setItemType(GuideLayout.ANCHOR_TOP)
                        setSpacing(GuideLayout.FIT_START)
                        setTopOffset(30)
                        setBottomOffset(-170)
                        setListener(object : KnowComponent.ActionListener {
                            override fun onAction() {
                                // Reads the field when tapped, and by then it already holds the
                                // built controller.
                                guideController?.dismiss()
                            }
                        })
                    })
                    .createGuide()

                guideController?.let {
                    // The guide is enabled before it is shown on this activity.
                    it.setEnabled(true)
                    it.show(this)
                }
            }
        }
    }
}
