/*
 * Walks the messages page of a user who is logged in before each test. It waits for the replies
 * entry to show its unread badge. It then taps the replies, likes and official entries in turn,
 * each time taking the intent the page started and launching that activity by hand to check its
 * first row. The official list goes one step further: it opens the first notice's detail and
 * checks its title and browse count.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;

/** The messages page with its unread counts, replies, likes, and official messages with their detail. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends TestSupport {
    @Before
    public void login() throws Exception {
        login("13800000001");
    }

    /**
     * Waits until the adapter holds more than one item. The list then goes through laidOut so that
     * getChildAt(0) gives a real first row rather than null.
     */
    private static RecyclerView list(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView_common);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        return laidOut(list);
    }

    @Test
    public void messagesOpenRepliesLikesAndNotices() {
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        View replies = messages.findViewById(R.id.message_replay);
        waitFor(() -> replies.findViewById(R.id.tv_unread).getVisibility() == View.VISIBLE);
        assertEquals("消息", text(messages, R.id.tv_title));

        click(replies);
        Intent next = started(messages);
        ReplayMeActivity replay = start(ReplayMeActivity.class, next);
        RecyclerView replyList = list(replay);
        assertTrue(text(replyList.getChildAt(0), R.id.tv_message).startsWith("回复了你："));

        click(messages.findViewById(R.id.message_praise));
        GetPraiseActivity praise = start(GetPraiseActivity.class, started(messages));
        assertEquals("赞了你的动态", text(list(praise).getChildAt(0), R.id.tv_message));

        click(messages.findViewById(R.id.message_official));
        OfficialMessageActivity official = start(OfficialMessageActivity.class, started(messages));
        RecyclerView notices = list(official);
        String title = text(notices.getChildAt(0), R.id.tv_message_title);
        // The row title is read before the tap because the detail screen is checked against it
        // below.
        click(notices.getChildAt(0));
        AfficheDetailActivity detail = start(AfficheDetailActivity.class, started(official));
        // The detail title must equal the title captured from the tapped row, so the detail has to
        // belong to that notice.
        waitFor(() -> title.equals(text(detail, R.id.tv_affiche_title)));
        assertTrue(text(detail, R.id.tv_browse_num).startsWith("浏览人数："));
    }
}
