/*
 * Checks the two course lists of a logged-in user. It first buys course 5 through the pay model
 * directly. It then opens the purchased screen and waits for exactly two titles in a set order.
 * Finally it opens the exclusive screen and expects a single title.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;
import yc.com.plan.model.engine.PayCourseModel;
import yc.com.rthttplibrary.converter.BaseObserver;
import yc.com.rthttplibrary.view.IDialog;

/** Purchased and exclusive courses. */
@RunWith(RobolectricTestRunner.class)
public class PurchasedCourseActivityTest extends TestSupport {
    @Test
    public void purchasedAndExclusiveCoursesAreListed() {
        // The id returned by login is kept so that the purchase below is made for the same user
        // whose lists are checked.
        String uid = login("13800000001").getId();
        // a second purchase, besides the one the data starts with
        new PayCourseModel().getBuySection(5, uid).subscribe(new BaseObserver<String, IDialog>() {
            public void onSuccess(String s, String msg) { }
            public void onFailure(int code, String msg) { }
        });
        PurchasedCourseActivity bought = Robolectric.buildActivity(PurchasedCourseActivity.class).setup().get();
        RecyclerView list = bought.findViewById(R.id.recyclerView_common);
        // Waiting on an exact size of two, rather than on a non-empty list, keeps the check from
        // passing before the second purchase shows up.
        waitFor(() -> rows(list, R.id.title).size() == 2);
        assertEquals(Arrays.asList("目标设定与任务分解", "跨部门协作中的冲突处理"), rows(list, R.id.title));

        ExclusiveCourseActivity exclusive = Robolectric.buildActivity(ExclusiveCourseActivity.class).setup().get();
        RecyclerView privateList = exclusive.findViewById(R.id.recyclerView_common);
        waitFor(() -> !rows(privateList, R.id.title).isEmpty());
        assertEquals(Collections.singletonList("JVM 性能调优入门"), rows(privateList, R.id.title));
    }
}
