/*
 * Shows an exam report passed in as a Parcelable argument. newInstance stores the report under the
 * "examReportInfo" key, and initViews reads it back. initViews then builds one page for the
 * correct questions and one for the wrong ones, binds them to the ViewPager and links the
 * TabLayout to it. Tab titles carry each list's size, and the total score goes into its own
 * TextView. loadData does nothing, so everything on screen comes from the argument.
 */
package app.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.adapter.CommunityPagerAdapter
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.TabLayoutBinding
import com.google.android.material.tabs.TabLayout
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.ExamReportInfo

/**
 * 考试报告：正确与错误题目两个标签页，并显示总分
 */
class ExamReportFragment2 : BaseMvpFragment<BasePresenter<*, *>, TabLayoutBinding>() {

    companion object {
        fun newInstance(examReportInfo: ExamReportInfo?): ExamReportFragment2 {
            val fragment = ExamReportFragment2()
            val bundle = Bundle().apply {
                // This key must match the one read in initViews; a null report is stored as is,
                // and initViews then skips all setup.
                putParcelable("examReportInfo", examReportInfo)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val fragments = mutableListOf<Fragment>()

    override fun getLayoutId(): Int = R.layout.activity_exam_result_detail


    override fun initViews() {
        arguments?.getParcelable<ExamReportInfo>("examReportInfo")?.let { report ->
            val errorList = report.error
            val classList = report.success
            val errorSize = errorList?.size
            val classSize = classList?.size

            // Drops pages left from an earlier initViews call so the list holds exactly two pages,
            // correct first and wrong second, matching the title order.
            if (fragments.size > 0){
                fragments.clear()
            }
            fragments.add(AnswerFragmentType1.newInstance(classList))
            fragments.add(AnswerFragmentType2.newInstance(errorList))
            val titles = mutableListOf<String>().apply {
                // A missing list is shown as a count of 0.
                add(String.format(getString(R.string.right_count),classSize ?: 0))
                add(String.format(getString(R.string.error_count),errorSize ?: 0))
            }
            var adapter = CommunityPagerAdapter(fragments,titles,childFragmentManager)
            requireView().findViewById<ViewPager>(R.id.viewpager_container).adapter = adapter
            (requireView().findViewById<TabLayout>(R.id.tabLayout)).setupWithViewPager(requireView().findViewById(R.id.viewpager_container))

            requireView().findViewById<TextView>(R.id.tv_score_total).text = String.format(getString(R.string.score_total),report.score)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadData() {
    }
}
