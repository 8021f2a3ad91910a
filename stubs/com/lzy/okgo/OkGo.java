// Stand-in for OkGo (com.lzy.okgo), which is not served by any registry: the entry point that
// starts GET and POST requests. The requests run on okhttp 3.14.9 (see request/BaseRequest).
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * Creates requests. Nothing is sent until execute is called on the request.
 */
public class OkGo {
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
