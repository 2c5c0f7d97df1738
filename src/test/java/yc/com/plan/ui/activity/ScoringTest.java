/*
 * Exercises a leader's scoring tools, reached from the points tab of the main screen. menu() logs
 * in, waits for the department-manage button, opens the scoring menu dialog and taps one entry.
 * Each test then picks up the activity that entry started. The tests walk through the validation
 * prompts in the order the screens raise them before a submit succeeds. One test recreates the
 * main screen to show the menu still works afterwards. Picker activities hand their choices back
 * through returnResult.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.time.YearMonth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import yc.com.plan.R;
import yc.com.plan.ui.dialog.ManagerIntegralFragment;
import yc.com.plan.ui.fragment.IntegralMainFragment;

/** A leader's scoring from the points centre: records and revoking, performance points, indicator scoring. */
@RunWith(RobolectricTestRunner.class)
public class ScoringTest extends TestSupport {
    /** The leader's points centre, its scoring menu open, and the entry tapped. */
    private static MainActivity menu(int entry) {
        login("13800000001");
        MainActivity main = mainTab(R.id.ll_integral_container);
        View points = page(main, IntegralMainFragment.class);
        // The button is tapped next, so the test first waits until it is visible.
        waitFor(() -> points.findViewById(R.id.tv_department_manage).getVisibility() == View.VISIBLE);
        click(points, R.id.tv_department_manage);
        // The latest dialog is the scoring menu the button just opened. entry is a view id inside
        // it.
        click(ShadowDialog.getLatestDialog().findViewById(entry));
        return main;
    }

    private static View indicator(AchievementIndexManageActivity manage, int row) {
        return laidOut(manage.findViewById(R.id.recyclerView_index)).getChildAt(row);
    }

    /** The records of the first month listed, laid out. */
    private static RecyclerView firstMonth(ScoreRecordDetailActivity records) {
        // Child 0 of the month list holds its own nested list with id rv. Only the outer list goes
        // through laidOut.
        return laidOut(records.findViewById(R.id.recyclerView_integral_detail)).getChildAt(0).findViewById(R.id.rv);
    }

