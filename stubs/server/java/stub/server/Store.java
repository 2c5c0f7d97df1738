/*
 * Stand-in for the app's API server: the in-memory state, seeded from data.json at each start,
 * with small generic queries (lists by name, likes/collects as marks, balances and their logs).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Store {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final String[] BALANCE = {"coin", "stu_coin", "teach_coin", "active_num"};
    final JsonObject root;

    /**
     * All state lives in memory and is rebuilt from data.json on each start. {host} is replaced
     * with this server's address, and relative day offsets (ago, sign_ago, start_in, end_in) are
     * turned into times counted from the current clock.
     */
    Store(String host) throws IOException {
        String text;
        try (InputStream in = StubServer.class.getResourceAsStream("/data.json")) {
            text = in != null ? new String(in.readAllBytes(), UTF_8)
                    : Files.readString(Path.of("stubs/server/data.json"), UTF_8);
        }
        root = JsonParser.parseString(text.replace("{host}", host)).getAsJsonObject();
        long now = now();
        for (var e : root.entrySet()) {
            Stream<JsonElement> items = e.getValue().isJsonArray() ? StreamSupport.stream(e.getValue().getAsJsonArray().spliterator(), false) : Stream.of(e.getValue());
            items.filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject).forEach(o -> {
                if (o.has("ago")) o.addProperty("t", now - (long) (d(o, "ago") * 86400));
                if (o.has("sign_ago")) o.addProperty("last_sign", LocalDate.now(ZONE).minusDays(i(o, "sign_ago")).toString());
                if (o.has("start_in")) o.addProperty("start", now + i(o, "start_in") * 86400L);
                if (o.has("end_in")) o.addProperty("end", now + i(o, "end_in") * 86400L);
            });
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now(ZONE).toString();
    }

    static LocalDate date(long t) {
        return Instant.ofEpochSecond(t).atZone(ZONE).toLocalDate();
    }

    JsonArray arr(String name) {
        JsonArray a = root.getAsJsonArray(name);
        if (a == null) root.add(name, a = new JsonArray());
        return a;
    }

    Stream<JsonObject> all(String name) {
        return StreamSupport.stream(arr(name).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    JsonObject get(String name, int id) {
        return all(name).filter(o -> i(o, "id") == id).findFirst().orElse(null);
    }

    JsonObject need(String name, int id, String error) {
        JsonObject o = get(name, id);
        if (o == null) throw new StubServer.Fail(0, error);
        return o;
    }

    JsonObject add(String name, JsonObject o) {
        o.addProperty("id", all(name).mapToInt(x -> i(x, "id")).max().orElse(0) + 1);
        o.addProperty("t", now());
        arr(name).add(o);
        return o;
    }

    int remove(String name, Predicate<JsonObject> p) {
        int n = 0;
        for (Iterator<JsonElement> it = arr(name).iterator(); it.hasNext(); ) {
            if (p.test(it.next().getAsJsonObject())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    JsonObject user(int id) {
        return get("users", id);
    }

    JsonObject rule() {
        return root.getAsJsonObject("rules");
    }

    private static Predicate<JsonObject> mark(String kind, int target) {
        return o -> s(o, "kind").equals(kind) && i(o, "target") == target;
    }

    boolean marked(String list, String kind, int target, int uid) {
        return uid > 0 && all(list).anyMatch(mark(kind, target).and(o -> i(o, "uid") == uid));
    }

    int marks(String list, String kind, int target) {
        return (int) all(list).filter(mark(kind, target)).count();
    }

    /** Flips the user's like or collect of a target and answers whether it is now set. */
    boolean toggle(String list, String kind, int target, int uid) {
        if (remove(list, mark(kind, target).and(o -> i(o, "uid") == uid)) > 0) return false;
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        o.addProperty("target", target);
        o.addProperty("uid", uid);
        o.addProperty("t", now());
        arr(list).add(o);
        return true;
    }

    /** Changes one balance (0 coin, 1 learner exp, 2 lecturer exp, 3 activity) and logs it. */
    void award(JsonObject u, int type, double value, String action) {
        if (value == 0) return;
        inc(u, BALANCE[type], value);
        JsonObject log = new JsonObject();
        log.addProperty("uid", i(u, "id"));
        log.addProperty("type", type);
        log.addProperty("action", action);
        log.addProperty("value", value);
        log.addProperty("t", now());
        arr("logs").add(log);
    }

    static void inc(JsonObject o, String k, double v) {
        double r = d(o, k) + v;
        if (r == Math.rint(r)) o.addProperty(k, (long) r);
        else o.addProperty(k, r);
    }

    static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull();
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static long l(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsLong() : 0;
    }

    static double d(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsDouble() : 0;
    }

    static String s(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : "";
    }
}
