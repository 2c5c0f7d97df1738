/*
 * Checks two behaviours the screens build on. First, a presenter's refresh loads data only on its
 * first unforced call, or whenever forced. Second, clickWithTrigger drops any repeat click that
 * falls inside its delay.
 */
package yc.com.plan.base.presenter;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.util.ViewClickKtKt;
import app.view.UserView;
import kotlin.Unit;
import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.presenter.LoginPresenter;

/** The rules the screens rest on: a presenter's refresh, and the click throttle. */
@RunWith(RobolectricTestRunner.class)
public class FoundationRulesTest {

    @Test
    public void refreshLoadsOnFirstCallThenOnlyWhenForced() {
        // A Mockito spy wraps a real LoginPresenter so its loadData calls can be counted. The stub
        // view ignores every callback.
        BasePresenter<?, ?> presenter = spy(new LoginPresenter(RuntimeEnvironment.getApplication(), new UserView() {
            public int getLayoutId() { return 0; }
            public void resetLoad() { }
            public void showLoading() { }
            public void hideLoading() { }
            public void showUser(UserInfo user) { }
            public void showUserError(String message) { }
        }));
        presenter.refresh(false);
        presenter.refresh(false);
        // Of the two unforced refreshes, only the first loads.
        verify(presenter, times(1)).loadData();
        presenter.refresh(true);
        // A forced refresh loads again even though data was already loaded, bringing the count to
        // 2.
        verify(presenter, times(2)).loadData();
    }

    @Test
    public void clickWithTriggerIgnoresASecondClickWithinItsDelay() throws InterruptedException {
        View view = new View(RuntimeEnvironment.getApplication());
        int[] clicks = {0};
        ViewClickKtKt.clickWithTrigger(view, 300L, v -> {
            clicks[0]++;
            return Unit.INSTANCE;
        });
        view.performClick();
        // Both clicks happen at once, so the second falls inside the 300 ms window and is dropped.
        view.performClick();
        assertEquals(1, clicks[0]);
        // Sleeping 400 ms, past the 300 ms delay, lets the next click through, so the count
        // reaches 2.
        Thread.sleep(400);
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
