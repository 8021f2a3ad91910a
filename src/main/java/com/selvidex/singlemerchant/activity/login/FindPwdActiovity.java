/*
 * Resets a password through phone verification. The code button checks the phone number, starts a
 * countdown on itself and asks the server for an SMS code. The confirm button checks the phone,
 * the code and both password fields, then posts them and closes the screen on success. Both
 * requests go through HpGo, and each of the three callback outcomes shows a toast. The countdown
 * timer is held in a field so onDestroy can cancel it.
 */
package com.selvidex.singlemerchant.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.CheckUtil;
import com.brisarix.utils.MyUtil;

/**
 * <p>找回密码</p>
 */
public class FindPwdActiovity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.ag_tv0)
    TextView agTv0;
    @BindView(R.id.ag_phone_et)
    EditText agPhoneEt;
    @BindView(R.id.ag_view0)
    View agView0;
    @BindView(R.id.ag_tv1)
    TextView agTv1;
    @BindView(R.id.ag_yzm_et)
    EditText agYzmEt;
    @BindView(R.id.ag_getyzm_tv)
    TextView agGetyzmTv;
    @BindView(R.id.ag_view1)
    View agView1;
    @BindView(R.id.ag_tv2)
    TextView agTv2;
    @BindView(R.id.rt_pwd_et)
    EditText rtPwdEt;
    @BindView(R.id.ag_view2)
    View agView2;
    @BindView(R.id.ag_tv3)
    TextView agTv3;
    @BindView(R.id.rt_pwd2_et)
    EditText rtPwd2Et;
    @BindView(R.id.ag_view3)
    View agView3;
    @BindView(R.id.ag_sure_tv)
    TextView agSureTv;

    /**
     * Activity reference used for the toasts inside the HpGo callbacks.
     */
    private FindPwdActiovity mContext;
    /**
     * Replaced on every code request, so onDestroy cancels only the latest timer.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findpwd);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        titleTv.setText(R.string.findbackpwd);
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Finds the title bar again by ID and pads it by the status bar height so its contents
        // clear the status bar.
        findViewById(R.id.title_llt).setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

    }


    @OnClick({R.id.back_iv, R.id.ag_getyzm_tv, R.id.ag_sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.ag_getyzm_tv://获取验证码
                // The request runs only when MyUtil.isFastClick() returns true. This check adds to
                // the debouncing listener installed by the binding.
                if (MyUtil.isFastClick()) {
                    httpgetcode();
                }
                break;
            case R.id.ag_sure_tv://修改
                if (MyUtil.isFastClick()) {
                    httpPwd();
                }
                break;
        }
    }

    private void httpPwd() {

        // The checks run in field order and stop at the first failure, so the user sees one
        // message at a time.
        if (TextUtils.isEmpty(agPhoneEt.getText())) {
            MyUtil.mytoast0(mContext, "请输入手机号");
            return;
        }

        // isMobileNO gets the untrimmed text here, but the number is trimmed when it is sent.
        if (!CheckUtil.isMobileNO(agPhoneEt.getText().toString())) {
            MyUtil.mytoast0(mContext, "请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(agYzmEt.getText())) {
            MyUtil.mytoast0(mContext, "请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(rtPwdEt.getText())) {
            MyUtil.mytoast0(mContext, "请输入密码");
            return;
        }

        // Rejects a trimmed length below 6. For example, " abc12 " trims to "abc12", which has 5
        // characters, so it is rejected.
        if (rtPwdEt.getText().toString().trim().length()<6) {
            MyUtil.mytoast0(mContext, "请输入6-18位密码");
            return;
        }
        // The special-character check runs on the untrimmed password text.
        if (CheckUtil.haveSpecil(rtPwdEt.getText().toString())) {
            MyUtil.mytoast(mContext,"请勿输入特殊符号");
            return;
        }



        if (TextUtils.isEmpty(rtPwd2Et.getText())) {
            MyUtil.mytoast0(mContext, "请输入确认密码");
            return;
        }

        // Both fields are trimmed before they are compared, so "abc123 " and "abc123" count as
        // equal.
        if (!rtPwdEt.getText().toString().trim().equals(rtPwd2Et.getText().toString().trim())) {
            MyUtil.mytoast0(mContext, "确认密码与密码不同");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("mobile", agPhoneEt.getText().toString().trim());
        params.put("code", agYzmEt.getText().toString().trim());
        params.put("password", rtPwdEt.getText().toString().trim());
        // Both the password and its confirmation are sent, under "password" and "pwd".
        params.put("pwd", rtPwd2Et.getText().toString().trim());

        HpGo.newInstance().HttpGo(mContext, "https://www.merchant-shop.example/api/login/password?", params, new HpCallback() {
            @Override
            public void onSuccess(String tojson, String msg) {
                MyUtil.mytoast0(mContext, msg);
                // After showing the server's message, the screen closes and returns to the one
                // below it.
                finish();
            }

            @Override
            public void onFailed(int code, String message, String resp) {
                MyUtil.mytoast0(mContext, message);
            }

            @Override
            public void onError(int code, String msg) {
                MyUtil.mytoast0(mContext, code + "," + msg);
            }
        });

    }


    /**
     * 获取验证码
     */
    private void httpgetcode() {
        if (TextUtils.isEmpty(agPhoneEt.getText())) {
            MyUtil.mytoast0(mContext, "请输入手机号");
            return;
        }

        if (!CheckUtil.isMobileNO(agPhoneEt.getText().toString())) {
            MyUtil.mytoast0(mContext, "请输入手机号");
            return;
        }

        // The countdown starts once the phone checks pass and before the request is sent, so it
        // runs whatever the response.
        countDownTimer = MyUtil.startTime(agGetyzmTv);

        HttpParams params = new HttpParams();

        params.put("mobile", agPhoneEt.getText().toString().trim());
        // Sends type 2 along with the trimmed phone number.
        params.put("type", 2);

        HpGo.newInstance().HttpGo(mContext, "https://www.merchant-shop.example/api/login/sms?", params, new HpCallback() {
            @Override
            public void onSuccess(String tojson, String msg) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onFailed(int code, String message, String resp) {
                MyUtil.mytoast0(mContext, message);
            }

            @Override
            public void onError(int code, String msg) {
                MyUtil.mytoast0(mContext, code + "," + msg);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the code button after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
