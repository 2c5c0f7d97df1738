/*
 * Hosts a tabbed pager of study sections whose tab titles come from the categories loaded by
 * StudyMainViewModel. resetLoad subscribes to the view model state and wires the history button,
 * and loadData requests the categories. A successful Categories result with count 0 builds the
 * tabs and attaches the pager to the TabLayout. Loading indicators are delegated to the host
 * activity.
 */
package yc.com.plan.ui.fragment

import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.adapter.CommunityPagerAdapter
import app.databinding2.BaseTabPagerBinding
import yc.com.plan.state.RequestState
import yc.com.plan.state.StudyMainResult
import app.ui.util.clickWithTrigger
import com.google.android.material.tabs.TabLayout
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.BaseFragmentNew
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.ui.activity.HistoryRecordActivity
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.StudyMainViewModel

class StudyMainFragment:BaseFragmentNew<StudyMainViewModel,BaseTabPagerBinding>() {
    override fun getLayoutId(): Int {
       return R.layout.fragment_study_main
    }

    override fun resetLoad() {
      addObservers(viewModel)
        viewModel?.getState()?.observe(this, Observer(::updateState))
        this.requireView().findViewById<ImageView>(R.id.iv_history).clickWithTrigger {
            startActivity(Intent(activity,HistoryRecordActivity::class.java))
        }
    }

    override fun loadData() {
        viewModel?.getMainStudyCate(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): StudyMainViewModel {
        // Scoped to the host activity, so every caller in that activity gets the same
        // StudyMainViewModel instance.
        return ViewModelProvider(requireActivity(), BaseViewModel.ReflectiveViewModelFactory(StudyMainViewModel::class.java)).get(StudyMainViewModel::class.java)
    }

    private fun setupViewPager(tabs: List<String>) {
        // The three child pages are fixed, and only the titles depend on the loaded data.
        val fragments = arrayListOf<Fragment>(StudyCourseFragment(), AdvancedStudyFragment(),PublicityStudyFragment())
        //构造适配中
        val adapter =
            CommunityPagerAdapter(fragments, tabs, childFragmentManager)

        this.requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        this.requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(this.requireView().findViewById(R.id.viewPager))

    }

    private fun handleResultState(result: StudyMainResult) {
        when (result) {
            is StudyMainResult.Categories -> if (result.count == 0) {
                setupTabs(result.list)
            }
        }

    }

    private fun setupTabs(list: List<StudyInfo>?) {
        list?.let {
            val tabs = ArrayList<String>()
            // The fixed title comes first, then one per category: categories named A and B give
            // 课程, A, B.
            tabs.add("课程")
            for (info in list) {
                tabs.add(info.name)
            }
            setupViewPager(tabs)
        }

    }

    fun updateState(state: RequestState<out StudyMainResult>) {
        // Only success states are handled, and loading and error states do nothing here.
        when (state) {
            is RequestState.Success -> handleResultState(state.data)
            else -> {}
        }

    }

    /**
     * Requires the host to be a BaseActivity, and the cast throws otherwise.
     */
    override fun hideLoading() {
        (activity as BaseActivity<*, *>).hideLoading()
    }

    override fun showLoading() {
        (activity as BaseActivity<*, *>).showLoading()
    }
}
