package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;
import yc.com.plan.model.bean.SectionInfo;

/** Job 16: search courses from the hot keys and the keyword box. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @BeforeClass
    public static void start() throws Exception {
        StudyTestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        StudyTestSupport.stopServer();
    }

    @Before
    public void login() throws Exception {
        StudyTestSupport.login("13800000002");
    }

    @Test
    public void searchShowsTheMatchingCoursesAndOpensOne() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.recyclerView_hot_search);
        StudyTestSupport.waitFor(() -> hot.getAdapter().getItemCount() > 1);

        ((EditText) activity.findViewById(R.id.et_search_keyword)).setText("管理");
        activity.findViewById(R.id.tv_search).performClick();
        RecyclerView results = activity.findViewById(R.id.recyclerView_result) ;
        StudyTestSupport.waitFor(() -> activity.findViewById(R.id.recyclerView_result) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView_result)).getAdapter().getItemCount() > 1);
        RecyclerView list = activity.findViewById(R.id.recyclerView_result);
        TextView count = activity.findViewById(R.id.tv_search_result_title);
        assertTrue(count.getText().toString(), count.getText().toString().matches("共\\d+个结果"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((SectionInfo) next.getSerializableExtra("section_info")).getTitle().contains("管理"));
    }
}
