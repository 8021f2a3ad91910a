/*
 * Shows the signed-in user's avatar, name and level. onCreate inflates the layout, then initNormal
 * wires the title bar and finds the three views that getData fills. getData sends the stored token
 * in a GET through HpGo and parses the response body into a UserInfoBean with Gson. Failures only
 * show a toast, so the views keep their layout defaults.
 */
package com.selvidex.singlemerchant.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.UserInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 会员等级: the signed-in user's avatar, name and membership level, from the same user summary
 * the Me tab loads.
 */
public class MembershipLevelActivity extends BaseActivity {
    private CircleImageView mlAvatarCiv;
    private TextView mlNameTv;
    private TextView mlLevelTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_level);
        initNormal();
        getData();
    }

    @Override
    public void initNormal() {
        ((TextView) findViewById(R.id.title_tv)).setText("会员等级");
        // Colours the status bar white to match this screen's title bar.
        MyUtil.setStatusBar(this, getWindow(), true, R.color.colorWhite);
        // Pushes the title bar contents below the status bar by its measured height.
        findViewById(R.id.title_llt).setPadding(0, MyUtil.getStatusBarHeight(this), 0, 0);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mlAvatarCiv = findViewById(R.id.ml_avatar_civ);
        mlNameTv = findViewById(R.id.ml_name_tv);
        mlLevelTv = findViewById(R.id.ml_level_tv);
    }

    private void getData() {
        HttpParams params = new HttpParams();
        // Sends an empty token when none is stored; the server then decides the reply.
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        HpGo.newInstance().HttpGoGet(this, "https://www.merchant-api.example/api/user/index?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                UserInfoBean userBean = new Gson().fromJson(body, UserInfoBean.class);
                // Joining with "" turns any value into a String, so a null name shows as "null"
                // instead of throwing, and a number is never taken by setText as a resource id.
                mlNameTv.setText("" + userBean.getUsername());
                mlLevelTv.setText("" + userBean.getLevel());
                // glidePicNo loads the avatar address from the bean into the circular image view.
                GlideImgUtil.glidePicNo(MembershipLevelActivity.this, userBean.getAvatar(), mlAvatarCiv);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(MembershipLevelActivity.this, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Displays code and message joined by a comma, for example "404,Not Found".
                MyUtil.mytoast0(MembershipLevelActivity.this, code + "," + errorMsg);
            }
        });
    }
}
