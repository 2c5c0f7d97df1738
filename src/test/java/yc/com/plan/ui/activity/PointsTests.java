package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.subscribers.TestSubscriber;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import yc.com.plan.R;
import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.model.engine.LoginModel;
import yc.com.plan.utils.UserInfoManager;
import yc.com.rthttplibrary.bean.ResultInfo;
import yc.com.rthttplibrary.config.HttpConfig;

/** The points area's test steps: the stub server, a login, waiting for answers, and reading what is shown. */
public final class PointsTests {
    private static StubServer server;

    /** Call from @BeforeClass: a fresh server, set before each test's APP starts. */
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("plan.api.url", server.baseUrl());
        System.setProperty("plan.api.key", server.publicKey());
    }

    public static void stopServer() {
        server.stop();
    }

    /** Waits for this start's APP.initServices (default params), then logs in through the app's LoginModel. */
    public static void login(String phone) {
        SharedPreferences goagal = RuntimeEnvironment.getApplication().getSharedPreferences("goagal", 0);
        waitUntil(() -> String.valueOf(goagal.getString("uuid", null)).equals(HttpConfig.getDefaultParams().get("imeil")));
        TestSubscriber<ResultInfo<UserInfo>> login = new LoginModel().login(phone, "123456").test();
        login.awaitTerminalEvent();
        UserInfoManager.Companion.getInstance().setUserInfo(login.values().get(0).data);
    }

    /** Idles the main looper until the condition holds (requests answer on RxJava's IO threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // bindings run on the next frame
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity asked to open, started. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Hands the result the picker set back to the screen that opened it for that result. */
    public static void returnResult(Activity opener, Activity picker) {
        Intent request = shadowOf(opener).getNextStartedActivityForResult().intent;
        shadowOf(opener).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The text of the latest toast (BaseActivity shows them in its own toast view). */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text_view)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Taps a view; the app's click guards drop a tap on the same view within 500 ms. */
    public static void click(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks a year and month in the month picker on screen and confirms. */
    public static void pickMonth(int year, int month) {
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().setRange(DateEntity.target(2019, 1, 1), DateEntity.target(2050, 1, 1), DateEntity.target(year, month, 1));
        picker.getOkView().performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The list's rows, laid out. */
    public static RecyclerView list(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    /** All the text a view shows, its children's joined by "|". */
    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i))).append('|');
        }
        return out.toString();
    }

    /** Main with one of its tabs (ll_integral_container, ll_mine_container...) tapped. */
    public static MainActivity mainTab(int tab) {
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, tab);
        return main;
    }

    /** The view of Main's page of that fragment class (the pages share view ids). */
    public static View page(MainActivity main, Class<?> fragment) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.requireView();
        }
        throw new AssertionError(fragment + " not shown");
    }
}
