/*
 * Tests the collections screen, whose ViewPager holds one fragment per kind of item. PAGES maps a
 * tab index to its fragment class so the test can reach that page's list. Each tab waits for its
 * items to load. The title-bar button switches to edit mode before confirm either removes the
 * checked items or complains that none are checked.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;
import yc.com.plan.ui.fragment.CollectGoodsFragment;
import yc.com.plan.ui.fragment.CollectGroupFragment;
import yc.com.plan.ui.fragment.CollectSectionFragment;

/** Collections: the tabs and removing checked items, with the empty-selection checks. */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest extends TestSupport {
    /**
     * Index 2 has no class because no test here opens that tab.
     */
    private static final Class<?>[] PAGES = {CollectGroupFragment.class, CollectSectionFragment.class, null, CollectGoodsFragment.class};
    private CollectActivity collect;
    private View decor;

    /** Shows tab index and waits for its collected items. */
    private RecyclerView tab(int index) {
        ((ViewPager) decor.findViewById(R.id.viewPager)).setCurrentItem(index);
        RecyclerView list = page(collect, PAGES[index]).findViewById(R.id.recyclerView_common);
        // Items load asynchronously, so the list is only used once its adapter holds data.
        waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // Outside edit mode the title-bar action shows the edit label.
        assertEquals("编辑", text(decor, R.id.tv_right_name));
        return list;
    }

    private void confirm(int index) {
        pause();
        page(collect, PAGES[index]).findViewById(R.id.tv_collect_confirm).performClick();
    }

    @Test
    public void checkedSectionsAreUncollected() {
        login("13800000001");
        collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        decor = collect.getWindow().getDecorView();
        RecyclerView sections = tab(1);
        assertEquals(Arrays.asList("RESTful 接口设计规范", "四象限时间管理法"), rows(sections, R.id.title));
        // Enters edit mode, checks one section and confirms. The list should then keep only the
        // other section.
        decor.findViewById(R.id.tv_right_name).performClick();
        row(sections, R.id.title, "RESTful 接口设计规范").performClick();
        confirm(1);
        waitFor(() -> rows(sections, R.id.title).equals(Arrays.asList("四象限时间管理法")));
    }

    @Test
    public void removingNeedsASelection() {
        login("13800000001");
        collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        decor = collect.getWindow().getDecorView();
        // Expected toasts by tab index. Only tabs 0 and 3 are tried, so the other slots stay null.
        String[] checks = {"请选择要删除的课集", null, null, "请选择要删除的商品"};
        for (int i : new int[]{0, 3}) {
            tab(i);
            pause();
            decor.findViewById(R.id.tv_right_name).performClick();
            confirm(i);
            assertEquals(checks[i], toast());
        }
    }
}
