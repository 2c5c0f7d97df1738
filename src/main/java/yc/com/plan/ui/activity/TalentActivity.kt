/*
 * Shows a single-tab pager screen with no presenter; resetLoad sets the title, hides the divider
 * and builds the pager. Tab titles come from the talent_array string resource, and the pages come
 * from a list holding one PersonalTalentFragment; CommunityPagerAdapter receives both.
 */
package yc.com.plan.ui.activity

import androidx.fragment.app.Fragment
import app.base.adapter.CommunityPagerAdapter
import app.databinding2.TabPagerBindingBase
import app.fragment.PersonalTalentFragment
import kotlinx.android.synthetic.main.activity_talent.*
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity

class TalentActivity : BaseActivity<TabPagerBindingBase, BasePresenter<*, *>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_talent
    }

    override fun resetLoad() {
        setTitle("人才盘点")
        hideDivider()
        setupViewPager()
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    fun setupViewPager() {
        val pagerTitles = resources.getStringArray(R.array.talent_array).toList()
        val fragmentList = arrayListOf<Fragment>(PersonalTalentFragment())
        val listPagerAdapter = CommunityPagerAdapter(fragmentList, pagerTitles, supportFragmentManager)
        viewPager.adapter = listPagerAdapter
        // Called after the adapter is assigned, so the TabLayout builds its tabs from that
        // adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager)
    }

}
