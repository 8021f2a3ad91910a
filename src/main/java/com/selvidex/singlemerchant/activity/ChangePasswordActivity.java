/*
 * Lets a user whose phone number is already stored in SPHelper set a new password using an SMS
 * code. onCreate reads that number and shows it in a TextView. Tapping the code link checks the
 * number, starts a countdown on the link and posts an SMS request. The confirm button goes through
 * preClick, which checks the form and then calls httpRegister; a successful reset closes the
 * screen. countDownTimer is the only state shared between the code request and onDestroy, which
 * cancels it.
 */
package com.selvidex.singlemerchant.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.brisarix.base.BaseActivity;
import com.brisarix.bean.BaseBean;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.CheckUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.rg_phone_et)
    TextView rgPhoneEt;
    @BindView(R.id.rg_getcode_et)
    EditText rgGetcodeEt;
    @BindView(R.id.rg_getcode_tv)
    TextView rgGetcodeTv;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.rg_pwd_et)
    EditText rgPwdEt;
    @BindView(R.id.rg_againpwd_et)
    EditText rgAgainpwdEt;
    @BindView(R.id.rg_btn)
    Button rgBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ll_v)
    View llV;

    /**
     * Used as the Context for toasts, including inside the asynchronous request callbacks.
     */
    private ChangePasswordActivity mContext;
    /**
     * Assigned only when a code is requested, so it stays null until then; onDestroy checks for
     * that.
     */
    private CountDownTimer countDownTimer;
    /**
     * Loaded once in onCreate. httpRegister sends this value, not the text currently shown in
     * rgPhoneEt.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ButterKnife.bind(this);
        mContext = this;

        phone = SPHelper.getString(MeConstant.PHONE, "");
        // On an empty number the method returns before initNormal, so the title bar keeps its
        // layout defaults and the screen stays open behind the toast. The views are still bound
        // because ButterKnife.bind already ran.
        if (TextUtils.isEmpty(phone)) {
            MyUtil.mytoast(mContext, "数据异常！");
            return;
        }
        rgPhoneEt.setText("" + phone);

        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        // Top padding equal to the status bar height keeps the title content below the status bar
        // area.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));

        // All four channels at 255 give an opaque white tint over the back icon.
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        titleTv.setText("修改密码");
        rgPwdEt.setHint(R.string.pleaseenternewpwd);
        rgAgainpwdEt.setHint(R.string.pleaseagainenternewpwd);
        rgBtn.setText(getString(R.string.confirmmodification));
    }

    @OnClick({R.id.rg_getcode_tv, R.id.rg_btn, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rg_getcode_tv:
                Log.e("adt", "获取验证码+++++++++++=");
                //获取验证码
                if (!MyUtil.isFastClick()) {
                    return;
                }
                // These checks run on the displayed number, which was copied from the stored value
                // in onCreate.
                if (TextUtils.isEmpty(rgPhoneEt.getText())) {
                    MyUtil.mytoast(mContext, "请输入您的手机号");
                    return;
                }
                if (!CheckUtil.isMobileNO(rgPhoneEt.getText().toString().trim())) {
                    MyUtil.mytoast(mContext, "请输入正确的手机号");
                    return;
                }
                // The countdown starts before the request is sent, so it runs even if the send
                // fails. The returned timer is kept so that onDestroy can cancel it.
                countDownTimer = MyUtil.startTime(rgGetcodeTv);
                getCode();
                break;

            // Only preClick sends the reset request. The checks after it run for a tap too soon
            // after the last one, and only show toasts.
            case R.id.rg_btn:
                //确认修改按钮
                if (MyUtil.isFastClick()) {
                    preClick();
                    break;
                }
                if (TextUtils.isEmpty(rgPhoneEt.getText())) {
                    MyUtil.mytoast(mContext, "请输入您的手机号");
                    return;
                }
                if (!CheckUtil.isMobileNO(rgPhoneEt.getText().toString().trim())) {
                    MyUtil.mytoast(mContext, "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(rgPwdEt.getText())) {
                    MyUtil.mytoast(mContext, "请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(rgAgainpwdEt.getText())) {
                    MyUtil.mytoast(mContext, "请再次输入密码");
                    return;
                }
                break;

            case R.id.back_iv:
                onBackPressed();
                break;
        }
    }

    /**
     * 预判断
     */
    private void preClick() {
        // Checks run in a fixed order and stop at the first failure with a single toast. For
        // example, an empty code and an empty password show only the code message.
        if (TextUtils.isEmpty(rgGetcodeEt.getText())) {
            MyUtil.mytoast(mContext, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(rgPwdEt.getText())) {
            MyUtil.mytoast(mContext, "请输入密码");
            return;
        } else {
            // Only a minimum length is enforced here. A five-character entry such as "abc12" stops
            // at this check, while a six-character one goes on to haveSpecil.
            if (rgPwdEt.getText().toString().length() < 6) {
                MyUtil.mytoast(mContext, "请输入6-18位密码");
                return;
            }
            if (CheckUtil.haveSpecil(rgPwdEt.getText().toString())) {
                MyUtil.mytoast(mContext, "请勿输入特殊符号");
                return;
            }
        }
        if (TextUtils.isEmpty(rgAgainpwdEt.getText())) {
            MyUtil.mytoast(mContext, "请输入密码");
            return;
        } else {
            if (rgAgainpwdEt.getText().toString().length() < 6) {
                MyUtil.mytoast(mContext, "请输入6-18位密码");
                return;
            }
            if (CheckUtil.haveSpecil(rgAgainpwdEt.getText().toString())) {
                MyUtil.mytoast(mContext, "请勿输入特殊符号");
                return;
            }
        }
        //判断密码是否一致
        if (!rgAgainpwdEt.getText().toString().equals(rgPwdEt.getText().toString())) {
            MyUtil.mytoast(mContext, "两次输入的密码不一致");
            return;
        }

        // Reached only after every check above has passed.
        httpRegister();
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        HttpParams params = new HttpParams();
        params.put("mobile", rgPhoneEt.getText().toString());
        // The number comes from the field text; the event value is fixed.
        params.put("event", 3);

        PostRequest<String> request = OkGo.<String>post("https://www.shop.example/api/sms/send?")
                .params(params);


        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();


                Gson gson = new Gson();
                BaseBean regBean = gson.fromJson(data, BaseBean.class);

                int code = regBean.getCode();
                String msg = regBean.getMsg();

                // Code 1 counts as sent and shows a fixed message; any other code shows the
                // server's msg instead.
                if (code == 1) {
                    MyUtil.mytoast(mContext, "发送成功，请注意查收!");
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport failures show the response's toString text rather than a server
                // message.
                Toast.makeText(mContext, response.toString(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 提交修改密码请求
     */

    private void httpRegister() {
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("captcha", rgGetcodeEt.getText().toString().trim());
        params.put("password", rgPwdEt.getText().toString().trim());
        // All three typed values are trimmed before sending, so leading or trailing spaces never
        // reach the server.
        params.put("confirm_pwd", rgAgainpwdEt.getText().toString().trim());

        PostRequest<String> request = OkGo.<String>post("https://www.shop.example/api/login/reset_pwd?")
                .params(params);


        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();


                Gson gson = new Gson();
                BaseBean reBean = gson.fromJson(data, BaseBean.class);

                int code = reBean.getCode();
                String msg = reBean.getMsg();

                if (code == 1) {
                    // On success the server's message is shown and finish returns to the previous
                    // screen; on failure the screen stays so the user can retry.
                    MyUtil.mytoast0(mContext, msg);
                    finish();
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(mContext, response.toString(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown from ticking against views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
