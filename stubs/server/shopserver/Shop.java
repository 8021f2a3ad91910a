// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: the
// server's in-memory data, loaded from stubs/server/seed.json.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

/**
 * The seed's top-level object holds one array per collection ("users", "goods", ...), each of
 * objects with a numeric "id". Handlers change these objects in place, so the next call sees the
 * change. All methods lock this object, the same lock the server holds around a handler call.
 */
public class Shop {
    private final JsonObject root;

    Shop(JsonObject root) {
        this.root = root;
    }

    static Shop load(Path seed) {
        try {
            String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
            return new Shop(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("cannot read seed " + seed.toAbsolutePath() + ": " + e, e);
        }
    }

    /**
     * The whole state, for values that are not collections (settings, texts).
     */
    public synchronized JsonObject root() {
        return root;
    }

    /**
     * The collection's array, created empty when the seed has none.
     */
    public synchronized JsonArray list(String collection) {
        JsonElement e = root.get(collection);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(collection, e);
        }
        return e.getAsJsonArray();
    }

    /**
     * The item whose id equals id (compared as text, so 7 and "7" match), or null.
     */
    public synchronized JsonObject find(String collection, Object id) {
        return findBy(collection, "id", id);
    }

    /**
     * The first item whose field equals value (compared as text), or null.
     */
    public synchronized JsonObject findBy(String collection, String field, Object value) {
        List<JsonObject> found = where(collection, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Every item whose field equals value (compared as text), in stored order.
     */
    public synchronized List<JsonObject> where(String collection, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        if (value == null) {
            return found;
        }
        String text = text(value);
        for (JsonElement e : list(collection)) {
            if (e.isJsonObject()) {
                JsonElement v = e.getAsJsonObject().get(field);
                if (v != null && v.isJsonPrimitive() && text.equals(v.getAsString())) {
                    found.add(e.getAsJsonObject());
                }
            }
        }
        return found;
    }

    /**
     * Stores item under a new id (one more than the highest id in the collection) and returns it.
     */
    public synchronized JsonObject add(String collection, JsonObject item) {
        item.addProperty("id", nextId(collection));
        list(collection).add(item);
        return item;
    }

    /**
     * Removes the item with this id; false when there was none.
     */
    public synchronized boolean remove(String collection, Object id) {
        Iterator<JsonElement> it = list(collection).iterator();
        String text = text(id);
        while (it.hasNext()) {
            JsonElement e = it.next();
            if (e.isJsonObject()) {
                JsonElement v = e.getAsJsonObject().get("id");
                if (v != null && v.isJsonPrimitive() && text.equals(v.getAsString())) {
                    it.remove();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The bytes of a stored file (the seed's or an upload), or null. Files are kept in the root's
     * "files" object, name to base64, and served at /uploads/NAME.
     */
    public synchronized byte[] file(String name) {
        JsonElement e = root.has("files") ? root.getAsJsonObject("files").get(name) : null;
        return e == null ? null : Base64.getDecoder().decode(e.getAsString());
    }

    /**
     * Stores bytes as a new file named N.ext (N one more than the files so far) and returns the
     * name.
     */
    public synchronized String addFile(String ext, byte[] bytes) {
        if (!root.has("files")) {
            root.add("files", new JsonObject());
        }
        JsonObject files = root.getAsJsonObject("files");
        String name = (files.size() + 1) + "." + ext;
        files.addProperty(name, Base64.getEncoder().encodeToString(bytes));
        return name;
    }

    /**
     * One more than the highest numeric id in the collection (1 for an empty one).
     */
    public synchronized long nextId(String collection) {
        long max = 0;
        for (JsonElement e : list(collection)) {
            if (e.isJsonObject()) {
                JsonElement v = e.getAsJsonObject().get("id");
                if (v != null && v.isJsonPrimitive()) {
                    try {
                        max = Math.max(max, Long.parseLong(v.getAsString()));
                    } catch (NumberFormatException ignored) {
                        // a non-numeric id takes no part in numbering
                    }
                }
            }
        }
        return max + 1;
    }

    /**
     * A value as the text it is compared by; a JSON primitive gives its content.
     */
    private static String text(Object value) {
        if (value instanceof JsonElement && ((JsonElement) value).isJsonPrimitive()) {
            return ((JsonElement) value).getAsString();
        }
        return String.valueOf(value);
    }
}
