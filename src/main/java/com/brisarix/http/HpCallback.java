/*
 * Receives one of three outcomes from HpGo: success, a server failure code, or an error.
 */
package com.brisarix.http;

public interface HpCallback {
    void onSuccess(String data, String message);

    void onFailed(int code, String message, String data);

    void onError(int code, String errMessage);
}
