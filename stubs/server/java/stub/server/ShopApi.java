/*
 * Stand-in for the app's API server: the points mall (goods, limited-time windows, stock,
 * exchanging for coins, collected goods, exchange records).
 */
package stub.server;

import com.google.gson.JsonObject;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Req;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

import static stub.server.Store.d;
import static stub.server.Store.i;
import static stub.server.Store.l;
import static stub.server.Store.s;

final class ShopApi extends Api {
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(Store.ZONE);

    ShopApi(StubServer srv) {
        super(srv);
        on("shop/index", r -> {
            int uid = r.uid();
            return obj("limit", arr(st.all("goods").filter(g -> i(g, "islimit") == 1).sorted(Comparator.comparingInt(g -> i(g, "sort"))).map(g -> goods(g, uid))),
                    "new", arr(st.all("goods").filter(g -> i(g, "islimit") == 0).sorted(NEWEST).map(g -> goods(g, uid))));
        });
        on("shop/detail", r -> goods(st.need("goods", r.id("id", "商品不存在"), "商品不存在"), r.uid()));
        on("shop/collect", this::collect);
        on("shop/buy", this::buy);
        on("shop/history", this::history);
        on("shop/delLog", this::delete);
        on("user/collectGoods", r -> {
            int uid = i(r.me(), "id");
            return arr(st.all("collects").filter(c -> s(c, "kind").equals("goods") && i(c, "uid") == uid).sorted(NEWEST)
                    .map(c -> st.get("goods", i(c, "target"))).filter(g -> g != null).map(g -> goods(g, uid)));
        });
    }

    private long start(JsonObject g) {
        return g.has("start") ? l(g, "start") : l(g, "t");
    }

    private long end(JsonObject g) {
        return g.has("end") ? l(g, "end") : l(g, "t") + 365 * 86400L;
    }

    private boolean exchanged(JsonObject g, int uid) {
        return st.all("exchanges").anyMatch(x -> i(x, "gid") == i(g, "id") && i(x, "uid") == uid);
    }

    /** GoodsInfo as the given user sees it. */
    private JsonObject goods(JsonObject g, int uid) {
        int id = i(g, "id");
        long now = Store.now();
        JsonObject o = copy(g, "id", "name", "price", "stock", "islimit", "sort", "notice", "intro", "pic");
        put(o, "gid", id);
        put(o, "title", s(g, "name"));
        // Every item is given type 1, whatever the stored goods record holds.
        put(o, "type", 1);
        put(o, "exchange", st.all("exchanges").filter(x -> i(x, "gid") == id).count());
        put(o, "start_time", DAY_TIME.format(Instant.ofEpochSecond(start(g))));
        put(o, "end_time", DAY_TIME.format(Instant.ofEpochSecond(end(g))));
        put(o, "status", i(g, "stock") > 0 && now >= start(g) && now <= end(g) ? 1 : 0);
        put(o, "iscollect", st.marked("collects", "goods", id, uid) ? 1 : 0);
        put(o, "collect", o.get("iscollect"));
        put(o, "bought", exchanged(g, uid) ? 1 : 0);
        put(o, "isLimitTime", i(g, "islimit") == 1);
        return o;
    }

    private Object collect(Req r) {
        int uid = i(r.me(), "id"), n = 0;
        boolean on = false;
        for (String id : r.s("ids").split(",")) {
            if (!id.trim().matches("\\d+")) continue;
            on = st.toggle("collects", "goods", i(st.need("goods", Integer.parseInt(id.trim()), "商品不存在"), "id"), uid);
            n++;
        }
        if (n == 0) throw new Fail(0, "请选择要收藏的商品");
        r.msg = n > 1 ? "操作成功" : on ? "收藏成功" : "已取消收藏";
        return r.msg;
    }

    private Object buy(Req r) {
        JsonObject u = r.me();
        int uid = i(u, "id");
        JsonObject g = st.need("goods", r.id("id", "商品不存在"), "商品不存在");
        long now = Store.now();
        if (now < start(g)) throw new Fail(0, "兑换尚未开始，敬请期待");
        if (now > end(g)) throw new Fail(0, "兑换已结束");
        if (i(g, "stock") <= 0) throw new Fail(0, "库存不足");
        if (i(g, "islimit") == 1 && exchanged(g, uid)) throw new Fail(0, "限时商品每人限兑一次");
        if (d(u, "coin") < d(g, "price")) throw new Fail(0, "金币不足");
        st.award(u, 0, -d(g, "price"), "兑换商品《" + s(g, "name") + "》");
        Store.inc(g, "stock", -1);
        st.add("exchanges", obj("uid", uid, "gid", i(g, "id"), "price", d(g, "price"), "status", 0));
        r.msg = "兑换成功";
        return goods(g, uid);
    }

    /** ExchangeRecordInfo; status 0 = 待领取, 1 = 已领取, absent = all. */
    private Object history(Req r) {
        int uid = i(r.me(), "id");
        return obj("list", arr(st.all("exchanges").filter(x -> i(x, "uid") == uid && (!r.has("status") || i(x, "status") == r.i("status", 0)))
                .sorted(NEWEST).map(x -> {
                    JsonObject g = st.get("goods", i(x, "gid"));
                    JsonObject o = g == null ? obj("name", "已下架商品") : goods(g, uid);
                    put(o, "id", i(x, "id"));
                    put(o, "gid", i(x, "gid"));
                    put(o, "price", d(x, "price"));
                    put(o, "status", i(x, "status"));
                    put(o, "start_time", DAY_TIME.format(Instant.ofEpochSecond(l(x, "t"))));
                    return o;
                })));
    }

    private Object delete(Req r) {
        int uid = i(r.me(), "id"), n = 0;
        for (String id : r.s("ids").split(",")) {
            if (id.trim().matches("\\d+")) n += st.remove("exchanges", x -> i(x, "id") == Integer.parseInt(id.trim()) && i(x, "uid") == uid);
        }
        if (n == 0) throw new Fail(0, "请先选择要删除的兑换记录");
        r.msg = "删除成功";
        return r.msg;
    }
}
