/*
 * Sends OkGo GET and POST requests and parses each response body as a BaseBean, then routes it to
 * an HpCallback by its code: code 1 goes to onSuccess, and code 401 opens a login activity in
 * another package and then calls onFailed. Any other code goes to onFailed. The data field is
 * turned into a string first: a string passes through, a boolean becomes "true" or "false", and
 * anything else is re-serialized to JSON. The two Activity-taking methods also catch the message
 * "token失效", showing a toast and posting a LoginOutEvent without calling the callback. One shared
 * instance holds the loading dialog and its message.
 */
package com.brisarix.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.view.Window;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.brisarix.bean.BaseBean;
import com.brisarix.utils.LogUtil;
import com.brisarix.utils.MyUtil;

import org.greenrobot.eventbus.EventBus;

public class HpGo {
    private static HpGo instance;

    private HpGo() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance, and every caller
     * shares the dialog and message state.
     */
    public static synchronized HpGo newInstance() {
        if (instance == null) {
            instance = new HpGo();
        }
        return instance;
    }

    private ProgressDialog dialog;

    /**
     * A new dialog is built only when none is showing, so a second call while one is visible keeps
     * the first one. The dialog takes whatever mess holds at that moment.
     */
    private void showLoading(Activity context) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new ProgressDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
            dialog.setCanceledOnTouchOutside(false);// 点击外部无法取消
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置样式
            dialog.setMessage(mess);
            dialog.show();// 显示
        }
    }

    private void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Sends params as a GET request; the callback runs when OkGo delivers the response.
     */
    public void HttpGoGet(final Activity context, String url, HttpParams params, final HpCallback mrequest) {
        ((GetRequest) OkGo.get(url).params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    LogUtil.e(body);
                    Log.e("adt", "测试打印:"+body);
                    // Gson returns null for an empty body, so the next line then throws. The catch
                    // below turns that into onError(444).
                    BaseBean bean = new Gson().fromJson(body, BaseBean.class);
                    int code = bean.getCode();
                    String msg = bean.getMsg();
                    Object databean = bean.getData();
                    String data;
                    if (databean instanceof String) {
                        data = (String) databean;
                    } else if (databean instanceof Boolean) {
                        data = databean + "";
                    } else {
                        // A null data field becomes the string "null" here. A JSON object such as
                        // {"a":1} is re-serialized back to its JSON text.
                        data = new Gson().toJson(databean);
                    }
                    // The order matters: a response with code 1 or 401 never reaches the "token失效"
                    // check, and only other codes can be handled as a replaced session.
                    if (code == 1) {
                        mrequest.onSuccess(data, msg);
                    } else if (code == 401) {
                        // 未登录，跳转到登录页
                        Intent rz = new Intent();
                        // The target component is named explicitly, so the login screen of that
                        // package opens. Starting it from the given Activity needs no new-task
                        // flag.
                        ComponentName com = new ComponentName("com.selvidex.singlemerchant", "com.selvidex.singlemerchant.activity.LoginActivity");
                        rz.setComponent(com);
                        context.startActivity(rz);
                        // The callback still gets onFailed after the redirect, so callers can stop
                        // their own flow on 401.
                        mrequest.onFailed(code, msg, data);
                    } else  if ("token失效".equals(msg)) {
                        MyUtil.mytoast(context.getApplicationContext(), "账号已在其他设备登录\t\n请退出重新登录");
                        // No callback method runs on this path, so a caller waiting for a result
                        // gets none.
                        EventBus.getDefault().post(new LoginOutEvent());
                    } else {
                        mrequest.onFailed(code, msg, data);
                    }
                } catch (Exception e) {
                    Log.e("adt", e.getLocalizedMessage());
                    // 444 is a local code, not an HTTP status. The try also covers the callback
                    // calls above, so an exception thrown inside the caller's onSuccess or
                    // onFailed is reported here as onError(444).
                    mrequest.onError(444, "返回数据出错！");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("adt", "测试打印1");
                // OkGo's response code and message are passed on unchanged, after the base
                // handling in super.
                mrequest.onError(response.code(), response.message());
            }
        });
    }

    /**
     * Because the instance is shared, a message set through setMess stays in effect for every
     * later dialog until it is set again.
     */
    private String mess = "请求网络中...";

    /**
     * Returns this so a call can be chained, as in newInstance().setMess(text).
     */
    public HpGo setMess(String message) {
        mess = message;
        return this;
    }

    /**
     * Same parsing and routing as HttpGoGet, but params are sent with a POST request.
     */
    public void HttpGo(final Activity context, String url, HttpParams params, final HpCallback mrequest) {
        ((PostRequest) OkGo.post(url).params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    String body = response.body();
                    LogUtil.e(body);
                    Log.e("adt", "测试打印:"+body);
                    BaseBean bean = new Gson().fromJson(body, BaseBean.class);
                    int code = bean.getCode();
                    String msg = bean.getMsg();
                    Object databean = bean.getData();
                    String data;
                    if (databean instanceof String) {
                        data = (String) databean;
                    } else if (databean instanceof Boolean) {
                        data = databean + "";
                    } else {
                        data = new Gson().toJson(databean);
                    }
                    if (code == 1) {
                        mrequest.onSuccess(data, msg);
                    } else if (code == 401) {
                        // 未登录，跳转到登录页
                        Intent rz = new Intent();
                        ComponentName com = new ComponentName("com.selvidex.singlemerchant", "com.selvidex.singlemerchant.activity.LoginActivity");
                        rz.setComponent(com);
                        context.startActivity(rz);
                        mrequest.onFailed(code, msg, data);
                    } else if ("token失效".equals(msg)) {
                        MyUtil.mytoast(context.getApplicationContext(), "账号已在其他设备登录\t\n请退出重新登录");
                        EventBus.getDefault().post(new LoginOutEvent());
                    } else {
                        mrequest.onFailed(code, msg, data);
                    }
                } catch (Exception e) {
                    Log.e("adt", e.getLocalizedMessage());
                    mrequest.onError(444, "返回数据出错！");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("adt", "测试打印1");
                mrequest.onError(response.code(), response.message());
            }
        });
    }

    /**
     * POST with no Activity argument. It has no replaced-session branch, so that message reaches
     * onFailed, and 401 starts login through the application context.
     */
    public void HttpGoNo(String url, HttpParams params, final HpCallback mrequest) {
        ((PostRequest) OkGo.post(url).params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    LogUtil.e(body);
                    BaseBean bean = new Gson().fromJson(body, BaseBean.class);
                    int code = bean.getCode();
                    String msg = bean.getMsg();
                    Object databean = bean.getData();
                    String data;
                    if (databean instanceof String) {
                        data = (String) databean;
                    } else if (databean instanceof Boolean) {
                        data = databean + "";
                    } else {
                        data = new Gson().toJson(databean);
                    }
                    if (code == 1) {
                        mrequest.onSuccess(data, msg);
                    } else if (code == 401) {
                        Intent rz = new Intent();
                        ComponentName com = new ComponentName("com.selvidex.singlemerchant", "com.selvidex.singlemerchant.activity.LoginActivity");
                        rz.setComponent(com);
                        // The application context is not an Activity, so starting an activity from
                        // it needs FLAG_ACTIVITY_NEW_TASK or Android throws.
                        rz.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Uses the context OkGo was initialized with, so this path works without
                        // any Activity reference.
                        OkGo.getInstance().getContext().startActivity(rz);
                        mrequest.onFailed(code, msg, data);
                    } else {
                        // With no "token失效" branch, that message arrives here in onFailed with its
                        // code and data.
                        mrequest.onFailed(code, msg, data);
                    }
                } catch (Exception e) {
                    Log.e("adt", e.getLocalizedMessage());
                    mrequest.onError(444, "返回数据出错！");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // No debug print here, unlike the other two methods; only the callback is told.
                mrequest.onError(response.code(), response.message());
            }
        });
    }
}
