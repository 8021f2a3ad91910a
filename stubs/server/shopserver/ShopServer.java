// Stand-in for the shop's API hosts (*.example), which cannot be reached here: an HTTP server on
// 127.0.0.1 that answers the app's /api/... calls from in-memory data. Tests start it and point
// the OkGo stand-in at it with the system property shop.api.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every answer is {"code":1,"msg":...,"data":...} (data left out when the handler returns null)
 * or {"code":0,"msg":...} for an ApiFail, with HTTP 200. An unknown path gets HTTP 404 and
 * {"code":0,"msg":"no such api: PATH"}; a handler crash gets HTTP 500.
 */
public class ShopServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Shop shop;
    private final HttpServer http;
    private final ExecutorService pool;

    private ShopServer(Shop shop, int port) throws IOException {
        this.shop = shop;
        Routes.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /**
     * Loads the seed and starts serving on 127.0.0.1:port (0 for any free port). The seed is
     * stubs/server/seed.json under user.dir, or the file named by the system property shop.seed.
     */
    public static ShopServer start(int port) {
        String seed = System.getProperty("shop.seed");
        Path path = seed != null && !seed.isEmpty() ? Paths.get(seed)
                : Paths.get(System.getProperty("user.dir"), "stubs", "server", "seed.json");
        try {
            ShopServer server = new ShopServer(Shop.load(path), port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port + ": " + e, e);
        }
    }

    /**
     * For example "http://127.0.0.1:8123", the value for the system property shop.api.
     */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * This server's data; tests may read or change it between calls.
     */
    public Shop shop() {
        return shop;
    }

    /**
     * Adds or replaces one endpoint while running and returns the one it replaced (or null); the
     * fixed ones are in Routes.
     */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println(server.origin());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            while (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, List<String>> params = new LinkedHashMap<>();
            Map<String, List<Req.Upload>> files = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && type != null) {
                String lower = type.toLowerCase(Locale.ROOT);
                if (lower.startsWith("application/x-www-form-urlencoded")) {
                    parseQuery(new String(body, StandardCharsets.UTF_8), params);
                } else if (lower.startsWith("multipart/form-data")) {
                    parseMultipart(body, headerParam(type, "boundary"), params, files);
                }
            }
            if (path.startsWith("/uploads/")) {
                file(ex, path);
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                System.err.println("shopserver: no such api: " + path);
                reply(ex, 404, fail(0, "no such api: " + path));
                return;
            }
            Req req = new Req(ex.getRequestMethod(), path, params, files, shop,
                    "http://" + ex.getRequestHeaders().getFirst("Host"));
            JsonObject out;
            String json;
            // The reply is turned into text inside the lock, as data may be live state.
            synchronized (shop) {
                try {
                    Object data = handler.handle(req);
                    out = new JsonObject();
                    out.addProperty("code", 1);
                    out.addProperty("msg", req.msg() != null ? req.msg() : "ok");
                    if (data != null) {
                        out.add("data", tree(data));
                    }
                } catch (ApiFail f) {
                    out = fail(f.code(), f.getMessage());
                }
                json = GSON.toJson(out);
            }
            reply(ex, 200, json);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, fail(0, "server error: " + e));
        } finally {
            ex.close();
        }
    }

    /**
     * GET /uploads/NAME: the bytes of the Shop's file NAME, or HTTP 404.
     */
    private void file(HttpExchange ex, String path) throws IOException {
        byte[] bytes = shop.file(path.substring("/uploads/".length()));
        if (bytes == null) {
            reply(ex, 404, fail(0, "no such file: " + path));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * A handler's value as JSON. Maps and collections are walked here rather than by gson, which
     * cannot reflect on JDK-internal ones (Collections.emptyList, subList, ...) on Java 17.
     */
    private static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                o.add(String.valueOf(e.getKey()), tree(e.getValue()));
            }
            return o;
        }
        if (value instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object item : (Iterable<?>) value) {
                a.add(tree(item));
            }
            return a;
        }
        return GSON.toJsonTree(value);
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        return out;
    }

    private static void reply(HttpExchange ex, int status, Object json) throws IOException {
        byte[] bytes = (json instanceof String ? (String) json : GSON.toJson(json)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void add(Map<String, List<String>> params, String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    /**
     * Parses a=1&b=2 (query string or urlencoded body) into params; null or empty adds nothing.
     */
    private static void parseQuery(String raw, Map<String, List<String>> params) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!name.isEmpty()) {
                add(params, name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * The value of a parameter such as boundary=... or name="..." in a header value, or null.
     */
    private static String headerParam(String header, String name) {
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + name + "\\s*=\\s*(\"([^\"]*)\"|[^;\\s]*)").matcher(header);
        if (!m.find()) {
            return null;
        }
        String v = m.group(2) != null ? m.group(2) : m.group(1);
        // okhttp writes these three characters escaped in quoted names
        return v.replace("%22", "\"").replace("%0D", "\r").replace("%0A", "\n");
    }

    /**
     * Splits a multipart/form-data body: parts with a filename become uploads, the others text.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, List<String>> params,
                                       Map<String, List<Req.Upload>> files) {
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            int end = next >= 2 && body[next - 2] == '\r' && body[next - 1] == '\n' ? next - 2 : next;
            String name = null;
            String filename = null;
            String contentType = null;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            for (String line : head.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    name = headerParam(value, "name");
                    filename = headerParam(value, "filename");
                } else if (key.equals("content-type")) {
                    contentType = value;
                }
            }
            byte[] content = Arrays.copyOfRange(body, headEnd + blank.length, Math.max(end, headEnd + blank.length));
            if (name != null) {
                if (filename != null) {
                    files.computeIfAbsent(name, k -> new ArrayList<>())
                            .add(new Req.Upload(name, filename, contentType, content));
                } else {
                    add(params, name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
