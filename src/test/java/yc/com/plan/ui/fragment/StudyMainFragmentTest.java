/*
 * The test logs in, opens MainActivity, switches to the study tab and walks its pages. It checks
 * the course page's lists, buys the fourth new course with coins, then opens the advanced page,
 * whose first course group starts StudyCycleActivity with cid "1". The screen is configured 1600dp
 * tall so that the lists lay out enough rows to have view holders at the positions the test reads.
 */
package yc.com.plan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import yc.com.plan.R;
import yc.com.plan.ui.activity.MainActivity;
import yc.com.plan.ui.activity.StudyCycleActivity;
import yc.com.plan.ui.activity.TestSupport;

/** Main's study tab: its categories, the course page and a category's course groups. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StudyMainFragmentTest extends TestSupport {
    /**
     * Gives the number of rows in the list with id list under root, as counted by the shared count
     * helper.
     */
    private static int rows(View root, int list) {
        return count(root.findViewById(list));
    }

    @Test
    public void studyTabShowsCategoriesCoursesAndCourseGroups() throws Exception {
        login("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_study_container).performClick();
        StudyMainFragment study = find(main.getSupportFragmentManager(), StudyMainFragment.class);
        TabLayout tabs = study.requireView().findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("课程", tabs.getTabAt(0).getText());
        assertEquals("进阶学习", tabs.getTabAt(1).getText());

        StudyCourseFragment coursePage = find(study.getChildFragmentManager(), StudyCourseFragment.class);
        View courses = coursePage.requireView();
        // The test waits for the four new courses first; the six recommended rows are then read
        // without waiting.
        waitFor(() -> rows(courses, R.id.recyclerview_new_course) == 4);
        assertEquals(6, rows(courses, R.id.recyclerview_recommend));
        assertTrue(((TextView) courses.findViewById(R.id.tv_total_week)).getText().length() > 0);

        // Buying from a course: the newest course still to buy shows its price, which buys it.
        layOut(main);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, hence the
        // layout pass just before; position 3 is the fourth of the four new courses.
        View price = ((RecyclerView) courses.findViewById(R.id.recyclerview_new_course)).findViewHolderForAdapterPosition(3)
                .itemView.findViewById(R.id.tv_course_right_info);
        assertEquals("40.0扬飞币", ((TextView) price).getText().toString());
        price.performClick();
        // The price click opens a dialog in the course page's child fragment manager, and clicking
        // secondText on that dialog's view confirms the purchase.
        waitFor(() -> !coursePage.getChildFragmentManager().getFragments().isEmpty());
        coursePage.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.secondText).performClick();
        // Each poll lays the screen out again so that the row at position 3 reflects the updated
        // list; a bought course hides its price label.
        waitFor(() -> {
            layOut(main);
            View row = ((RecyclerView) courses.findViewById(R.id.recyclerview_new_course)).findViewHolderForAdapterPosition(3).itemView;
            return row.findViewById(R.id.tv_course_right_info).getVisibility() == View.GONE;
        });

        ((ViewPager) study.requireView().findViewById(R.id.viewPager)).setCurrentItem(1);
        AdvancedStudyFragment advanced = find(study.getChildFragmentManager(), AdvancedStudyFragment.class);
        TabLayout kinds = advanced.requireView().findViewById(R.id.tabLayout);
        waitFor(() -> kinds.getTabCount() == 3);
        View groups = advanced.getChildFragmentManager().getFragments().get(0).requireView();
        // The first kind's page lists two course groups, and layOut below makes the first row's
        // holder available to click.
        waitFor(() -> rows(groups, R.id.recyclerView_common) == 2);
        layOut(main);
        ((RecyclerView) groups.findViewById(R.id.recyclerView_common)).findViewHolderForAdapterPosition(0).itemView.performClick();
        android.content.Intent next = started(main);
        assertEquals(StudyCycleActivity.class.getName(), next.getComponent().getClassName());
        // The first group's cid is passed as a String extra.
        assertEquals("1", next.getStringExtra("cid"));
    }
}
