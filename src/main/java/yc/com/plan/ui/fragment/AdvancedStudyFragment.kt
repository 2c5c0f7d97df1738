/*
 * Hosts a ViewPager of StudyFragment pages under a TabLayout, fed by a StudyMainViewModel shared
 * with the hosting activity. resetLoad observes the view model state. A Success carrying
 * Categories takes the first StudyInfo's childlist and builds one tab and one page per child.
 * loadData shows a one-time guide over the tab strip, gated by the "show_study_category_guide"
 * preference. Loading indicators are passed to the hosting BaseActivity, and the view cache and
 * pager adapter are dropped in onDestroyView so the next view builds them again.
 */
package yc.com.plan.ui.fragment

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import yc.com.plan.R
import app.base.adapter.CommunityPagerAdapter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.BaseFragmentNew
import yc.com.plan.component.KnowComponent
import yc.com.plan.component.StudyTagComponent
import app.databinding2.TabPagerWithItemBindingBase
import app.dialog.item.GuideController
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.state.RequestState
import yc.com.plan.state.StudyMainResult
import app.ui.util.GuideHelper
import app.ui.util.setCustomTabs
import yc.com.plan.utils.Preference
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.StudyMainViewModel
import app.dialog.item.GuideLayout

class AdvancedStudyFragment : BaseFragmentNew<StudyMainViewModel, TabPagerWithItemBindingBase>(){
    private var pagerAdapter: CommunityPagerAdapter? = null
    /**
     * Preference-backed flag. Once loadData sets it to true, the guide is not shown again for this
     * key.
     */
    private var showStudyGuide by Preference("show_study_category_guide", false)

    override fun getLayoutId() = R.layout.fragment_study_category

    /**
     * Scoped to requireActivity, so this fragment shares one StudyMainViewModel, and its state,
     * with the activity and any other fragment scoped to it.
     */
    override fun createViewModel() =
        ViewModelProvider(
            requireActivity(),
            BaseViewModel.ReflectiveViewModelFactory(
                StudyMainViewModel::class.java
            )
        )[StudyMainViewModel::class.java]

    override fun resetLoad() {
        // The observer is tied to viewLifecycleOwner, so updates stop after onDestroyView.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer(::updateState))
    }

    /**
     * Holds the shown guide and doubles as a guard, so showTagGuide builds at most one per
     * fragment instance. The know button's listener dismisses the guide through this field.
     */
    private var guide : GuideController? = null

    /**
     * Waits 200 ms on the tab layout before building, and skips the guide if no activity is
     * attached by then. The lambda given to GuideHelper.showGuide posts "category guide" on the
     * "guide_notify_state" bus channel.
     */
    private fun showTagGuide() {
        if (guide != null) return
        (findCachedView(R.id.tabLayout) as TabLayout).postDelayed({
            activity?.let { act ->
                val builder = GuideHelper.showGuide(findCachedView(R.id.tabLayout) as TabLayout,StudyTagComponent(),{
                    LiveDataBus.instance
                        .getUnPeekLiveData<String>("guide_notify_state", String::class.java)
                        .value = "category guide"
                }, padding = 0)

                // Places the know button with FIT_END spacing and a bottom offset of 160; its
                // listener closes the guide.
                val knowComponent = KnowComponent()
                knowComponent.spacing = GuideLayout.FIT_END
                knowComponent.topOffset = 0
                knowComponent.bottomOffset = 160
                knowComponent.listener = object : KnowComponent.ActionListener {
                    override fun onAction() {
                        guide?.dismiss()
                    }
                }

                builder.addComponent(knowComponent)
                guide = builder.createGuide()
                guide?.setEnabled(true)
                guide?.show(act)
            }
        },200)

    }

    override fun loadData() {
        //如果没显示引导，那就显示
        if (showStudyGuide.not()){
            showTagGuide()
            showStudyGuide = true
        }
    }

    fun updateState(state: RequestState<StudyMainResult>){
        // Only Success is handled; every other state falls through to a no-op.
        when(state) {
            is RequestState.Success -> {
                //显示内容
                val result: StudyMainResult = state.data
                handleStudyList(result)
            }
            else -> {}
        }
    }

    /**
     * Only the first StudyInfo is used. A null or empty list, or a null childlist, leaves the
     * pager untouched.
     */
    private fun handleStudyList(result: StudyMainResult) {
        when (result) {
            is StudyMainResult.Categories -> {
                result.list?.let { StudyList ->
                    if (StudyList.isNotEmpty()) {
                        val studyInfo: StudyInfo = StudyList[0]
                        studyInfo.childlist?.let { bindStudyCategories(it) }
                    }
                }
            }
        }
    }
    
    /**
     * Titles and fragments are added in the same order, so tab i matches page i. Each
     * StudyFragment receives its child's id as a string.
     */
    private fun bindStudyCategories(list: List<StudyInfo>) {
        val titleList: MutableList<String> = ArrayList()
        val fragmentList: MutableList<Fragment> = ArrayList()
        for (item in list){
            titleList.add(item.name)
            fragmentList.add(StudyFragment.newInstance(item.id.toString()))
        }

        // The adapter is built once per view. Later Loaded results do not replace the tabs or pages.
        if (pagerAdapter == null){
            pagerAdapter = CommunityPagerAdapter(fragmentList,titleList,childFragmentManager)
            (findCachedView(R.id.viewPager) as ViewPager).adapter = pagerAdapter
            (findCachedView(R.id.viewPager) as ViewPager).offscreenPageLimit = list.size-1
            (findCachedView(R.id.tabLayout) as TabLayout).setupWithViewPager(findCachedView(R.id.viewPager) as ViewPager?)
            (findCachedView(R.id.tabLayout) as TabLayout).setCustomTabs(activity, titles = titleList)
        }
    }

    private var viewCache: HashMap<Int, View>? = null

    private fun findCachedView(@IdRes id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = this.view?.findViewById<View>(id) ?: return null
            viewCache!![id] = view
        }
        return view
    }

    fun clearCache() {
        viewCache?.clear()
    }

    /**
     * Casts the activity to BaseActivity, so this fragment depends on being hosted by one.
     */
    override fun showLoading() {
        (activity as BaseActivity<*,*>).showLoading()
    }

    override fun hideLoading() {
        (activity as BaseActivity<*,*>).hideLoading()
    }

    /**
     * Resetting pagerAdapter lets bindStudyCategories build a new adapter for the next view, since
     * its null check would otherwise skip it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
        pagerAdapter = null
    }
}
