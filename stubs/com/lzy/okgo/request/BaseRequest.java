// Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request), which is not served:
// collects parameters and runs the call on one shared okhttp 3.14.9 client.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * R is the concrete request type, so params(...) keeps returning it for chaining.
 */
public abstract class BaseRequest<T, R extends BaseRequest<T, R>> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    final String url;
    final HttpParams params = new HttpParams();

    BaseRequest(String url) {
        this.url = url;
    }

    /**
     * Adds all parameters of p; a text key already present gets p's values instead.
     */
    @SuppressWarnings("unchecked")
    public R params(HttpParams p) {
        if (p != null) {
            for (Map.Entry<String, List<String>> e : p.urlParams().entrySet()) {
                params.urlParams().put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            for (Map.Entry<String, List<File>> e : p.fileParams().entrySet()) {
                for (File f : e.getValue()) {
                    params.put(e.getKey(), f);
                }
            }
        }
        return (R) this;
    }

    /**
     * Builds the okhttp request for the rewritten URL.
     */
    abstract Request build(HttpUrl target);

    /**
     * The URL to call. When the system property shop.api holds an origin such as
     * http://127.0.0.1:8123, scheme, host and port are taken from it and path and query are kept.
     * An empty query (a URL ending in "?") is dropped. Throws IllegalArgumentException for a URL
     * that cannot be parsed.
     */
    static HttpUrl target(String url) {
        HttpUrl u = HttpUrl.get(url);
        HttpUrl.Builder b = u.newBuilder();
        if ("".equals(u.encodedQuery())) {
            b.encodedQuery(null);
        }
        String origin = System.getProperty("shop.api");
        if (origin != null && !origin.isEmpty()) {
            HttpUrl o = HttpUrl.get(origin);
            b.scheme(o.scheme()).host(o.host()).port(o.port());
        }
        return b.build();
    }

    /**
     * Sends the request in the background; the callback runs later on the main thread.
     */
    public void execute(final StringCallback callback) {
        Request request;
        try {
            request = build(target(url));
        } catch (RuntimeException e) {
            deliver(callback, new Response<String>(null, -1, String.valueOf(e.getMessage())), false);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                deliver(callback, new Response<String>(null, -1, msg), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    String body = response.body() != null ? response.body().string() : "";
                    deliver(callback, new Response<>(body, response.code(), response.message()),
                            response.isSuccessful());
                } catch (IOException e) {
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final Response<String> response,
                                final boolean success) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
