// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: one
// incoming call as seen by a handler.
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Parameters come from the query string and, for POST, from an urlencoded or multipart body.
 * When a name has several values, param returns the last one, so the body wins over the query.
 */
public class Req {
    public static final int PAGE_SIZE = 10;
    private final String method;
    private final String path;
    private final Map<String, List<String>> params;
    private final Map<String, List<Upload>> files;
    private final Shop shop;
    private final String origin;
    private String msg;

    Req(String method, String path, Map<String, List<String>> params,
        Map<String, List<Upload>> files, Shop shop, String origin) {
        this.origin = origin;
        this.method = method;
        this.path = path;
        this.params = params;
        this.files = files;
        this.shop = shop;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /**
     * The last value of name, or null when it was not sent.
     */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /**
     * Every value of name, in the order sent; empty when it was not sent.
     */
    public List<String> params(String name) {
        List<String> values = params.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    /**
     * The value of name; fails with "缺少参数 name" when it is absent or empty.
     */
    public String require(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiFail("缺少参数 " + name);
        }
        return v;
    }

    /**
     * The value of name as an int, or def when it is absent or empty; fails when it is not a
     * number.
     */
    public int intParam(String name, int def) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiFail("参数 " + name + " 格式错误");
        }
    }

    /**
     * Uploaded files of the multipart field name (e.g. "file" or "file[]"); empty when none.
     */
    public List<Upload> files(String name) {
        List<Upload> list = files.get(name);
        return list == null ? Collections.<Upload>emptyList() : list;
    }

    /**
     * All uploaded files, in the order sent.
     */
    public List<Upload> files() {
        List<Upload> all = new ArrayList<>();
        for (List<Upload> list : files.values()) {
            all.addAll(list);
        }
        return all;
    }

    /**
     * The origin the call was sent to, e.g. "http://127.0.0.1:8123", for URLs of this server.
     */
    public String origin() {
        return origin;
    }

    public Shop shop() {
        return shop;
    }

    /**
     * The signed-in user named by the token or uid sent; fails with code 401 when there is none.
     */
    public JsonObject user() {
        String token = param("token");
        JsonObject user = token != null && !token.isEmpty() ? shop.findBy("users", "token", token)
                : param("uid") != null ? shop.find("users", param("uid")) : null;
        if (user == null) {
            throw new ApiFail(401, "请先登录");
        }
        return user;
    }

    /**
     * The items of the page asked for (param "page", from 1), PAGE_SIZE a page.
     */
    public List<JsonObject> page(List<JsonObject> items) {
        int from = (Math.max(intParam("page", 1), 1) - 1) * PAGE_SIZE;
        return new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(from + PAGE_SIZE, items.size())));
    }

    /**
     * Sets the msg of a successful reply (default "ok").
     */
    public void msg(String msg) {
        this.msg = msg;
    }

    String msg() {
        return msg;
    }

    /**
     * One file part of a multipart body.
     */
    public static class Upload {
        public final String field;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String filename, String contentType, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
