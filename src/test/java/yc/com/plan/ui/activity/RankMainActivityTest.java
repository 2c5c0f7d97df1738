/*
 * Reaches the rankings from the mine tab of the main screen and checks the first two ranking tabs.
 * For each tab it checks the row count, the top row (and on the first tab the last row), and the
 * user's own place, shown in a separate block. Each tab's page is looked up by its index among the
 * activity's fragments, so the tab order and the fragment order have to agree.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;
import yc.com.plan.ui.fragment.MineFragment;

/** The rankings (experience, coins, activity) with the user's own place. */
@RunWith(RobolectricTestRunner.class)
public class RankMainActivityTest extends TestSupport {
    /**
     * Returns the view of the fragment at that index in the support fragment manager. requireView
     * throws if that fragment has not created its view yet.
     */
    private static View tab(RankMainActivity rank, int tab) {
        return rank.getSupportFragmentManager().getFragments().get(tab).requireView();
    }

    private static RecyclerView rows(View page) {
        return laidOut(page.findViewById(R.id.recyclerView_common));
    }

    @Test
    public void rankingsListTheStaffAndMyPlace() {
        login("13800000003");
        MainActivity main = mainTab(R.id.ll_mine_container);
        click(page(main, MineFragment.class), R.id.mil_ranking);
        RankMainActivity rank = next(main, RankMainActivity.class);
        // Six rows are waited for before any row is read, so getChildAt(5) below exists.
        waitFor(() -> rows(tab(rank, 0)).getChildCount() == 6);
        View experience = tab(rank, 0);
        // The row's joined texts serve as the assertion message as well, so a failure prints the
        // whole row. The expected pieces are joined with pipes.
        assertTrue(texts(rows(experience).getChildAt(0)), texts(rows(experience).getChildAt(0)).contains("洋哥|780经验"));
        assertTrue(texts(rows(experience).getChildAt(5)), texts(rows(experience).getChildAt(5)).contains("王芳|90经验"));
        assertTrue(texts(experience.findViewById(R.id.my_rank_constraintlayout)), texts(experience.findViewById(R.id.my_rank_constraintlayout)).contains("|6||王芳|90经验"));

        ((TabLayout) rank.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> rows(tab(rank, 1)).getChildCount() == 6);
        View coins = tab(rank, 1);
        // Selecting tab 1 and then reading its label ties the second page to the coins ranking.
        assertEquals("扬飞币", ((TabLayout) rank.findViewById(R.id.tabLayout)).getTabAt(1).getText().toString());
        assertTrue(texts(rows(coins).getChildAt(0)), texts(rows(coins).getChildAt(0)).contains("洋哥|520"));
        assertTrue(texts(coins.findViewById(R.id.my_rank_constraintlayout)), texts(coins.findViewById(R.id.my_rank_constraintlayout)).contains("|5||王芳|60扬飞币"));
    }
}
