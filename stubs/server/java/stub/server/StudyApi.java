/*
 * Stand-in for the app's API server: study endpoints (categories, course groups, sections,
 * search, play progress and history, collecting, buying with coins, exams graded against the
 * stored answers, and course comments).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Req;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stub.server.Store.d;
import static stub.server.Store.i;
import static stub.server.Store.l;
import static stub.server.Store.s;

final class StudyApi extends Api {
    private static final Comparator<JsonObject> POPULAR = Comparator.comparingInt((JsonObject o) -> -i(o, "play"));
    private static final String[] KINDS = {"", "单选题", "多选题", "判断题"};
    private final Map<String, Long> examStart = new HashMap<>();

    StudyApi(StubServer srv) {
        super(srv);
        on("index/hotKey", r -> obj("list", hotKeys()));
        on("index/search", this::search);
        on("index/more", this::more);
        on("index/index", this::index);
        on("v3.study/study", this::study);
        on("study/indexcate", r -> categories());
        on("study/index", r -> obj("cate", categories()));
        on("study/getCateData", this::cateData);
        on("study/info", this::cycle);
        on("study/progress", this::cycle);
        on("user/progress", this::myGroups);
        on("course/section", this::section);
        on("course/progress", this::progress);
        on("course/collect", this::collect);
        on("user/buySection", this::buy);
        on("user/bought", r -> sections(r.me(), (s, uid) -> bought(s, uid)));
        on("user/privateSec", r -> sections(r.me(), (s, uid) -> s.has("private") && visible(s, uid)));
        on("user/collectSection", r -> sections(r.me(), (s, uid) -> st.marked("collects", "section", i(s, "id"), uid)));
        on("user/collectGroup", r -> arr(collected(r.me(), "group").map(id -> st.get("groups", id)).filter(g -> g != null).map(g -> group(g, r.uid()))));
        on("user/history", this::history);
        on("user/delHistory", this::delHistory);
        on("study/test", this::test);
        on("study/check", this::check);
        on("study/results", this::results);
        on("comment/index", this::commentIndex);
        on("comment/comment", this::postComment);
        on("comment/delete", this::deleteComment);
        on("comment/thumbUp", this::thumbUp);
        on("comment/detail", this::commentDetail);
        on("user/comment", r -> myComments(r, (c, uid) -> i(c, "uid") == uid));
        on("user/reply", r -> myComments(r, (c, uid) -> i(c, "at_id") == uid && i(c, "uid") != uid));
    }

    private Stream<JsonObject> visibleSections(int uid) {
        return st.all("sections").filter(s -> visible(s, uid));
    }

    private Stream<JsonObject> sectionsOf(int cid, int uid) {
        return visibleSections(uid).filter(s -> i(s, "cid") == cid).sorted(Comparator.comparingInt(s -> i(s, "sort")));
    }

    private JsonArray sections(JsonObject u, BiPredicate<JsonObject, Integer> keep) {
        int uid = i(u, "id");
        return arr(visibleSections(uid).filter(s -> keep.test(s, uid)).map(s -> section(s, uid)));
    }

    private Stream<Integer> collected(JsonObject u, String kind) {
        return st.all("collects").filter(c -> s(c, "kind").equals(kind) && i(c, "uid") == i(u, "id")).sorted(NEWEST).map(c -> i(c, "target"));
    }

    private double percentOf(JsonObject sec, int uid) {
        JsonObject rec = record(uid, i(sec, "id"));
        return rec == null ? 0 : i(rec, "done") == 1 ? 100 : Math.min(100, d(rec, "progress") * 100 / Math.max(1, d(sec, "video_len")));
    }

    /** StudyInfo for a course group (课集). */
    private JsonObject group(JsonObject g, int uid) {
        int id = i(g, "id");
        List<JsonObject> secs = list(sectionsOf(id, uid));
        JsonObject o = copy(g, "id", "title", "desp", "notice", "cover");
        put(o, "precent", Math.round(secs.stream().mapToDouble(s -> percentOf(s, uid)).sum() / Math.max(1, secs.size())) + "%");
        put(o, "section_num", secs.size());
        put(o, "collect_num", st.marks("collects", "group", id));
        put(o, "collect", st.marked("collects", "group", id, uid) ? 1 : 0);
        return o;
    }

    private JsonArray categories() {
        return arr(st.all("categories").map(c -> {
            JsonObject o = copy(c, "id", "title", "desp", "cover");
            put(o, "name", s(c, "title"));
            put(o, "childlist", arr(items(c, "childlist").map(e -> {
                JsonObject k = copy(e.getAsJsonObject(), "id", "title", "desp", "cover");
                put(k, "name", s(k, "title"));
                put(k, "section_num", st.all("groups").filter(g -> i(g, "cate") == i(k, "id")).count());
                return k;
            })));
            return o;
        }));
    }

    private List<String> hotKeys() {
        JsonObject counts = st.root.getAsJsonObject("searches");
        Stream<String> searched = counts == null ? Stream.empty()
                : counts.entrySet().stream().sorted(Comparator.comparingInt(e -> -e.getValue().getAsInt())).map(Map.Entry::getKey);
        return Stream.concat(searched, items(st.root, "hotKeys").map(JsonElement::getAsString)).distinct().limit(10).collect(Collectors.toList());
    }

    private Object search(Req r) {
        String kw = r.need("keyword", "请输入要搜索的词");
        if (st.root.getAsJsonObject("searches") == null) st.root.add("searches", new JsonObject());
        Store.inc(st.root.getAsJsonObject("searches"), kw, 1);
        int uid = r.uid(), size = Math.max(1, r.i("pageSize", 10));
        List<JsonObject> hits = list(visibleSections(uid).filter(s -> {
            JsonObject t = st.get("teachers", i(s, "teacher_id")), g = st.get("groups", i(s, "cid"));
            String text = s(s, "title") + s(s, "desp") + (t == null ? "" : s(t, "name")) + (g == null ? "" : s(g, "title"));
            return text.toLowerCase().contains(kw.toLowerCase());
        }).sorted(POPULAR));
        return obj("list", arr(page(hits, r, size).map(s -> section(s, uid))), "total_page", (hits.size() + size - 1) / size);
    }

    private Object more(Req r) {
        int uid = r.uid();
        String type = r.s("type");
        Stream<JsonObject> all = visibleSections(uid);
        all = switch (type) {
            case "hot" -> all.sorted(POPULAR);
            case "recommond" -> all.filter(s -> i(s, "recommond") == 1).sorted(POPULAR);
            default -> all.sorted(NEWEST);
        };
        return arr(page(list(all), r, Math.max(1, r.i("pageSize", 10))).map(s -> section(s, uid)));
    }

    private Object index(Req r) {
        JsonObject o = (JsonObject) srv.routes.get("v3.index/newIndex").handle(r);
        study(r).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private JsonObject study(Req r) {
        int uid = r.uid();
        JsonObject u = st.user(uid);
        String weekStart = Store.date(Store.now() - 6 * 86400).toString();
        long week = st.all("progress").filter(p -> i(p, "uid") == uid).mapToLong(p -> p.has("days")
                ? p.getAsJsonObject("days").entrySet().stream().filter(e -> e.getKey().compareTo(weekStart) >= 0).mapToLong(e -> e.getValue().getAsLong()).sum()
                : Store.date(l(p, "t")).toString().compareTo(weekStart) >= 0 ? l(p, "view_time") : 0).sum();
        return obj("info", obj("duration", u == null ? 0 : l(u, "duration"), "week_duration", week),
                "new", arr(visibleSections(uid).sorted(NEWEST).limit(4).map(s -> section(s, uid))),
                "recommond", arr(visibleSections(uid).filter(s -> i(s, "recommond") == 1).sorted(POPULAR).limit(6).map(s -> section(s, uid))));
    }

    private JsonObject parentCategory(int cate) {
        return st.all("categories").filter(c -> i(c, "id") == cate
                || items(c, "childlist").anyMatch(e -> i(e.getAsJsonObject(), "id") == cate)).findFirst().orElse(null);
    }

    private Object cateData(Req r) {
        int cate = r.id("cate_id", "请选择分类"), uid = r.uid();
        JsonObject top = st.all("categories").filter(c -> i(c, "id") == cate).findFirst().orElse(null);
        Set<Integer> ids = new HashSet<>(List.of(cate));
        if (top != null) items(top, "childlist").forEach(e -> ids.add(i(e.getAsJsonObject(), "id")));
        List<JsonObject> groups = list(st.all("groups").filter(g -> ids.contains(i(g, "cate"))));
        return arr(page(groups, r, Math.max(1, r.i("pageSize", 10))).map(g -> group(g, uid)));
    }

    /** StudyCycleInfo: a course group with its sections (with exam state) and related groups. */
    private Object cycle(Req r) {
        int uid = r.uid();
        JsonObject g = st.need("groups", r.id("cid", "课集不存在"), "课集不存在"), info = group(g, uid);
        JsonObject parent = parentCategory(i(g, "cate"));
        Set<Integer> related = new HashSet<>();
        if (parent != null) items(parent, "childlist").forEach(e -> related.add(i(e.getAsJsonObject(), "id")));
        return obj("info", info, "collect", info.get("collect"),
                "section", arr(sectionsOf(i(g, "id"), uid).map(s -> {
                    JsonObject o = section(s, uid);
                    put(o, "test", questions(i(s, "id")).isEmpty() ? 0 : 1);
                    put(o, "test_times", chances(attempts(uid, i(s, "id"))));
                    return o;
                })),
                "recommond", arr(st.all("groups").filter(x -> i(x, "id") != i(g, "id") && related.contains(i(x, "cate"))).limit(4).map(x -> group(x, uid))));
    }

    private Object myGroups(Req r) {
        int uid = i(r.me(), "id");
        return arr(st.all("progress").filter(p -> i(p, "uid") == uid).sorted(NEWEST).map(p -> i(p, "cid")).distinct()
                .map(id -> st.get("groups", id)).filter(g -> g != null).map(g -> group(g, uid)));
    }

    private JsonObject visibleSection(Req r, int uid) {
        JsonObject sec = st.need("sections", r.id("sid", "课程不存在"), "课程不存在");
        if (!visible(sec, uid)) throw new Fail(0, "该课程为专属课程，暂无权限观看");
        return sec;
    }

    private Object section(Req r) {
        int uid = r.uid();
        JsonObject sec = visibleSection(r, uid);
        Store.inc(sec, "play", 1);
        int cid = i(sec, "cid");
        JsonObject last = st.all("progress").filter(p -> i(p, "uid") == uid && i(p, "cid") == cid).sorted(NEWEST)
                .map(p -> st.get("sections", i(p, "sid"))).filter(s -> s != null && visible(s, uid)).findFirst().orElse(sec);
        JsonObject t = st.get("teachers", i(sec, "teacher_id"));
        return obj("count", comments(i(sec, "id")).count(), "lastLearn", section(last, uid),
                "teacher", t == null ? null : copy(t, "name", "teach_avatar", "teach_intro"),
                "section", arr(sectionsOf(cid, uid).map(s -> section(s, uid))));
    }

    private Object progress(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id");
        JsonObject sec = visibleSection(r, uid);
        int sid = i(sec, "id");
        if (d(sec, "price") > 0 && !bought(sec, uid)) throw new Fail(0, "请先购买该课程");
        long full = r.d("full_time", 0) > 0 ? (long) r.d("full_time", 0) : l(sec, "video_len");
        long pos = Math.max(0, (long) r.d("progress", 0)), spent = Math.max(0, (long) r.d("view_time", 0));
        JsonObject rec = record(uid, sid);
        if (rec == null) rec = st.add("progress", obj("uid", uid, "sid", sid, "cid", i(sec, "cid"), "view_time", 0));
        rec.addProperty("progress", pos);
        rec.addProperty("full_time", full);
        rec.addProperty("t", Store.now());
        rec.remove("hidden");
        Store.inc(rec, "view_time", spent);
        if (!rec.has("days")) rec.add("days", new JsonObject());
        Store.inc(rec.getAsJsonObject("days"), Store.today(), spent);
        Store.inc(u, "duration", spent);
        if (i(rec, "done") == 0 && full > 0 && pos >= full * 0.9) {
            rec.addProperty("done", 1);
            st.award(u, 0, d(sec, "coin"), "完成课程《" + s(sec, "title") + "》");
            st.award(u, 1, d(st.rule(), "section_exp"), "完成课程《" + s(sec, "title") + "》");
            r.msg = "恭喜完成本节课程";
        }
        return obj("duration", l(u, "duration"), "full_time", full, "precent", i(rec, "done") == 1 ? "100%" : percent(pos, full), "total_coin", d(u, "coin"));
    }

    private Object collect(Req r) {
        int uid = i(r.me(), "id");
        boolean on = false;
        int n = 0;
        for (String[] kind : new String[][]{{"cid", "group", "groups"}, {"sid", "section", "sections"}}) {
            for (String id : r.s(kind[0]).split(",")) {
                if (!id.trim().matches("\\d+")) continue;
                st.need(kind[2], Integer.parseInt(id.trim()), "课程不存在");
                on = st.toggle("collects", kind[1], Integer.parseInt(id.trim()), uid);
                n++;
            }
        }
        if (n == 0) throw new Fail(0, "请选择要收藏的课程");
        r.msg = n > 1 ? "操作成功" : on ? "收藏成功" : "已取消收藏";
        return r.msg;
    }

    private Object buy(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id");
        JsonObject sec = visibleSection(r, uid);
        double price = d(sec, "price");
        if (price <= 0) throw new Fail(0, "该课程免费，无需购买");
        if (bought(sec, uid)) throw new Fail(0, "您已购买过该课程");
        if (d(u, "coin") < price) throw new Fail(0, "金币不足");
        st.award(u, 0, -price, "购买课程《" + s(sec, "title") + "》");
        st.add("purchases", obj("uid", uid, "sid", i(sec, "id"), "price", price));
        r.msg = "购买成功";
        return r.msg;
    }

    private Object history(Req r) {
        int uid = i(r.me(), "id");
        List<JsonObject> recs = list(st.all("progress").filter(p -> i(p, "uid") == uid && !p.has("hidden")).sorted(NEWEST));
        return arr(page(recs, r, 10).map(p -> {
            JsonObject sec = st.get("sections", i(p, "sid"));
            String day = Store.date(l(p, "t")).toString();
            return obj("id", s(p, "id"), "section_id", i(p, "sid"), "progress", l(p, "progress"), "view_time", l(p, "view_time"),
                    "full_time", l(p, "full_time"), "title", s(sec, "title"), "cover", cover(i(p, "sid")), "level", s(sec, "level"),
                    "add_date", day, "view_date", day);
        }));
    }

    private Object delHistory(Req r) {
        int uid = i(r.me(), "id"), n = 0;
        for (String id : r.s("id").split(",")) {
            JsonObject p = id.trim().matches("\\d+") ? st.get("progress", Integer.parseInt(id.trim())) : null;
            if (p != null && i(p, "uid") == uid) {
                p.addProperty("hidden", true);
                n++;
            }
        }
        if (n == 0) throw new Fail(0, "请先选择要删除的观看记录");
        r.msg = "删除成功";
        return r.msg;
    }

    private List<JsonObject> questions(int sid) {
        return list(st.all("questions").filter(q -> i(q, "sid") == sid));
    }

    private List<JsonObject> attempts(int uid, int sid) {
        return list(st.all("exams").filter(e -> i(e, "uid") == uid && i(e, "sid") == sid).sorted(Comparator.comparingInt(e -> i(e, "attempt"))));
    }

    private int pass() {
        return i(st.rule(), "exam_pass");
    }

    /** Exams left (test_times): 2 before the first, 1 after a failed first, 0 after passing or a resit. */
    private int chances(List<JsonObject> tries) {
        return tries.isEmpty() ? 2 : tries.size() == 1 && i(tries.get(0), "score") < pass() ? 1 : 0;
    }

    private JsonObject exam(JsonObject q, JsonArray mine, boolean withAnswer) {
        JsonObject o = copy(q, "id", "sid", "label", "type", "score", "option", "label_img");
        put(o, "type_name", KINDS[Math.min(i(q, "type"), 3)]);
        if (withAnswer) put(o, "answer", q.get("answer"));
        put(o, "user_answer", mine);
        return o;
    }

    private static JsonArray answerOf(JsonObject answers, int qid) {
        JsonElement e = answers.get(String.valueOf(qid));
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        a.add(e.getAsString());
        return a;
    }

    private static Set<String> set(JsonArray a) {
        Set<String> s = new HashSet<>();
        a.forEach(e -> s.add(e.getAsString().trim()));
        return s;
    }

    private Object test(Req r) {
        int uid = r.uid();
        JsonObject sec = visibleSection(r, uid);
        List<JsonObject> qs = questions(i(sec, "id"));
        if (qs.isEmpty()) throw new Fail(0, "该课程暂无考题");
        examStart.put(uid + ":" + i(sec, "id"), Store.now());
        return obj("count", qs.size(), "list", arr(qs.stream().map(q -> exam(q, null, false))));
    }

    private Object check(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id");
        JsonObject sec = visibleSection(r, uid);
        int sid = i(sec, "id");
        List<JsonObject> qs = questions(sid), tries = attempts(uid, sid);
        if (qs.isEmpty()) throw new Fail(0, "该课程暂无考题");
        if (chances(tries) == 0) throw new Fail(0, "考试机会已用完");
        JsonObject answers;
        try {
            answers = JsonParser.parseString(r.need("options", "题目没有做完不能提交")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(0, "答案格式错误");
        }
        int score = 0, right = 0;
        for (JsonObject q : qs) {
            if (set(answerOf(answers, i(q, "id"))).equals(set(q.getAsJsonArray("answer")))) {
                right++;
                score += i(q, "score");
            }
        }
        Long start = examStart.remove(uid + ":" + sid);
        long duration = start == null ? 0 : Store.now() - start;
        st.add("exams", obj("uid", uid, "sid", sid, "attempt", tries.size() + 1, "score", score, "duration", duration, "answers", answers));
        double coin = 0;
        if (score >= pass() && tries.stream().noneMatch(t -> i(t, "score") >= pass())) {
            coin = d(st.rule(), "exam_coin");
            st.award(u, 0, coin, "通过考试《" + s(sec, "title") + "》");
            st.award(u, 1, score / 10, "通过考试《" + s(sec, "title") + "》");
        }
        r.msg = score >= pass() ? "恭喜通过考试" : "考试未通过";
        return obj("total_coin", coin, "duration", duration, "error_num", qs.size() - right, "succ_num", right, "score", score);
    }

    private JsonObject report(JsonObject ex, List<JsonObject> qs) {
        JsonArray ok = new JsonArray(), wrong = new JsonArray();
        for (JsonObject q : qs) {
            JsonArray mine = answerOf(ex.getAsJsonObject("answers"), i(q, "id"));
            (set(mine).equals(set(q.getAsJsonArray("answer"))) ? ok : wrong).add(exam(q, mine, true));
        }
        return obj("score", i(ex, "score"), "error", wrong, "success", ok);
    }

    private Object results(Req r) {
        int uid = i(r.me(), "id");
        int sid = r.id("sid", "课程不存在");
        List<JsonObject> tries = attempts(uid, sid), qs = questions(sid);
        if (tries.isEmpty()) throw new Fail(0, "暂无考试记录");
        JsonObject o = obj("score", tries.stream().mapToInt(t -> i(t, "score")).max().orElse(0), "first", report(tries.get(0), qs));
        if (tries.size() > 1) put(o, "second", report(tries.get(1), qs));
        return o;
    }

    private Stream<JsonObject> comments(int sid) {
        return st.all("comments").filter(c -> i(c, "sid") == sid);
    }

    /** CommentInfo (a course comment); top-level ones carry their replies in children and back. */
    private JsonObject comment(JsonObject c, int uid, boolean withReplies) {
        int id = i(c, "id"), sid = i(c, "sid"), top = i(c, "comment_id") == 0 ? id : i(c, "comment_id");
        JsonObject a = st.user(i(c, "uid")), sec = st.get("sections", sid);
        JsonObject parent = st.get("comments", c.has("reply_to") ? i(c, "reply_to") : i(c, "comment_id"));
        List<JsonObject> replies = list(st.all("comments").filter(x -> i(x, "comment_id") == top).sorted(Comparator.comparingLong(x -> l(x, "t"))));
        JsonObject o = copy(c, "id", "uid", "comment_id", "at_id", "comment", "sid");
        put(o, "name", s(a, "name"));
        put(o, "nickname", s(a, "nickname"));
        put(o, "avatar", s(a, "avatar"));
        put(o, "at", i(c, "at_id") == 0 ? null : name(st.user(i(c, "at_id"))));
        put(o, "anser_id", parent == null ? 0 : i(parent, "id"));
        put(o, "anser_comment", parent == null ? null : s(parent, "comment"));
        put(o, "add_time", l(c, "t"));
        put(o, "level", i(c, "comment_id") == 0 ? 1 : 2);
        put(o, "section_id", sid);
        put(o, "title", sec == null ? "" : s(sec, "title"));
        put(o, "cover", cover(sid));
        put(o, "section_comments", comments(sid).count());
        put(o, "reply_num", i(c, "comment_id") == 0 ? replies.size() : 0);
        put(o, "thumb_up", st.marks("likes", "comment", id));
        put(o, "thumbUp", st.marked("likes", "comment", id, uid) ? 1 : 0);
        put(o, "newtime", replies.isEmpty() ? l(c, "t") : l(replies.get(replies.size() - 1), "t"));
        if (withReplies && i(c, "comment_id") == 0) {
            JsonArray kids = arr(replies.stream().map(x -> comment(x, uid, false)));
            put(o, "children", kids);
            put(o, "back", kids);
        }
        return o;
    }

    private Object commentIndex(Req r) {
        int sid = r.id("sid", "课程不存在"), uid = r.uid();
        Comparator<JsonObject> order = "asc".equals(r.s("order")) ? NEWEST.reversed() : NEWEST;
        List<JsonObject> top = list(comments(sid).filter(c -> i(c, "comment_id") == 0).sorted(order));
        JsonObject self = top.stream().filter(c -> i(c, "uid") == uid).findFirst().orElse(null);
        return obj("count", comments(sid).count(), "self", self == null ? null : comment(self, uid, true),
                "comments", arr(page(top, r, 10).map(c -> comment(c, uid, true))));
    }

    private Object postComment(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id"), parentId = r.i("comment_id", 0);
        String text = r.need("comment", "请输入评论内容");
        JsonObject c;
        if (parentId > 0) {
            JsonObject p = st.need("comments", parentId, "该评论已被删除");
            c = obj("sid", i(p, "sid"), "uid", uid, "comment_id", i(p, "comment_id") == 0 ? parentId : i(p, "comment_id"),
                    "at_id", i(p, "uid"), "reply_to", parentId, "comment", text);
        } else {
            int sid = visibleSection(r, uid).get("id").getAsInt();
            if (comments(sid).anyMatch(x -> i(x, "uid") == uid && i(x, "comment_id") == 0)) throw new Fail(0, "删除原评论，才能继续评论");
            c = obj("sid", sid, "uid", uid, "comment_id", 0, "at_id", 0, "comment", text);
        }
        st.add("comments", c);
        st.award(u, 3, d(st.rule(), "comment_active"), "发表评论");
        r.msg = "评论成功";
        return comment(c, uid, true);
    }

    private Object deleteComment(Req r) {
        int uid = i(r.me(), "id");
        JsonObject c = st.need("comments", r.id("comment_id", "评论不存在"), "评论不存在");
        if (i(c, "uid") != uid) throw new Fail(0, "只能删除自己的评论");
        int id = i(c, "id");
        st.remove("comments", x -> i(x, "id") == id || i(x, "comment_id") == id && i(c, "comment_id") == 0);
        r.msg = "删除成功";
        return r.msg;
    }

    private Object thumbUp(Req r) {
        int uid = i(r.me(), "id");
        JsonObject c = st.need("comments", r.id("comment_id", "评论不存在"), "评论不存在");
        r.msg = st.toggle("likes", "comment", i(c, "id"), uid) ? "点赞成功" : "已取消点赞";
        return r.msg;
    }

    private Object commentDetail(Req r) {
        int uid = r.uid();
        JsonObject c = st.need("comments", r.id("comment_id", "评论不存在"), "该评论已被删除");
        JsonObject top = i(c, "comment_id") == 0 ? c : st.need("comments", i(c, "comment_id"), "该评论已被删除");
        Comparator<JsonObject> order = "desc".equals(r.s("order")) ? NEWEST : NEWEST.reversed();
        JsonObject sec = st.get("sections", i(top, "sid"));
        return obj("info", comment(top, uid, false), "section", sec == null ? null : section(sec, uid),
                "comments", arr(st.all("comments").filter(x -> i(x, "comment_id") == i(top, "id")).sorted(order).map(x -> comment(x, uid, false))));
    }

    private Object myComments(Req r, BiPredicate<JsonObject, Integer> keep) {
        int uid = i(r.me(), "id");
        return arr(page(list(st.all("comments").filter(c -> keep.test(c, uid)).sorted(NEWEST)), r, 10).map(c -> comment(c, uid, true)));
    }
}
