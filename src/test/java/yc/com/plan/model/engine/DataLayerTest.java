/*
 * Drives the app's request models against the stub server, observing each Flowable through call.
 * The tests read HttpConfig's default params as a live shared map, so changing its imeil entry
 * changes the device sent with every later request.
 */
package yc.com.plan.model.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Flowable;
import yc.com.plan.model.bean.CommentInfo;
import yc.com.plan.model.bean.CommentIndexInfo;
import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.ui.activity.TestSupport;
import yc.com.rthttplibrary.bean.ResultInfo;
import yc.com.rthttplibrary.config.HttpConfig;
import yc.com.rthttplibrary.converter.BaseObserver;
import yc.com.rthttplibrary.view.IDialog;

/** The app's models, as APP sets up Retrofit and MyInterceptor encodes requests, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest extends TestSupport {
    /** Runs the request on this thread through the app's BaseObserver; returns {data} or {code, message}. */
    private static <T> List<Object> call(Flowable<ResultInfo<T>> flowable) {
        // The observer's callbacks fill this list, and it is read as soon as subscribe returns, so
        // the request has to complete before then.
        List<Object> result = new ArrayList<>();
        flowable.subscribe(new BaseObserver<T, IDialog>() {
            @Override
            public void onSuccess(T t, String msg) {
                result.add(t);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                result.add(errorCode);
                result.add(errorMsg);
            }
        });
        return result;
    }

    @Test
    public void loginChecksThePassword() {
        UserInfo user = login("13800000002");
        assertEquals("13800000002", user.getMobile());
        // A wrong password fails, and the failure's message is the password-error text.
        List<Object> failure = call(new LoginModel().login("13800000002", "wrong"));
        assertEquals(2, failure.size());
        assertEquals("密码错误", failure.get(1));
    }

    @Test
    public void postedCommentIsListedNext() {
        String uid = login("13800000003").getId();
        // Posts a comment on item 2 as this user. get(0) is cast to CommentInfo, so a failure,
        // whose get(0) is the Integer code, would end in a ClassCastException.
        CommentInfo posted = (CommentInfo) call(new AddCommentModel(RuntimeEnvironment.getApplication()).comment(2, uid, "第二节很实用", null)).get(0);
        assertNotNull(posted);
        // Lists comments on the same item sorted by new, page 1, and looks for the posted text
        // among them.
        CommentIndexInfo index = (CommentIndexInfo) call(new CommentIndexModel(RuntimeEnvironment.getApplication()).commentIndex(2, uid, "new", 1)).get(0);
        boolean listed = false;
        for (CommentInfo c : index.getComments()) {
            listed |= "第二节很实用".equals(c.getComment());
        }
        assertTrue(listed);
    }

    @Test
    public void useTimeAnswersMinusTwoAfterAnotherDeviceLogsIn() {
        String uid = login("13800000005").getId();
        // One element means the call succeeded.
        assertEquals(1, call(new UserTimeModel().userTime(uid)).size());
        String device = HttpConfig.getDefaultParams().get("imeil");
        // Logging in again with a different imeil acts as a login from another device. The shared
        // map is restored right after, so the next request goes out as the original device.
        HttpConfig.getDefaultParams().put("imeil", "another-device");
        login("13800000005");
        HttpConfig.getDefaultParams().put("imeil", device);
        List<Object> failure = call(new UserTimeModel().userTime(uid));
        // The original device's session now answers code -2 with the other-location message.
        assertEquals(-2, failure.get(0));
        assertTrue(((String) failure.get(1)).contains("该设备在其他位置登录"));
    }
}
