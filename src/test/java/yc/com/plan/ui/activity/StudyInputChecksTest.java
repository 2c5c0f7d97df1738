/*
 * Tests three study input checks: a section priced above the balance is not bought, an empty
 * search keyword shows a toast, and an empty reply is not sent. Each test logs in and opens the
 * screen concerned.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import yc.com.plan.R;

/** The input checks of the study jobs: buying beyond the balance, an empty keyword, an empty reply. */
@RunWith(RobolectricTestRunner.class)
public class StudyInputChecksTest extends TestSupport {
    @Test
    public void aSectionDearerThanTheBalanceIsNotBought() throws Exception {
        login("13800000005");
        // Section 7 costs more than this account's balance, so the buy tip ends with the
        // insufficient-coins text.
        StudyDetailActivity activity = openSection(7).get();
        View buy = activity.findViewById(R.id.tv_buy_btn);
        buy.performClick();
        TextView tip = dialogView(activity, R.id.thirdText);
        // The full tip is passed as the assertion message, so a failure shows what was displayed.
        assertTrue(tip.getText().toString(), tip.getText().toString().endsWith("扬飞币不足"));
        dialogView(activity, R.id.secondText).performClick();
        // A check that nothing happens has no condition to wait for, so a fixed pause plus running
        // the main looper gives any reply time to arrive before asserting that the button is still
        // visible.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, buy.getVisibility());
    }

    @Test
    public void anEmptyKeywordIsNotSearched() throws Exception {
        login("13800000002");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Searching with the keyword field untouched must stop at the empty-keyword toast.
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入要搜索的词", toast());
    }

    @Test
    public void anEmptyReplyIsNotSent() throws Exception {
        login("13800000006");
        // This user has no comment on section 11, so the bar offers input instead of asking for a
        // deletion.
        ActivityController<StudyDetailActivity> controller = openSection(11);
        StudyDetailActivity activity = controller.get();
        ((ViewPager) activity.findViewById(R.id.vpDetail)).setCurrentItem(2);
        TextView bar = activity.findViewById(R.id.tv_study_detail_reply);
        waitFor(() -> "请输入评论:".equals(bar.getText().toString()));
        bar.performClick();
        ShadowLooper.idleMainLooper();
        // Sending from the reply dialog without typing anything triggers the empty-reply toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_send).performClick();
        assertEquals("请输入回复内容", toast());
        controller.destroy();
    }
}
