/*
 * Tests the study plan list, a plan's steps and its collect action, answering and submitting an
 * exam, both result reports, the image preview, the unfinished-submit check and the exit
 * confirmation. The startExam helper opens an exam and waits for its four question pages. The
 * answer helper then finds a question page by its title text and taps the named options on it.
 * Result dialogs are read through the shared page helper.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yc.com.plan.R;
import yc.com.plan.ui.dialog.ExamGuideFragment;
import yc.com.plan.ui.dialog.ExamSubmitFragment;
import yc.com.plan.ui.dialog.ExitExamFragment;

/** Study plan, a plan's steps, an exam answered and submitted, the reports, the exit confirm. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanExamTest extends TestSupport {
    @Test
    public void planListsGroupsAndTheirStepsOpenTheExam() {
        login("13800000001");
        StudyPlanActivity plan = Robolectric.buildActivity(StudyPlanActivity.class).setup().get();
        RecyclerView rows = plan.findViewById(R.id.rvPlan);
        // The plan list holds three groups; waiting for three child views ensures they are all
        // laid out.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals(List.of("时间管理与自我提升", "Java 后端开发实战", "新任管理者必修课"),
                List.of(title(rows, 0), title(rows, 1), title(rows, 2)));
        rows.getChildAt(1).performClick();
        Intent next = started(plan);
        // The second group opens its steps with cid "3".
        assertEquals("3", next.getStringExtra("cid"));

        StudyProgressDetailActivity detail = start(StudyProgressDetailActivity.class, next);
        RecyclerView steps = detail.findViewById(R.id.recyclerView_progress);
        waitFor(() -> steps.getChildCount() == 3);
        // The first step is complete, so its exam button is shown; the second step's exam button
        // is disabled.
        assertEquals(List.of("Step1：RESTful 接口设计规范", "学习进度：100%", "开始考试"), visibleTexts(steps.getChildAt(0)));
        assertFalse(steps.getChildAt(1).findViewById(R.id.exam_state).isEnabled());
        detail.findViewById(R.id.collectViewProgress).performClick();
        // The plan list is still alive, and its second row picks up the new collect count from the
        // detail screen.
        waitFor(() -> visibleTexts(rows.getChildAt(1)).contains("2收藏"));
        assertEquals("已收藏", ((TextView) detail.findViewById(R.id.tv_collect_view_name)).getText().toString());
        steps.getChildAt(0).findViewById(R.id.exam_state).performClick();
        Intent exam = started(detail);
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        // The first step's exam opens with sid "6" and the title "初考".
        assertEquals("6", exam.getStringExtra("sid"));
        assertEquals("初考", exam.getStringExtra("title"));
    }

    @Test
    public void examIsAnsweredSubmittedAndReported() {
        login("13800000003");
        ExamActivity exam = startExam("6");
        // Before any answer, the first fragment is the exam guide.
        assertTrue(exam.getSupportFragmentManager().getFragments().get(0) instanceof ExamGuideFragment);
        answer(exam, "创建资源成功", "201");
        // This question takes several options, and each named option is tapped.
        answer(exam, "幂等", "GET", "PUT", "DELETE");
        answer(exam, "URL 中应使用名词", "正确");
        answer(exam, "接口版本号", "Cookie");
        exam.findViewById(R.id.tv_submit).performClick();
        View result = page(exam, ExamSubmitFragment.class);
        // Three of the four answers are right; 75 points is consistent with 25 points for each
        // question.
        assertEquals(List.of("正确3题、错了1题", "总共获得75分", "查看详情", "关闭"), visibleTexts(result));
        result.findViewById(R.id.tv_browser_detail).performClick();
        Intent next = started(exam);
        assertEquals(ExamResultDetailActivity.class.getName(), next.getComponent().getClassName());
        // Opening the details also finishes the exam screen.
        assertTrue(exam.isFinishing());

        ExamResultDetailActivity report = start(ExamResultDetailActivity.class, next);
        // The tabs are filled only after the report loads, so the test waits until both tab labels
        // show.
        waitFor(() -> visibleTexts(report.findViewById(R.id.tabLayout)).size() == 2);
        assertEquals("75分", ((TextView) report.findViewById(R.id.tv_score_total)).getText().toString());
        assertEquals(List.of("答对（3）", "答错（1）"), visibleTexts(report.findViewById(R.id.tabLayout)));
    }

    @Test
    public void reportShowsTheFirstExamAndItsPictures() {
        login("13800000001");
        Intent intent = new Intent().putExtra("sid", "1");
        ExamResultTwoDetailActivity report = start(ExamResultTwoDetailActivity.class, intent);
        // The answer-type view exists only after the first question page is inflated, so its
        // presence marks the report as loaded.
        waitFor(() -> report.findViewById(R.id.tv_answer_type) != null);
        assertEquals("70分", ((TextView) report.findViewById(R.id.tv_score_total)).getText().toString());
        assertEquals(List.of("答对（2）", "答错（1）"), visibleTexts(report.findViewById(R.id.tabLayout)));
        View picture = report.findViewById(R.id.option_iv);
        assertEquals(View.VISIBLE, picture.getVisibility());
        picture.performClick();
        Intent preview = started(report);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview intent carries the question image's URL under "img".
        assertTrue(preview.getStringExtra("img").endsWith("/img/question1.png"));
        ImagePreviewActivity image = start(ImagePreviewActivity.class, preview);
        // Tapping the zoomed image closes the preview.
        image.findViewById(R.id.zoom_img).performClick();
        assertTrue(image.isFinishing());
    }

    @Test
    public void unfinishedExamIsNotSubmitted() {
        login("13800000002");
        ExamActivity exam = startExam("6");
        // Submit is shown even before any answer is given.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.tv_submit).getVisibility());
        exam.findViewById(R.id.tv_submit).performClick();
        assertEquals("题目没有做完不能提交", toast());
        // The guide remains the only fragment, so no result dialog was added.
        assertEquals(1, exam.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void leavingTheExamAsksFirst() {
        login("13800000002");
        ExamActivity exam = startExam("6");
        // Going back does not finish the exam; it first asks for confirmation.
        exam.onBackPressed();
        ShadowLooper.idleMainLooper();
        View dialog = page(exam, ExitExamFragment.class);
        assertEquals(List.of("退出将重新答题", "取消", "确定"), visibleTexts(dialog));
        assertFalse(exam.isFinishing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Only confirming in the dialog finishes the exam.
        assertTrue(exam.isFinishing());
    }

    private static String title(RecyclerView rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tv_study_title)).getText().toString();
    }

    /**
     * Exam "6" has four questions, so four pager children mean every question page is laid out and
     * ready for the answer helper.
     */
    private static ExamActivity startExam(String sid) {
        Intent intent = new Intent().putExtra("sid", sid).putExtra("title", "初考");
        ExamActivity exam = start(ExamActivity.class, intent);
        ViewPager pages = exam.findViewById(R.id.viewpager_content);
        waitFor(() -> pages.getChildCount() == 4);
        return exam;
    }

    /** Taps the options with these texts on the page of the question whose text holds label. */
    private static void answer(ExamActivity exam, String label, String... options) {
        // Every laid-out page whose title contains the label is visited. On each one, every option
        // row whose visible texts include a given option is tapped, so several options on one
        // question are all selected. Only children currently laid out are checked.
        ViewPager pages = exam.findViewById(R.id.viewpager_content);
        for (int p = 0; p < pages.getChildCount(); p++) {
            View page = pages.getChildAt(p);
            if (!((TextView) page.findViewById(R.id.tv_exam_title)).getText().toString().contains(label)) continue;
            RecyclerView list = page.findViewById(R.id.rv_option);
            for (String option : options) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (visibleTexts(list.getChildAt(i)).contains(option)) list.getChildAt(i).performClick();
                }
            }
        }
        // Pending main-loop work from the taps runs here, so the selections are applied before the
        // caller goes on.
        ShadowLooper.idleMainLooper();
    }
}
