/*
 * Runs MainActivity as user 13800000001 and tests its home IndexFragment. It checks the content
 * lists, banner images and unread-message badge loaded from the stub server, and the shortcuts
 * that open other screens or switch Main's pager. It also checks the upgrade dialog the version
 * check shows and buying a course from its price tag. openHome runs before each test: it logs in,
 * starts Main and finds the home fragment. list waits for a list to hold an exact number of items,
 * then lays it out so its rows are bound.
 */
package yc.com.plan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding2.HomeBinding;
import yc.com.plan.R;
import yc.com.plan.ui.activity.InformationDetailActivity;
import yc.com.plan.ui.activity.MainActivity;
import yc.com.plan.ui.activity.MoreInformationActivity;
import yc.com.plan.ui.activity.MyMessageActivity;
import yc.com.plan.ui.activity.TestSupport;
import yc.com.plan.ui.dialog.BuyCourseFragment;

/** Main's home tab, its content, unread badge and shortcuts, a course bought from its price tag, and the upgrade the version check offers. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest extends TestSupport {
    /**
     * Both fields are set again by openHome before each test.
     */
    private MainActivity host;
    private IndexFragment index;

    @Before
    public void openHome() throws Exception {
        login("13800000001");
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        index = find(host.getSupportFragmentManager(), IndexFragment.class);
    }

    /**
     * Polls getItemCount until it equals items, so a list still loading or holding extra rows
     * keeps waiting until the 10 s timeout.
     */
    private RecyclerView list(int id, int items) {
        RecyclerView list = index.requireView().findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() == items);
        return laidOut(list);
    }

    @Test
    public void homeShowsItsContentAndOpensNewsAndMessages() {
        RecyclerView news = list(R.id.recyclerview_new_information, 5);
        assertEquals(6, list(R.id.recyclerview_new_course, 6).getAdapter().getItemCount());
        // The banner's images are read from the fragment's data binding rather than from views.
        assertEquals(3, ((HomeBinding) index.dataBinding).images.size());
        assertEquals("系统升级公告", text(index.requireView(), R.id.tv_message_content));
        View badge = index.requireView().findViewById(R.id.tv_message_count);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The badge only becomes visible once the unread count has arrived; its text must parse as
        // a positive integer.
        assertTrue(Integer.parseInt(((android.widget.TextView) badge).getText().toString()) > 0);

        // getChildAt works here because list already laid the news list out.
        click(news.getChildAt(0));
        Intent article = started(host);
        assertEquals(InformationDetailActivity.class.getName(), article.getComponent().getClassName());
        assertTrue(article.getIntExtra("id", 0) > 0);
        click(index.requireView().findViewById(R.id.tv_more_information));
        assertEquals(MoreInformationActivity.class.getName(), started(host).getComponent().getClassName());
        click(index.requireView().findViewById(R.id.iv_message));
        assertEquals(MyMessageActivity.class.getName(), started(host).getComponent().getClassName());
        // The community shortcut starts no screen; it switches Main's pager to page 2.
        click(index.requireView().findViewById(R.id.tv_community));
        assertEquals(2, ((ViewPager) host.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        // The version check's dialog is the home fragment's only child fragment once it shows.
        waitFor(() -> index.getChildFragmentManager().getFragments().size() == 1);
        DialogFragment upgrade = (DialogFragment) index.getChildFragmentManager().getFragments().get(0);
        View dialog = upgrade.requireView();
        waitFor(() -> text(dialog, R.id.tv_version).startsWith("版本："));
        // The title must end with the version, taken from the version label after its
        // three-character prefix.
        assertTrue(text(dialog, R.id.tv_title).endsWith(text(dialog, R.id.tv_version).substring(3)));
        assertEquals("包大小：0.1M", text(dialog, R.id.tv_package));

        // Storage permissions are granted on the shadow application before the tap that starts the
        // download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(dialog.findViewById(R.id.tv_updata));
        // The button's label changing marks the download as finished; the screen then asks to view
        // the package as an APK.
        waitFor(() -> "安装".equals(text(dialog, R.id.tv_updata)));
        Intent install = started(host);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void priceTagOnTheHomeGridBuysTheCourse() {
        RecyclerView courses = list(R.id.recyclerview_new_course, 6);
        // The fourth course is one not yet bought, so its price tag is shown and tappable.
        TextView price = row(courses, 3).findViewById(R.id.tv_course_right_info);
        assertEquals("40.0扬飞币", price.getText().toString());
        click(price);
        // The buy dialog is a child fragment of the home fragment; secondText confirms the
        // purchase.
        click(find(index.getChildFragmentManager(), BuyCourseFragment.class).requireView(), R.id.secondText);
        // Once the course is bought its price tag is hidden; row lays the list out again on each
        // poll, so the rebound row is read.
        waitFor(() -> row(courses, 3).findViewById(R.id.tv_course_right_info).getVisibility() == View.GONE);
    }
}
