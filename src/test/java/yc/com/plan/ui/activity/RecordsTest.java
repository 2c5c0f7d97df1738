/*
 * Checks two record screens of a logged-in user. The coin screen must show its seven-day hint and
 * three rows, two of which are matched by content. The level screen must show three progress bars
 * with their maxima. Its experience-record link must start the record activity, whose third tab is
 * an experience-record fragment listing two rows. Rows are reduced to strings by the local rows
 * helper so they can be matched by content, in any order.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragment.ExperienceRecordFragment;
import yc.com.plan.R;

/** The coin record, and the user's levels and their experience records. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends TestSupport {
    /** The rows a list shows, each as "title|time|amount". */
    private static List<String> rows(RecyclerView list, int title, int time, int amount) {
        // Reads only the children currently attached to the list, so rows that are not laid out
        // are left out. The time column is reduced to whether it is non-empty. For example, a row
        // with some time and amount "+2" becomes "title|true|+2".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only the presence of a time is compared, so the match does not depend on the exact
            // time shown.
            rows.add(text(row, title) + "|" + !text(row, time).isEmpty() + "|" + text(row, amount));
        }
        return rows;
    }

    @Test
    public void listsTheCoinsOfTheLastSevenDays() {
        login("13800000001");
        CourseCoinRecordActivity screen = Robolectric.buildActivity(CourseCoinRecordActivity.class).setup().get();
        assertEquals("仅显示最近7天的扬飞币记录", text(screen.findViewById(android.R.id.content), R.id.tv_tint_title));
        RecyclerView list = screen.findViewById(R.id.recyclerView_record);
        // Three children are waited for, but only two are matched below. The third row's content
        // is left unchecked.
        waitFor(() -> list.getChildCount() == 3);
        List<String> rows = rows(list, R.id.tv_experience_content, R.id.tv_experience_date, R.id.tv_experience_number);
        // contains rather than list equality makes the check independent of row order. The full
        // list is the failure message.
        assertTrue(rows.toString(), rows.contains("每日签到|true|+2扬飞币"));
        assertTrue(rows.toString(), rows.contains("动态获得打赏|true|+10扬飞币"));
    }

    @Test
    public void showsTheLevelsAndTheExperienceRecords() {
        login("13800000001");
        UserLevelActivity levels = Robolectric.buildActivity(UserLevelActivity.class).setup().get();
        View progress1 = levels.findViewById(R.id.progressView1), progress2 = levels.findViewById(R.id.progressView2);
        // Waiting on the first bar's maximum marks when the level data has been applied. The
        // nickname and the other bars are read straight after without their own waits.
        waitFor(() -> text(progress1, R.id.tv_level_max).equals("/500"));
        assertEquals("阿伟", text(levels.findViewById(android.R.id.content), R.id.tv_user_nickname));
        assertEquals("460", text(progress1, R.id.tv_level_progress));
        assertEquals(View.VISIBLE, progress2.getVisibility());
        assertEquals("/150", text(progress2, R.id.tv_level_max));
        assertEquals("/180", text(levels.findViewById(R.id.progressView3), R.id.tv_level_max));

        click(levels.findViewById(R.id.tv_experience_record));
        Intent opened = started(levels);
        // Checking the component before starting it shows that the link targets the
        // experience-record activity itself.
        assertEquals(ExperienceRecordActivity.class.getName(), opened.getComponent().getClassName());
        ExperienceRecordActivity records = start(ExperienceRecordActivity.class, opened);
        TabLayout tabs = records.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        // Selecting tab 2 and then taking fragment 2 assumes the fragment list follows the tab
        // order. requireView fails if that page has no view yet.
        View page = records.getSupportFragmentManager().getFragments().get(2).requireView();
        assertTrue(records.getSupportFragmentManager().getFragments().get(2) instanceof ExperienceRecordFragment);
        RecyclerView list = page.findViewById(R.id.recyclerView_common);
        // Two children are expected on this tab, and both are then matched by content.
        waitFor(() -> list.getChildCount() == 2);
        List<String> rows = rows(list, R.id.tv_event, R.id.tv_record_time, R.id.tv_experience);
        assertTrue(rows.toString(), rows.contains("每日签到|true|+2活跃"));
        assertTrue(rows.toString(), rows.contains("发表动态|true|+3活跃"));
    }
}
