/*
 * Tests the settings screen's nickname, signature and avatar edits against the stub server, and
 * the empty-input checks of the two text editors. The edit helper drives one full round trip.
 * Tapping a settings row produces an intent, and the editor screen is built from that same intent.
 * The editor submits and finishes with RESULT_OK. Its result intent is then passed back to the
 * settings screen by hand, because the two activities are built separately. Each test logs in
 * first, so the settings screen reads that account's stored profile.
 */
package yc.com.plan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import yc.com.plan.R;
import yc.com.plan.utils.UserInfoManager;

/** Nickname, signature and avatar, from the settings screen that Mine opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends TestSupport {
    /** Opens the row's screen as the settings screen does, submits the text, hands the result back; returns the row's text. */
    private static String edit(int row, Class<? extends Activity> screenClass, int field, String value) {
        // A fresh settings screen is built on every call, so it shows whatever user the preceding
        // login stored.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(row));
        // The click only records the intent; start then builds the editor from that same intent,
        // so any extras the settings screen put in reach it unchanged.
        Intent opened = started(settings);
        assertEquals(screenClass.getName(), opened.getComponent().getClassName());
        Activity screen = start(screenClass, opened);
        ((EditText) screen.findViewById(field)).setText(value);
        click(screen.findViewById(R.id.tv_right_name));
        // Submitting may finish the editor only after an asynchronous reply, so this polls instead
        // of checking once.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Nothing delivers the editor's result on its own here, so it is handed to the settings
        // screen explicitly; without this step the row would keep its old text and the returned
        // value would be stale.
        shadowOf(settings).receiveResult(opened, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        return text(settings.findViewById(row), R.id.tv_mine_item_sub);
    }

    @Test
    public void editsTheNickname() {
        login("13800000003");
        // Before any edit, the row shows the nickname this account already has on the server.
        assertEquals("王芳", text(Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.mil_seting_name), R.id.tv_mine_item_sub));
        // The input is padded with spaces but the row shows the bare name, so the editor trims the
        // value before saving it.
        assertEquals("小芳", edit(R.id.mil_seting_name, ChangNameActivity.class, R.id.et_nick_name, " 小芳 "));
        // Logging in again must report the new nickname, which shows the change was stored beyond
        // this screen.
        assertEquals("小芳", login("13800000003").getNickname());
    }

    @Test
    public void editsTheSignature() {
        login("13800000002");
        assertEquals("每天进步一点点", edit(R.id.mil_seting_sign, ChangSignActivity.class, R.id.et_personal_sign, "每天进步一点点"));
        // Besides the row text, the cached user in UserInfoManager must already carry the new
        // signature.
        assertEquals("每天进步一点点", UserInfoManager.Companion.getInstance().getUserInfo().getSignature());
        assertEquals("每天进步一点点", login("13800000002").getSignature());
    }

    @Test
    public void takesAPhotoAndUploadsItAsTheAvatar() throws Exception {
        login("13800000005");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.mil_seting_icon));
        // Tapping the avatar row opens a chooser dialog; the latest dialog is taken to be that
        // chooser.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_update_camera));
        Intent camera = started(settings);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // EXTRA_OUTPUT is the URI the camera must write to, so the test writes the file there
        // itself.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The authority shows the URI comes from the app's FileProvider rather than from a plain
        // file path.
        assertEquals("yc.com.plan.imageFileProvider", photo.getAuthority());
        // the camera writes the photo where the provider's URI points: <cache>/images/... (res/xml/image_file_paths)
        try (OutputStream out = new FileOutputStream(new File(settings.getCacheDir(), photo.getPath()))) {
            // Bytes beginning with the PNG signature give the file real content before the result
            // arrives.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // The result carries no data intent, because with EXTRA_OUTPUT set the photo is read from
        // the file the URI points to.
        shadowOf(settings).receiveResult(camera, Activity.RESULT_OK, null);
        // The upload runs asynchronously; the avatar counts as uploaded once it holds a server
        // path containing "/files/".
        waitFor(() -> String.valueOf(UserInfoManager.Companion.getInstance().getUserInfo().getAvatar()).contains("/files/"));
        String avatar = UserInfoManager.Companion.getInstance().getUserInfo().getAvatar();
        assertEquals(avatar, login("13800000005").getAvatar());
        assertTrue(avatar.startsWith(server.baseUrl().replaceAll("/api/?$", "")));
    }

    @Test
    public void nicknameAndSignatureMustNotBeEmpty() {
        login("13800000001");
        ChangNameActivity name = Robolectric.buildActivity(ChangNameActivity.class).setup().get();
        ((EditText) name.findViewById(R.id.et_nick_name)).setText("  ");
        click(name.findViewById(R.id.tv_right_name));
        assertEquals("昵称不能为空...", toast());
        ChangSignActivity sign = Robolectric.buildActivity(ChangSignActivity.class).setup().get();
        ((EditText) sign.findViewById(R.id.et_personal_sign)).setText("");
        click(sign.findViewById(R.id.tv_right_name));
        assertEquals("个性签名不能为空...", toast());
    }
}
