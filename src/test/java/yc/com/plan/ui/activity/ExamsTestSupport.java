package yc.com.plan.ui.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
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

/** The exams area's test helpers: the stub server, a login through LoginModel, waiting, what is shown. */
final class ExamsTestSupport {
    static StubServer server;

    static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("plan.api.url", server.baseUrl());
        System.setProperty("plan.api.key", server.publicKey());
    }

    /** Waits for this APP start's default params, then signs the user in as the app does. */
    static void login(String phone) {
        SharedPreferences goagal = RuntimeEnvironment.getApplication().getSharedPreferences("goagal", 0);
        waitUntil(() -> String.valueOf(goagal.getString("uuid", null)).equals(HttpConfig.getDefaultParams().get("imeil")));
        new LoginModel().login(phone, "123456").subscribe(new BaseObserver<UserInfo, IDialog>() {
            @Override
            public void onSuccess(UserInfo user, String msg) {
                UserInfoManager.Companion.getInstance().setUserInfo(user);
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
    }

    /** Idles the main looper until the condition holds (answers arrive on IO threads), at most 10 s. */
    static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text_view)).getText().toString();
    }
}
