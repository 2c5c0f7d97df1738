/*
 * Checks that the app's Application class starts and, once its background start-up finishes, has
 * filled HttpConfig's shared default params and public key.
 */
package yc.com.plan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import yc.com.plan.ui.activity.TestSupport;
import yc.com.rthttplibrary.config.GoagalInfo;
import yc.com.rthttplibrary.config.HttpConfig;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndConfiguresHttpLibrary() {
        // Robolectric creates the application declared in the manifest, so this confirms that
        // class is APP.
        assertTrue(RuntimeEnvironment.getApplication() instanceof APP);
        TestSupport.waitForAppStart(); // initServices runs on an IO thread
        Map<String, String> params = HttpConfig.getDefaultParams();
        // The defaults carry fixed agent, device-type and app ids, no from_id entry, and the
        // device uuid under imeil.
        assertEquals("2", params.get("agent_id"));
        assertFalse(params.containsKey("from_id"));
        assertEquals("2", params.get("device_type"));
        assertEquals("5", params.get("app_id"));
        assertEquals(GoagalInfo.get().uuid, params.get("imeil"));
        String sysVersion = params.get("sys_version");
        // sys_version must contain the device model and end with a space followed by the OS
        // release.
        assertTrue(sysVersion, sysVersion.contains(Build.MODEL) && sysVersion.endsWith(" " + Build.VERSION.RELEASE));
        String key = System.getProperty("plan.api.key"); // the setting, where a test set it
        // Without the plan.api.key property the key only has to be PEM-armoured. With the property
        // set, the key must equal it exactly.
        assertTrue(key != null ? key.equals(HttpConfig.getPublickey()) : HttpConfig.getPublickey().startsWith("-----BEGIN PUBLIC KEY-----"));
    }
}
