package yc.com.plan.model.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Flowable;
import stub.server.StubServer;
import yc.com.plan.model.bean.CommentInfo;
import yc.com.plan.model.bean.CommentIndexInfo;
import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.utils.UserInfoManager;
import yc.com.rthttplibrary.bean.ResultInfo;
import yc.com.rthttplibrary.config.HttpConfig;
import yc.com.rthttplibrary.converter.BaseObserver;
import yc.com.rthttplibrary.view.IDialog;

/** The app's models, as APP sets up Retrofit and MyInterceptor encodes requests, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("plan.api.url", server.baseUrl());
        System.setProperty("plan.api.key", server.publicKey());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void waitForAppStart() throws InterruptedException {
        // This start's APP.initServices sets the default params, the device id among them, on an IO thread.
        SharedPreferences goagal = RuntimeEnvironment.getApplication().getSharedPreferences("goagal", 0);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!String.valueOf(goagal.getString("uuid", null)).equals(HttpConfig.getDefaultParams().get("imeil"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
    }

    /** Runs the request on this thread through the app's BaseObserver; returns {data} or {code, message}. */
    private static <T> List<Object> call(Flowable<ResultInfo<T>> flowable) {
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

    private static UserInfo login(String phone, String password) {
        UserInfo user = (UserInfo) call(new LoginModel().login(phone, password)).get(0);
        UserInfoManager.Companion.getInstance().setUserInfo(user);
        return user;
    }

    @Test
    public void loginChecksThePassword() {
        UserInfo user = login("13800000002", "123456");
        assertEquals("13800000002", user.getMobile());
        List<Object> failure = call(new LoginModel().login("13800000002", "wrong"));
        assertEquals(2, failure.size());
        assertEquals("密码错误", failure.get(1));
    }

    @Test
    public void postedCommentIsListedNext() {
        String uid = login("13800000003", "123456").getId();
        CommentInfo posted = (CommentInfo) call(new AddCommentModel(RuntimeEnvironment.getApplication()).comment(2, uid, "第二节很实用", null)).get(0);
        assertNotNull(posted);
        CommentIndexInfo index = (CommentIndexInfo) call(new CommentIndexModel(RuntimeEnvironment.getApplication()).commentIndex(2, uid, "new", 1)).get(0);
        boolean listed = false;
        for (CommentInfo c : index.getComments()) {
            listed |= "第二节很实用".equals(c.getComment());
        }
        assertTrue(listed);
    }

    @Test
    public void useTimeAnswersMinusTwoAfterAnotherDeviceLogsIn() {
        String uid = login("13800000005", "123456").getId();
        assertEquals(1, call(new UserTimeModel().userTime(uid)).size());
        String device = HttpConfig.getDefaultParams().get("imeil");
        HttpConfig.getDefaultParams().put("imeil", "another-device");
        login("13800000005", "123456");
        HttpConfig.getDefaultParams().put("imeil", device);
        List<Object> failure = call(new UserTimeModel().userTime(uid));
        assertEquals(-2, failure.get(0));
        assertTrue(((String) failure.get(1)).contains("该设备在其他位置登录"));
    }
}
