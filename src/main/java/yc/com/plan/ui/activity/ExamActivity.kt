/*
 * Runs a timed-free exam session: it loads the questions for the "sid" extra through
 * `ExamPresenter`, shows one question per `ViewPager` page, and collects the answers in `answers`.
 * `showExample` records the total count, the per-page type names and the first question's sid,
 * then builds the pager. The adapter's select callback keeps `answers` current and shows the
 * submit button only when every question has an answer. Submitting sends `answers` as JSON under
 * `firstSid`, and `showExamResult` then opens a result dialog whose buttons close the screen. A
 * guide dialog appears only on the first exam ever, tracked by a stored preference.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.collection.ArrayMap
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import kotlinx.android.synthetic.main.activity_base.rl_back
import kotlinx.android.synthetic.main.activity_exam.*
import app.view.ExamView
import app.databinding2.ProgressPagerBinding
import app.ui.util.ExitExamHelper
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.ExamInfo
import yc.com.plan.model.bean.ExamResultInfo
import yc.com.plan.model.bean.ExampleInfoWrapper
import yc.com.plan.presenter.ExamPresenter
import yc.com.plan.ui.adapter.ExamAdapter
import yc.com.plan.ui.dialog.ExamGuideFragment
import yc.com.plan.ui.dialog.ExamSubmitFragment
import yc.com.plan.utils.Preference

/**
 * 考试活动页面：负责展示题目以及考试结果展示点击
 */
class ExamActivity : BaseActivity<ProgressPagerBinding, ExamPresenter>(), ExamView {

    /**
     * Type names in question order, indexed by pager position for the header label.
     */
    private var examTypes: ArrayList<String>? = null
    /**
     * The server's question count; submission requires exactly this many answered questions.
     */
    private var totalCount = 0
    /**
     * The first question's sid, used both as the submission id and as the id for the result-detail
     * screens.
     */
    private var firstSid: String? = null
    /**
     * Persisted flag, so the guide appears once per install rather than once per launch.
     */
    private var isFirstExam by Preference("first_exam", true)
    private var examTitle: String? = null
    /**
     * Keyed by question sid; an empty answer removes its entry, so the size equals the number of
     * answered questions.
     */
    private var answers: MutableMap<String, List<String>> = ArrayMap()


    companion object {
        fun start(context: Context, sid: String?, title: String) {
            val intent = Intent(context, ExamActivity::class.java).apply {
                putExtra("sid", sid)
                putExtra("title", title)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_exam

    override fun createPresenter(): ExamPresenter {
        return ExamPresenter(this, this)
    }

    override fun resetLoad() {
        val sid = intent?.getStringExtra("sid")
        examTitle = intent?.getStringExtra("title")
        setTitle(examTitle)
        // The load is asynchronous, and the questions arrive later through `showExample`.
        presenter?.loadExamInfo(sid)

        if (isFirstExam) {
            ExamGuideFragment().show(supportFragmentManager, "")
            isFirstExam = false
        }
        setupListeners()

    }

    override fun showExample(exampleInfoWrapper: ExampleInfoWrapper) {
        this.totalCount = exampleInfoWrapper.count
        exampleInfoWrapper.list?.let {
            firstSid = it[0].sid.toString()
            examTypes = arrayListOf()
            // Fills `examTypes` one entry per question, using "" when a type name is null, so a
            // position always maps to its question.
            it.forEach {
                examTypes?.add(it.type_name ?: "")
            }
            setupViewPager(it)
        }
        // For example, with 20 questions the header starts as "1" and "/20", and the progress bar
        // shows 1 of 20.
        tv_total_num.text = "/$totalCount"
        tv_progress_num.text = "1"
        tv_exam_type_title.text = "[${examTypes?.get(0)}]"
        progressbar.max = totalCount
        progressbar.progress = 1
    }

    override fun showExamResult(examResultInfo: ExamResultInfo) {
        // Only a score strictly above 70 posts the coin-refresh event; a score of exactly 70 does
        // not.
        if (examResultInfo.score > 70) {
            LiveDataBus.instance.getUnPeekLiveData("update_my_coin_info", String::class.java)
                .value = "update_info"
        }
        val fragment = ExamSubmitFragment.newInstance(examResultInfo)
        fragment.show(supportFragmentManager, "")
        fragment.listener = (object : ExamSubmitFragment.ResultActionListener {
            override fun onDetailClick(v: View) {
                // The detail screen is picked by the exam title; for any other title the dialog
                // still dismisses and the activity still finishes.
                if (TextUtils.equals("初考", examTitle)) {
                    ExamResultDetailActivity.start(this@ExamActivity, firstSid)
                } else if (TextUtils.equals("补考", examTitle)) {
                    ExamResultTwoDetailActivity.start(this@ExamActivity, firstSid)
                }
                fragment.dismiss()
                finish()
            }

            override fun onCloseClick(v: View) {
                finish()
            }

        })
    }

    override fun onError(code: Int, msg: String?) {
        ExamView.ExamViewDefaults.dispatchError(this, code, msg)
        // Code -1 is treated as a network failure: the user is told to check the result on the
        // previous page, the coin info is refreshed, and the screen closes.
        if (code == -1) {
            showToast("网络异常，请返回上一页查看结果！")
            LiveDataBus.instance.getUnPeekLiveData("update_my_coin_info", String::class.java)
                .value = "update_info"
            finish()
        } else {
            showToast(msg)
        }
    }

    override fun onFinish() {
        ExamView.ExamViewDefaults.dispatchFinish(this)
    }

    /**
     * `super` is not called, so the exit dialog decides whether to leave; the message warns that
     * leaving means answering again.
     */
    override fun onBackPressed() {
        ExitExamHelper
            .showExitDialog(this, "取消", "确定", "退出将重新答题")
    }

    private fun setupListeners() {
        rl_back.clickWithTrigger {
            onBackPressed()
        }
        tv_submit.clickWithTrigger {
            // Both checks must pass: at least one answer, and exactly `totalCount` answers.
            if (answers.isNotEmpty() && answers.size == totalCount) {
                (presenter as ExamPresenter).submitExam(
                    firstSid,
                    JSON.toJSONString(answers)
                )
            } else {
                showToast("题目没有做完不能提交")
            }
        }
    }

    private fun setupViewPager(list: List<ExamInfo>) {
        val examAdapter = ExamAdapter(this, list)
        viewpager_content.adapter = examAdapter
        // Keeps every page alive so answered pages are not recreated while the user swipes
        // through.
        viewpager_content.offscreenPageLimit = list.size - 1
        examAdapter.setOnExamSelectListener(object : ExamAdapter.ExamSelectListener {
            override fun onExamSelected(
                position: Int, sid: String, answer: List<String>,
                type: ExamInfo
            ) {
                // Removes the old entry first, so clearing an answer drops the question from the
                // count instead of storing an empty list.
                answers.remove(sid)
                if (answer.isNotEmpty()) {
                    answers[sid] = answer
                }
                if (answers.size == totalCount) {
                    tv_submit.visibility = View.VISIBLE
                } else {
                    tv_submit.visibility = View.GONE
                }
            }

        })
        viewpager_content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The position is 0-based, while the label and progress bar are 1-based.
            override fun onPageSelected(position: Int) {
                val current = position + 1
                tv_progress_num.text = "${current}"
                tv_exam_type_title.text = "[${examTypes?.get(position)}]"
                progressbar.progress = current
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }
}
