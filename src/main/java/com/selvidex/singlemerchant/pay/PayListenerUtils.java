package com.selvidex.singlemerchant.pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens waiting for a payment's outcome. PayUtils adds a screen that is a
 * PayResultListener when the screen starts a payment; the screen removes itself when it closes.
 */
public class PayListenerUtils {
    private static PayListenerUtils instance;
    private final List<PayResultListener> listeners = new ArrayList<>();

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells every listener the outcome: 0 paid, -1 failed, -2 cancelled.
     */
    void notifyResult(int result) {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            if (result == 0) {
                listener.onPaySuccess();
            } else if (result == -2) {
                listener.onPayCancel();
            } else {
                listener.onPayError();
            }
        }
    }
}
