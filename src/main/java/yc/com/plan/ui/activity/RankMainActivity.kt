/*
 * Hosts a tabbed ranking screen with one RankFragment for each entry of the rank_array string
 * resource. The fragments are paged by a ViewPager that the TabLayout mirrors. No presenter is
 * needed, so createPresenter returns null.
 */
package yc.com.plan.ui.activity

import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.activity_rank.*
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import app.base.adapter.CommunityPagerAdapter
import app.databinding2.BaseTabBinding
import yc.com.plan.ui.fragment.RankFragment

/**
 *  排名Activity.
 */
class RankMainActivity : BaseActivity<BaseTabBinding, BasePresenter<*, *>>() {
    override fun getLayoutId(): Int =
        R.layout.activity_rank

    public override fun resetLoad() {
        setTitle("排行榜")
        hideDivider()
        //初始化ViewPager
        initTabs()
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    private fun initTabs() {
        val list = resources.getStringArray(R.array.rank_array).toList()
        val fragments = ArrayList<Fragment>()
        // Fragments get 1-based arguments, so three titles yield RankFragment 1, 2 and 3 in title
        // order.
        for (s in list.indices) fragments.add(RankFragment.newInstance(s + 1))
        val adapter = CommunityPagerAdapter(fragments, list, supportFragmentManager)
        viewPager.adapter = adapter
        // Keeping size minus one pages offscreen keeps every tab's fragment alive while switching.
        viewPager.offscreenPageLimit = list.size - 1
        tabLayout.setupWithViewPager(viewPager)
    }

}
