/*
 * Drives three study screens against the stub server with a user logged in: the course group
 * screen chosen by its cid extra, the more-courses pager opened at a page, and the search screen.
 * Each test starts its screen and polls with waitFor until the server's answers fill a list. It
 * then lays the window out so RecyclerView binds its rows, taps a row, and reads the Intent the
 * screen asked to start through started. The class qualifier runs every test on a 1600dp-high
 * screen configuration.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import yc.com.plan.R;
import yc.com.plan.model.bean.SectionInfo;

/** Search, more courses and a course group, from their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StudyScreensTest extends TestSupport {
    @Test
    public void groupShowsItsSectionsCollectsAndOpensASectionOrARelatedGroup() throws Exception {
        // login waits for the app's start and keeps the user, so the screen's requests go out as
        // that user.
        login("13800000002");
        // The related-group row later opens this same screen with cid 2, which tells the two
        // starts apart.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyCycleActivity.class).putExtra("cid", "1");
        StudyCycleActivity activity = start(StudyCycleActivity.class, intent);
        RecyclerView cards = activity.findViewById(R.id.recyclerView_cycle);
        // Three cards show that the group's sections have arrived; the title and the collect label
        // are read only after that.
        waitFor(() -> cards.getAdapter().getItemCount() == 3);
        assertEquals("新任管理者必修课", ((TextView) activity.findViewById(R.id.tv_study_title)).getText().toString());
        TextView collect = activity.findViewById(R.id.tv_collect_view_name);
        assertEquals("收藏", collect.getText().toString());
        // Collecting answers asynchronously, so the label is polled until it changes rather than
        // asserted right after the click.
        activity.findViewById(R.id.collectViewCycle).performClick();
        waitFor(() -> "已收藏".equals(collect.getText().toString()));

        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the window
        // is first measured at 1080 by 1920 px.
        layOut(activity);
        View card = cards.findViewHolderForAdapterPosition(1).itemView;
        TextView toggle = card.findViewById(R.id.tv_to_teach);
        // The toggle's label flips on the click itself, with no server answer, so it is asserted
        // without waiting.
        toggle.performClick();
        assertEquals("收起", toggle.getText().toString());
        card.findViewById(R.id.tv_study_now).performClick();
        // started returns the requested Intent without starting the screen; the section travels in
        // it as a serializable SectionInfo under section_info.
        Intent section = started(activity);
        assertEquals("目标设定与任务分解", ((SectionInfo) section.getSerializableExtra("section_info")).getTitle());

        RecyclerView related = activity.findViewById(R.id.recyclerview_recommend_cycle);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_recommend_container).getVisibility());
        // Tapping the first related group asks for this screen again, with that group's cid.
        related.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("2", started(activity).getStringExtra("cid"));
    }

    @Test
    public void moreCoursesListsNewestAndRecommendedAndOpensOne() throws Exception {
        login("13800000002");
        // A pos of 1 opens the pager on its second page, the recommended list, which the next
        // assertion checks.
        MoreCourseActivity activity = Robolectric.buildActivity(MoreCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreCourseActivity.class).putExtra("pos", 1)).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager_more_course);
        assertEquals(1, pager.getCurrentItem());
        // The recommended page's answer arrives first and is awaited before switching pages.
        RecyclerView recommended = pageList(pager, 1);
        // getData counts only the adapter's items, without the empty or load-more rows that
        // getItemCount can include.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) recommended.getAdapter()).getData().size() == 8);
        pager.setCurrentItem(0);
        // The newest list is read from page 0 after the pager switches to it.
        RecyclerView newest = pageList(pager, 0);
        // The 15 courses this user may see, in two pages of 10.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) newest.getAdapter()).getData().size() == 15);
        layOut(activity);
        newest.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A course row asks for the course's detail screen, checked by its component class name.
        assertEquals(StudyDetailActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void searchShowsTheMatchingCoursesAndOpensOne() throws Exception {
        login("13800000002");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.recyclerView_hot_search);
        // More than one hot-search item shows that the hot-search answer has arrived before the
        // keyword is typed.
        waitFor(() -> hot.getAdapter().getItemCount() > 1);
        ((EditText) activity.findViewById(R.id.et_search_keyword)).setText("时间管理");
        activity.findViewById(R.id.tv_search).performClick();
        // The result list may exist only after the search answers, so its lookup is null-checked
        // inside the wait.
        waitFor(() -> activity.findViewById(R.id.recyclerView_result) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView_result)).getAdapter().getItemCount() > 1);
        assertEquals("共2个结果", ((TextView) activity.findViewById(R.id.tv_search_result_title)).getText().toString());
        layOut(activity);
        ((RecyclerView) activity.findViewById(R.id.recyclerView_result)).findViewHolderForAdapterPosition(0).itemView.performClick();
        SectionInfo opened = (SectionInfo) started(activity).getSerializableExtra("section_info");
        // Either of the two matches may come first, so both titles are accepted for the opened
        // section.
        assertTrue(opened.getTitle().equals("四象限时间管理法") || opened.getTitle().equals("番茄工作法实践"));
    }

    /**
     * Reads the list from the page fragment that the adapter's getItem returns; requireView throws
     * IllegalStateException if that fragment has no view yet.
     */
    private static RecyclerView pageList(ViewPager pager, int page) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).requireView().findViewById(R.id.recyclerView_common);
    }
}
