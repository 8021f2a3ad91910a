// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback), which is not served: receives the
// response body as a String on the Android main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * onSuccess gets HTTP 2xx answers; onError gets any other HTTP code, or code -1 when the request
 * could not be made or the connection failed.
 */
public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    /**
     * Does nothing; app code calls super.onError before its own handling.
     */
    public void onError(Response<String> response) {
    }
}
