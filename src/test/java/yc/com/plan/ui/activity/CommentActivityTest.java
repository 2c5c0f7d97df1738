/*
 * Opens the user's comments screen and pages through its three tabs, each a fragment with its own
 * list. It waits for every list to load from the stub server before checking known texts.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;

/** My comments: on courses, dynamics and news. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest extends TestSupport {
    /**
     * Switches the pager to the tab, finds that page by its fragment class, and returns its list.
     */
    private static RecyclerView tab(CommentActivity activity, int index, Class<?> type) {
        ((ViewPager) activity.findViewById(R.id.vpMessage)).setCurrentItem(index);
        return page(activity, type).findViewById(R.id.rvMessageComment);
    }

    @Test
    public void myCommentsAreListedPerKind() {
        login("13800000001");
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class).setup().get();
        RecyclerView courses = tab(comments, 0, app.fragment.CommentFragment2.class);
        // Waits for more than one row rather than a fixed count, then checks that both expected
        // comments are among them.
        waitFor(() -> rows(courses, R.id.tv_comment).size() > 1);
        assertTrue(rows(courses, R.id.tv_comment).containsAll(Arrays.asList("是的，建议结合第二章一起看。", "状态码那部分总结得很到位。")));
        RecyclerView dynamics = tab(comments, 1, yc.com.plan.ui.fragment.DynamicCommentFragment.class);
        // The dynamics tab must hold exactly three rows, one of them a reply to a comment.
        waitFor(() -> rows(dynamics, R.id.tvFoward).size() == 3);
        assertTrue(rows(dynamics, R.id.tvFoward).contains("回复评论：补充一点：注意联合索引的最左前缀。"));
        RecyclerView news = tab(comments, 2, yc.com.plan.ui.fragment.InformationCommentFragment.class);
        waitFor(() -> !rows(news, R.id.tvInformationContent).isEmpty());
        // The news tab's first row must contain the expected text, possibly among other text.
        assertTrue(rows(news, R.id.tvInformationContent).get(0).contains("一起加油学习。"));
    }
}
