/*
 * Each test logs in as a given phone number, adds a new MineFragment to an AboutActivity used only
 * as its host, and waits for the fragment's refresh to end before reading views. One test checks
 * one user's profile fields and the screens that the coin row and the settings item open. The
 * other signs in once through the dialog that the tab opens.
 */
package yc.com.plan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import yc.com.plan.R;
import yc.com.plan.ui.activity.AboutActivity;
import yc.com.plan.ui.activity.CourseCoinRecordActivity;
import yc.com.plan.ui.activity.SettingActivity;
import yc.com.plan.ui.activity.TestSupport;
import yc.com.plan.ui.dialog.SignFragment;

/** The "Me" tab, and the daily sign-in it opens. The tab's host (MainActivity) belongs to another area. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends TestSupport {
    private static View openMine(String phone) {
        login(phone, "123456");
        // The flag is stored with commit, which writes before returning, so it is already set when
        // the fragment below builds its view.
        RuntimeEnvironment.getApplication().getSharedPreferences("plan", 0).edit().putBoolean("show_mine_guide", true).commit();
        FragmentActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line has a
        // view to return.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View view = mine.requireView();
        // The profile fields that the tests check are read only after the swipe-refresh indicator
        // has stopped.
        waitFor(() -> !((SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutMine)).isRefreshing());
        return view;
    }

    @Test
    public void showsTheUserAndOpensTheirScreens() {
        View mine = openMine("13800000001");
        assertEquals("阿伟", text(mine, R.id.tv_mine_name));
        assertEquals("研发中心", text(mine, R.id.tv_mine_desc));
        assertEquals("320", text(mine, R.id.tv_mine_coin_number));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_lecturer_level).getVisibility());
        click(mine.findViewById(R.id.cl_mine_coin));
        // getNextStartedActivity removes the intent it returns, so the check after the settings
        // click sees that click's intent and not this one.
        assertEquals(CourseCoinRecordActivity.class.getName(), shadowOf((android.app.Activity) mine.getContext()).getNextStartedActivity().getComponent().getClassName());
        click(mine.findViewById(R.id.mil_seting));
        assertEquals(SettingActivity.class.getName(), shadowOf((android.app.Activity) mine.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signsInOnceADay() {
        View mine = openMine("13800000002");
        assertEquals("180", text(mine, R.id.tv_mine_coin_number));
        click(mine.findViewById(R.id.iv_sign));
        FragmentActivity host = (FragmentActivity) mine.getContext();
        // The dialog is looked up in the child fragment manager of the host's first fragment, not
        // in the host's own manager.
        View dialog = find(host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager(), SignFragment.class).requireView();
        waitFor(() -> dialog.findViewById(R.id.signLightView1).getVisibility() == View.VISIBLE);
        assertEquals("立即签到", text(dialog, R.id.tv_sign));
        assertEquals("0", text(dialog, R.id.tv_sign_days_num));
        click(dialog.findViewById(R.id.tv_sign));
        waitFor(() -> text(dialog, R.id.tv_sign).equals("已签到"));
        assertFalse(dialog.findViewById(R.id.tv_sign).isEnabled());
        assertEquals("1", text(dialog, R.id.tv_sign_days_num));
        assertEquals("签到成功，经验值+2,扬飞币+1.0", toast());
        // Signing in also updates the tab behind the dialog: its coin count rises by the 1.0 coin
        // named in the toast, from 180 to 181.
        assertEquals("181", text(mine, R.id.tv_mine_coin_number));
    }
}
