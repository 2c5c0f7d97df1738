/*
 * Opens the talent review screen twice. In the first test, user 13800000001 reaches it from the
 * mine tab of MainActivity, and the screen shows a review. In the second, user 13800000003 starts
 * it directly and gets none. Each test waits until one of its two content views is visible, then
 * reads that view's texts.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;
import yc.com.plan.ui.fragment.MineFragment;

/** The talent review's scores and comment; without a review, the server's message in the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class TalentActivityTest extends TestSupport {
    @Test
    public void talentReviewShowsMyScoresAndComment() {
        login("13800000001");
        MainActivity main = mainTab(R.id.ll_mine_container);
        // click first waits out the app's click guard, so the tap on the mine item is not dropped.
        click(page(main, MineFragment.class), R.id.mil_talents);
        // next checks that the requested Intent names TalentActivity, then starts the screen with
        // that Intent.
        TalentActivity talent = next(main, TalentActivity.class);
        waitFor(() -> talent.findViewById(R.id.cl_info_content).getVisibility() == View.VISIBLE);
        assertEquals("人才盘点", text(talent, R.id.tv_title));
        assertEquals("88", text(talent, R.id.tv_talent_info_ability_number));
        assertEquals("85", text(talent, R.id.tv_talent_info_potential_number));
        // The score row's sub-text view is read through texts, which returns a TextView's own text
        // unchanged.
        assertEquals("90分", texts(talent.findViewById(R.id.mil_labor_hour).findViewById(R.id.tv_mine_item_sub)));
        assertEquals("管理经验丰富，团队凝聚力强，可重点培养为部门负责人。", text(talent, R.id.tv_info_quto));
    }

    @Test
    public void withoutAReviewTheMessageShowsInTheNoDataView() {
        login("13800000003");
        // Started directly with an empty Intent, without going through the mine tab.
        TalentActivity talent = start(TalentActivity.class, new Intent());
        waitFor(() -> talent.findViewById(R.id.cl_info_nodata).getVisibility() == View.VISIBLE);
        assertEquals("暂无人才盘点数据", text(talent, R.id.tv_info_nodata));
    }
}
