/*
 * Shows the user's collections as four swipeable tab pages and uses the toolbar's right-hand text
 * as an edit toggle. A tap asks the page at viewPager.currentItem to show or hide its check bar.
 * That handler reads commonAdapter, which setupViewPager assigns during initViews. Selecting page
 * 2 clears the right text through updateTitle.
 */
package yc.com.plan.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import app.base.adapter.CommunityPagerAdapter
import app.databinding2.TabPagerBase
import app.ui.util.clickWithTrigger

import kotlinx.android.synthetic.main.activity_collect.*
import kotlinx.android.synthetic.main.activity_base.tv_right_name

import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.CommonCheckFragmentNew
import yc.com.plan.ui.fragment.CollectDynamicFragment
import yc.com.plan.ui.fragment.CollectGoodsFragment
import yc.com.plan.ui.fragment.CollectGroupFragment
import yc.com.plan.ui.fragment.CollectSectionFragment

/**
 * 功能描述：收藏
 */
class CollectActivity :
    BaseActivity<TabPagerBase, BasePresenter<*, *>>() {


    /**
     * Lateinit and assigned only in setupViewPager, so any read before that call throws.
     */
    private lateinit var commonAdapter: CommunityPagerAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_collect
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun initViews() {
        this.setTitle("我的收藏")
        // Only pages that are CommonCheckFragmentNew react; for any other page the as? cast yields
        // null and the tap does nothing.
        tv_right_name.clickWithTrigger {
            val text = tv_right_name.text.toString()
            // Trimming ignores surrounding spaces; any other text, including empty, hides the
            // check bar instead of showing it.
            if (text.trim() == "编辑") {

                (commonAdapter.getItem(viewPager.currentItem) as? CommonCheckFragmentNew<*, *>)?.showCheckBar()
            } else {
                (commonAdapter.getItem(viewPager.currentItem) as? CommonCheckFragmentNew<*, *>)?.hideCheckBar()
            }
        }
        hideDivider()

        setupViewPager()

    }

    fun setupViewPager() {
        val titles = resources.getStringArray(R.array.collect_array).toList()
        val fragmentList = arrayListOf<Fragment>(
            CollectGroupFragment(),
            CollectSectionFragment(),
            CollectDynamicFragment(),
            CollectGoodsFragment()
        )
        this@CollectActivity.commonAdapter =
            CommunityPagerAdapter(fragmentList, titles, supportFragmentManager)
        viewPager.adapter = commonAdapter
        // With four titles the limit is 3, so all pages stay created while swiping between tabs.
        viewPager.offscreenPageLimit = titles.size - 1
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Index 2 is the third fragment in the list, CollectDynamicFragment; selecting it
                // sets the right text to empty.
                if (position == 2) {
                    updateTitle("")
                }
            }
        })


    }


    fun updateTitle(rightName: String) {
        // 编辑 gets color_fc5e42, and every other text, including the empty string set for page 2,
        // gets blue.
        setRightText(rightName, if (rightName == "编辑") R.color.color_fc5e42 else R.color.blue)
    }


}
