/*
 * Lets a user link a phone number to an account identified by an openid passed in the launching
 * Intent. initNormal styles the title bar and reads the "openid" and "type" extras. onViewClicked
 * validates the input and then either asks for an SMS code through OkGo or submits the binding
 * through HpGo. A successful binding stores the returned string as the token, opens MainActivity
 * and closes this screen. The countdown timer started on the code button is kept in a field so
 * onDestroy can cancel it.
 */
package com.selvidex.singlemerchant.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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

import com.selvidex.singlemerchant.MainActivity;
import com.selvidex.singlemerchant.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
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

public class BindMobileActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.ll_v)
    View llV;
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
    @BindView(R.id.rg_btn)
    Button rgBtn;

    /**
     * Holds this activity so the anonymous network callbacks can show toasts and start activities.
     */
    private BindMobileActivity mContext;
    /**
     * Read from the "openid" Intent extra. It is null when the extra is absent, and bindMobile
     * sends it as it is.
     */
    private String openid;
    /**
     * Replaced on every code request, so onDestroy cancels only the most recent timer.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        ButterKnife.bind(this);
        mContext = this;
        // initNormal reads the Intent extras, so it must run before any click can reach
        // bindMobile.
        initNormal();


    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        // Pads the title bar by the status bar height so its contents sit below the status bar
        // while the main color fills the area behind it.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        backIv.setColorFilter(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));// 白色
        openid = getIntent().getStringExtra("openid");
        // Defaults to 0 when the launching Intent has no "type" extra. It is sent unchanged in
        // bindMobile.
        type = getIntent().getIntExtra("type",0);
    }

    private int type;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.back_iv, R.id.rg_btn, R.id.rg_getcode_tv})
    public void onViewClicked(View view) {
        // Each branch returns early on the first invalid input, so no request goes out until every
        // check passes.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.rg_btn:
                // The empty check looks at the raw text while the format check trims it. Input of
                // only spaces passes this check, then fails isMobileNO because it trims to "".
                if (TextUtils.isEmpty(rgPhoneEt.getText())) {
                    MyUtil.mytoast(mContext, "请输入您的手机号");
                    return;
                }

                if (!CheckUtil.isMobileNO(rgPhoneEt.getText().toString().trim())) {
                    MyUtil.mytoast(mContext, "请输入正确的手机号");
                    return;
                }
                // Only checks that the code is not empty. Its content is not checked on the
                // client.
                if (TextUtils.isEmpty(rgGetcodeEt.getText())) {
                    MyUtil.mytoast(mContext, "请输入验证码");
                    return;

                }
                //进行绑定手机
                bindMobile();

                break;
            case R.id.rg_getcode_tv:
                if (TextUtils.isEmpty(rgPhoneEt.getText())) {
                    MyUtil.mytoast(mContext, "请输入您的手机号");
                    return;
                }

                if (!CheckUtil.isMobileNO(rgPhoneEt.getText().toString().trim())) {
                    MyUtil.mytoast(mContext, "请输入正确的手机号");
                    return;
                }
                // The countdown starts before the SMS request is sent, so the button runs its
                // timer whatever the response.
                countDownTimer=MyUtil.startTime(rgGetcodeTv);
                getCode();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        HttpParams params=new HttpParams();
        params.put("mobile",rgPhoneEt.getText().toString().trim());
        params.put("event",4);
        // Sends the trimmed phone and event 4. The response body is parsed as a BaseBean, and only
        // code 1 counts as sent. Any other code shows the server's message.
        OkGo.<String>post("https://www.merchant-shop.example/api/sms/send?")
                .params(params)
                .execute(new com.lzy.okgo.callback.StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String body = response.body();
                        final BaseBean loginBean = new Gson().fromJson(body, BaseBean.class);
                        int code = loginBean.getCode();
                        String msg = loginBean.getMsg();
                        if (code == 1) {
                            MyUtil.mytoast(mContext, "发送成功，请注意查收!");

                        } else {
                            MyUtil.mytoast(mContext, msg);

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures show the Response's toString text directly.
                        Toast.makeText(mContext, response.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 手机绑定
     */
    private void bindMobile() {
        HttpParams params=new HttpParams();
        // parent_id is read from shared preferences under MeConstant.ShareUserId, and is null when
        // nothing is stored.
        params.put("parent_id", SPHelper.getString(MeConstant.ShareUserId,null));

        params.put("phone",rgPhoneEt.getText().toString().trim());
        // Unlike the phone number, the captcha is sent untrimmed.
        params.put("captcha",rgGetcodeEt.getText().toString());
        params.put("openid",openid);
        params.put("type",type);
        params.put("username","");
        params.put("head_image","");

        HpGo.newInstance().HttpGo(mContext, "https://www.merchant-shop.example/api/login/bangding", params, new HpCallback() {
            @Override
            public void onSuccess(String tojson, String msg) {
                // The token is stored before MainActivity starts, so the next screen can read it.
                SPHelper.applyString(MeConstant.Token, tojson);

                startActivity(new Intent(mContext, MainActivity.class));
                MyUtil.mytoast0(mContext, msg);
                // Removes this screen from the back stack, so Back from MainActivity does not
                // return to it.
                finish();
            }

            @Override
            public void onFailed(int code, String message, String resp) {
                MyUtil.mytoast0(mContext, message);
            }

            @Override
            public void onError(int code, String msg) {
                // Shows the error code and message joined by a comma, such as code 500 with msg
                // "x" giving "500,x".
                MyUtil.mytoast0(mContext, code + "," + msg);
            }
        });

    }


}
