// Stand-in for OkGo's Response (com.lzy.okgo.model), which is not served: the outcome of one
// request as handed to a callback.
package com.lzy.okgo.model;

/**
 * code is the HTTP status, or -1 when no HTTP answer arrived. message is the HTTP reason phrase,
 * or the failure's description.
 */
public class Response<T> {
    private final T body;
    private final int code;
    private final String message;

    public Response(T body, int code, String message) {
        this.body = body;
        this.code = code;
        this.message = message;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    /**
     * App code shows this text in a toast when a request fails.
     */
    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + "}";
    }
}
