/*
 * Tests start-up flows against the stub server: splash routing with and without stored
 * credentials, login, password reset through the server's SMS outbox, being logged out from
 * another device, the one-time study guide, and input checks. The logIn helper fills in the login
 * form, checks that MainActivity is requested and that login finishes. It then tears login down
 * and builds MainActivity from the requested intent. Later steps in a test use the user this
 * stores.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.receiver.LoginClickListener;
import yc.com.plan.R;
import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.model.engine.LoginModel;
import yc.com.plan.utils.UserInfoManager;
import yc.com.rthttplibrary.config.HttpConfig;

/** The start, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends TestSupport {
    private static MainActivity logIn(String phone, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login_btn);
        // Robolectric launches nothing by itself, so the requested intent is taken and checked
        // instead.
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The login screen is torn down fully, so from here on only MainActivity, built from the
        // same intent, is live.
        controller.pause().stop().destroy();
        return start(MainActivity.class, main);
    }

    private static void assertStarts(Class<?> screen) {
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void launcherWithoutStoredUserOpensLogin() {
        // No login precedes this test, so the splash finds no stored user and must route to the
        // login screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarts(LoginActivity.class);
    }

    @Test
    public void loginOpensHomeTabAndStoresUser() {
        MainActivity main = logIn("13800000002", "123456");
        assertEquals("13800000002", UserInfoManager.Companion.getInstance().getUserInfo().getMobile());
        // After login, the first tab (index 0) is shown and only its icon is selected.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.iv_index_icon).isSelected());
        assertFalse(main.findViewById(R.id.iv_study_icon).isSelected());
    }

    @Test
    public void splashLogsInWithStoredCredentials() {
        // The login stores the credentials, and the splash built next uses them to go straight to
        // MainActivity.
        logIn("13800000003", "123456");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarts(MainActivity.class);
    }

    @Test
    public void passwordResetWithOutboxCodeLetsNewPasswordLogIn() {
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        type(find, R.id.et_phone, "13800000006");
        click(find, R.id.tv_get_code);
        // The code is sent asynchronously, so this polls the stub server's outbox, then types the
        // code it recorded.
        waitFor(() -> server.lastSms("13800000006") != null);
        type(find, R.id.et_verifyCode, server.lastSms("13800000006"));
        type(find, R.id.et_password, "654321");
        click(find, R.id.tv_login_btn);
        // A successful reset returns to the login screen with a success toast.
        assertStarts(LoginActivity.class);
        assertEquals("密码重置成功...", toast());
        // Logging in with the new password proves the reset took effect on the server.
        logIn("13800000006", "654321");
    }

    @Test
    public void loginOnAnotherDeviceShowsDialogLeadingToLogin() {
        MainActivity main = logIn("13800000005", "123456");
        // The "imeil" default parameter travels with every request; its value is saved so it can
        // be put back afterwards.
        String device = HttpConfig.getDefaultParams().get("imeil");
        HttpConfig.getDefaultParams().put("imeil", "another-device");
        // A blocking login under a different "imeil" makes the server record a login from another
        // device.
        new LoginModel().login("13800000005", "123456").blockingFirst();
        // The saved value is restored so that later requests, including the app's next check, come
        // from the original device.
        HttpConfig.getDefaultParams().put("imeil", device);
        // Advancing the main looper by ten seconds lets the app's periodic check run and learn of
        // the other login.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS); // the next use-time check
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的账号已在其他设备登录，请重新登录", shadowOf(dialog).getMessage().toString());
        assertEquals("登录", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // On a device the receiver gets the activity that registered it as its context; Robolectric hands it
        // a ContextImpl, so the button's listener runs here with the activity, as on a device.
        new LoginClickListener(main).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        // Running pending main-loop work lets the listener's navigation take effect before the
        // assertions.
        ShadowLooper.idleMainLooper();
        assertStarts(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void studyGuideShowsOnce() {
        MainActivity first = logIn("13800000002", "123456");
        // Pending main-loop work has to run first, because the guide overlay is only added after
        // that.
        ShadowLooper.idleMainLooper();
        assertNotNull(guideOverlay(first));
        // A second MainActivity for the same user must not show the guide again.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(guideOverlay(second));
    }

    /**
     * Looks only at the decor view's direct children and matches them by simple class name; it
     * returns null when no child is a GuideLayout.
     */
    private static View guideOverlay(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getClass().getSimpleName().equals("GuideLayout")) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void inputChecks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Seven digits are too short for a phone number, so login stops at the phone check.
        type(login, R.id.et_phone, "1380000");
        click(login, R.id.tv_login_btn);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_password, "");
        click(login, R.id.tv_login_btn);
        assertEquals("请输入密码", toast());

        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        // Each row holds phone, code, new password and the expected toast. The rows advance one
        // field at a time, so each passes the checks before it and fails exactly the next one: for
        // example, "123" passes the empty-code check but fails the code-format check, and "123456"
        // passes both.
        String[][] cases = {
                {"", "", "", "手机号不能为空..."},
                {"1380000", "", "", "手机号格式错误..."},
                {"13800000002", "", "", "验证码不能为空..."},
                {"13800000002", "123", "", "验证码格式错误..."},
                {"13800000002", "123456", "", "新密码不能为空..."},
        };
        for (String[] c : cases) {
            // All three fields are retyped on every row, so values left from the previous row
            // cannot leak into this one.
            type(find, R.id.et_phone, c[0]);
            type(find, R.id.et_verifyCode, c[1]);
            type(find, R.id.et_password, c[2]);
            click(find, R.id.tv_login_btn);
            assertEquals(c[3], toast());
        }
    }
}
