package yc.com.plan.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import yc.com.plan.R;
import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.model.engine.LoginModel;
import yc.com.plan.utils.UserInfoManager;
import yc.com.rthttplibrary.config.HttpConfig;
import yc.com.rthttplibrary.converter.BaseObserver;
import yc.com.rthttplibrary.view.IDialog;

/** The community tests' stub server, signed-in user, waiting, and reading of what is shown. */
public final class CommunityTestSupport {
    private static StubServer server;

    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("plan.api.url", server.baseUrl());
        System.setProperty("plan.api.key", server.publicKey());
    }

    public static void stopServer() {
        server.stop();
    }

    /** Waits for this test's APP start, then signs in through the app's LoginModel. */
    public static UserInfo login(String phone) throws InterruptedException {
        SharedPreferences goagal = RuntimeEnvironment.getApplication().getSharedPreferences("goagal", 0);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!String.valueOf(goagal.getString("uuid", null)).equals(HttpConfig.getDefaultParams().get("imeil"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        UserInfo[] user = new UserInfo[1];
        new LoginModel().login(phone, "123456").subscribe(new BaseObserver<UserInfo, IDialog>() {
            @Override
            public void onSuccess(UserInfo u, String msg) {
                user[0] = u;
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        UserInfoManager.Companion.getInstance().setUserInfo(user[0]);
        return user[0];
    }

    /** Idles the main looper until the condition holds (the stub server answers on IO threads). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Clicks the view; clicks on one view within 500 ms count once, so a repeat waits that long. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : text(ShadowToast.getLatestToast().getView(), R.id.toast_text_view);
    }

    /** The row at position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number of items the list holds (without its empty or load-more rows). */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
