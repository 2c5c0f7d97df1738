/*
 * Shows an exam result. It reads an ExamReportInfo from the arguments that newInstance stores and
 * builds two child pages from its success and error lists. Those pages go into a ViewPager tied to
 * a TabLayout whose tab titles carry the counts, and a label shows the total score. Without the
 * argument, the run block is skipped and the views stay unbound.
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

class ExamReportFragment : BaseMvpFragment<BasePresenter<*, *>, TabLayoutBinding>() {
    override fun getLayoutId() = R.layout.activity_exam_result_detail

    private val fragments = mutableListOf<Fragment>()

    override fun initViews() {
        val examReportInfo = arguments?.getParcelable<ExamReportInfo>("examReportInfo")
        examReportInfo?.run {
            val inCorrectNum = error?.size // 错题数
            val correctNum = success?.size // 正确数
            // Clearing first keeps the list at exactly two pages if initViews runs again.
            if (fragments.size > 0) fragments.clear()
            fragments.add(AnswerFragmentType1.newInstance(success))
            fragments.add(AnswerFragmentType2.newInstance(error))
            val titles = arrayListOf<String>()
            // A null list counts as 0, so a report with 3 successes and a null error list gets
            // titles formatted with 3 and 0.
            titles.add(String.format(getString(R.string.right_count), correctNum ?: 0))
            titles.add(String.format(getString(R.string.error_count), inCorrectNum ?: 0))
            // The child fragment manager owns the pages because they are nested inside this
            // fragment.
            view!!.findViewById<ViewPager>(R.id.viewpager_container).adapter = CommunityPagerAdapter(
                fragments,
                titles,
                childFragmentManager
            )
            view!!.findViewById<TabLayout>(R.id.tabLayout)
                .setupWithViewPager(view!!.findViewById<ViewPager>(R.id.viewpager_container))
            //分数
            view!!.findViewById<TextView>(R.id.tv_score_total).text =
                String.format(getString(R.string.score_total), score)
        }

    }

    fun initListeners() {

    }

    companion object {
        fun newInstance(examReportInfo: ExamReportInfo?) = ExamReportFragment().apply {
            arguments = Bundle().apply {
                putParcelable("examReportInfo", examReportInfo)
            }
        }
    }
}
