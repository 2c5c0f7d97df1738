/*
 * Covers the news feed for a user who is logged in before each test. openArticle starts the feed,
 * waits for rows, and remembers the first title. It then taps that row, launches the detail
 * activity from the intent the feed started, and returns once the detail shows the same title. One
 * test likes the article, comments through the reply dialog and likes the new comment. The other
 * shows that a blank reply is refused and the dialog stays open.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import yc.com.plan.R;

/** The news list, an article, liking it, commenting on it and liking a comment. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends TestSupport {
    @Before
    public void login() throws Exception {
        login("13800000002");
    }

    /** Opens the first article of the news list. */
    private static InformationDetailActivity openArticle() {
        MoreInformationActivity more = Robolectric.buildActivity(MoreInformationActivity.class).setup().get();
        RecyclerView news = more.findViewById(R.id.recyclerView_common);
        waitFor(() -> news.getAdapter().getItemCount() > 1);
        String title = text(laidOut(news).getChildAt(0), R.id.tv_information_title);
        click(news.getChildAt(0));
        Intent open = started(more);
        InformationDetailActivity detail = start(InformationDetailActivity.class, open);
        // Matching the remembered title ties the opened detail to the tapped row rather than to
        // any article.
        waitFor(() -> title.equals(text(detail, R.id.tv_affiche_title)));
        return detail;
    }

    /**
     * Opens the reply dialog from the comment button and takes the latest dialog Robolectric
     * recorded. It fills the reply field and taps send. The dialog is returned so callers can
     * check it is still showing.
     */
    private static Dialog reply(InformationDetailActivity detail, String text) {
        click(detail.findViewById(R.id.tv_comment));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_reply)).setText(text);
        click(dialog.findViewById(R.id.tv_dialog_send));
        return dialog;
    }

    @Test
    public void readLikeCommentAndLikeTheComment() {
        InformationDetailActivity detail = openArticle();
        // The count is read before the tap so the expected value is relative: a shown count of 3
        // must become 4.
        int likes = Integer.parseInt(text(detail, R.id.tv_praise_num));
        click(detail.findViewById(R.id.tv_praise_num));
        waitFor(() -> text(detail, R.id.tv_praise_num).equals(String.valueOf(likes + 1)));
        assertTrue(detail.findViewById(R.id.tv_praise_num).isSelected());

        reply(detail, "写得很好");
        waitFor(() -> "评论成功！".equals(toast()));
        RecyclerView comments = laidOut(detail.findViewById(R.id.comment_recyclerView));
        // Child 0 is checked, so the new comment is expected at the top of the list.
        assertEquals("写得很好", text(comments.getChildAt(0), R.id.tvComment));

        click(comments.getChildAt(0).findViewById(R.id.iv_comment_praise));
        // The comment's like count is shown in the praise view itself, so one like turns its text
        // into "1".
        waitFor(() -> "1".equals(text(laidOut(comments).getChildAt(0), R.id.iv_comment_praise)));
    }

    @Test
    public void emptyReplyIsRefused() {
        // The text is two spaces rather than an empty string, so the refusal covers
        // whitespace-only input.
        Dialog dialog = reply(openArticle(), "  ");
        assertEquals("请输入回复内容", toast());
        assertTrue(dialog.isShowing());
    }
}
