/*
 * Builds the ranking screen: one RankFragment for each entry of the rank_array string resource,
 * shown in a ViewPager whose tabs take their labels from the same titles.
 */
package yc.com.plan.ui.fragment

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import app.base.adapter.CommunityPagerAdapter
import yc.com.plan.base.ui.fragment.BaseFragment

class RankMainFragment: BaseFragment<BasePresenter<*, *>>(){

    override fun getLayoutId() = R.layout.fragment_rank

    override fun initViews() {
        initRecyclerView()
    }

    override fun lazyLoad() {
    }

    private fun initRecyclerView() {
        val menuArr = resources.getStringArray(R.array.rank_array)

        val titles: List<String> = menuArr.toList()

        val list: MutableList<RankFragment> = ArrayList()
        // Indexes start at 1, so the fragment for the first title gets 1 and the last gets
        // titles.size.
        for (i in 1..titles.size) {
            list.add(RankFragment.newInstance(i))
        }

        val homeAdapter = CommunityPagerAdapter(list, titles, childFragmentManager)

        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = homeAdapter
        // Keeps every other page alive beside the current one; with four titles the limit is 3.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size - 1
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))

    }
}
