package yc.com.plan.ui.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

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

/** Shared steps of the mine area's screen tests: the stub server, a logged-in user, waiting for answers. */
final class MineTestSupport {
    static StubServer server;

    static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("plan.api.url", server.baseUrl());
        System.setProperty("plan.api.key", server.publicKey());
    }

    /** Waits for this start's APP.initServices, then logs the user in through LoginModel. */
    static UserInfo login(String phone) {
        SharedPreferences goagal = RuntimeEnvironment.getApplication().getSharedPreferences("goagal", 0);
        waitFor(() -> String.valueOf(goagal.getString("uuid", null)).equals(HttpConfig.getDefaultParams().get("imeil")));
        UserInfo[] user = {null};
        new LoginModel().login(phone, "123456").subscribe(new BaseObserver<UserInfo, IDialog>() {
            public void onSuccess(UserInfo u, String msg) { user[0] = u; }
            public void onFailure(int code, String msg) { }
        });
        UserInfoManager.Companion.getInstance().setUserInfo(user[0]);
        return user[0];
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    static boolean waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    /** Lets the click throttle's 500 ms pass, on the real and the looper clock. */
    static void pause() {
        try { Thread.sleep(600); } catch (InterruptedException e) { return; }
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : String.valueOf(((TextView) t.getView().findViewById(R.id.toast_text_view)).getText());
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** The texts of view id in each bound row of the list. */
    static java.util.List<String> rows(RecyclerView list, int id) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView) texts.add(String.valueOf(((TextView) v).getText()));
        }
        return texts;
    }

    /** The row whose view id shows text. */
    static View row(RecyclerView list, int id, String text) {
        rows(list, id);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The view of the page of type, once it is shown. */
    static View page(androidx.fragment.app.FragmentActivity activity, Class<?> type) {
        androidx.fragment.app.Fragment[] page = {null};
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) page[0] = f;
            }
            return page[0] != null;
        });
        return page[0].getView();
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
