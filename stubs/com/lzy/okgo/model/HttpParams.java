// Stand-in for OkGo's HttpParams (com.lzy.okgo.model), which is not served: the text and file
// parameters of one request.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A text value replaces the earlier values of its key unless isReplace is given as false, in
 * which case it is sent as one more value. A file is always added, so several files can share a
 * name such as "file[]". Null keys and values are ignored. Order of insertion is kept.
 */
public class HttpParams {
    private final Map<String, List<String>> urlParams = new LinkedHashMap<>();
    private final Map<String, List<File>> fileParams = new LinkedHashMap<>();

    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return;
        }
        boolean replace = isReplace.length == 0 || isReplace[0];
        List<String> values = urlParams.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            urlParams.put(key, values);
        }
        values.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file) {
        if (key == null || file == null) {
            return;
        }
        List<File> files = fileParams.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParams.put(key, files);
        }
        files.add(file);
    }

    /**
     * Text parameters, for the request classes.
     */
    public Map<String, List<String>> urlParams() {
        return urlParams;
    }

    /**
     * File parameters, for the request classes.
     */
    public Map<String, List<File>> fileParams() {
        return fileParams;
    }

    /**
     * App code logs the parameters with this.
     */
    @Override
    public String toString() {
        return "HttpParams{" + urlParams + ", files=" + fileParams + "}";
    }
}
