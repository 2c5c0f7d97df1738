/*
 * Runs the change-password screen against the stub server, which records every SMS code it sends
 * so the test can type the real one. A successful change logs the user out, and afterwards only
 * the new password logs in. The checks fire in a fixed order: empty code, malformed code, empty
 * password.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yc.com.plan.R;
import yc.com.plan.utils.UserInfoManager;

/** Change the password with an SMS code (Settings, then 修改密码). */
@RunWith(RobolectricTestRunner.class)
public class ChangPwdActivityTest extends TestSupport {
    @Test
    public void changesThePasswordWithTheTextedCode() {
        login("13800000006");
        ChangPwdActivity screen = Robolectric.buildActivity(ChangPwdActivity.class).setup().get();
        // The hint masks the phone number, keeping its first three and last two digits:
        // 13800000006 becomes 138******06.
        assertEquals("点击获取验证码，短信将发送至安全手机138******06", text(screen.findViewById(android.R.id.content), R.id.tv_chang_pwd_hint));
        click(screen.findViewById(R.id.tv_get_code));
        // The code is sent asynchronously, so the test waits until the server has recorded one for
        // this number.
        waitFor(() -> server.lastSms("13800000006") != null);
        ((EditText) screen.findViewById(R.id.et_verifyCode)).setText(server.lastSms("13800000006"));
        ((EditText) screen.findViewById(R.id.et_password)).setText("654321");
        click(screen.findViewById(R.id.tv_chang_pwd_btn));
        waitFor(() -> "修改成功".equals(toast()));
        assertFalse(UserInfoManager.Companion.getInstance().isLogin());
        // login returns null when the server refuses it, so this shows the old password no longer
        // works.
        assertNull(login("13800000006", "123456"));
        assertNotNull(login("13800000006", "654321"));
    }

    @Test
    public void checksTheCodeAndTheNewPassword() {
        login("13800000005");
        ChangPwdActivity screen = Robolectric.buildActivity(ChangPwdActivity.class).setup().get();
        click(screen.findViewById(R.id.tv_chang_pwd_btn));
        assertEquals("验证码不能为空...", toast());
        ((EditText) screen.findViewById(R.id.et_verifyCode)).setText("12345");
        click(screen.findViewById(R.id.tv_chang_pwd_btn));
        // A five-digit code fails the format check.
        assertEquals("验证码格式错误...", toast());
        ((EditText) screen.findViewById(R.id.et_verifyCode)).setText("123456");
        // Six digits pass the format check and lead on to the new-password check.
        click(screen.findViewById(R.id.tv_chang_pwd_btn));
        assertEquals("新密码不能为空...", toast());
    }
}
