package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import yc.com.plan.R;
import yc.com.plan.model.bean.SectionInfo;
import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.model.engine.LoginModel;
import yc.com.plan.utils.UserInfoManager;
import yc.com.rthttplibrary.config.HttpConfig;
import yc.com.rthttplibrary.converter.BaseObserver;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Base of the tests that run the app against the stub server, one server a test class: logging in, waiting for
 * answers, tapping, and reading what is shown.
 */
public abstract class TestSupport {
    public static StubServer server;
    /** The APP start that waitForAppStart saw finish. */
    private static Application started;

    /** Runs before the class's first APP start, which reads these settings. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("plan.api.url", server.baseUrl());
        System.setProperty("plan.api.key", server.publicKey());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Waits for this start's APP.initServices, which sets the default params on an IO thread; once a start. */
    public static void waitForAppStart() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == started) return;
        SharedPreferences goagal = app.getSharedPreferences("goagal", 0);
        waitFor(() -> String.valueOf(goagal.getString("uuid", null)).equals(HttpConfig.getDefaultParams().get("imeil")));
        started = app;
    }

    /** Logs in through LoginModel and keeps the user, as LoginActivity does; null where the server refuses. */
    public static UserInfo login(String phone, String password) {
        waitForAppStart();
        UserInfo[] user = new UserInfo[1];
        new LoginModel().login(phone, password).subscribe(new BaseObserver<UserInfo, IDialog>() {
            @Override
            public void onSuccess(UserInfo info, String msg) {
                user[0] = info;
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        if (user[0] != null) UserInfoManager.Companion.getInstance().setUserInfo(user[0]);
        return user[0];
    }

    /** Logs in with the data's password; the test fails where the server refuses. */
    public static UserInfo login(String phone) {
        UserInfo user = login(phone, "123456");
        assertNotNull("login refused: " + phone, user);
        return user;
    }

    /** Runs the main looper, its clock 20 ms a step, until the condition holds (answers arrive on IO threads); at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // bindings run on the next frame
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            sleep(10);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app's click guards pass: they drop a tap within 500 ms of real time of the last (app.ui.util.ViewClickKt). */
    public static void pause() {
        sleep(510);
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view as a user would, after the click guards' wait. */
    public static void click(View view) {
        pause();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity asked to open, if any. */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The next activity started from anywhere in the app, waiting for it. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen the activity asked to open, started. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Hands the result the picker set back to the screen that opened it for that result. */
    public static void returnResult(Activity opener, Activity picker) {
        Intent request = shadowOf(opener).getNextStartedActivityForResult().intent;
        shadowOf(opener).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks a year and month in the month picker on screen and confirms. */
    public static void pickMonth(int year, int month) {
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().setRange(DateEntity.target(2019, 1, 1), DateEntity.target(2050, 1, 1), DateEntity.target(year, month, 1));
        picker.getOkView().performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Main with one of its tabs (ll_integral_container, ll_mine_container...) tapped. */
    public static MainActivity mainTab(int tab) {
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, tab);
        return main;
    }

    /** The view of the activity's fragment of that class (Main's pages share view ids), once it is shown. */
    public static View page(FragmentActivity activity, Class<?> fragment) {
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.isInstance(f) && f.getView() != null) page[0] = f;
            }
            return page[0] != null;
        });
        return page[0].getView();
    }

    /** The fragment of the given type the manager holds. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /** A view of the dialog fragment on screen (BuyCourseFragment, ExitExamFragment). */
    public static <T extends View> T dialogView(FragmentActivity activity, int id) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return f.requireView().findViewById(id);
        }
        throw new AssertionError("no dialog");
    }

    /** Opens a course section by id, as a course list does, and waits for its section list. */
    public static ActivityController<StudyDetailActivity> openSection(int sectionId) {
        SectionInfo info = new SectionInfo();
        info.setId(sectionId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDetailActivity.class).putExtra("section_info", info);
        ActivityController<StudyDetailActivity> controller = Robolectric.buildActivity(StudyDetailActivity.class, intent).setup();
        RecyclerView sections = controller.get().findViewById(R.id.rvFragmentSection);
        waitFor(() -> sections.getAdapter().getItemCount() > 1);
        return controller;
    }

    /** Lays the activity's views out on a phone-sized screen, so lists bind their rows. */
    public static void layOut(Activity activity) {
        layOut(activity.getWindow().getDecorView(), 1920);
        ShadowLooper.idleMainLooper();
    }

    /** The list laid out 6000 px high, so it binds its rows. */
    public static RecyclerView laidOut(RecyclerView list) {
        layOut(list, 6000);
        return list;
    }

    private static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** The row at position, laid out. */
    public static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row whose view id shows text. */
    public static View row(RecyclerView list, int id, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The texts of view id in each bound row of the list. */
    public static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    /** The number of items the list holds (without its empty or load-more rows). */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(visibleTexts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The text of the latest toast, or null before any (BaseActivity shows its text in its own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView(), R.id.toast_text_view);
    }
}
