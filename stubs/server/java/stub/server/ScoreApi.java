/*
 * Stand-in for the app's API server: monthly points (performance and achievement scores given by
 * department leaders), rankings, points details, scoring records and revoking, indicators, staff
 * pickers, and the talent review.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Req;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import static stub.server.Store.d;
import static stub.server.Store.i;
import static stub.server.Store.l;
import static stub.server.Store.s;

final class ScoreApi extends Api {
    private static final String[] RANKS = {"", "stu_coin", "coin", "active_num"};

    ScoreApi(StubServer srv) {
        super(srv);
        on("v3.score/index", this::index);
        on("v3.score/departMonthList", this::monthList);
        on("v3.score/deptlist", r -> arr(ranked(YearMonth.from(month(r.s("date"))), u -> i(u, "depart_id") == r.i("depid", 0)).stream()));
        on("v3.score/deptindex", this::positions);
        on("v3.score/label", this::indicators);
        on("v3.score/indexUser", this::staff);
        on("v3.score/detail", r -> details(r, x -> i(x, "uid") == i(r.me(), "id")));
        on("v3.score/userScoreLog", r -> details(r, x -> i(x, "uid") == r.id("user_id", "请选择员工")));
        on("v3.score/scoreLog", r -> details(r, x -> i(x, "setuid") == i(r.me(), "id")));
        on("v3.score/revoke", this::revoke);
        on("v3.score/otherScore", this::otherScore);
        on("v3.score/cjscore", this::achievementScore);
        on("ranking/index", this::ranking);
        on("personal/base", r -> {
            int uid = i(r.me(), "id");
            JsonObject t = st.all("talents").filter(x -> i(x, "uid") == uid).findFirst().orElseThrow(() -> new Fail(0, "暂无人才盘点数据"));
            JsonObject o = copy(t, "ability", "potential", "work_time", "education", "join_len");
            put(o, "id", uid);
            put(o, "comments", s(t, "comments").isEmpty() ? "暂未评价" : s(t, "comments"));
            return o;
        });
        on("personal/evaluate", r -> arr(st.all("evaluations").filter(x -> i(x, "uid") == i(r.me(), "id") && (!r.has("key") || s(x, "key").equals(r.s("key"))))
                .map(x -> copy(x, "id", "score", "color", "intro", "label"))));
    }

    /** Month of a score: the chosen month for achievement scores, else the month it was given. */
    private static YearMonth monthOf(JsonObject x) {
        return x.has("month") ? YearMonth.parse(s(x, "month")) : YearMonth.from(Store.date(l(x, "t")));
    }

    /** A "Y-M" or "Y-M-D" date; blank or unreadable gives this month. */
    private static java.time.LocalDate month(String text) {
        String[] p = text.split("\\D+");
        try {
            return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1])).atDay(1);
        } catch (RuntimeException e) {
            return Store.date(Store.now()).withDayOfMonth(1);
        }
    }

    private static double signed(JsonObject x) {
        return i(x, "setstype") == 1 ? -d(x, "point") : d(x, "point");
    }

    private JsonObject leader(Req r) {
        JsonObject u = r.me();
        if (i(u, "leader") != 1) throw new Fail(0, "仅部门主管可以评分");
        return u;
    }

    private String dept(JsonObject u) {
        JsonObject dep = st.get("departments", i(u, "depart_id"));
        return dep == null ? "" : s(dep, "name");
    }

    private String job(JsonObject u) {
        JsonObject p = st.get("positions", i(u, "position"));
        return p == null ? "" : s(p, "zhiwu");
    }

    /** IntegralInfo: a user's points of one month. */
    private JsonObject points(JsonObject u, YearMonth ym) {
        int uid = i(u, "id");
        double cj = 0, bx = 0;
        for (JsonObject x : list(st.all("scores").filter(x -> i(x, "uid") == uid && monthOf(x).equals(ym)))) {
            if (i(x, "gradetype") == 4) cj += signed(x);
            else bx += signed(x);
        }
        return obj("ID", uid, "uid", uid, "username", s(u, "name"), "zhiwu", job(u), "depid", i(u, "depart_id"), "depname", dept(u),
                "avatar", s(u, "avatar"), "mon", ym.getMonthValue(), "addtime", ym.toString(), "cj", cj, "bx", bx, "cjpoint", cj, "bxpoint", bx,
                "allpoint", cj + bx, "kaoqin", 0, "gongshi", 0);
    }

    private List<JsonObject> ranked(YearMonth ym, Predicate<JsonObject> who) {
        List<JsonObject> all = list(st.all("users").filter(who).map(u -> points(u, ym))
                .sorted(Comparator.comparingDouble((JsonObject o) -> -d(o, "allpoint")).thenComparingInt(o -> i(o, "uid"))));
        for (int n = 0; n < all.size(); n++) all.get(n).addProperty("rankNum", n + 1);
        return all;
    }

    private Object index(Req r) {
        JsonObject u = r.me();
        YearMonth now = YearMonth.from(Store.date(Store.now()));
        JsonObject info = obj("ID", i(u, "id"), "username", s(u, "name"), "phone", s(u, "mobile"), "email", s(u, "email"), "zhiwu", job(u),
                "coin", i(u, "coin"), "xueli", i(u, "xueli"), "zhuguan", i(u, "leader"), "hiredate", s(u, "hiredate"), "state", 1,
                "depid", i(u, "depart_id"), "depname", dept(u), "departmentid", i(u, "depart_id"), "depth", s(u, "depart_id"));
        return obj("info", info, "thisMonth", points(u, now), "nextMonth", points(u, now.minusMonths(1)),
                "depart", arr(ranked(now, x -> i(x, "depart_id") == i(u, "depart_id")).stream()),
                "recom", arr(st.all("sections").filter(x -> i(x, "recommond") == 1 && visible(x, i(u, "id"))).limit(3).map(x -> {
                    JsonObject o = section(x, i(u, "id"));
                    put(o, "cover_img", o.get("cover"));
                    return o;
                })));
    }

    private Object monthList(Req r) {
        YearMonth now = YearMonth.from(Store.date(Store.now()));
        int m = r.i("month", now.getMonthValue()), y = r.i("year", now.getYear());
        if (m < 1 || m > 12) throw new Fail(0, "选择年月份不对");
        int depid = i(r.me(), "depart_id");
        return obj("uid", r.uid(), "list", arr(ranked(YearMonth.of(y, m), u -> i(u, "depart_id") == depid).stream()));
    }

    private JsonObject department(JsonObject p) {
        JsonObject dep = st.get("departments", i(p, "depid"));
        return obj("ID", i(p, "id"), "depid", i(p, "depid"), "depname", dep == null ? "" : s(dep, "name"), "zhiwu", s(p, "zhiwu"),
                "parentid", 0, "depth", 1, "orders", i(p, "id"), "username", "", "departmentid", i(p, "depid"));
    }

    private Object positions(Req r) {
        int depid = r.has("depid") ? r.i("depid", 0) : i(r.me(), "depart_id");
        return obj("list", arr(st.all("positions").filter(p -> i(p, "depid") == depid).map(this::department)));
    }

    private JsonObject indicator(JsonObject x, int position, int parent) {
        JsonObject p = st.get("positions", position);
        JsonObject o = copy(x, "id", "type", "reason", "setpoint");
        put(o, "add_time", l(x, "t"));
        put(o, "depid", p == null ? 0 : i(p, "depid"));
        put(o, "depidlist", String.valueOf(position));
        put(o, "parent_id", parent);
        JsonArray kids = arr(items(x, "children").map(e -> indicator(e.getAsJsonObject(), position, i(x, "id"))));
        put(o, "children", kids);
        put(o, "child", kids);
        return o;
    }

    private Object indicators(Req r) {
        int position = r.id("depid", "请先选择打分指标");
        return arr(st.all("indicators").filter(x -> i(x, "position") == position).map(x -> indicator(x, position, 0)));
    }

    private Stream<JsonObject> allIndicators() {
        return st.all("indicators").flatMap(x -> Stream.concat(Stream.of(x), items(x, "children").map(JsonElement::getAsJsonObject)));
    }

    /** Staff picker: holders of a position, or by name, or the caller's department. */
    private Object staff(Req r) {
        JsonObject me = r.me();
        String kw = r.s("keyword");
        Predicate<JsonObject> who = r.has("index_id") ? u -> i(u, "position") == r.i("index_id", 0)
                : !kw.isEmpty() ? u -> s(u, "name").contains(kw) || s(u, "nickname").contains(kw)
                : u -> i(u, "depart_id") == i(me, "depart_id");
        return obj("list", arr(st.all("users").filter(who).map(u -> {
            JsonObject p = st.get("positions", i(u, "position"));
            JsonObject o = p == null ? obj("depid", i(u, "depart_id"), "depname", dept(u)) : department(p);
            put(o, "ID", i(u, "id"));
            put(o, "username", s(u, "name"));
            return o;
        })));
    }

    private JsonObject detail(JsonObject x) {
        JsonObject target = st.user(i(x, "uid")), by = st.user(i(x, "setuid"));
        YearMonth ym = monthOf(x);
        String type = i(x, "gradetype") == 4 ? "成就积分" : "表现积分";
        // PointsRecordAdapter shows the sign from setstype_val (0 add, 1 deduct) before the unsigned point,
        // the reason from setreson, the type from type (own records) or setoth (the user's details), and addtime.
        return obj("id", i(x, "id"), "setstype", s(x, "setstype"), "type", type, "addtime", time(l(x, "t")),
                "month", ym.getMonthValue(), "point", d(x, "point"), "reason", s(x, "reason"), "setreson", s(x, "reason"), "beizhu", s(x, "reason"), "state", 1, "auditing", "通过",
                "setuid", i(x, "setuid"), "setuser", by == null ? "" : s(by, "name"), "updateuser", i(x, "setuid"), "updatetime", l(x, "t"),
                "setstate", "true", "username", target == null ? "" : s(target, "name"), "uid", i(x, "uid"), "sid", i(x, "uid"),
                "depid", target == null ? 0 : i(target, "depart_id"), "gradetype", i(x, "gradetype"), "setimg", s(x, "image"), "setoth", type,
                "setstype_val", i(x, "setstype"), "attainment", i(x, "gradetype") == 4 ? s(x, "reason") : "", "attainment_other", 0, "performance", "", "performance_other", 0);
    }

    /** IntegralDetailInfoWrapper per month from sdate to edate, newest month first. */
    private Object details(Req r, Predicate<JsonObject> which) {
        YearMonth from = YearMonth.from(month(r.s("sdate"))), to = YearMonth.from(month(r.s("edate")));
        if (from.isAfter(to)) throw new Fail(0, "开始年月份不能大于结束年月份");
        List<JsonObject> out = new ArrayList<>();
        YearMonth now = YearMonth.from(Store.date(Store.now()));
        for (YearMonth ym = to.isAfter(now) ? now : to; !ym.isBefore(from) && out.size() < 36; ym = ym.minusMonths(1)) {
            YearMonth m = ym;
            List<JsonObject> recs = list(st.all("scores").filter(which).filter(x -> monthOf(x).equals(m)).sorted(NEWEST));
            double cj = recs.stream().filter(x -> i(x, "gradetype") == 4).mapToDouble(ScoreApi::signed).sum();
            double bx = recs.stream().filter(x -> i(x, "gradetype") != 4).mapToDouble(ScoreApi::signed).sum();
            out.add(obj("date", m.getYear() + "-" + m.getMonthValue(), "cj", cj, "bx", bx, "total", cj + bx, "list", arr(recs.stream().map(this::detail))));
        }
        return arr(out.stream());
    }

    private Object revoke(Req r) {
        int uid = i(r.me(), "id");
        JsonObject x = st.need("scores", r.id("id", "评分记录不存在"), "评分记录不存在");
        if (i(x, "setuid") != uid) throw new Fail(0, "只能撤销自己的评分");
        st.remove("scores", y -> y == x);
        r.msg = "撤销成功";
        return r.msg;
    }

    private List<JsonObject> targets(Req r, JsonObject me) {
        List<JsonObject> users = new ArrayList<>();
        for (String id : r.s("user_id").split(",")) {
            if (!id.trim().matches("\\d+")) continue;
            JsonObject u = st.need("users", Integer.parseInt(id.trim()), "员工不存在");
            if (u == me) throw new Fail(0, "不能给自己评分");
            users.add(u);
        }
        if (users.isEmpty()) throw new Fail(0, "请选择要打分的员工");
        return users;
    }

    private Object otherScore(Req r) {
        JsonObject me = leader(r);
        double score = r.d("score", 0);
        if (score <= 0) throw new Fail(0, "请填写分数");
        int type = r.i("gradetype", 3);
        if (type != 3 && type != 4) throw new Fail(0, "积分类型错误");
        for (JsonObject u : targets(r, me)) {
            st.add("scores", obj("uid", i(u, "id"), "setuid", i(me, "id"), "gradetype", type, "setstype", r.i("setstype", 0) == 1 ? 1 : 0,
                    "point", score, "reason", r.s("reason"), "image", r.s("image")));
        }
        r.msg = "评分成功！";
        return r.msg;
    }

    private Object achievementScore(Req r) {
        JsonObject me = leader(r);
        YearMonth now = YearMonth.from(Store.date(Store.now()));
        int m = r.i("month", now.getMonthValue());
        if (m < 1 || m > 12) throw new Fail(0, "选择年月份不对");
        YearMonth ym = YearMonth.of(m > now.getMonthValue() ? now.getYear() - 1 : now.getYear(), m);
        JsonArray items;
        try {
            items = JsonParser.parseString(r.need("attainment", "请选择指标")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(0, "指标格式错误");
        }
        if (items.isEmpty()) throw new Fail(0, "请选择指标");
        List<JsonObject> users = targets(r, me);
        for (JsonElement e : items) {
            JsonObject a = e.getAsJsonObject();
            JsonObject ind = allIndicators().filter(x -> i(x, "id") == i(a, "id")).findFirst().orElseThrow(() -> new Fail(0, "指标不存在"));
            for (JsonObject u : users) {
                st.add("scores", obj("uid", i(u, "id"), "setuid", i(me, "id"), "gradetype", 4, "setstype", d(a, "score") < 0 ? 1 : 0,
                        "point", Math.abs(d(a, "score")), "reason", s(ind, "reason"), "month", ym.toString()));
            }
        }
        r.msg = "打分成功";
        return r.msg;
    }

    private Object ranking(Req r) {
        int type = Math.max(1, Math.min(3, r.i("type", 1))), uid = r.uid();
        List<JsonObject> all = list(st.all("users").sorted(Comparator.comparingDouble((JsonObject u) -> -d(u, RANKS[type])).thenComparingInt(u -> i(u, "id"))));
        List<JsonObject> rows = new ArrayList<>();
        JsonObject self = null;
        for (int n = 0; n < all.size(); n++) {
            JsonObject u = all.get(n);
            String title = type == 3 ? s(rank("active", d(u, "active_num")), "name") : type == 1 ? s(rank("student", d(u, "stu_coin")), "name") : "";
            JsonObject o = obj("avatar", s(u, "avatar"), "nickname", s(u, "nickname").isEmpty() ? null : s(u, "nickname"), "name", s(u, "name"),
                    "stu_coin", i(u, "stu_coin"), "total_coin", i(u, "coin"), "rank_name", title, "rank", n < 20 ? n + 1 : 0);
            if (n < 20) rows.add(o);
            if (i(u, "id") == uid) self = o;
        }
        return obj("list", arr(rows.stream()), "self", self);
    }
}
