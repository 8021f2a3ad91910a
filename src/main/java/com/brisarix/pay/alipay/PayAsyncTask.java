package com.brisarix.pay.alipay;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Hands a signed order string to the Alipay SDK off the main thread and reports the SDK's
 * resultStatus to the listener on the main thread: 9000 paid, 8000 still being processed,
 * 6001 cancelled, 6002 network error, anything else failed.
 */
public class PayAsyncTask extends AsyncTask<String, Void, Map<String, String>> {
    private final Activity activity;
    private final IAlPayResultListener listener;

    public PayAsyncTask(Activity activity, IAlPayResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected Map<String, String> doInBackground(String... params) {
        return new PayTask(activity).payV2(params[0], true);
    }

    @Override
    protected void onPostExecute(Map<String, String> result) {
        String status = result.get("resultStatus");
        if ("9000".equals(status)) {
            listener.onPaySuccess();
        } else if ("8000".equals(status)) {
            listener.onPaying();
        } else if ("6001".equals(status)) {
            listener.onPayCancel();
        } else if ("6002".equals(status)) {
            listener.onPayConnectError();
        } else {
            listener.onPayFail();
        }
    }
}
