/*
 * Stand-in for the app's API server: account endpoints (login, SMS codes, passwords, profile,
 * avatar, sign-in, levels, coin and experience records, use time with the single-device rule,
 * app version).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Req;

import java.util.UUID;

import static stub.server.Store.d;
import static stub.server.Store.i;
import static stub.server.Store.s;

/**
 * Answers the account routes by reading and changing user objects in the Store directly. `login`
 * matches the mobile number and password, stores a new token and the request's `imeil` as the
 * user's device, and sets `srv.lastUid`. `useTime` later fails with code -2 when the user already
 * has a recorded device and a different `imeil` reports in. `signIn` picks its reward from the
 * sign-in config by consecutive-day count, and from the day count reaching the config's length
 * onward it uses the last entry.
 */
final class UserApi extends Api {
    UserApi(StubServer srv) {
        super(srv);
        on("common/login", this::login);
        on("user/sendSms", this::sendSms);
        on("user/findPwd", this::findPwd);
        on("user/changePwd", this::changePwd);
        on("user/index", r -> user(r.me()));
        on("v3.index/signin", r -> signState(r.me()));
        on("user/signin", this::signIn);
        on("user/nickname", r -> change(r, "nickname", "昵称不能为空"));
        on("user/signature", r -> change(r, "signature", "个性签名不能为空"));
        on("user/avatar", this::avatar);
        on("user/myLevel", r -> level(r.me()));
        on("user/coinLog", r -> records(r.me(), 0));
        on("user/experience", r -> records(r.me(), r.i("type", 1)));
        on("user/duration", r -> obj("signature", String.valueOf(Store.l(r.me(), "duration"))));
        on("common/useTime", this::useTime);
        on("common/version", this::version);
    }

    private JsonObject byMobile(String mobile) {
        return st.all("users").filter(u -> s(u, "mobile").equals(mobile)).findFirst()
                .orElseThrow(() -> new Fail(0, "该手机号未注册"));
    }

    private Object login(Req r) {
        JsonObject u = byMobile(r.need("mobile", "请输入正确的手机号"));
        if (!r.need("password", "请输入密码").equals(s(u, "password"))) throw new Fail(0, "密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("device", r.s("imeil"));
        u.addProperty("token", token);
        srv.lastUid = s(u, "id");
        r.msg = "登录成功";
        JsonObject o = user(u);
        put(o, "token", token);
        return o;
    }

    private Object sendSms(Req r) {
        String mobile = r.need("mobile", "手机号不能为空");
        if (!mobile.matches("1\\d{10}")) throw new Fail(0, "手机号格式错误");
        byMobile(mobile);
        srv.sms(mobile);
        r.msg = "验证码已发送";
        return obj("signature", "验证码已发送");
    }

    private Object setPassword(Req r, JsonObject u) {
        String pwd = r.s("password"), code = r.need("code", "验证码不能为空");
        if (pwd.isEmpty()) throw new Fail(0, "新密码不能为空");
        if (pwd.length() < 6) throw new Fail(0, "密码不能少于6位");
        srv.useCode(s(u, "mobile"), code);
        u.addProperty("password", pwd);
        r.msg = "密码修改成功";
        return obj("signature", r.msg);
    }

    private Object findPwd(Req r) {
        return setPassword(r, byMobile(r.need("mobile", "手机号不能为空")));
    }

    private Object changePwd(Req r) {
        return setPassword(r, r.me());
    }

    private Object change(Req r, String field, String error) {
        JsonObject u = r.me();
        String v = r.need(field, error);
        if (v.length() > 30) throw new Fail(0, "内容不能超过30个字");
        u.addProperty(field, v);
        r.msg = "修改成功";
        return obj("signature", v);
    }

    private Object avatar(Req r) {
        JsonObject u = r.me();
        StubServer.Part image = r.parts.values().stream().findFirst().orElseThrow(() -> new Fail(0, "请选择图片"));
        String url = srv.saveFile(image);
        u.addProperty("avatar", url);
        r.msg = "头像已更新";
        return obj("path", url);
    }

    private JsonObject signState(JsonObject u) {
        JsonObject o = user(u);
        put(o, "signin_config", st.root.get("signin"));
        return o;
    }

    private Object signIn(Req r) {
        JsonObject u = r.me();
        JsonObject now = user(u);
        if (i(now, "signin") == 1) throw new Fail(0, "今天已经签到过了");
        int days = i(now, "days") + 1;
        JsonArray cfg = st.root.getAsJsonArray("signin");
        JsonObject c = cfg.get(Math.min(days, cfg.size()) - 1).getAsJsonObject();
        st.award(u, 0, d(c, "coin"), "每日签到");
        st.award(u, 3, d(c, "active"), "每日签到");
        u.addProperty("days", days);
        u.addProperty("last_sign", Store.today());
        r.msg = "签到成功，经验值+" + i(c, "active") + ",金币+" + i(c, "coin");
        return obj("coin", d(c, "coin"), "active", i(c, "active"), "days", days, "user", level(u));
    }

    private Object records(JsonObject u, int type) {
        long since = Store.now() - 7 * 86400;
        return arr(st.all("logs").filter(l -> i(l, "uid") == i(u, "id") && i(l, "type") == type && d(l, "value") > 0
                        && Store.l(l, "t") >= since).sorted(NEWEST)
                .map(l -> obj("add_time", Store.l(l, "t"), "action", s(l, "action"), "coin", i(l, "value"), "value", i(l, "value"))));
    }

    private Object useTime(Req r) {
        JsonObject u = r.me();
        String device = s(u, "device"), imeil = r.s("imeil");
        if (!device.isEmpty() && !device.equals(imeil)) throw new Fail(-2, "该设备在其他位置登录，请重新登录");
        if (device.isEmpty()) u.addProperty("device", imeil);
        Store.inc(u, "use_time", 10);
        return "ok";
    }

    private Object version(Req r) {
        JsonObject v = st.root.getAsJsonObject("version");
        int code = i(v, "version_code");
        JsonObject o = copy(v, "id", "desp", "mustUpdate", "version_code", "version_name");
        // megabytes, as the dialog shows them, rounded up to one decimal
        put(o, "size", String.valueOf(Math.ceil(srv.apk.length * 10 / 1048576.0) / 10));
        put(o, "upd_time", Store.l(v, "t"));
        put(o, "downurl", srv.host() + "/download/app-" + code + ".apk");
        put(o, "totalSize", srv.apk.length);
        put(o, "offsetSize", 0);
        put(o, "status", 1);
        return o;
    }
}
