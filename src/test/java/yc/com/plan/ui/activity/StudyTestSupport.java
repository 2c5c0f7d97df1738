package yc.com.plan.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.subscribers.TestSubscriber;
import stub.server.StubServer;
import yc.com.plan.R;
import yc.com.plan.model.bean.SectionInfo;
import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.model.engine.LoginModel;
import yc.com.plan.utils.UserInfoManager;
import yc.com.rthttplibrary.bean.ResultInfo;
import yc.com.rthttplibrary.config.HttpConfig;

/** The study area's screen tests: the stub server, a signed-in user, waiting for answers, reading toasts. */
public final class StudyTestSupport {
    private static StubServer server;

    /** Starts the stub server and points the app at it; call before the Application starts (@BeforeClass). */
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("plan.api.url", server.baseUrl());
        System.setProperty("plan.api.key", server.publicKey());
    }

    public static void stopServer() {
        server.stop();
    }

    /** Waits for this start's default params (APP.initServices on an IO thread), then logs in through LoginModel. */
    public static UserInfo login(String phone) throws InterruptedException {
        SharedPreferences goagal = RuntimeEnvironment.getApplication().getSharedPreferences("goagal", 0);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!String.valueOf(goagal.getString("uuid", null)).equals(HttpConfig.getDefaultParams().get("imeil"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        TestSubscriber<ResultInfo<UserInfo>> answer = new LoginModel().login(phone, "123456").test();
        UserInfo user = answer.values().get(0).data;
        UserInfoManager.Companion.getInstance().setUserInfo(user);
        return user;
    }

    /** Idles the main looper until the condition holds (the answers arrive from RxJava's IO threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Opens a course section by id, as a course list does, and waits for its section list. */
    public static ActivityController<StudyDetailActivity> openSection(int sectionId) throws InterruptedException {
        SectionInfo info = new SectionInfo();
        info.setId(sectionId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDetailActivity.class).putExtra("section_info", info);
        ActivityController<StudyDetailActivity> controller = Robolectric.buildActivity(StudyDetailActivity.class, intent).setup();
        RecyclerView sections = controller.get().findViewById(R.id.rvFragmentSection);
        waitFor(() -> sections.getAdapter().getItemCount() > 1);
        return controller;
    }

    /** A view of the dialog fragment on screen (BuyCourseFragment, ExitExamFragment). */
    public static <T extends View> T dialogView(FragmentActivity activity, int id) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return f.requireView().findViewById(id);
        }
        throw new AssertionError("no dialog");
    }

    /** Lays the activity's views out on a phone-sized screen, so lists bind their rows. */
    public static void layOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    /** The text of the last toast (BaseActivity's toasts carry their text in a custom view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.toast_text_view)).getText().toString();
    }
}
