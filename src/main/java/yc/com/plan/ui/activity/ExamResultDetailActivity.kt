/*
 * Shows the result of one exam. resetLoad reads the "sid" extra and asks ExamDetailPresenter for
 * the report, and the presenter answers through showExamReport. For the first exam, that method
 * builds two tabbed pages: the answers counted as correct and the answers counted as wrong. Each
 * tab is labelled with its count, and the total score is written into a TextView. All view lookups
 * go through getViewById and its per-activity cache.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.adapter.CommunityPagerAdapter
import app.databinding2.TabLayoutBinding
import app.fragment.AnswerFragmentType1
import app.fragment.AnswerFragmentType2
import app.view.ExamReportView
import com.google.android.material.tabs.TabLayout
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.ExamInfo
import yc.com.plan.model.bean.ExamReportInfoWrapper
import yc.com.plan.presenter.ExamDetailPresenter

/**
 * 考试详情
 */
class ExamResultDetailActivity : BaseActivity<TabLayoutBinding, ExamDetailPresenter>(), ExamReportView {
    companion object {
        /**
         * The id is stored under the "sid" key, which is the key resetLoad reads back.
         */
        fun start(context: Context?, id: String?) {
            val intent = Intent(context, ExamResultDetailActivity::class.java)
            intent.putExtra("sid", id)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_result_detail
    }

    /**
     * Filled by setupViewPager. Index 0 is the correct-answers page and index 1 is the
     * wrong-answers page.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    // Lazily filled cache of looked-up views, keyed by view id
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Calls findViewById at most once per id while the result is non-null, and reuses it from
     * viewCache after that. The check is view == null, so an id with no view is searched again on
     * every call. The map is created on first use.
     */
    fun getViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * The title and divider are set before the request goes out. The report arrives later through
     * showExamReport.
     */
    override fun resetLoad() {
        setTitle("考试")
        hideDivider()
        val sid = intent.getStringExtra("sid")
        presenter?.loadExamDetail(sid);
    }

    override fun createPresenter(): ExamDetailPresenter {
        return ExamDetailPresenter(this, this)
    }

    /**
     * Only first_exam drives the screen, and nothing is built when it is null. A null list counts
     * as 0. For example, 4 success items and a null error list give a right_count label formatted
     * with 4 and an error_count label formatted with 0.
     */
    override fun showExamReport(examReportInfoWrapper: ExamReportInfoWrapper) {
        val firstExam = examReportInfoWrapper.first_exam;
        val makeupExam = examReportInfoWrapper.second_exam;
        if (firstExam != null) {
            val examError = firstExam.error
            val examSuccess = firstExam.success
            val correct = String.format(
                    resources.getString(R.string.right_count),
                examSuccess?.size ?: 0)
            val error = String.format(
                    resources.getString(R.string.error_count),
                examError?.size ?: 0)
            // The success list goes to the first page and the error list to the second, in the
            // same order as the labels.
            setupViewPager(examSuccess, examError, correct, error)
            val score = String.format(
                    resources.getString(R.string.score_total),
                firstExam.score)
            // The cast throws if the layout has no view with this id.
            val scoreTv = getViewById(R.id.tv_score_total) as TextView
            scoreTv.text = score
        }
    }

    /**
     * Appends both fragments to fragments and builds labels in the same order, so page i and label
     * i describe the same list. The adapter uses supportFragmentManager. setupWithViewPager then
     * links the TabLayout to the pager that now holds this adapter.
     */
    fun setupViewPager(examInfosSec: List<ExamInfo>?, examInfos: List<ExamInfo>?, correct: String, error: String) {
        fragments.add(AnswerFragmentType1.newInstance(examInfosSec));
        fragments.add(AnswerFragmentType2.newInstance(examInfos));

        val labels = ArrayList<String>();
        labels.add(correct);
        labels.add(error);

        val commonAdapter = CommunityPagerAdapter(fragments, labels, supportFragmentManager)
        val viewPager = getViewById(R.id.viewpager_container) as ViewPager;
        viewPager.adapter = commonAdapter;
        (getViewById(R.id.tabLayout) as TabLayout).setupWithViewPager(getViewById(R.id.viewpager_container) as ViewPager);
    }
}
