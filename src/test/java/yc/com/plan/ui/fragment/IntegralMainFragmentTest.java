/*
 * Tests the points centre tab of MainActivity, the points detail screen with its month range, and
 * the department ranking, all against the stub server. Month labels are computed from
 * YearMonth.now(), so the expected texts follow the day the test runs. texts joins a row's texts
 * with a bar after each child, so one assertion checks a whole row in layout order. The two
 * private rows helpers lay a list out 6000 px high each time they are called, so only bound rows
 * are read.
 */
package yc.com.plan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.YearMonth;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;
import yc.com.plan.ui.activity.DepartmentRankActivity;
import yc.com.plan.ui.activity.IntegralDetailActivity;
import yc.com.plan.ui.activity.MainActivity;
import yc.com.plan.ui.activity.TestSupport;

/** The points centre, its month ranking, the points detail by months and the department ranking. */
@RunWith(RobolectricTestRunner.class)
public class IntegralMainFragmentTest extends TestSupport {
    /**
     * Looks the list up and lays it out on every call, so it can be polled inside waitFor while
     * the answer arrives.
     */
    private static RecyclerView rows(View root, int id) {
        return laidOut(root.findViewById(id));
    }

    /**
     * Same as the view overload, for a list found in an activity.
     */
    private static RecyclerView rows(android.app.Activity screen, int id) {
        return laidOut(screen.findViewById(id));
    }

    @Test
    public void pointsCentreShowsMyPointsTheMonthRankingAndTheDetail() {
        login("13800000002");
        MainActivity main = mainTab(R.id.ll_integral_container);
        View points = page(main, IntegralMainFragment.class);
        // Three bound rows mark the month ranking as loaded before its texts are read.
        waitFor(() -> rows(points, R.id.recyclerView_common).getChildCount() == 3);
        assertEquals("15.0", text(points, R.id.tv_one_score));
        assertEquals("研发中心 | 软件工程师", text(points, R.id.tv_department_job));
        // This user is shown without the manage entry.
        assertEquals(View.GONE, points.findViewById(R.id.tv_department_manage).getVisibility());
        assertEquals(YearMonth.now().getMonthValue() + "月部门排行", text(points, R.id.tv_month_rank_title));
        // the month ranking holds the asking user's department alone, in rank order
        assertEquals(Arrays.asList("李娜", "张伟", "王芳"), rows(rows(points, R.id.recyclerView_common), R.id.tvUserName));
        // The rank row reads label, rank, an empty text, name and points, each followed by a bar.
        assertTrue(texts(points.findViewById(R.id.my_rank_constraintlayout)).startsWith("我的排名|1||李娜|我的积分：15.0|"));

        // Stepping to the previous month reloads the ranking; the new points text marks the
        // answer.
        click(points, R.id.tv_look_pre_month);
        waitFor(() -> texts(points.findViewById(R.id.my_rank_constraintlayout)).contains("我的积分：9.0"));
        assertEquals(YearMonth.now().minusMonths(1).getMonthValue() + "月部门排行", text(points, R.id.tv_month_rank_title));

        click(points, R.id.tv_integral_detail);
        IntegralDetailActivity detail = next(main, IntegralDetailActivity.class);
        // Two month groups are awaited before the first, this month, is read.
        waitFor(() -> rows(detail, R.id.recyclerView_integral_detail).getChildCount() == 2);
        String thisMonth = texts(rows(detail, R.id.recyclerView_integral_detail).getChildAt(0));
        // The month is written unpadded, as getMonthValue gives it: March gives "-3", not "-03".
        assertTrue(thisMonth, thisMonth.startsWith(YearMonth.now().getYear() + "-" + YearMonth.now().getMonthValue() + "|总计:15.0   成就积分:10.0   表现积分:5.0|"));
        // The month group also lists each entry's type, points, person and reason.
        assertTrue(thisMonth, thisMonth.contains("成就积分|+10.0|张伟|") && thisMonth.contains("|迭代任务按期交付|"));
    }

    @Test
    public void detailMonthsMustBeInOrderAndNotAfterThisMonth() {
        login("13800000002");
        IntegralDetailActivity detail = start(IntegralDetailActivity.class, new Intent());
        YearMonth now = YearMonth.now();
        click(detail, R.id.tv_end_month);
        // An end month after the current one is refused with a toast.
        pickMonth(now.plusMonths(1).getYear(), now.plusMonths(1).getMonthValue());
        assertEquals("选择年月份不对", toast());
        click(detail, R.id.tv_end_month);
        // An end two months back falls before the start month the screen holds, and is refused.
        pickMonth(now.minusMonths(2).getYear(), now.minusMonths(2).getMonthValue());
        assertEquals("结束年月份不能小于开始年月份", toast());
        click(detail, R.id.tv_end_month);
        // Last month is a valid end, so the following start can be checked against it.
        pickMonth(now.minusMonths(1).getYear(), now.minusMonths(1).getMonthValue());
        click(detail, R.id.tv_start_month);
        // A start of this month is after the end of last month, and is refused.
        pickMonth(now.getYear(), now.getMonthValue());
        assertEquals("开始年月份不能大于结束年月份", toast());
        // The start label keeps its earlier value, last month, written year and unpadded month.
        assertEquals(now.minusMonths(1).getYear() + "-" + now.minusMonths(1).getMonthValue(), text(detail, R.id.tv_start_month));
    }

    @Test
    public void departmentRankShowsAMonthAndOpensAMembersDetail() {
        login("13800000001");
        // depid and isManage are the extras the ranking screen reads to choose the department and
        // its view.
        Intent intent = new Intent().putExtra("depid", 1).putExtra("isManage", true);
        DepartmentRankActivity rank = start(DepartmentRankActivity.class, intent);
        // The rows and the department name may arrive separately, so both are awaited.
        waitFor(() -> rows(rank, R.id.recyclerView_common).getChildCount() == 3 && !text(rank, R.id.tv_department_name).isEmpty());
        assertEquals("研发中心", text(rank, R.id.tv_department_name));
        assertTrue(texts(rows(rank, R.id.recyclerView_common).getChildAt(0)).contains("李娜|9.0"));
        rows(rank, R.id.recyclerView_common).getChildAt(0).performClick();
        IntegralDetailActivity detail = next(rank, IntegralDetailActivity.class);
        // The detail screen's title names the member whose row was tapped.
        assertEquals("积分明细(李娜)", text(detail, R.id.tv_title));
        waitFor(() -> rows(detail, R.id.recyclerView_integral_detail).getChildCount() == 2);
        // The second month group carries that member's total of 9.0.
        assertTrue(texts(rows(detail, R.id.recyclerView_integral_detail).getChildAt(1)).contains("总计:9.0"));
    }
}
