/*
 * Drives one screen that either registers a new account or resets a password, chosen by the
 * pageType intent extra (0 or 1). onCreate binds the views, reads pageType and calls initNormal,
 * which sets the title, hints and visible rows for the mode. All taps go through onViewClicked.
 * The code button validates the phone, starts a countdown and posts an SMS request. The main
 * button checks the agreement box in register mode, then preClick validates each field and
 * httpRegister posts the form. pageType, shareUserId, tyxy and countDownTimer are the state these
 * methods share.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.brisarix.base.BaseActivity;
import com.brisarix.bean.BaseBean;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.CheckUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rg_phone_et)
    EditText rgPhoneEt;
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
    @BindView(R.id.rg_gologin_tv)
    TextView rgGologinTv;
    @BindView(R.id.rg_useragreement_ll)
    LinearLayout rgUseragreementLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.rg_dyid_et)
    EditText rgDyidEt;

    /**
     * Holds the activity as a Context for the lambda and anonymous callbacks, where this would
     * refer to the callback object.
     */
    private RegisterActivity mContext;
    /**
     * initNormal treats any value other than 0 as reset mode, while getCode and httpRegister only
     * branch on 0 and 1.
     */
    int pageType = 0; // 0：注册  1：重置密码
    /**
     * Read once in initNormal, in register mode only, with a null default, so parent_id may be
     * null when no inviter id was saved.
     */
    String shareUserId; // 邀请人的id
    /**
     * Assigned from MyUtil.startTime each time the code button passes its checks, and stays null
     * until then; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Fills every @BindView field and wires the @OnClick views through
        // RegisterActivity_ViewBinding. It must follow setContentView, which creates those views,
        // and precede initNormal, which uses them.
        ButterKnife.bind(this);
        mContext = this;

        // A missing extra defaults to 0, so the screen opens in register mode.
        pageType = getIntent().getIntExtra("pageType", 0);

        initNormal();
    }

    @Override
    public void initNormal() {

        // The rgDyidEt field is shown only in register mode, where httpRegister sends its text as
        // dy_userid.
        if (pageType == 0) {
            rgDyidEt.setVisibility(View.VISIBLE);
        } else {
            rgDyidEt.setVisibility(View.GONE);
        }
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        // Pads the title row down by the status bar height so its content sits below the status
        // bar area.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        // Tints the back arrow opaque white (alpha 255, red, green and blue 255) against the
        // main-colour title bar.
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));

        // tyxy changes only when the box's checked state changes, so it keeps its initial false
        // until the user toggles the box.
        cbTyxy.setOnCheckedChangeListener((compoundButton, b) -> {
            tyxy = b;
        });

        if (pageType == 0) {
            textView.setText(getString(R.string.register));
            rgPwdEt.setHint(R.string.pleaseenterpwd);
            rgAgainpwdEt.setHint(R.string.pleaseagainenterpwd);
            rgBtn.setText(getString(R.string.register));
            rgGologinTv.setVisibility(View.VISIBLE);
            rgUseragreementLl.setVisibility(View.VISIBLE);
            shareUserId = SPHelper.getString(MeConstant.ShareUserId, null);
        } else {
            textView.setText(getString(R.string.find_password));
            rgPwdEt.setHint(R.string.pleaseenternewpwd);
            rgAgainpwdEt.setHint(R.string.pleaseagainenternewpwd);
            rgBtn.setText(getString(R.string.confirmmodification));
            rgGologinTv.setVisibility(View.GONE);
            rgUseragreementLl.setVisibility(View.GONE);
        }
    }


    /**
     * 完成按钮点击事件
     */
    private void preClick() {

        // Checks run in order and stop at the first failure, so each tap shows at most one toast.
        // The repeated password goes through the same emptiness, length and character checks
        // before the two entries are compared.
        if (TextUtils.isEmpty(rgPhoneEt.getText())) {
            MyUtil.mytoast(mContext, "请输入您的手机号");
            return;
        }
        if (!CheckUtil.isMobileNO(rgPhoneEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(rgGetcodeEt.getText())) {
            MyUtil.mytoast(mContext, "请输入验证码");
            return;
        }

        // 以下验证作为注册信息的验证（注册和忘记密码为同一个原因共同部分）
        if (TextUtils.isEmpty(rgPwdEt.getText())) {
            MyUtil.mytoast(mContext, "请输入密码");
            return;
        }
        // Length is taken on the untrimmed text, so "12345" (5 characters) is rejected and
        // "123456" (6) passes.
        if (rgPwdEt.getText().toString().length() < 6) {
            MyUtil.mytoast(mContext, "请输入6-18位密码");
            return;
        }
        if (CheckUtil.haveSpecil(rgPwdEt.getText().toString())) {
            MyUtil.mytoast(mContext, "请勿输入特殊符号");
            return;
        }
        if (TextUtils.isEmpty(rgAgainpwdEt.getText())) {
            MyUtil.mytoast(mContext, "请输入密码");
            return;
        }
        if (rgAgainpwdEt.getText().toString().length() < 6) {
            MyUtil.mytoast(mContext, "请输入6-18位密码");
            return;
        }
        if (CheckUtil.haveSpecil(rgAgainpwdEt.getText().toString())) {
            MyUtil.mytoast(mContext, "请勿输入特殊符号");
            return;
        }

        // The untrimmed texts are compared, so the two entries must match character for character.
        if (!rgAgainpwdEt.getText().toString().equals(rgPwdEt.getText().toString())) {
            MyUtil.mytoast(mContext, "两次输入的密码不一致");
            return;
        }

        // Reached only when every check above has passed.
        httpRegister();
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        String url = "https://www.merchant.example/api/sms/send?";
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", rgPhoneEt.getText().toString().trim());
        // event is 2 in register mode and 3 in reset mode; for any other pageType no event
        // parameter is sent.
        if (pageType == 0) {
            httpParams.put("event", 2);
        } else if (pageType == 1) {
            httpParams.put("event", 3);
        }
        // The request is sent asynchronously, so onViewClicked returns before the reply arrives.
        OkGo.<String>post(url)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        BaseBean regBean = null;
                        Gson gson = new Gson();
                        regBean = gson.fromJson(json, BaseBean.class);
                        int code = regBean.getCode();
                        String msg = regBean.getMsg();
                        // A code of 1 in the reply body counts as sent; any other code shows the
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
                        Toast.makeText(mContext, response.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * 注册网络请求
     */
    private void httpRegister() {

        HttpParams httpParams = new HttpParams();
        // These fields are common to both modes; the endpoint and mode-specific fields are added
        // below.
        httpParams.put("mobile", rgPhoneEt.getText().toString().trim());
        httpParams.put("captcha", rgGetcodeEt.getText().toString().trim());
        httpParams.put("password", rgPwdEt.getText().toString().trim());
        String url = "";
        // Register mode also sends the inviter id, the rgDyidEt text and the repeated password as
        // confirm_password. Reset mode sends the repeat as confirm_pwd.
        if (pageType == 0) {
            url = "https://www.merchant.example/api/login/register?";
            httpParams.put("parent_id", shareUserId);
            httpParams.put("dy_userid", rgDyidEt.getText().toString().trim());
            httpParams.put("confirm_password", rgAgainpwdEt.getText().toString().trim());
        } else if (pageType == 1) {
            url = "https://www.merchant.example/api/login/reset_pwd?";
            httpParams.put("confirm_pwd", rgAgainpwdEt.getText().toString().trim());
        }

        // HpGo posts the form and routes the reply to one of three callbacks. Only onSuccess
        // closes the screen, so after a failure or error the entered fields stay for another try.
        HpGo.newInstance().HttpGo(this, url, httpParams, new HpCallback() {
            @Override
            public void onSuccess(String object, String msg) {
                MyUtil.mytoast0(mContext, msg);
                finish();
            }

            @Override
            public void onFailed(int code, String msg, String str) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String error) {
                MyUtil.mytoast0(mContext, error);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating rgGetcodeTv once the activity is gone. The
        // null check covers the case where no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Mirror of the agreement checkbox; only register mode (pageType 0) requires it to be true.
     */
    private boolean tyxy = false; // 用户协议

    @OnClick({R.id.rg_getcode_tv, R.id.rg_gologin_tv, R.id.rg_useragreement_ll, R.id.rg_btn, R.id.back_iv})
    public void onViewClicked(View view) {
        // back_iv falls through to rg_gologin_tv, so both act as the back key.
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.rg_gologin_tv: // 登录
                onBackPressed();
                break;
                case R.id.rg_btn: // 注册、完成按钮
                    // Reset mode skips the agreement check.
                    if(!tyxy&&pageType==0){
                        MyUtil.mytoast0(mContext,"请阅读并同意《用户协议》！");
                        break;
                    }
                    // preClick, and with it the network call, runs only when MyUtil.isFastClick()
                    // returns true. When it returns false, the quick checks below at most show a
                    // toast and the branch ends without a request.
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
            case R.id.rg_getcode_tv: // 获取验证码
                Log.e("adt","获取验证码+++++++++++=");
                // As with the main button, the code request goes ahead only when
                // MyUtil.isFastClick() returns true.
                if (!MyUtil.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(rgPhoneEt.getText())) {
                    MyUtil.mytoast(mContext, "请输入您的手机号");
                    return;
                }
                if (!CheckUtil.isMobileNO(rgPhoneEt.getText().toString().trim())) {
                    MyUtil.mytoast(mContext, "请输入正确的手机号");
                    return;
                }

                // The countdown starts before the request is sent, whatever the reply later turns
                // out to be, and the timer is stored for onDestroy to cancel.
                countDownTimer = MyUtil.startTime(rgGetcodeTv);
                getCode();
                break;
            case R.id.rg_useragreement_ll: // 用户协议
                // Opens the agreement page, passing type 1.
                Intent intent1 = new Intent(mContext, PlatformAgreementActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Its checked state reaches the click logic only through the listener set in initNormal, which
     * copies it into tyxy.
     */
    @BindView(R.id.cb_tyxy)
    CheckBox cbTyxy;
}
