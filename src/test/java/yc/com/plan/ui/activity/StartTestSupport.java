package yc.com.plan.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import yc.com.plan.R;

/** The stub server the start tests run against, and the waiting they need. */
final class StartTestSupport {
    static final StubServer SERVER;

    static {
        try {
            SERVER = StubServer.start(0);
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("plan.api.url", SERVER.baseUrl());
        System.setProperty("plan.api.key", SERVER.publicKey());
    }

    private StartTestSupport() {
    }

    /** Idles the main looper until the condition holds (requests run on IO threads). */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity started from anywhere in the app, waiting for it. */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks like a user; the app ignores a second click within 500 ms of real time. */
    static void click(Activity activity, int id) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the app's latest toast (BaseActivity shows its own toast view). */
    static String latestToast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.toast_text_view)).getText().toString();
    }
}