    /** The scoring menu is rebuilt with the screen and still opens scoring for the leader's department. */
    @Test
    public void scoringMenuOutlivesARecreatedScreen() {
        login("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.ll_integral_container);
        View points = page(main.get(), IntegralMainFragment.class);
        waitFor(() -> points.findViewById(R.id.tv_department_manage).getVisibility() == View.VISIBLE);
        click(points, R.id.tv_department_manage);
        // The screen is recreated while the menu is open. The menu fragment is then looked up
        // again as a child of the points page's fragment manager, not reused from before.
        main.recreate();
        IntegralMainFragment page = find(main.get().getSupportFragmentManager(), IntegralMainFragment.class);
        click(find(page.getChildFragmentManager(), ManagerIntegralFragment.class).requireView(), R.id.tv_achievement_index);
        // The extra defaults to 0 when missing, so an absent depid fails here, as does any
        // department other than 1.
        assertEquals(1, started(main.get()).getIntExtra("depid", 0));
    }

    @Test
    public void scoreRecordsListAMonthsScoresAndOneIsRevoked() {
        ScoreRecordDetailActivity records = next(menu(R.id.tv_score_record), ScoreRecordDetailActivity.class);
        // Two months are waited for, and the first of them holds three records.
        waitFor(() -> laidOut(records.findViewById(R.id.recyclerView_integral_detail)).getChildCount() == 2);
        assertEquals(3, firstMonth(records).getChildCount());
        assertTrue(texts(firstMonth(records).getChildAt(0)).startsWith("成就积分|+10.0|李娜|"));
        // The status view of a record opens the revoke confirmation dialog checked next.
        click(firstMonth(records).getChildAt(0).findViewById(R.id.tv_status));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("撤销这次评分数据（无法恢复）", texts(confirm.findViewById(R.id.tv_tint_content)));
        click(confirm.findViewById(R.id.tv_confirm));
        // After the revoke the first month drops from three records to two, and the record that
        // was second moves to the top.
        waitFor(() -> firstMonth(records).getChildCount() == 2);
        assertEquals("撤销成功", toast());
        assertTrue(texts(firstMonth(records).getChildAt(0)).startsWith("表现积分|+5.0|李娜|"));
    }

    @Test
    public void performancePointsNeedAScoreAndStaffThenSucceed() {
        OtherScoreManageActivity other = next(menu(R.id.tV_other_manifestation), OtherScoreManageActivity.class);
        assertEquals("表现积分", text(other, R.id.tv_integral_type_name));
        // Submitting an empty form reports the missing score first. Once a score is filled in, it
        // reports the missing staff. This shows the order of the checks.
        click(other, R.id.tv_submit);
        assertEquals("请填写分数", toast());
        ((EditText) other.findViewById(R.id.et_score)).setText("5");
        click(other, R.id.tv_submit);
        assertEquals("请选择要打分的员工", toast());

        click(other, R.id.staff_constraintLayout);
        EmpOptionActivity staff = next(other, EmpOptionActivity.class);
        waitFor(() -> laidOut(staff.findViewById(R.id.recyclerView_common)).getChildCount() == 3);
        // Confirming the picker with nothing selected is refused before any row is tapped.
        click(staff, R.id.tv_right_name);
        assertEquals("请选择员工", toast());
        // Rows 1 and 2 of the three are picked. The form then shows both names, joined in that
        // order.
        click(laidOut(staff.findViewById(R.id.recyclerView_common)).getChildAt(1));
        click(laidOut(staff.findViewById(R.id.recyclerView_common)).getChildAt(2));
        click(staff, R.id.tv_right_name);
        // The picker is a separate activity, so its choice is handed back to the form with
        // returnResult before the label is read.
        returnResult(other, staff);
        assertEquals("李娜，王芳", text(other, R.id.tv_select_emp));

        ((EditText) other.findViewById(R.id.et_reason)).setText("主动加班保障上线");
        click(other, R.id.tv_submit);
        waitFor(() -> "评分成功！".equals(toast()));
        IntegralAddSuccessActivity done = next(other, IntegralAddSuccessActivity.class);
        click(done, R.id.tv_back);
        // Leaving the success screen finishes both it and the scoring form, so neither stays on
        // the back stack.
        assertTrue(done.isFinishing() && other.isFinishing());
    }

    @Test
    public void indicatorScoringNeedsIndicatorStaffAndEveryIndicatorScored() {
        AchievementIndexManageActivity manage = next(menu(R.id.tv_achievement_index), AchievementIndexManageActivity.class);
        // The staff picker is refused before an indicator is chosen. An empty submit then asks for
        // the indicator, the first thing this form checks.
        click(manage, R.id.employee_constraintLayout);
        assertEquals("请先选择打分指标", toast());
        click(manage, R.id.tv_submit);
        assertEquals("请选择指标", toast());

        click(manage, R.id.index_constraintLayout);
        IndexOptionActivity positions = next(manage, IndexOptionActivity.class);
        waitFor(() -> laidOut(positions.findViewById(R.id.recyclerView_common)).getChildCount() == 3);
        click(positions, R.id.tv_right_name);
        // Confirming the indicator picker with no row tapped is refused with its own prompt.
        assertEquals("请选择部门指标", toast());
        click(laidOut(positions.findViewById(R.id.recyclerView_common)).getChildAt(1));
        click(positions, R.id.tv_right_name);
        returnResult(manage, positions);
        assertEquals("研发中心-软件工程师", text(manage, R.id.tv_index));
        // The indicator rows appear only after a position is returned. Submitting then moves on to
        // the missing staff.
        waitFor(() -> laidOut(manage.findViewById(R.id.recyclerView_index)).getChildCount() == 3);
        click(manage, R.id.tv_submit);
        assertEquals("请选择员工", toast());

        click(manage, R.id.employee_constraintLayout);
        EmpOptionActivity staff = next(manage, EmpOptionActivity.class);
        waitFor(() -> laidOut(staff.findViewById(R.id.recyclerView_common)).getChildCount() == 1);
        click(laidOut(staff.findViewById(R.id.recyclerView_common)).getChildAt(0));
        click(staff, R.id.tv_right_name);
        returnResult(manage, staff);
        assertEquals("李娜", text(manage, R.id.tv_emp));
        // Last month is computed from the current date, and YearMonth carries the year back. For
        // example, in March it picks February of the same year, and in January it picks December
        // of the year before.
        YearMonth last = YearMonth.now().minusMonths(1);
        click(manage, R.id.month_constraintLayout);
        pickMonth(last.getYear(), last.getMonthValue());
        assertEquals(last.getMonthValue() + "月", text(manage, R.id.tv_month));

        assertTrue(texts(indicator(manage, 0)).startsWith("迭代任务按期交付|10分|"));
        // Tapping an indicator row scores it. With one of three scored, the submit reports
        // unscored indicators.
        click(indicator(manage, 0));
        click(manage, R.id.tv_submit);
        assertEquals("还有未打分的指标", toast());
        click(indicator(manage, 1));
        click(indicator(manage, 2));
        click(manage, R.id.tv_submit);
        waitFor(() -> "打分成功".equals(toast()));
        IntegralAddSuccessActivity done = next(manage, IntegralAddSuccessActivity.class);
        // Continuing finishes only the success screen, so the form stays open for the check that
        // follows.
        click(done, R.id.tv_add_continue);
        assertTrue(done.isFinishing());
        assertFalse(manage.isFinishing());
        // The form is cleared after a submit, so submitting again asks for an indicator.
        click(manage, R.id.tv_submit);
        assertEquals("请选择指标", toast());
    }
}
