// Stand-in for OkGo's PostRequest (com.lzy.okgo.request), which is not served: a POST whose
// parameters go into the body.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The body is application/x-www-form-urlencoded, or multipart/form-data as soon as one file
 * parameter is present (each file a part with its file name).
 */
public class PostRequest<T> extends BaseRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    /**
     * Adds one more file under key; calling it again with the same key sends several files.
     */
    public PostRequest<T> params(String key, File file) {
        params.put(key, file);
        return this;
    }

    @Override
    Request build(HttpUrl target) {
        Map<String, List<String>> texts = params.urlParams();
        Map<String, List<File>> files = params.fileParams();
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : texts.entrySet()) {
                for (String v : e.getValue()) {
                    form.add(e.getKey(), v);
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : texts.entrySet()) {
                for (String v : e.getValue()) {
                    multi.addFormDataPart(e.getKey(), v);
                }
            }
            for (Map.Entry<String, List<File>> e : files.entrySet()) {
                for (File f : e.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    MediaType media = MediaType.parse(type != null ? type : "application/octet-stream");
                    multi.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(media, f));
                }
            }
            body = multi.build();
        }
        return new Request.Builder().url(target).post(body).build();
    }
}
