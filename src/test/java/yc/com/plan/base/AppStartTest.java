package yc.com.plan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import yc.com.rthttplibrary.config.GoagalInfo;
import yc.com.rthttplibrary.config.HttpConfig;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndConfiguresHttpLibrary() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof APP);
        // initServices runs on an IO thread; the params of an earlier test's start stay until this
        // start's, which carry the device id this start keeps.
        SharedPreferences ids = RuntimeEnvironment.getApplication().getSharedPreferences("goagal", 0);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!ids.getString("uuid", "").equals(HttpConfig.getDefaultParams().get("imeil")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Map<String, String> params = HttpConfig.getDefaultParams();
        assertEquals("2", params.get("agent_id"));
        assertFalse(params.containsKey("from_id"));
        assertEquals("2", params.get("device_type"));
        assertEquals("5", params.get("app_id"));
        assertEquals(GoagalInfo.get().uuid, params.get("imeil"));
        String sysVersion = params.get("sys_version");
        assertTrue(sysVersion, sysVersion.contains(Build.MODEL) && sysVersion.endsWith(" " + Build.VERSION.RELEASE));
        String key = System.getProperty("plan.api.key"); // the setting, where a test set it
        assertTrue(key != null ? key.equals(HttpConfig.getPublickey()) : HttpConfig.getPublickey().startsWith("-----BEGIN PUBLIC KEY-----"));
    }
}
