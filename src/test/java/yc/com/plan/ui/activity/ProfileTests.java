package yc.com.plan.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import yc.com.plan.R;
import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.model.engine.LoginModel;
import yc.com.plan.utils.UserInfoManager;
import yc.com.rthttplibrary.config.HttpConfig;
import yc.com.rthttplibrary.converter.BaseObserver;
import yc.com.rthttplibrary.view.IDialog;

/** The profile area's test helpers: the stub server, logging in, waiting for answers, taps and toasts. */
public final class ProfileTests {
    public static StubServer server;

    /** Call from @BeforeClass: the app reads these settings when it starts. */
    public static void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("plan.api.url", server.baseUrl());
        System.setProperty("plan.api.key", server.publicKey());
    }

    /** Waits for this start's APP.initServices, then logs in through LoginModel and keeps the user, as LoginActivity does. */
    public static UserInfo login(String phone, String password) {
        SharedPreferences goagal = RuntimeEnvironment.getApplication().getSharedPreferences("goagal", 0);
        waitFor(() -> String.valueOf(goagal.getString("uuid", null)).equals(HttpConfig.getDefaultParams().get("imeil")));
        UserInfo[] user = new UserInfo[1];
        new LoginModel().login(phone, password).subscribe(new BaseObserver<UserInfo, IDialog>() {
            @Override
            public void onSuccess(UserInfo u, String msg) {
                user[0] = u;
            }

            @Override
            public void onFailure(int code, String msg) {
                user[0] = null;
            }
        });
        if (user[0] != null) UserInfoManager.Companion.getInstance().setUserInfo(user[0]);
        return user[0];
    }

    /** Runs the main looper (its clock too, for layout and animations) until done holds (answers arrive on IO threads), for at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        idleMainLooper();
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Taps a view; the app ignores a second tap on one control within 500 ms, so a repeated tap waits that out. */
    public static void tap(View view, boolean again) {
        if (again) {
            try {
                Thread.sleep(510);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        view.performClick();
        idleMainLooper();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, in the app's own toast view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : text(toast.getView(), R.id.toast_text_view);
    }
}
