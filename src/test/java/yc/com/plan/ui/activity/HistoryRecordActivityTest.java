/*
 * Drives the watch-history screen for a logged-in user. It waits for four records and then
 * switches to edit mode. With nothing checked, confirming only shows a prompt. It then checks one
 * record, confirms, and waits until the other three remain in their original order.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;

/** Watch history: the records, and deleting the checked ones (nothing checked is refused). */
@RunWith(RobolectricTestRunner.class)
public class HistoryRecordActivityTest extends TestSupport {
    @Test
    public void checkedRecordsAreDeleted() {
        login("13800000001");
        HistoryRecordActivity history = Robolectric.buildActivity(HistoryRecordActivity.class).setup().get();
        View decor = history.getWindow().getDecorView();
        RecyclerView list = decor.findViewById(R.id.recyclerView_common);
        waitFor(() -> rows(list, R.id.tv_title).size() == 4);
        assertEquals(Arrays.asList("四象限时间管理法", "RESTful 接口设计规范", "目标设定与任务分解", "管理者的角色认知"), rows(list, R.id.tv_title));
        assertEquals("编辑", text(decor, R.id.tv_right_name));
        // The edit toggle has to be tapped before the confirm button is used. The confirm tap
        // straight after it, with no row checked yet, is what exercises the refusal.
        decor.findViewById(R.id.tv_right_name).performClick();
        decor.findViewById(R.id.tv_collect_confirm).performClick();
        assertEquals("请先选择要删除的观看记录", toast());
        row(list, R.id.tv_title, "目标设定与任务分解").performClick();
        pause();
        decor.findViewById(R.id.tv_collect_confirm).performClick();
        // Equality on the whole list checks that the deleted row is gone and that the survivors
        // keep their order.
        waitFor(() -> rows(list, R.id.tv_title).equals(Arrays.asList("四象限时间管理法", "RESTful 接口设计规范", "管理者的角色认知")));
    }
}
