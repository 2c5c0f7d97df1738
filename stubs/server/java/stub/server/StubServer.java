/*
 * Stand-in for the app's API server: HTTP front end, request/response encoding (Base64 + gzip,
 * optionally RSA), routing to the area handlers, static files and pages, RSA key pair, SMS outbox.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    interface Handler {
        Object handle(Req r);
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    record Part(String name, String file, String type, byte[] data) {
    }

    /** One API call: its fields, uploaded parts, the caller, and the message to answer with. */
    static final class Req {
        final Map<String, String> p;
        final Map<String, Part> parts;
        private final StubServer srv;
        String msg = "success";

        Req(StubServer srv, Map<String, String> p, Map<String, Part> parts) {
            this.srv = srv;
            this.p = p;
            this.parts = parts;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null || v.trim().equals("null") ? "" : v.trim();
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        String need(String k, String error) {
            if (!has(k)) throw new Fail(0, error);
            return s(k);
        }

        double d(String k, double def) {
            try {
                return has(k) ? Double.parseDouble(s(k)) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k, int def) {
            return (int) d(k, def);
        }

        int id(String k, String error) {
            int v = i(k, 0);
            if (v <= 0) throw new Fail(0, error);
            return v;
        }

        JsonObject meOrNull() {
            String uid = p.isEmpty() && parts.isEmpty() ? srv.lastUid : s("uid");
            JsonObject u = uid.matches("\\d{1,9}") ? srv.store.get("users", Integer.parseInt(uid)) : null;
            if (u != null) srv.lastUid = uid;
            return u;
        }

        JsonObject me() {
            JsonObject u = meOrNull();
            if (u == null) throw new Fail(0, "请先登录");
            return u;
        }

        int uid() {
            JsonObject u = meOrNull();
            return u == null ? 0 : Store.i(u, "id");
        }
    }

    final Store store;
    final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Part> files = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final ExecutorService pool;
    private final KeyPair keys;
    final byte[] apk;
    volatile String lastUid = "";

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            keys = g.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        store = new Store(host());
        apk = makeApk();
        new UserApi(this);
        new StudyApi(this);
        new CommunityApi(this);
        new ScoreApi(this);
        new ShopApi(this);
        new NewsApi(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String baseUrl() {
        return host() + "/api/";
    }

    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    public String lastSms(String phone) {
        return outbox.get(phone);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("plan.api.url=" + s.baseUrl());
        System.out.println("plan.api.key=" + s.publicKey());
    }

    String host() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * No message is actually sent. The six-digit code is only printed to standard output, kept in
     * the outbox for lastSms, and kept in codes until useCode consumes it.
     */
    void sms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        outbox.put(phone, code);
        codes.put(phone, code);
        System.out.println("[sms] " + phone + " " + code);
    }

    void useCode(String phone, String code) {
        if (!code.equals(codes.get(phone))) throw new Fail(0, "验证码错误或已失效");
        codes.remove(phone);
    }

    String saveFile(Part part) {
        String ext = part.file() == null ? "" : part.file().replaceAll(".*?(\\.\\w{1,5})?$", "$1");
        String name = System.currentTimeMillis() + "" + random.nextInt(10000) + (ext.isEmpty() ? ".jpg" : ext);
        files.put(name, part);
        return host() + "/files/" + name;
    }

    private void serve(HttpExchange x) throws IOException {
        try (x) {
            String path = x.getRequestURI().getPath().replaceAll("/+", "/");
            byte[] body = x.getRequestBody().readAllBytes();
            if (!"POST".equals(x.getRequestMethod())) {
                get(x, path);
                return;
            }
            String header = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")), type = header.toLowerCase();
            boolean plain = type.startsWith("multipart/") || type.startsWith("application/x-www-form-urlencoded");
            Map<String, String> p = new HashMap<>();
            Map<String, Part> parts = new HashMap<>();
            JsonObject res;
            try {
                if (type.startsWith("multipart/")) multipart(body, header, p, parts);
                else if (plain) form(new String(body, UTF_8), p);
                else {
                    String text = new String(body, UTF_8).trim();
                    plain = text.startsWith("{");
                    if (!text.isEmpty()) json(plain ? text : decode(text), p);
                }
                res = call(path.replaceFirst("^/(api/)?", ""), new Req(this, p, parts));
            } catch (Fail f) {
                res = result(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = result(0, "请求数据无法解析", null);
            }
            byte[] out = res.toString().getBytes(UTF_8);
            send(x, plain ? "application/json; charset=utf-8" : "text/plain; charset=utf-8", plain ? out : gzip(out));
        }
    }

    private JsonObject call(String route, Req r) {
        Handler h = routes.get(route);
        if (h == null) throw new Fail(0, "接口不存在：" + route);
        synchronized (store) {
            try {
                Object data = h.handle(r);
                return result(1, r.msg, data);
            } catch (Fail f) {
                throw f;
            } catch (RuntimeException e) {
                e.printStackTrace();
                throw new Fail(0, "服务器内部错误：" + e);
            }
        }
    }

    private JsonObject result(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", msg);
        if (data != null) o.add("data", data instanceof JsonElement e ? e : gson.toJsonTree(data));
        return o;
    }

    private String decode(String text) {
        try {
            byte[] raw = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(text))).readAllBytes();
            if (raw.length > 0 && raw[0] == '{') {
                try {
                    return JsonParser.parseString(new String(raw, UTF_8)).getAsJsonObject().toString();
                } catch (RuntimeException notJson) {
                    // RSA ciphertext may start with the same byte; it is decrypted below.
                }
            }
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int block = (((RSAKey) keys.getPrivate()).getModulus().bitLength() + 7) / 8;
            for (int i = 0; i < raw.length; i += block) out.write(c.doFinal(raw, i, Math.min(block, raw.length - i)));
            return out.toString(UTF_8);
        } catch (IOException | GeneralSecurityException | IllegalArgumentException e) {
            throw new Fail(0, "请求数据无法解析");
        }
    }

    private static void json(String text, Map<String, String> p) {
        try {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (RuntimeException e) {
            throw new Fail(0, "请求数据无法解析");
        }
    }

    private static void form(String body, Map<String, String> p) {
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), UTF_8);
            p.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\""),
            FILE = Pattern.compile("filename=\"([^\"]*)\""), TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    private static void multipart(byte[] body, String type, Map<String, String> p, Map<String, Part> parts) {
        String d = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String s = new String(body, ISO_8859_1);
        int pos = s.indexOf(d);
        while (pos >= 0 && !s.startsWith("--", pos + d.length())) {
            int next = s.indexOf("\r\n" + d, pos + d.length());
            if (next < 0) break;
            String part = s.substring(pos + d.length() + 2, next);
            int h = part.indexOf("\r\n\r\n");
            String head = new String(part.substring(0, Math.max(h, 0)).getBytes(ISO_8859_1), UTF_8);
            byte[] data = part.substring(h + 4).getBytes(ISO_8859_1);
            String name = find(NAME, head), file = find(FILE, head);
            if (file != null) parts.put(name, new Part(name, file, find(TYPE, head), data));
            else if (name != null) p.put(name, new String(data, UTF_8));
            pos = next + 2;
        }
    }

    private static String find(Pattern p, String s) {
        Matcher m = p.matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private void get(HttpExchange x, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String route = path.replaceFirst("^/(api/)?", "");
        Part f = files.get(name);
        JsonObject pages = store.root.getAsJsonObject("pages");
        if (path.startsWith("/files/") && f != null) send(x, f.type() == null ? "image/jpeg" : f.type(), f.data());
        else if (path.startsWith("/img/")) send(x, "image/png", images.computeIfAbsent(name, StubServer::png));
        else if (path.startsWith("/media/")) send(x, "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        else if (path.startsWith("/download/")) send(x, "application/vnd.android.package-archive", apk);
        else if (route.matches("common/(service|policy)")) {
            JsonObject page = pages.getAsJsonObject(name);
            send(x, "text/html; charset=utf-8", html(Store.s(page, "title"), Store.s(page, "body")));
        } else if (route.equals("user/level")) send(x, "text/html; charset=utf-8", html("等级说明", levelRules()));
        else {
            x.sendResponseHeaders(404, -1);
        }
    }

    private String levelRules() {
        StringBuilder b = new StringBuilder();
        String[][] tracks = {{"student", "学员等级（学员经验）"}, {"teach", "讲师等级（讲师经验）"}, {"active", "活跃等级（活跃值）"}};
        for (String[] t : tracks) {
            JsonObject l = store.root.getAsJsonObject("levels").getAsJsonObject(t[0]);
            int step = Store.i(l, "step"), from = 0;
            b.append("<h3>").append(t[1]).append("</h3><table border=1 cellpadding=4><tr><th>等级</th><th>所需数值</th></tr>");
            for (JsonElement e : l.getAsJsonArray("tiers")) {
                for (int n = 1; n <= e.getAsJsonArray().get(1).getAsInt(); n++, from += step)
                    b.append("<tr><td>").append(e.getAsJsonArray().get(0).getAsString()).append(' ').append(n)
                            .append("</td><td>").append(from).append("</td></tr>");
            }
            b.append("</table>");
        }
        b.append("<p>完成课程、通过考试获得学员经验；课程被学习获得讲师经验；签到、评论、发表动态获得活跃值。</p>");
        return b.toString();
    }

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>"
                + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>").getBytes(UTF_8);
    }

    /**
     * Images under /img/ are generated on request rather than stored. Each name gets a flat 64×64
     * PNG whose hue comes from the name's hash, and the result is cached in images.
     */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * The download is a zip holding a single minimal AndroidManifest.xml entry and nothing else,
     * so it is not an installable package.
     */
    private static byte[] makeApk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"stub.app\"/>".getBytes(UTF_8));
        }
        return out.toByteArray();
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream z = new GZIPOutputStream(out)) {
            z.write(data);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange x, String type, byte[] data) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(200, data.length);
        x.getResponseBody().write(data);
    }
}
