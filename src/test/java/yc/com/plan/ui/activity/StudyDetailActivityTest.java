/*
 * Tests the study detail screen against the stub server: collecting a section, reporting play
 * progress, the comment tab's delete, post and like actions, a comment's detail page with a reply,
 * and buying a locked section with coins. Because no video plays here, the progress test installs
 * a media interface with a fixed position and duration. It then listens on the LiveDataBus key
 * that progress reports are posted to. The tests that keep the controller destroy the activity at
 * the end.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.adapter.CommentAdapter;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import yc.com.plan.R;
import yc.com.plan.livedata.LiveDataBus;
import yc.com.plan.model.bean.ProgressTaskInfo;
import yc.com.plan.model.bean.SectionInfo;

/** Study a section (its sections, collect, progress reports) and its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StudyDetailActivityTest extends TestSupport {
    @Test
    public void sectionPlaysReportsProgressAndCollects() throws Exception {
        login("13800000003");
        // The controller is kept so the activity can be destroyed once the test ends.
        ActivityController<StudyDetailActivity> controller = openSection(1);
        StudyDetailActivity activity = controller.get();
        assertEquals("管理者的角色认知", ((TextView) activity.findViewById(R.id.tvDetailName)).getText().toString());

        activity.findViewById(R.id.collectViewStudy).performClick();
        TextView collect = activity.findViewById(R.id.tv_collect_view_name);
        // The collect flag changes only after the server replies, so this polls the current
        // section until it reads 1.
        waitFor(() -> activity.getCurrentSectionInfo().getCollect() == 1);
        assertEquals("已收藏", collect.getText().toString());

        // The platform plays no video here: the player reports 5 of the 10 minutes played.
        Jzvd player = activity.findViewById(R.id.jzVideoDetail);
        // The overrides report 300,000 ms played of 600,000 ms, which is 5 of the 10 minutes.
        player.mediaInterface = new JZMediaSystem(player) {
            public long getCurrentPosition() { return 300_000; }
            public long getDuration() { return 600_000; }
        };
        // Marking the player as playing and current makes it the one whose position the progress
        // reporting reads.
        player.state = Jzvd.STATE_PLAYING;
        Jzvd.CURRENT_JZVD = player;
        List<ProgressTaskInfo> reports = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every report posted on this key is collected
        // for the rest of the test.
        LiveDataBus.Companion.getInstance().getUnPeekLiveData("update_play_progress_info", ProgressTaskInfo.class).observeForever(reports::add);
        // Advancing three seconds lets the periodic progress report fire.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor(() -> !reports.isEmpty());
        // 300,000 / 600,000 = 0.5, which is reported as "50%".
        assertEquals("50%", reports.get(0).getPrecent());
        controller.destroy();
    }

    @Test
    public void commentsDeletePostLikeAndOpenTheirDetail() throws Exception {
        login("13800000002");
        ActivityController<StudyDetailActivity> controller = openSection(1);
        StudyDetailActivity activity = controller.get();
        ((ViewPager) activity.findViewById(R.id.vpDetail)).setCurrentItem(2);
        RecyclerView comments = activity.findViewById(R.id.mRecyclerView);
        TextView bar = activity.findViewById(R.id.tv_study_detail_reply);
        // Three comments are loaded, one of them by this user, so the reply bar asks for that
        // comment to be deleted first.
        waitFor(() -> comments.getAdapter().getItemCount() == 3);
        assertEquals("删除原评论，才能继续评论", bar.getText().toString());

        activity.findViewById(R.id.iv_del_my_comment).performClick();
        assertEquals("是否确认删除？", TestSupport.<TextView>dialogView(activity, R.id.tv_tint_content).getText().toString());
        dialogView(activity, R.id.tv_confirm).performClick();
        // Once the deletion succeeds, the bar offers input again and one comment fewer remains.
        waitFor(() -> "请输入评论:".equals(bar.getText().toString()));
        assertEquals(2, comments.getAdapter().getItemCount());

        bar.performClick();
        // The reply dialog is shown through the main looper, so that work runs before the dialog
        // is looked up.
        ShadowLooper.idleMainLooper();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_reply)).setText("角色转变讲得透彻");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_send).performClick();
        // Posting gives this user a comment again, so the bar returns to its delete-first text and
        // the count goes back to three.
        waitFor(() -> "删除原评论，才能继续评论".equals(bar.getText().toString()));
        assertEquals(3, comments.getAdapter().getItemCount());

        // Pending layout has to run so that a view holder exists at position 2.
        ShadowLooper.idleMainLooper();
        View row = comments.findViewHolderForAdapterPosition(2).itemView;
        TextView like = row.findViewById(R.id.tv_like);
        // The current like count is read first, since only the increase of one is asserted.
        int likes = Integer.parseInt(like.getText().toString());
        like.performClick();
        waitFor(() -> like.getText().toString().equals(String.valueOf(likes + 1)));

        row.performClick();
        Intent detail = started(activity);
        CommentDetailActivity page = start(CommentDetailActivity.class, detail);
        RecyclerView replies = page.findViewById(R.id.rvCommentDetail);
        // The detail page has loaded once it shows the section's name.
        waitFor(() -> "管理者的角色认知".equals(((TextView) page.findViewById(R.id.tv_game_name)).getText().toString()));
        page.findViewById(R.id.tv_study_detail_reply).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_reply)).setText("同感");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_send).performClick();
        CommentAdapter adapter = (CommentAdapter) replies.getAdapter();
        // The reply list must hold exactly the one new reply, with the text just sent.
        waitFor(() -> adapter.getData().size() == 1 && "同感".equals(adapter.getData().get(0).getComment()));
        page.findViewById(R.id.cl_to_section).performClick();
        // The link back to the section opens the study detail screen.
        assertEquals(StudyDetailActivity.class.getName(), started(page).getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void buyingASectionWithCoinsUnlocksIt() throws Exception {
        login("13800000005");
        // Section 3 is locked for this account, so its buy button is visible.
        StudyDetailActivity activity = openSection(3).get();
        View buy = activity.findViewById(R.id.tv_buy_btn);
        assertEquals(View.VISIBLE, buy.getVisibility());
        buy.performClick();
        TextView tip = dialogView(activity, R.id.thirdText);
        // The tip states the price of 30.0 and the balance of 40.0; since 40 is at least 30, the
        // purchase is allowed to go ahead.
        assertEquals("此视频需要30.0扬飞币，目前有40.0扬飞币;\n是否确认购买？", tip.getText().toString());
        dialogView(activity, R.id.secondText).performClick();
        // The purchase has completed once the buy button is hidden, and the video area is then
        // shown.
        waitFor(() -> buy.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_video).getVisibility());
    }
}
