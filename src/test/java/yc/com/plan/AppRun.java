package yc.com.plan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import yc.com.plan.ui.activity.TestSupport;

/**
 * The README's start command, not a test: starts the stub server, then runs the app from the manifest's launcher
 * activity as a phone would, following the screens it opens, and prints the one it reaches with its visible texts.
 * With -Dplan.run.phone and -Dplan.run.password the user logs in first, so the app starts with a stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun extends TestSupport {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = System.getProperty("plan.run.phone");
        if (phone != null) {
            Activity login = follow(new Intent(app, Class.forName("yc.com.plan.ui.activity.LoginActivity")));
            ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
            ((TextView) login.findViewById(R.id.et_password)).setText(System.getProperty("plan.run.password"));
            login.findViewById(R.id.tv_login_btn).performClick();
            settle(login);
        }
        Activity screen = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : visibleTexts(screen.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("  " + text);
        }
    }

    /** Starts the screen of the intent, then each screen it opens in turn, until one opens nothing more. */
    private static Activity follow(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        Intent next;
        while ((next = settle(activity)) != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        return activity;
    }

    /** Runs the app's main thread for a few seconds while its requests answer; returns the screen it opened, if any. */
    private static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    private static List<String> visibleTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
