/*
 * Shows the first exam and the makeup exam of one report as two fragments that the user switches
 * between. resetLoad marks the first-exam tab, requests the report for the "sid" extra and wires
 * the clicks. When showExamReport returns, one fragment is created per exam and index 0 is placed
 * in common_content. Each tab click updates both tabs' selected flags and calls showFragment. A
 * tap on the back container finishes the activity.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding2.ProfileBaseBinding
import app.fragment.ExamReportFragment
import app.fragment.ExamReportFragment2
import app.ui.util.clickWithInterval
import app.view.ExamReportView
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.ExamReportInfoWrapper
import yc.com.plan.presenter.ExamDetailPresenter

/**
 * 考试详情
 */
class ExamResultTwoDetailActivity : BaseActivity<ProfileBaseBinding, ExamDetailPresenter>(), ExamReportView {
    companion object {
        fun start(context: Context?, id: String?) {
            val intent = Intent(context, ExamResultTwoDetailActivity::class.java)
            intent.putExtra("sid", id)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_result_two_detail
    }

    /**
     * The base top view is hidden. rl_back_container handles going back instead, in initListeners.
     */
    override fun isTopViewVisible(): Boolean
        = false

    /**
     * Index 0 is the first exam and index 1 is the makeup exam. showFragment indexes into this
     * list, so it needs showExamReport to have added both entries.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    // Lazily filled cache of looked-up views, keyed by view id
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The same lookup cache as in the other activities: a view found once is reused, and an id
     * with no view is searched again on the next call.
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
     * The first-exam tab is marked before data arrives because showExamReport will display index
     * 0.
     */
    override fun resetLoad() {
        hideDivider()
        (getViewById(R.id.tv_first_exam) as TextView).isSelected = true
        val sid = intent.getStringExtra("sid")
        presenter?.loadExamDetail(sid);
        initListeners()
    }

    override fun createPresenter(): ExamDetailPresenter {
        return ExamDetailPresenter(this, this)
    }

    /**
     * Both exam objects are passed to newInstance as they are, even when either one is null. The
     * first exam is shown by default.
     */
    override fun showExamReport(examReportInfoWrapper: ExamReportInfoWrapper) {
        val firstExam = examReportInfoWrapper.first_exam;
        val makeupExam = examReportInfoWrapper.second_exam;
        fragments.add(ExamReportFragment.newInstance(firstExam));
        fragments.add(ExamReportFragment2.newInstance(makeupExam));
        showFragment(0)
    }

    /**
     * Each tab sets its own selected flag and clears the other, so exactly one tab stays marked,
     * and then swaps in the matching fragment.
     */
    fun initListeners() {
        (getViewById(R.id.tv_first_exam) as TextView).clickWithInterval {
            (getViewById(R.id.tv_makeup_exam) as TextView).isSelected = false;
            (getViewById(R.id.tv_first_exam) as TextView).isSelected = true
            showFragment(0)
        }

        (getViewById(R.id.tv_makeup_exam) as TextView).clickWithInterval {
            (getViewById(R.id.tv_makeup_exam) as TextView).isSelected = true;
            (getViewById(R.id.tv_first_exam) as TextView).isSelected = false
            showFragment(1)
        }

        (getViewById(R.id.rl_back_container) as RelativeLayout).clickWithInterval {
            finish()
        }
    }

    /**
     * replace removes whatever fragment is in common_content and adds this one, tagged with its
     * class name. commit schedules the change rather than running it at once.
     */
    private fun showFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = fragments[position]
        transaction.replace(R.id.common_content, fragment, fragment.javaClass.getName())
        transaction.commit()
    }
}
