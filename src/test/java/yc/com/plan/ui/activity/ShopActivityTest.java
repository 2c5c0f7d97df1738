/*
 * Tests the points mall against the stub server: the goods list and balance, a goods detail and
 * its exchange, the failure when coins run short, a detail that fails to load, and deleting
 * received exchange records. The exchange helper opens a detail, waits until its data has loaded,
 * taps exchange and confirms in the tint dialog. The dialog helper then waits for whichever
 * success or failure dialog follows. Both helpers poll, because every step here waits on a server
 * reply.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;
import yc.com.plan.ui.dialog.ExchangeFailFragment;
import yc.com.plan.ui.dialog.ExchangeSuccessFragment;
import yc.com.plan.ui.dialog.ExchangeTintFragment;

/** The points mall: goods, detail, exchange (and its failure), exchange records. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest extends TestSupport {
    /**
     * Exchange dialogs are added only after a server reply, so this polls the support fragment
     * manager until a fragment of the given type is present, then returns it.
     */
    private static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Opens a goods detail and confirms its exchange. The detail is not laid out on a window: its app
     * bar listener asks for a new layout on every layout, which Robolectric's frame loop never ends.
     */
    private static ShopDetailActivity exchange(Intent intent) {
        // The activity is created, started and resumed but never made visible, which keeps it from
        // being laid out on a window, as the method's note requires.
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, intent).create().start().resume().get();
        View decor = detail.getWindow().getDecorView();
        // Both conditions must hold before tapping: a non-empty title means the goods data
        // arrived, and the button label means it is still exchangeable; tapping earlier could act
        // on an unloaded item.
        waitFor(() -> !text(decor, R.id.tv_goods_title).isEmpty() && text(decor, R.id.tv_exchange).equals("立即兑换"));
        decor.findViewById(R.id.tv_exchange).performClick();
        // dateText in the tint dialog's binding is the confirm control; clicking it sends the
        // exchange request.
        dialog(detail, ExchangeTintFragment.class).mDataBinding.dateText.performClick();
        return detail;
    }

    @Test
    public void goodsOpenDetailAndExchange() {
        login("13800000002"); // 180 coins
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        RecyclerView list = shop.findViewById(R.id.rv_shop);
        // Three goods are expected, so waiting for more than two items ensures they have all been
        // bound.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        assertTrue(rows(list, R.id.name).containsAll(java.util.Arrays.asList("定制保温杯", "蓝牙耳机", "图书兑换券")));
        // The balance is shown with one decimal place, so 180 coins appear as "180.0".
        assertEquals("180.0", text(shop, R.id.tv_shop_coin));
        row(list, R.id.name, "定制保温杯").performClick();
        Intent next = started(shop);
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());

        ShopDetailActivity detail = exchange(next);
        View decor = detail.getWindow().getDecorView();
        assertEquals("定制保温杯", text(decor, R.id.tv_goods_title));
        assertNotNull(dialog(detail, ExchangeSuccessFragment.class));
        assertEquals("已兑换", text(decor, R.id.tv_exchange));
        // After a successful exchange, the inventory line shows the updated stock and exchange
        // counts.
        assertEquals("库存:19件 | 已兑换:2人", text(decor, R.id.tv_inventory));
    }

    @Test
    public void exchangeBeyondTheBalanceShowsTheFailure() {
        login("13800000005"); // 40 coins; the cup costs 80
        // Goods id 1 is the cup the test expects, priced above this account's balance.
        Intent intent = new Intent().putExtra("id", 1);
        // The intent names the detail screen explicitly by package and class, as a launch from the
        // shop list would.
        ShopDetailActivity detail = exchange(intent.setClassName("yc.com.plan", ShopDetailActivity.class.getName()));
        ExchangeFailFragment fail = dialog(detail, ExchangeFailFragment.class);
        assertEquals("金币不足", String.valueOf(fail.mDataBinding.tvTitle1.getText()));
        // After a failed exchange the button keeps its exchangeable label.
        assertEquals("立即兑换", text(detail, R.id.tv_exchange));
    }

    @Test
    public void goodsThatFailToLoadSayWhy() {
        login("13800000002");
        // Id 999 matches no goods, so the title never loads and the exchange helper, which waits
        // for a title, cannot be used here.
        Intent intent = new Intent().putExtra("id", 999).setClassName("yc.com.plan", ShopDetailActivity.class.getName());
        Robolectric.buildActivity(ShopDetailActivity.class, intent).create().start().resume();
        // A failed load reaches the user only as a toast, so the test waits until that text
        // appears.
        waitFor(() -> "商品不存在".equals(toast()));
    }

    @Test
    public void receivedRecordsAreDeletedWhenChecked() {
        login("13800000001");
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        View decor = records.getWindow().getDecorView();
        // The first page lists pending records; waiting on it ensures the pager's fragments have
        // loaded data.
        RecyclerView pending = currentList(records);
        waitFor(() -> rows(pending, R.id.tv_goods_name).contains("定制保温杯"));
        ((ViewPager) decor.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The edit label in the title bar only becomes ready to tap once the received page is
        // active.
        waitFor(() -> text(decor, R.id.tv_right_name).equals("编辑"));
        RecyclerView list = currentList(records);
        assertEquals(java.util.Collections.singletonList("图书兑换券"), rows(list, R.id.tv_goods_name));
        decor.findViewById(R.id.tv_right_name).performClick();
        // Confirming with nothing checked only shows a toast and sends no delete request.
        decor.findViewById(R.id.tv_collect_confirm).performClick();
        assertEquals("请先选择要删除的兑换记录", toast());
        row(list, R.id.tv_goods_name, "图书兑换券").performClick();
        pause();
        decor.findViewById(R.id.tv_collect_confirm).performClick();
        // The item that remains has no goods name, so no record rows are left once the checked
        // record has been deleted.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && rows(list, R.id.tv_goods_name).isEmpty());
    }

    /**
     * This relies on the fragment manager listing the pager's fragments in page order, so the
     * fragment at the current index is the page on screen.
     */
    private static RecyclerView currentList(ExchangeRecordActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The fragment for the current page may not be added yet right after a page switch, so
        // this waits for it.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > pager.getCurrentItem());
        Fragment page = activity.getSupportFragmentManager().getFragments().get(pager.getCurrentItem());
        return page.getView().findViewById(R.id.recyclerView_common);
    }
}
