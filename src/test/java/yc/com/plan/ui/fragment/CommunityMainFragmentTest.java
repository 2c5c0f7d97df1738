/*
 * Hosts the community tab in a bare BaseActivity subclass, logs in, and checks the boards and the
 * dynamics the stub server returns. It then taps a dynamic and a board and checks that each asks
 * for its detail screen with the item's id. The fragment is added with commitNow, so its view
 * exists when the test reads it on the next line.
 */
package yc.com.plan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;
import yc.com.plan.base.presenter.BasePresenter;
import yc.com.plan.base.ui.activity.BaseActivity;
import yc.com.plan.ui.activity.DynamicDetailActivity;
import yc.com.plan.ui.activity.ModuleDetailActivity;
import yc.com.plan.ui.activity.TestSupport;

/** Main's community tab lists the boards and the dynamics, which open their screens. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMainFragmentTest extends TestSupport {
    /** Stands in for MainActivity, whose pager holds the tab. */
    public static class Host extends BaseActivity<ViewDataBinding, BasePresenter<?, ?>> {
        /**
         * The host's layout supplies the content_container that the tab is added into.
         */
        @Override
        public int getLayoutId() {
            return R.layout.fragment_common_view;
        }

        /**
         * The host sends no requests of its own, so it gives no presenter.
         */
        @Override
        protected BasePresenter<?, ?> createPresenter() {
            return null;
        }
    }

    @Test
    public void communityTabListsBoardsAndDynamics() throws Exception {
        login("13800000002");
        Host main = Robolectric.buildActivity(Host.class).setup().get();
        CommunityMainFragment tab = new CommunityMainFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.content_container, tab).commitNow();
        View root = tab.requireView();
        LinearLayout boards = root.findViewById(R.id.child_container);
        // The list is looked up inside the wait, as it may appear only after the answer; four
        // board views mark the boards as loaded.
        waitFor(() -> root.findViewById(R.id.recyclerView_common) != null && boards.getChildCount() == 4);
        RecyclerView list = root.findViewById(R.id.recyclerView_common);
        // count reads the adapter's data, so seven means seven dynamics, not counting empty or
        // load-more rows.
        assertEquals(7, count(list));
        assertEquals("学习心得", text(boards.getChildAt(0), R.id.tvName));
        assertTrue(text(row(list, 0), R.id.tvContent).startsWith("#学习心得#企业文化课程"));
        // The second dynamic is a forwarded one, whose forward text shows in tvFoward.
        assertTrue(text(row(list, 1), R.id.tvFoward).startsWith("转发动态：转发给研发同学"));

        // row lays the list out 6000 px high so row 0 is bound before the guarded click.
        click(row(list, 0));
        Intent detail = started(main);
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first dynamic's id, 7, is passed under the id extra.
        assertEquals(7, detail.getIntExtra("id", 0));
        click(boards.getChildAt(1));
        Intent board = started(main);
        assertEquals(ModuleDetailActivity.class.getName(), board.getComponent().getClassName());
        // The second board opens its screen with forum_id 2.
        assertEquals(2, board.getIntExtra("forum_id", 0));
    }
}
