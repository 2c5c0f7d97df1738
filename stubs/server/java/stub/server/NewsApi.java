/*
 * Stand-in for the app's API server: home page, news articles (likes, comments), official
 * notices with read state, unread counts, and the replies and likes other users gave the caller.
 */
package stub.server;

import com.google.gson.JsonObject;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Req;

import java.util.List;

import static stub.server.Store.i;
import static stub.server.Store.l;
import static stub.server.Store.s;

final class NewsApi extends Api {
    NewsApi(StubServer srv) {
        super(srv);
        on("v3.index/newIndex", this::home);
        on("v3.news/index", r -> {
            int uid = r.uid();
            List<JsonObject> all = list(st.all("news").sorted(NEWEST));
            return obj("list", arr(page(all, r, 10).map(n -> news(n, uid))), "total", all.size());
        });
        on("v3.news/detail", this::detail);
        on("v3.news/thumbUp", r -> toggleLike(r, "news", "news", "id"));
        on("v3.news/thumbUpComment", r -> toggleLike(r, "ncomment", "newsComments", "comment_id"));
        on("v3.news/comment", this::comment);
        on("v3.user/newsComments", this::myComments);
        on("v3.user/message", r -> obj("list", arr(notices().map(m -> notice(m, r.uid())))));
        on("v3.user/messageCount", r -> messageCount(r.uid()));
        on("v3.user/view", this::view);
        on("v3.user/replyme", this::replies);
        on("v3.user/thumbme", this::thumbs);
    }

    /** InformationInfo (a news article) as the list shows it. */
    private JsonObject news(JsonObject n, int uid) {
        int id = i(n, "id");
        JsonObject o = copy(n, "id", "cover", "onclick", "title", "author");
        put(o, "addtime", time(l(n, "t")));
        put(o, "thumbup", st.marks("likes", "news", id));
        put(o, "comment", st.all("newsComments").filter(c -> i(c, "news_id") == id).count());
        put(o, "is_thumbup", st.marked("likes", "news", id, uid) ? 1 : 0);
        return o;
    }

    private Object home(Req r) {
        int uid = r.uid();
        return obj("banner", arr(st.all("banners").map(b -> {
                    JsonObject o = copy(b, "id", "type", "source_id", "title", "cover_img");
                    put(o, "cover", b.get("cover_img"));
                    return o;
                })),
                "new", arr(st.all("sections").filter(x -> visible(x, uid)).sorted(NEWEST).limit(6).map(x -> section(x, uid))),
                "notice", arr(notices().limit(5).map(m -> notice(m, uid))),
                "active", wrap(list(liveDynamics().sorted(NEWEST)), r, 5, "data", d -> dynamic(d, uid, true)),
                "news", arr(st.all("news").sorted(NEWEST).limit(5).map(n -> news(n, uid))));
    }

    private Object detail(Req r) {
        int uid = r.uid();
        JsonObject n = st.need("news", r.id("id", "资讯不存在"), "资讯不存在");
        Store.inc(n, "onclick", 1);
        List<JsonObject> ordered = list(st.all("news").sorted(NEWEST));
        int at = ordered.indexOf(n);
        List<JsonObject> all = list(st.all("newsComments").filter(c -> i(c, "news_id") == i(n, "id")));
        JsonObject o = news(n, uid);
        put(o, "content", s(n, "content"));
        put(o, "next_news_id", at + 1 < ordered.size() ? i(ordered.get(at + 1), "id") : null);
        put(o, "comments", arr(all.stream().filter(c -> i(c, "comment_id") == 0).sorted(NEWEST).map(c -> dcomment(c, "ncomment", uid, all))));
        return o;
    }

    private Object toggleLike(Req r, String kind, String list, String field) {
        int uid = i(r.me(), "id");
        JsonObject x = st.need(list, r.id(field, "内容不存在"), "内容不存在");
        r.msg = st.toggle("likes", kind, i(x, "id"), uid) ? "点赞成功" : "已取消点赞";
        return r.msg;
    }

    private Object comment(Req r) {
        JsonObject u = r.me();
        String text = r.need("comment", "请输入回复内容");
        int parentId = r.i("comment_id", 0);
        JsonObject parent = parentId > 0 ? st.need("newsComments", parentId, "该评论已被删除") : null;
        JsonObject n = st.need("news", parent != null ? i(parent, "news_id") : r.id("news_id", "资讯不存在"), "资讯不存在");
        JsonObject added = st.add("newsComments", obj("news_id", i(n, "id"), "uid", i(u, "id"), "comment", text,
                "comment_id", parent == null ? 0 : i(parent, "comment_id") == 0 ? parentId : i(parent, "comment_id"),
                "at_id", parent == null ? 0 : i(parent, "uid"), "mobile_type", r.has("sys_version") ? r.s("sys_version") : "Android"));
        st.award(u, 3, Store.d(st.rule(), "comment_active"), "发表评论");
        r.msg = "评论成功！";
        return String.valueOf(i(added, "id"));
    }

    private Object myComments(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id");
        return arr(page(list(st.all("newsComments").filter(c -> i(c, "uid") == uid).sorted(NEWEST)), r, 15).map(c -> {
            JsonObject n = st.get("news", i(c, "news_id"));
            return obj("id", i(c, "id"), "user_id", uid, "comment", s(c, "comment"), "content", s(c, "comment"),
                    "create_time", time(l(c, "t")), "mobile_type", s(c, "mobile_type"), "user", user(u),
                    "forward", n == null ? null : obj("id", i(n, "id"), "title", s(n, "title"), "onclick", i(n, "onclick"), "cover", s(n, "cover")));
        }));
    }

    private Object view(Req r) {
        int uid = r.uid();
        JsonObject m = st.need("messages", r.id("id", "消息不存在"), "消息不存在");
        Store.inc(m, "view", 1);
        if (uid > 0 && i(notice(m, uid), "is_read") == 0) st.arr("reads").add(obj("uid", uid, "mid", i(m, "id")));
        return notice(m, uid);
    }

    private Object replies(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id");
        List<JsonObject> all = list(repliesTo(uid).sorted(NEWEST));
        u.addProperty("seen_reply", Store.now());
        return obj("list", arr(page(all, r, 15).map(c -> {
            JsonObject community = dynamic(st.get("dynamics", i(c, "community_id")), uid, false);
            return obj("community", community, "forum", community.get("forum"),
                    "comment", dcomment(c, "dcomment", uid, null), "user", user(st.user(i(c, "uid"))), "add_time", time(l(c, "t")));
        })));
    }

    private Object thumbs(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id");
        List<JsonObject> all = list(likesTo(uid).sorted(NEWEST));
        u.addProperty("seen_thumb", Store.now());
        return obj("list", arr(page(all, r, 15).map(l -> {
            JsonObject c = s(l, "kind").equals("dcomment") ? st.get("dynamicComments", i(l, "target")) : null;
            JsonObject d = st.get("dynamics", c == null ? i(l, "target") : i(c, "community_id"));
            if (d == null) throw new Fail(0, "数据异常");
            return obj("community", dynamic(d, uid, false), "comment", c == null ? null : dcomment(c, "dcomment", uid, null),
                    "user", user(st.user(i(l, "uid"))), "add_time", time(l(l, "t")));
        })));
    }
}
