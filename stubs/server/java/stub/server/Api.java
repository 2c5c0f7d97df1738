/*
 * Stand-in for the app's API server: base of the area handlers, with the views shared between
 * areas (users, levels, course sections, dynamics and their comments, forums, notices) and paging.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static stub.server.Store.d;
import static stub.server.Store.i;
import static stub.server.Store.s;

abstract class Api {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(Store.ZONE);
    private static final Gson GSON = new Gson();
    final StubServer srv;
    final Store st;

    Api(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    void on(String path, StubServer.Handler h) {
        srv.routes.put(path, h);
    }

    static String time(long t) {
        return TIME.format(Instant.ofEpochSecond(t));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) put(o, (String) kv[n], kv[n + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else if (v instanceof String str) o.addProperty(k, str);
        else if (v != null) o.add(k, GSON.toJsonTree(v));
    }

    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject o) -> Store.l(o, "t")).reversed();

    static int page(StubServer.Req r) {
        return Math.max(1, r.i("page", 1));
    }

    /** One page of a list (page numbers start at 1). */
    static <T> Stream<T> page(List<T> all, StubServer.Req r, int size) {
        return all.stream().skip((long) (page(r) - 1) * size).limit(size);
    }

    /** The paging envelope several lists use: total, per_page, current_page, last_page and data. */
    static JsonObject wrap(List<JsonObject> all, StubServer.Req r, int size, String key, Function<JsonObject, JsonElement> view) {
        return obj("total", all.size(), "per_page", size, "current_page", page(r),
                "last_page", Math.max(1, (all.size() + size - 1) / size), key, arr(page(all, r, size).map(view)));
    }

    static Stream<JsonElement> items(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? StreamSupport.stream(o.getAsJsonArray(k).spliterator(), false) : Stream.empty();
    }

    static <T> List<T> list(Stream<T> s) {
        return s.collect(Collectors.toList());
    }

    String name(JsonObject u) {
        return u == null ? "" : s(u, "name");
    }

    /** UserInfo; the password never leaves, the token only for the owner at login. */
    JsonObject user(JsonObject u) {
        if (u == null) return null;
        JsonObject o = copy(u, "name", "mobile", "nickname", "avatar", "signature", "stu_coin", "teach_coin", "duration", "depart_id", "teacher");
        String last = s(u, "last_sign");
        boolean today = last.equals(Store.today());
        boolean streak = today || last.equals(Store.date(Store.now() - 86400).toString());
        JsonObject dep = st.get("departments", i(u, "depart_id"));
        put(o, "id", s(u, "id"));
        put(o, "total_coin", d(u, "coin"));
        put(o, "depart", dep == null ? "" : s(dep, "name"));
        put(o, "status", 1);
        put(o, "level", level(u));
        put(o, "days", streak ? i(u, "days") : 0);
        put(o, "signin", today ? 1 : 0);
        return o;
    }

    /** Name, level within the name, and the value of the next level, for a track of data.levels. */
    JsonObject rank(String track, double value) {
        JsonObject l = st.root.getAsJsonObject("levels").getAsJsonObject(track);
        int step = i(l, "step"), left = (int) (value / step), tier = 0, passed = 0;
        JsonArray tiers = l.getAsJsonArray("tiers");
        for (; tier < tiers.size(); tier++) {
            int n = tiers.get(tier).getAsJsonArray().get(1).getAsInt();
            if (left < n || tier == tiers.size() - 1) {
                int lv = Math.min(left, n - 1) + 1;
                return obj("name", tiers.get(tier).getAsJsonArray().get(0).getAsString(), "level", lv, "tier", tier + 1,
                        "max", Math.max((passed + lv) * step, (int) value));
            }
            left -= n;
            passed += n;
        }
        throw new IllegalStateException("no level tiers for " + track);
    }

    /** UserLevelInfo; users who do not lecture have no lecturer level. */
    JsonObject level(JsonObject u) {
        JsonObject stu = rank("student", d(u, "stu_coin")), act = rank("active", d(u, "active_num"));
        JsonObject o = obj("student", stu.get("name"), "stu_coin", d(u, "stu_coin"), "stu_level", stu.get("level"), "stu_max", stu.get("max"),
                "active", act.get("name"), "active_num", i(u, "active_num"), "active_level", act.get("tier"), "active_max", act.get("max"),
                "teach_coin", i(u, "teach_coin"));
        if (i(u, "teacher") == 1) {
            JsonObject t = rank("teach", d(u, "teach_coin"));
            put(o, "teach", t.get("name"));
            put(o, "teach_level", t.get("level"));
            put(o, "teach_max", t.get("max"));
        }
        return o;
    }

    boolean visible(JsonObject sec, int uid) {
        if (!sec.has("private")) return true;
        JsonObject u = st.user(uid);
        return u != null && sec.getAsJsonArray("private").contains(u.get("depart_id"));
    }

    boolean bought(JsonObject sec, int uid) {
        return st.all("purchases").anyMatch(p -> i(p, "uid") == uid && i(p, "sid") == i(sec, "id"));
    }

    JsonObject record(int uid, int sid) {
        return st.all("progress").filter(p -> i(p, "uid") == uid && i(p, "sid") == sid).findFirst().orElse(null);
    }

    static String percent(double done, double full) {
        return (full <= 0 ? 0 : Math.min(100, Math.round(done * 100 / full))) + "%";
    }

    String cover(int section) {
        return srv.host() + "/img/section" + section + ".png";
    }

    /** SectionInfo (one course video) as the given user sees it. */
    JsonObject section(JsonObject sec, int uid) {
        int id = i(sec, "id");
        JsonObject o = copy(sec, "id", "cid", "title", "desp", "level", "location", "coin", "price", "play", "recommond", "sort", "teacher_id", "video_len");
        JsonObject t = st.get("teachers", i(sec, "teacher_id")), rec = record(uid, id);
        long full = Store.l(sec, "video_len");
        put(o, "cover", cover(id));
        put(o, "video", srv.host() + "/media/section" + id + ".mp4");
        put(o, "teacher", t == null ? "" : s(t, "name"));
        put(o, "source_id", id);
        put(o, "section_id", id);
        put(o, "type", 1);
        put(o, "number", st.all("progress").filter(p -> i(p, "sid") == id).count());
        put(o, "full_time", full);
        put(o, "view_time", rec == null ? 0 : Store.l(rec, "view_time"));
        put(o, "progress", rec == null ? 0 : Store.l(rec, "progress"));
        put(o, "precent", rec == null ? "0%" : i(rec, "done") == 1 ? "100%" : percent(d(rec, "progress"), full));
        put(o, "is_over", rec == null ? 0 : 1);
        put(o, "is_private", sec.has("private") ? 1 : 0);
        put(o, "is_pay", d(sec, "price") > 0 && !bought(sec, uid) ? 1 : 0);
        put(o, "collect", st.marked("collects", "section", id, uid) ? 1 : 0);
        put(o, "add_time", Store.l(sec, "t"));
        put(o, "add_date", Store.date(Store.l(sec, "t")).toString());
        return o;
    }

    JsonObject pic(int uploadId) {
        JsonObject up = st.get("uploads", uploadId);
        return up == null ? null : obj("file_url", s(up, "url"), "fileName", s(up, "name"), "id", uploadId);
    }

    /** DynamicCateInfo (a forum board). */
    JsonObject forum(JsonObject f, int uid) {
        int id = i(f, "id");
        JsonObject o = copy(f, "id", "name", "icon", "hot", "sort", "cover");
        put(o, "create_time", time(Store.l(f, "t")));
        put(o, "active", liveDynamics().filter(d -> i(d, "forum_id") == id).count());
        put(o, "comments", st.all("dynamicComments").filter(c -> {
            JsonObject d = st.get("dynamics", i(c, "community_id"));
            return d != null && i(d, "forum_id") == id;
        }).count());
        put(o, "subscribe", subscribed(id, uid) ? 1 : 0);
        put(o, "subscribe_num", st.all("subscriptions").filter(x -> i(x, "forum_id") == id).count());
        return o;
    }

    boolean subscribed(int forum, int uid) {
        return st.all("subscriptions").anyMatch(x -> i(x, "forum_id") == forum && i(x, "uid") == uid);
    }

    Stream<JsonObject> liveDynamics() {
        return st.all("dynamics").filter(d -> i(d, "is_delete") == 0);
    }

    Stream<JsonObject> dcomments(int dynamic) {
        return st.all("dynamicComments").filter(c -> i(c, "community_id") == dynamic);
    }

    /** DynamicInfo (a community post) as the given user sees it. */
    JsonObject dynamic(JsonObject d, int uid, boolean withForward) {
        int id = i(d, "id");
        JsonObject o = copy(d, "id", "forum_id", "user_id", "content", "onclick", "mobile_type", "is_delete");
        JsonObject f = st.get("forums", i(d, "forum_id")), u = st.user(i(d, "user_id"));
        JsonArray images = arr(items(d, "images").map(e -> pic(e.getAsInt())).filter(p -> p != null));
        String content = s(d, "content");
        long last = dcomments(id).mapToLong(c -> Store.l(c, "t")).max().orElse(Store.l(d, "t"));
        put(o, "title", content.length() > 20 ? content.substring(0, 20) : content);
        put(o, "cover", images.isEmpty() ? "" : images.get(0).getAsJsonObject().get("file_url"));
        put(o, "recommond_cover", o.get("cover"));
        put(o, "create_time", time(Store.l(d, "t")));
        put(o, "last_reply_time", time(last));
        put(o, "comments", dcomments(id).count());
        put(o, "thumbup", st.marks("likes", "dynamic", id));
        put(o, "is_thumbUp", st.marked("likes", "dynamic", id, uid) ? 1 : 0);
        put(o, "is_collect", st.marked("collects", "dynamic", id, uid) ? 1 : 0);
        put(o, "user", user(u));
        put(o, "author", name(u));
        put(o, "forum_name", f == null ? "" : s(f, "name"));
        put(o, "forum", f == null ? null : forum(f, uid));
        put(o, "image", images);
        JsonObject fw = st.get("dynamics", i(d, "forward_id"));
        if (withForward && fw != null) put(o, "forward", dynamic(fw, uid, false));
        return o;
    }

    /** DynamicCommentInfo (a comment on a post or an article), top-level ones with their replies. */
    JsonObject dcomment(JsonObject c, String kind, int uid, List<JsonObject> replies) {
        int id = i(c, "id");
        JsonObject o = copy(c, "id", "uid", "comment_id", "at_id", "community_id", "comment", "mobile_type");
        JsonObject at = st.user(i(c, "at_id"));
        put(o, "level", i(c, "comment_id") == 0 ? 1 : 2);
        put(o, "status", 1);
        put(o, "add_time", time(Store.l(c, "t")));
        put(o, "newtime", Store.l(c, "t"));
        put(o, "thumb_up", st.marks("likes", kind, id));
        put(o, "is_thumbUp", st.marked("likes", kind, id, uid) ? 1 : 0);
        put(o, "user", user(st.user(i(c, "uid"))));
        put(o, "images", c.has("image") ? pic(i(c, "image")) : null);
        put(o, "at", at == null ? null : name(at));
        if (replies != null) {
            List<JsonObject> mine = list(replies.stream().filter(x -> i(x, "comment_id") == id));
            put(o, "reply_num", mine.size());
            put(o, "children", arr(mine.stream().map(x -> dcomment(x, kind, uid, null))));
        }
        return o;
    }

    int owner(String list, int id) {
        JsonObject o = st.get(list, id);
        return o == null ? -1 : i(o, list.equals("dynamics") ? "user_id" : "uid");
    }

    /** Comments by others on the user's posts or answering the user's comments. */
    Stream<JsonObject> repliesTo(int uid) {
        return st.all("dynamicComments").filter(c -> i(c, "uid") != uid
                && (i(c, "at_id") == uid || i(c, "comment_id") == 0 && owner("dynamics", i(c, "community_id")) == uid));
    }

    /** Likes by others on the user's posts and post comments. */
    Stream<JsonObject> likesTo(int uid) {
        return st.all("likes").filter(l -> i(l, "uid") != uid && (s(l, "kind").equals("dynamic") && owner("dynamics", i(l, "target")) == uid
                || s(l, "kind").equals("dcomment") && owner("dynamicComments", i(l, "target")) == uid));
    }

    /** MessageCount: replies and likes since the user last opened those lists, and unread notices. */
    JsonObject messageCount(int uid) {
        JsonObject u = st.user(uid);
        if (u == null) return obj("comment_num", 0, "thumbup_num", 0, "notice_num", 0);
        return obj("comment_num", repliesTo(uid).filter(c -> Store.l(c, "t") > Store.l(u, "seen_reply")).count(),
                "thumbup_num", likesTo(uid).filter(c -> Store.l(c, "t") > Store.l(u, "seen_thumb")).count(),
                "notice_num", st.all("messages").filter(m -> i(notice(m, uid), "is_read") == 0).count());
    }

    /** MessageInfo (an official notice) with the user's read flag. */
    JsonObject notice(JsonObject m, int uid) {
        JsonObject o = copy(m, "id", "title", "content", "url", "is_top", "view");
        put(o, "create_time", time(Store.l(m, "t")));
        put(o, "is_read", st.all("reads").anyMatch(x -> i(x, "uid") == uid && i(x, "mid") == i(m, "id")) ? 1 : 0);
        return o;
    }

    Stream<JsonObject> notices() {
        return st.all("messages").sorted(Comparator.comparingInt((JsonObject m) -> -i(m, "is_top")).thenComparing(NEWEST));
    }
}
