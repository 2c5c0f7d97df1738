/*
 * Shows the result of a makeup exam from an ExamReportInfo argument, laid out like the first-exam
 * screen. It builds a two-tab ViewPager of correct and wrong answers under count titles, and
 * formats the total score into tv_score_total. lazyLoad is empty, so the screen shows only what
 * the argument holds.
 */
package yc.com.plan.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import app.base.adapter.CommunityPagerAdapter
import yc.com.plan.base.ui.fragment.BaseFragment
import yc.com.plan.model.bean.ExamInfo
import yc.com.plan.model.bean.ExamReportInfo

class MakeupExamAnswerFragment constructor() : BaseFragment<BasePresenter<*, *>>() {
    private val fragmentList = mutableListOf<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_result_detail
    }

    companion object {
        fun newInstance(examReportInfo: ExamReportInfo?): MakeupExamAnswerFragment {
            val fragment = MakeupExamAnswerFragment()
            val bundle = Bundle()
            bundle.putParcelable("examReportInfo", examReportInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoad() {
    }

    override fun initViews() {
        // A missing report makes initViews return early, leaving every view as the layout defines
        // it.
        val examReportInfo: ExamReportInfo = arguments?.getParcelable("examReportInfo") ?: return
        val errorList: MutableList<ExamInfo>? = examReportInfo.error
        val correctList: MutableList<ExamInfo>? = examReportInfo.success
        val errorList_count: Int? = errorList?.size
        val correctList_count: Int? = correctList?.size

        // fragmentList lives as long as the instance, so it is emptied before rebuilding to keep
        // exactly two pages.
        if (fragmentList.size > 0) {
            fragmentList.clear()
        }

        fragmentList.add(AnswerCorrectFragment.newInstance(correctList))
        fragmentList.add(AnswerErrorFragment.newInstance(errorList))

        val titleList = ArrayList<String>()
        titleList.add(String.format(getString(R.string.right_count), correctList_count ?: 0))
        titleList.add(String.format(getString(R.string.error_count), errorList_count ?: 0))

        val adapter = CommunityPagerAdapter(fragmentList, titleList, childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewpager_container).adapter = adapter

        // setupWithViewPager takes its tab labels from the adapter, so titleList must follow the
        // fragmentList order: correct, then error.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewpager_container))

        requireView().findViewById<TextView>(R.id.tv_score_total).text = String.format(getString(R.string.score_total), examReportInfo.score)
    }
}
