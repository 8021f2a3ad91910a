// Stand-in for OkGo's GetRequest (com.lzy.okgo.request), which is not served: a GET whose
// parameters go into the query string.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Parameters are appended after any query the URL already has. File parameters are not sent.
 */
public class GetRequest<T> extends BaseRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request build(HttpUrl target) {
        HttpUrl.Builder b = target.newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParams().entrySet()) {
            for (String v : e.getValue()) {
                b.addQueryParameter(e.getKey(), v);
            }
        }
        return new Request.Builder().url(b.build()).get().build();
    }
}
