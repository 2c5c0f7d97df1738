/*
 * Shows study categories as tabs: it observes request state on a StudyMainViewModel shared at
 * activity scope, and each successful Categories result goes through handleResult into
 * initViewPager. initViewPager builds one StudyFragment per child of the second category, keyed by
 * the child id. The pager adapter is created only once per view and cleared in onDestroyView. If
 * there are no children, an empty layout appears, and tapping it requests the next page index.
 */
package yc.com.plan.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.fragment_study_category.*
import kotlinx.android.synthetic.main.layout_study_empty.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import app.base.adapter.CommunityPagerAdapter
import yc.com.plan.base.ui.fragment.BaseFragmentNew
import app.databinding2.TabPagerWithItemBindingBase
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.state.RequestState
import yc.com.plan.state.StudyMainResult
import app.ui.util.clickWithTrigger
import app.ui.util.setCustomTabs
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.StudyMainViewModel

class PublicityStudyFragment : BaseFragmentNew<StudyMainViewModel, TabPagerWithItemBindingBase>() {

    /**
     * Page number for category requests. Each Categories result overwrites it with its count, and
     * each retry from the empty view increments it before the request.
     */
    var pageIndex: Int = 0
    private var pagerAdapter: CommunityPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_study_category
    }

    override fun createViewModel(): StudyMainViewModel {
        // The provider is scoped to the activity, so any fragment in that activity asking the same
        // way gets this same StudyMainViewModel instance.
        return ViewModelProvider(
            requireActivity(),
            BaseViewModel.ReflectiveViewModelFactory(StudyMainViewModel::class.java)
        ).get(StudyMainViewModel::class.java)
    }

    override fun initViews() {
        // Tying the observer to viewLifecycleOwner stops updates when the view is destroyed and
        // re-attaches them for a recreated view.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer(::updateState))
    }

    override fun loadData() {
    }

    @SuppressLint("SetTextI18n")
    fun initViewPager(list: List<StudyInfo>?) {
        if (list != null && list.isNotEmpty()) {
            val titles = ArrayList<String>()
            val fragments = ArrayList<StudyFragment>()
            list.forEach {
                titles.add(it.name)
                fragments.add(StudyFragment.newInstance(it.id.toString()))
            }
            // Tabs are set up only once per view, so later non-empty results leave the existing
            // tabs and pages unchanged until onDestroyView clears the adapter.
            if (pagerAdapter == null) {
                val adapter = CommunityPagerAdapter(fragments, titles, childFragmentManager)
                pagerAdapter = adapter
                viewPager.adapter = adapter
                // Keeps every category page alive; for example, 4 categories give a limit of 3
                // neighbours.
                viewPager.offscreenPageLimit = list.size - 1
                tabLayout.setupWithViewPager(viewPager)
                tabLayout.setCustomTabs(activity, titles = titles)
            }
        } else {

            // Reached for a null or empty child list. It reveals the empty layout and wires a
            // retry that asks for the next page.
            if (viewStub != null)
                viewStub.visibility = View.VISIBLE
            tv_no_data.text = "暂无数据,点击重新加载"
            //点击重新加载
            empty_container.clickWithTrigger {
                viewModel?.run {
                    pageIndex++
                    getMainStudyCate(pageIndex)
                }
            }
        }
    }


    fun handleResult(result: StudyMainResult?) {
        if (result is StudyMainResult.Categories) {
            val list = result.list
            pageIndex = result.count
            // At least two categories are required, and only list[1]'s children are used. With a
            // three-item list, list[1] is shown. With zero or one categories nothing changes, and
            // the empty view is not shown either.
            if (list != null && list.size > 1) {
                initViewPager(list[1].childlist)
            }
        }

    }

    /**
     * Updates ui state
     *
     * @param state Request state
     */
    fun updateState(state: RequestState<StudyMainResult>) {
        if (state is RequestState.Success) {
            handleResult(state.data)
        }
    }

    override fun showLoading() {
        (activity as BaseActivity<*, *>).showLoading()
    }

    override fun hideLoading() {
        (activity as BaseActivity<*, *>).hideLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this lets a recreated view build a fresh adapter instead of skipping setup
        // because the old one still exists.
        pagerAdapter = null
    }


}
