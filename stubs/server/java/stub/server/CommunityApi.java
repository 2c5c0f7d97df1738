/*
 * Stand-in for the app's API server: community endpoints (posts by board and sort order, post
 * detail with comments and rewards, publishing, image upload, likes, collects, subscriptions,
 * rewards paid in coins, and the user's own posts, comments, collects and subscriptions).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Req;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import static stub.server.Store.d;
import static stub.server.Store.i;
import static stub.server.Store.l;
import static stub.server.Store.s;

final class CommunityApi extends Api {
    CommunityApi(StubServer srv) {
        super(srv);
        on("v3.community/index", this::index);
        on("v3.community/forumIndex", this::forumIndex);
        on("v3.community/detail", this::detail);
        on("v3.community/release", this::release);
        on("v3.community/upload", this::upload);
        on("v3.community/info", this::person);
        on("v3.community/collect", this::collect);
        on("v3.community/thumbup", this::thumbUp);
        on("v3.community/subscribe", this::subscribe);
        on("v3.community/forum", this::forums);
        on("v3.community/comment", this::comment);
        on("v3.community/reward", this::reward);
        on("v3.user/delActive", this::delete);
        on("v3.user/myActive", r -> posts(r, liveDynamics().filter(d -> i(d, "user_id") == i(r.me(), "id")).sorted(NEWEST)));
        on("v3.user/collectActive", r -> posts(r, st.all("collects").filter(c -> s(c, "kind").equals("dynamic") && i(c, "uid") == i(r.me(), "id"))
                .sorted(NEWEST).map(c -> st.get("dynamics", i(c, "target"))).filter(d -> d != null && i(d, "is_delete") == 0)));
        on("v3.user/subscribe", this::subscriptions);
        on("v3.user/comment", this::myComments);
    }

    private long lastReply(JsonObject d) {
        return dcomments(i(d, "id")).mapToLong(c -> l(c, "t")).max().orElse(l(d, "t"));
    }

    private Stream<JsonObject> sorted(Stream<JsonObject> s, String sort, int uid) {
        return switch (sort) {
            case "hot" -> s.sorted(Comparator.comparingLong((JsonObject d) -> -(st.marks("likes", "dynamic", i(d, "id")) + dcomments(i(d, "id")).count())).thenComparing(NEWEST));
            case "new", "newest", "create_time" -> s.sorted(NEWEST);
            case "subscribe", "follow", "attention" -> s.filter(d -> subscribed(i(d, "forum_id"), uid)).sorted(NEWEST);
            default -> s.sorted(Comparator.comparingLong(d -> -lastReply(d)));
        };
    }

    private JsonObject live(int id) {
        JsonObject d = st.get("dynamics", id);
        if (d == null || i(d, "is_delete") == 1) throw new Fail(0, "该动态已被删除");
        return d;
    }

    private String device(Req r) {
        return r.has("sys_version") ? r.s("sys_version") : "Android";
    }

    private Object index(Req r) {
        int uid = r.uid();
        List<JsonObject> all = list(sorted(liveDynamics(), r.has("sortType") ? r.s("sortType") : "new", uid));
        return obj("forum", arr(st.all("forums").sorted(Comparator.comparingInt(f -> i(f, "sort"))).map(f -> forum(f, uid))),
                "notice", arr(notices().limit(3).map(m -> notice(m, uid))),
                "active", wrap(all, r, 15, "data", d -> dynamic(d, uid, true)));
    }

    private Object forumIndex(Req r) {
        int uid = r.uid();
        JsonObject f = st.need("forums", r.id("forum_id", "板块不存在"), "板块不存在");
        List<JsonObject> all = list(sorted(liveDynamics().filter(d -> i(d, "forum_id") == i(f, "id")), r.s("sortType"), uid));
        JsonObject count = messageCount(uid);
        return obj("forum", forum(f, uid), "active", arr(page(all, r, 15).map(d -> dynamic(d, uid, true))),
                "messageCount", count.entrySet().stream().mapToInt(e -> e.getValue().getAsInt()).sum());
    }

    private Object detail(Req r) {
        int uid = r.uid();
        JsonObject d = live(r.id("community_id", "动态不存在"));
        int id = i(d, "id");
        Store.inc(d, "onclick", 1);
        List<JsonObject> all = list(dcomments(id));
        Comparator<JsonObject> order = "hot".equals(r.s("sortType"))
                ? Comparator.comparingInt((JsonObject c) -> -st.marks("likes", "dcomment", i(c, "id"))).thenComparing(NEWEST) : NEWEST;
        List<JsonObject> top = list(all.stream().filter(c -> i(c, "comment_id") == 0 && (r.i("level", 0) != 1 || i(c, "uid") == i(d, "user_id"))).sorted(order));
        List<JsonObject> rewards = list(st.all("rewards").filter(x -> i(x, "community_id") == id).sorted(NEWEST));
        return obj("info", dynamic(d, uid, true),
                "comment", wrap(top, r, 15, "comments", c -> dcomment(c, "dcomment", uid, all)),
                "reward", obj("total", rewards.size(), "per_page", rewards.size(), "current_page", 1, "last_page", 1,
                        "data", arr(rewards.stream().map(x -> obj("id", i(x, "id"), "user_id", i(x, "uid"), "user", user(st.user(i(x, "uid"))),
                                "content", s(x, "reason"), "comment", s(x, "reason"), "thumbup", i(x, "amount"), "create_time", time(l(x, "t")))))));
    }

    /** Upload ids from a JSON array or a comma list, keeping only known uploads. */
    private JsonArray imageIds(String text) {
        Stream<String> ids;
        try {
            ids = text.startsWith("[") ? items(obj("a", JsonParser.parseString(text)), "a").map(JsonElement::getAsString) : Stream.of(text.split(","));
        } catch (RuntimeException e) {
            throw new Fail(0, "图片参数错误");
        }
        return arr(ids.map(String::trim).filter(x -> x.matches("\\d+") && st.get("uploads", Integer.parseInt(x)) != null)
                .limit(9).map(x -> JsonParser.parseString(x)));
    }

    private Object release(Req r) {
        JsonObject u = r.me();
        String content = r.need("content", "内容不能为空");
        int forum = r.i("forum_id", 0);
        if (forum <= 0 || st.get("forums", forum) == null) throw new Fail(0, "请选择板块");
        st.add("dynamics", obj("forum_id", forum, "user_id", i(u, "id"), "content", content, "images", imageIds(r.s("images")),
                "onclick", 0, "mobile_type", device(r)));
        st.award(u, 3, d(st.rule(), "post_active"), "发表动态");
        r.msg = "发布成功!";
        return r.msg;
    }

    private Object upload(Req r) {
        StubServer.Part p = r.parts.containsKey("image") ? r.parts.get("image") : r.parts.values().stream().findFirst().orElse(null);
        if (p == null || p.data().length == 0) throw new Fail(0, "请选择图片");
        String url = srv.saveFile(p);
        JsonObject up = st.add("uploads", obj("name", url.substring(url.lastIndexOf('/') + 1), "url", url, "sort", r.i("sort", 0)));
        r.msg = "上传成功";
        return obj("file", url, "image_id", s(up, "id"));
    }

    private Object person(Req r) {
        int uid = r.uid();
        JsonObject u = st.need("users", r.id("user_id", "用户不存在"), "用户不存在");
        List<JsonObject> all = list(liveDynamics().filter(d -> i(d, "user_id") == i(u, "id")).sorted(NEWEST));
        return obj("info", user(u), "list", wrap(all, r, 15, "data", d -> dynamic(d, uid, true)));
    }

    private Object collect(Req r) {
        int uid = i(r.me(), "id");
        JsonObject d = live(r.id("community_id", "动态不存在"));
        r.msg = st.toggle("collects", "dynamic", i(d, "id"), uid) ? "收藏成功" : "已取消收藏";
        return r.msg;
    }

    private Object thumbUp(Req r) {
        int uid = i(r.me(), "id");
        boolean on;
        if (r.i("community_id", 0) > 0) on = st.toggle("likes", "dynamic", i(live(r.i("community_id", 0)), "id"), uid);
        else on = st.toggle("likes", "dcomment", i(st.need("dynamicComments", r.id("comment_id", "评论不存在"), "该评论已被删除"), "id"), uid);
        r.msg = on ? "点赞成功" : "已取消点赞";
        return r.msg;
    }

    private Object subscribe(Req r) {
        int uid = i(r.me(), "id");
        int forum = i(st.need("forums", r.id("forum_id", "板块不存在"), "板块不存在"), "id");
        Predicate<JsonObject> mine = x -> i(x, "forum_id") == forum && i(x, "uid") == uid;
        boolean on = st.remove("subscriptions", mine) == 0;
        if (on) st.add("subscriptions", obj("uid", uid, "forum_id", forum));
        r.msg = on ? "订阅成功" : "已取消订阅";
        return r.msg;
    }

    private Object forums(Req r) {
        int uid = r.uid();
        String kw = r.s("keyword").toLowerCase();
        return arr(st.all("forums").filter(f -> s(f, "name").toLowerCase().contains(kw)).sorted(Comparator.comparingInt(f -> i(f, "sort"))).map(f -> forum(f, uid)));
    }

    private Object comment(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id"), parentId = r.i("comment_id", 0);
        String content = r.need("content", "请输入回复内容");
        JsonObject parent = parentId > 0 ? st.need("dynamicComments", parentId, "该评论已被删除") : null;
        JsonObject d = live(parent != null ? i(parent, "community_id") : r.id("community_id", "动态不存在"));
        int did = i(d, "id");
        JsonObject c = obj("community_id", did, "uid", uid, "comment", content, "mobile_type", device(r),
                "comment_id", parent == null ? 0 : i(parent, "comment_id") == 0 ? parentId : i(parent, "comment_id"),
                "at_id", parent == null ? 0 : i(parent, "uid"));
        JsonArray images = imageIds(r.s("images"));
        if (!images.isEmpty()) c.add("image", images.get(0));
        st.add("dynamicComments", c);
        if (r.i("forward", 0) == 1) {
            st.add("dynamics", obj("forum_id", i(d, "forum_id"), "user_id", uid, "content", content, "images", new JsonArray(),
                    "forward_id", i(d, "forward_id") > 0 ? i(d, "forward_id") : did, "onclick", 0, "mobile_type", device(r)));
        }
        st.award(u, 3, d(st.rule(), "comment_active"), "发表评论");
        r.msg = "回复成功";
        return dcomment(c, "dcomment", uid, list(dcomments(did)));
    }

    private Object reward(Req r) {
        JsonObject u = r.me();
        JsonObject d = live(r.id("community_id", "动态不存在"));
        int amount = r.i("amount", 0);
        if (amount <= 0) throw new Fail(0, "请选择打赏积分");
        JsonObject author = st.user(i(d, "user_id"));
        if (author == null || author == u) throw new Fail(0, "不能打赏自己的动态");
        if (d(u, "coin") < amount) throw new Fail(0, "金币不足");
        st.award(u, 0, -amount, "打赏动态");
        st.award(author, 0, amount, "动态获得打赏");
        st.add("rewards", obj("community_id", i(d, "id"), "uid", i(u, "id"), "amount", amount, "reason", r.s("reason")));
        r.msg = "打赏成功！";
        return r.msg;
    }

    private Object delete(Req r) {
        JsonObject d = live(r.id("id", "动态不存在"));
        if (i(d, "user_id") != i(r.me(), "id")) throw new Fail(0, "只能删除自己的动态");
        d.addProperty("is_delete", 1);
        r.msg = "删除成功";
        return r.msg;
    }

    private Object posts(Req r, Stream<JsonObject> s) {
        int uid = r.uid();
        return arr(page(list(s), r, 15).map(d -> dynamic(d, uid, true)));
    }

    private Object subscriptions(Req r) {
        int uid = i(r.me(), "id");
        return arr(page(list(st.all("subscriptions").filter(x -> i(x, "uid") == uid && st.get("forums", i(x, "forum_id")) != null).sorted(NEWEST)), r, 15)
                .map(x -> obj("id", i(x, "id"), "forum_id", i(x, "forum_id"), "user_id", uid, "create_time", time(l(x, "t")),
                        "forum", forum(st.get("forums", i(x, "forum_id")), uid))));
    }

    private Object myComments(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id");
        return arr(page(list(st.all("dynamicComments").filter(c -> i(c, "uid") == uid).sorted(NEWEST)), r, 15).map(c -> {
            JsonObject d = st.get("dynamics", i(c, "community_id"));
            JsonObject o = obj("id", i(d, "id"), "forum_id", i(d, "forum_id"), "user_id", uid, "content", s(c, "comment"), "comment", s(c, "comment"),
                    "create_time", time(l(c, "t")), "mobile_type", s(c, "mobile_type"), "user", user(u), "forward", dynamic(d, uid, false),
                    "images", c.has("image") ? pic(i(c, "image")) : null);
            put(o, "forum_name", o.getAsJsonObject("forward").get("forum_name"));
            return o;
        }));
    }
}
