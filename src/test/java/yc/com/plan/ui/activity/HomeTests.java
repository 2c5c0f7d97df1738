package yc.com.plan.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

/** The home area's tests share these: the stub server, a signed-in user, and waiting for answers. */
public final class HomeTests {
    private static StubServer server;

    public static void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("plan.api.url", server.baseUrl());
        System.setProperty("plan.api.key", server.publicKey());
    }

    public static void stopServer() {
        server.stop();
    }

    /** Waits for this start's APP params, then signs the user in through the app's LoginModel. */
    public static void login(String phone) throws InterruptedException {
        SharedPreferences goagal = RuntimeEnvironment.getApplication().getSharedPreferences("goagal", 0);
        waitFor(() -> String.valueOf(goagal.getString("uuid", null)).equals(HttpConfig.getDefaultParams().get("imeil")));
        UserInfo[] user = new UserInfo[1];
        new LoginModel().login(phone, "123456").subscribe(new BaseObserver<UserInfo, IDialog>() {
            @Override
            public void onSuccess(UserInfo info, String msg) {
                user[0] = info;
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        UserInfoManager.Companion.getInstance().setUserInfo(user[0]);
    }

    /** Requests are answered on IO threads: runs the main looper, 10 ms a step, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the last toast BaseActivity showed (a toast with its own view). */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView(), R.id.toast_text_view);
    }

    /** Taps a view; a view tapped again within 500 ms ignores the tap, as the app's click guards do. */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
