/*
 * Runs the community screens end to end against the stub server, each time as a logged-in user. A
 * screen is started either from an intent built by open or from the intent an earlier screen
 * launched, fetched through started. Lists are awaited with waitFor because their data arrives
 * asynchronously, and dialogs are reached through ShadowDialog. Pictures bypass the real picker:
 * the test calls the picker's result listener directly with the LocalMedia from picture().
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import yc.com.plan.R;
import yc.com.plan.base.APP;
import yc.com.plan.ui.dialog.ExitExamFragment;

/** The community screens against the stub server: a user's page, a dynamic's detail, my dynamics, my boards. */
@RunWith(RobolectricTestRunner.class)
public class CommunityScreensTest extends TestSupport {
    /**
     * Builds an intent for the screen carrying one int extra, such as user_id, id or forum_id.
     */
    private static Intent open(Class<? extends Activity> screen, String key, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, id);
    }

    /** A picture as the picker hands it back. */
    private static LocalMedia picture() throws Exception {
        // A real temporary .png file backs the media, so any path the app reads exists. The path,
        // real path and compress path all point at this same file.
        File file = File.createTempFile("pic", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setId(7);
        media.setMimeType("image/png");
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setWidth(48);
        media.setHeight(48);
        return media;
    }

    /** Another user's page lists the user's dynamics; its header opens the profile. */
    @Test
    public void personPageShowsUserAndDynamics() throws Exception {
        login("13800000003");
        // Opens user 1's page while logged in as user 3, so it is another user's page.
        PersonDynamicActivity page = start(PersonDynamicActivity.class, open(PersonDynamicActivity.class, "user_id", 1));
        RecyclerView list = page.findViewById(R.id.recyclerView_dynamic);
        // The page counts as ready once both of the user's dynamics are listed.
        waitFor(() -> count(list) == 2);
        assertEquals("张伟", text(page, R.id.tv_dynamic_nick));
        assertEquals("持续学习，持续进步", text(page, R.id.tv_person_desc));
        // The second dynamic's text carries a board tag written between # marks.
        assertTrue(text(row(list, 1), R.id.tvContent).contains("#学习心得#"));
        click(page.findViewById(R.id.tv_dynamic_nick));
        // Tapping the nickname launches the profile screen. started returns that intent and start
        // builds the screen from it.
        PersonInfoActivity info = start(PersonInfoActivity.class, started(page));
        // The department shows as the sub-text of its item row on the profile.
        assertEquals("研发中心", text(info.findViewById(R.id.mil_user_department), R.id.tv_mine_item_sub));
    }

    /** A dynamic's detail; praise, collect, reply and reward it. */
    @Test
    public void detailPraiseCollectReplyReward() throws Exception {
        login("13800000002");
        // Opens dynamic 3 as user 2. It starts with one reply and two praises.
        DynamicDetailActivity detail = start(DynamicDetailActivity.class, open(DynamicDetailActivity.class, "id", 3));
        RecyclerView replies = detail.findViewById(R.id.recyclerView_replay);
        waitFor(() -> count(replies) == 1);
        assertEquals("刘洋", text(detail, R.id.tv_nick_name));
        assertEquals("2人点赞", text(detail, R.id.tv_praise));
        assertTrue(text(row(replies, 0), R.id.tv_dynamic).startsWith("下次带上我！"));

        click(detail.findViewById(R.id.ll_praise));
        // Each toggle is checked by waiting for its label to change. Praise moves the count from 2
        // to 3, and collect shows the collected label.
        waitFor(() -> text(detail, R.id.tv_praise).equals("3人点赞"));
        click(detail.findViewById(R.id.ll_collect));
        waitFor(() -> text(detail, R.id.tv_collect).equals("已收藏"));

        RecyclerView pictures = detail.findViewById(R.id.recyclerView_dynamic_pics);
        waitFor(() -> count(pictures) == 2);
        click(row(pictures, 1));
        // Tapping the second picture opens the gallery with both pictures, showing index 1.
        ViewPager gallery = start(ImageGalleryActivity.class, started(detail)).findViewById(R.id.viewpager);
        assertEquals(2, gallery.getAdapter().getCount());
        assertEquals(1, gallery.getCurrentItem());

        click(detail.findViewById(R.id.tv_study_detail_reply));
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.et_dialog_reply)).setText("一起去");
        click(reply.findViewById(R.id.iv_select_pic));
        // The picker's static listener receives the picture as if the user had chosen it. The
        // preview layout becomes visible once the picture is attached.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picture()));
        waitFor(() -> reply.findViewById(R.id.pic_constraintLayout).getVisibility() == View.VISIBLE);
        click(reply.findViewById(R.id.tv_dialog_send));
        waitFor(() -> "回复成功".equals(toast()));
        // The new reply brings the list to two.
        assertEquals(2, count(replies));
        // The new reply is listed first, its text followed by the picture label.
        assertEquals("一起去xx查看图片", text(row(replies, 0), R.id.tv_dynamic));

        click(detail.findViewById(R.id.ll_reward));
        Dialog reward = ShadowDialog.getLatestDialog();
        // Picks the second preset amount. Confirm then succeeds, and the dialog is dismissed after
        // the success toast.
        click(reward.findViewById(R.id.tv_second_jifen));
        click(reward.findViewById(R.id.tv_confirm));
        waitFor(() -> "打赏成功！".equals(toast()));
        waitFor(() -> !reward.isShowing());
    }

    /** A dynamic's detail checks: a reply needs text and may name the picture label; a reward needs an amount, and no more than the user's coins. */
    @Test
    public void replyAndRewardChecks() throws Exception {
        login("13800000003");
        DynamicDetailActivity detail = start(DynamicDetailActivity.class, open(DynamicDetailActivity.class, "id", 2));
        waitFor(() -> text(detail, R.id.tv_nick_name).equals("李娜"));
        click(detail.findViewById(R.id.tv_study_detail_reply));
        Dialog reply = ShadowDialog.getLatestDialog();
        click(reply.findViewById(R.id.tv_dialog_send));
        // The toast is read right after the click, so the empty-text check happens before any
        // request completes.
        assertEquals("请输入回复内容", toast());
        // A reply that names the picture label itself, with no picture, is shown as written.
        ((EditText) reply.findViewById(R.id.et_dialog_reply)).setText("查看图片");
        Thread.sleep(3000); // send takes one tap per 3 s
        click(reply.findViewById(R.id.tv_dialog_send));
        waitFor(() -> "回复成功".equals(toast()));
        RecyclerView replies = detail.findViewById(R.id.recyclerView_replay);
        // Waits until the newest reply, in row 0, shows exactly the typed text.
        waitFor(() -> count(replies) > 0 && text(row(replies, 0), R.id.tv_dynamic).equals("查看图片"));
        click(detail.findViewById(R.id.ll_reward));
        Dialog reward = ShadowDialog.getLatestDialog();
        ((EditText) reward.findViewById(R.id.et_jifen)).setText("0");
        click(reward.findViewById(R.id.tv_confirm));
        // An amount of 0 counts as no amount chosen.
        assertEquals("请选择打赏积分", toast());
        ((EditText) reward.findViewById(R.id.et_jifen)).setText("100");
        Thread.sleep(2500); // confirm takes one tap per 3 s
        click(reward.findViewById(R.id.tv_confirm));
        // 100 coins is more than this user holds.
        assertEquals("扬飞币不足", toast());
        // The dialog stays open after the refusal so the amount can be changed.
        assertTrue(reward.isShowing());
    }

    /** My dynamics; deleting one asks first, then it leaves the list. */
    @Test
    public void myDynamicsDeleteAfterConfirm() throws Exception {
        login("13800000001");
        // An empty Intent is enough, because this screen lists the logged-in user's own dynamics.
        MyDynamicActivity mine = start(MyDynamicActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.recyclerView_dynamic);
        waitFor(() -> count(list) == 2);
        // The first row is a forward, so the forward prefix is removed before its text is
        // compared.
        assertEquals("转发给研发同学，值得一看。", text(row(list, 0), R.id.tvFoward).replace("转发动态：", ""));
        click(row(list, 0).findViewById(R.id.btnDelete));
        // The confirm dialog is added under an empty tag. Its view exists only after the fragment
        // transaction runs, which is why the next line waits for it.
        ExitExamFragment confirm = (ExitExamFragment) mine.getSupportFragmentManager().findFragmentByTag("");
        waitFor(() -> confirm.getView() != null);
        assertEquals("确定要删除吗？", text(confirm.getView(), R.id.tv_tint_content));
        click(confirm.getView().findViewById(R.id.tv_confirm));
        // After confirming, the deleted dynamic leaves the list and the other one remains.
        waitFor(() -> count(list) == 1);
        assertTrue(text(row(list, 0), R.id.tvContent).contains("学会放手"));
    }

    /** My subscribed boards; one opens its board. */
    @Test
    public void mySubscriptionsOpenTheBoard() throws Exception {
        login("13800000001");
        MySubscriptionActivity mine = start(MySubscriptionActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.recyclerView_common);
        // User 1 has two subscribed boards.
        waitFor(() -> count(list) == 2);
        assertEquals("技术交流", text(row(list, 0), R.id.tv_subscription_title));
        click(row(list, 1));
        Intent board = started(mine);
        assertNotNull(board);
        // Tapping the second row launches the board screen with forum_id 1 in its intent.
        assertEquals(1, board.getIntExtra("forum_id", -1));
    }

    /** A board's page lists its dynamics; subscribing toggles; publish starts on this board. */
    @Test
    public void boardListsDynamicsAndSubscribes() throws Exception {
        login("13800000005");
        // User 5 opens board 1, which this user has not subscribed to.
        ModuleDetailActivity board = start(ModuleDetailActivity.class, open(ModuleDetailActivity.class, "forum_id", 1));
        RecyclerView list = board.findViewById(R.id.recyclerView_common);
        // Waits for both conditions together: three listed dynamics and the unsubscribed label.
        waitFor(() -> count(list) == 3 && "+订阅".equals(text(board, R.id.tv_subscribe)));
        assertEquals("学习心得", text(board, R.id.tv_dynamic_nick));
        click(board.findViewById(R.id.tv_subscribe));
        waitFor(() -> "已订阅".equals(text(board, R.id.tv_subscribe)));
        // After subscribing, the member-count line starts with 2.
        assertTrue(text(board, R.id.tv_num).startsWith("2玩家已加入"));
        click(board.findViewById(R.id.iv_publish));
        Intent publish = started(board);
        assertEquals("学习心得", publish.getStringExtra("name"));
        // Publishing from a board passes its name and forum_id, so the publish screen starts on
        // that board.
        assertEquals(1, publish.getIntExtra("forum_id", -1));
    }

    /** Publish a dynamic with a picture on a board chosen by search; the checks come first. */
    @Test
    public void publishWithPictureOnChosenBoard() throws Exception {
        login("13800000006");
        PublishDynamicActivity publish = start(PublishDynamicActivity.class, new Intent());
        click(publish.findViewById(R.id.tv_right_name));
        // An empty content check comes first.
        assertEquals("内容不能为空", toast());
        ((EditText) publish.findViewById(R.id.et_dynamic)).setText("新人报到，请多关照");
        Thread.sleep(2500); // publish takes one tap per 3 s
        click(publish.findViewById(R.id.tv_right_name));
        // With content entered, the board check comes next.
        assertEquals("请选择板块", toast());

        click(publish.findViewById(R.id.tv_plate));
        // The board field launches the board picker. Robolectric only records the started intent,
        // so the test captures it and starts the picker itself.
        Intent pick = started(publish);
        DynamicModuleActivity boards = start(DynamicModuleActivity.class, pick);
        // The picker lists four hot boards before any search.
        waitFor(() -> count(boards.findViewById(R.id.recyclerView_hot_module)) == 4);
        click(boards.findViewById(R.id.tv_search));
        // Searching with an empty keyword is refused with a prompt.
        assertEquals("请输入搜索关键词", toast());
        ((EditText) boards.findViewById(R.id.et_search_keyword)).setText("生活");
        click(boards.findViewById(R.id.tv_search));
        // The search-result list may not exist until the search answers, so the wait also checks
        // it for null.
        waitFor(() -> boards.findViewById(R.id.recyclerView_common) != null && count(boards.findViewById(R.id.recyclerView_common)) == 1);
        click(row(boards.findViewById(R.id.recyclerView_common), 0));
        assertTrue(boards.isFinishing());
        // Choosing a board finishes the picker with a result, which the test hands back to the
        // publish screen through receiveResult, as the system would.
        shadowOf(publish).receiveResult(pick, shadowOf(boards).getResultCode(), shadowOf(boards).getResultIntent());
        assertEquals("生活分享", text(publish, R.id.tv_plate));

        click(publish.findViewById(R.id.iv_add_pic));
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picture()));
        // Waits until APP reports no image upload in progress before publishing.
        waitFor(() -> !APP.Companion.isImageUploading());
        click(publish.findViewById(R.id.tv_right_name));
        // A successful publish closes the screen and shows the success toast.
        waitFor(() -> publish.isFinishing());
        assertEquals("发布成功!", toast());

        MyDynamicActivity mine = start(MyDynamicActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.recyclerView_dynamic);
        // Two dynamics are now listed: the one just published and one that was already there.
        waitFor(() -> count(list) == 2);
        // The new dynamic is listed first. Its text starts with the chosen board's tag and ends in
        // a space, and it has one picture.
        assertEquals("#生活分享#新人报到，请多关照 ", text(row(list, 0), R.id.tvContent));
        assertEquals(1, count(row(list, 0).findViewById(R.id.rlPics)));
    }

    /** A publish the server refuses (its board is gone) says why and can be sent again. */
    @Test
    public void refusedPublishCanBeSentAgain() {
        login("13800000006");
        // Starts on board 99, which the stub server refuses.
        Intent gone = new Intent().putExtra("name", "旧板块").putExtra("forum_id", 99);
        PublishDynamicActivity publish = start(PublishDynamicActivity.class, gone);
        ((EditText) publish.findViewById(R.id.et_dynamic)).setText("新人报到，请多关照");
        click(publish.findViewById(R.id.tv_right_name));
        // The refusal shows the same choose-board toast as when no board is set.
        waitFor(() -> "请选择板块".equals(toast()));
        // The send button stays enabled and the screen stays open, so the dynamic can be sent
        // again.
        assertTrue(publish.findViewById(R.id.tv_right_name).isEnabled());
        assertFalse(publish.isFinishing());
    }
}
