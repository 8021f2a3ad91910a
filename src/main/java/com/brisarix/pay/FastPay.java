/*
 * Starts an Alipay payment off the main thread and turns the listener callbacks into launches of
 * the result screen with code 0, -1 or -2. An instance is made through create with the activity
 * that will start the result screen. aliPay hands the signed order string to a PayAsyncTask, which
 * reports back through the listener held in a field.
 */
package com.brisarix.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.brisarix.pay.alipay.IAlPayResultListener;
import com.brisarix.pay.alipay.PayAsyncTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付管理类
 */

public class FastPay {
    /**
     * Kept for the object's lifetime because the listener callbacks use it to start the result
     * screen.
     */
    private Activity mActivity = null;

    /**
     * onPaying and onPayConnectError are empty, so those states open no result screen.
     */
    private IAlPayResultListener mIAlPayResultListener = new IAlPayResultListener() {
        @Override
        public void onPaying() {

        }

        @Override
        public void onPaySuccess() {
            Intent intent = new Intent(mActivity, AliResultActivity.class);
            intent.putExtra("resultInt", 0);
            mActivity.startActivity(intent);
            // Only success posts a PayEvent here; the result screen posts another one when it is
            // closed.
            EventBus.getDefault().post(new PayEvent(0));
        }

        @Override
        public void onPayFail() {
            Intent intent = new Intent(mActivity, AliResultActivity.class);
            intent.putExtra("resultInt", -1);
            mActivity.startActivity(intent);
        }

        @Override
        public void onPayConnectError() {

        }

        @Override
        public void onPayCancel() {
            Intent intent = new Intent(mActivity, AliResultActivity.class);
            intent.putExtra("resultInt", -2);
            mActivity.startActivity(intent);
        }
    };

    private FastPay(Activity activity) {
        this.mActivity = activity;
    }

    public static FastPay create(Activity activity) {
        return new FastPay(activity);
    }


    public void aliPay(String paySign) {
        PayAsyncTask payAsyncTask = new PayAsyncTask(mActivity, mIAlPayResultListener);
        // THREAD_POOL_EXECUTOR runs the task in parallel instead of queuing it behind other
        // AsyncTasks on the default serial executor.
        payAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, paySign);
    }
}
