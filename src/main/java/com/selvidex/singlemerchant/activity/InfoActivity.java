/*
 * Shows and edits the signed-in user's profile. onCreate reads the stored token; if it is missing,
 * it sends the user to LoginActivity and stops. Otherwise it styles the title bar and fetches the
 * profile into the nickname, dy_userid and avatar views, while the phone text comes from the
 * launching intent. Tapping the avatar opens a picture chooser whose result (request 188) is
 * previewed and uploaded, and the upload's returned URL replaces img. Saving posts the current
 * text of the two edit fields along with whatever img holds at that moment.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.JYImgBean;
import com.selvidex.singlemerchant.bean.UserInfoBean;
import com.selvidex.singlemerchant.util.JYPictureChoiceUtil;
import com.selvidex.singlemerchant.view.JYImageViewPlus;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InfoActivity extends BaseActivity {

    /**
     * Same object as this, set in onCreate. The HTTP callbacks use it for toasts.
     */
    private Context mContext;
    /**
     * Read once in onCreate. It is sent with both the profile fetch and the save.
     */
    private String token;
    /**
     * Avatar URL sent on save. It is set from the fetched profile, then replaced by an upload's
     * returned full URL. It starts empty, so a save before either response sends an empty avatar.
     */
    private String img="";
    /**
     * Latest chooser result. It is passed to choiceTouPic on each avatar tap and replaced by each
     * non-empty result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Taken from the "phone" intent extra, not from the profile response.
     */
    private String phone="";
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
    @BindView(R.id.tv_dyid)
    EditText tvDyid;
    @BindView(R.id.rl_dyid)
    LinearLayout rlDyid;
    @BindView(R.id.img_tou)
    JYImageViewPlus imgTou;
    @BindView(R.id.info_headimg_ll)
    RelativeLayout infoHeadimgLl;
    @BindView(R.id.tv_nickname)
    EditText tvNickname;
    @BindView(R.id.rl_nickname)
    LinearLayout rlNickname;
    @BindView(R.id.et_mobile)
    TextView etMobile;
    @BindView(R.id.rl_mobile)
    LinearLayout rlMobile;
    @BindView(R.id.info_phonenikename_ll)
    LinearLayout infoPhonenikenameLl;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.info_address_ll)
    LinearLayout infoAddressLl;
    @BindView(R.id.info_save_tv)
    TextView infoSaveTv;

    private static final String TAG = "InfoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_layout);
        // Binding has to follow setContentView because the lookups search the window's view tree.
        ButterKnife.bind(this);
        mContext = this;
        token = SPHelper.getString(MeConstant.Token, null);
        phone=getIntent().getStringExtra("phone");
        // The early return keeps initNormal and initData from running on an activity that is
        // finishing for lack of a token.
        if (TextUtils.isEmpty(token)) {
            MyUtil.mytoast(this,"请登录！");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }
          initNormal();
          initData();
    }

    private void initData() {
        HttpParams params = new HttpParams();
        params.put("token", token);
        HpGo.newInstance().HttpGoGet(this, "https://www.merchant.example/api/user/personal_html?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // Gson returns null for an empty body, in which case the views are left as they
                // are.
                UserInfoBean userBean = new Gson().fromJson(body, UserInfoBean.class);
                if (userBean != null) {
                    tvNickname.setText(textOf(userBean.getUsername()));
                    etMobile.setText("" + phone);
                    tvDyid.setText(textOf(userBean.getDy_userid()));
                    // Keeps the server's avatar so a save without a new picture sends it back
                    // unchanged.
                    img=userBean.getAvatar();
                    Glide.with(InfoActivity.this).load(userBean.getAvatar()).into(imgTou);
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast(mContext, errorMsg);
            }
        });
    }

    /**
     * Maps null to empty text and anything else through String.valueOf. For example, a numeric
     * dy_userid of 12345 becomes "12345".
     */
    private static String textOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    public void initNormal() {
        titleTv.setText("个人资料");
        MyUtil.setStatusBar(mContext, this.getWindow(), true, R.color.colorMain);
        // Top padding equal to the status bar height pushes the title contents below the status
        // bar area.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        // Tints the back icon fully opaque white.
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picture selector result
        if (requestCode == 188) {
            // An empty result means nothing was chosen, so both preview and upload are skipped.
            // Only the first selected item is used after this.
            if (!PictureSelector.obtainMultipleResult(data).isEmpty()) {
                selectList = PictureSelector.obtainMultipleResult(data);
                // The preview shows the local file at once. img changes only if the upload
                // succeeds.
                Glide.with(this).load(selectList.get(0).getPath()).into(imgTou);
                // From API 29 (Android 10) the selector's Android Q path is uploaded instead of
                // getPath.
                if (Build.VERSION.SDK_INT >= 29 ) {
                    httpUpImgMulti(selectList.get(0).getAndroidQToPath());
                } else {
                    httpUpImgMulti(selectList.get(0).getPath());
                }
            }
        }
    }

    private void httpUpImgMulti(String path) {
        HttpParams params = new HttpParams();
        // A File value makes this a file part named "file". The path must name a readable local
        // file.
        params.put("file", new File(path));
        HpGo.newInstance().HttpGo(this, "https://www.merchant.example/api/common/upload?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                JYImgBean jyImgBean = new Gson().fromJson(body, JYImgBean.class);
                // Only from here on does save send the new avatar. A save before this response
                // sends the previous img.
                img=jyImgBean.getFullurl();
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast(mContext, errorMsg);
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.info_save_tv,R.id.img_tou,R.id.tv_addr})
    public void onViewClicked(View view) {
        // Only the address case replaces and uses this intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.info_save_tv:
                save();
                break;
            case R.id.img_tou:
                JYPictureChoiceUtil.getInstance().choiceTouPic(this, selectList);
                break;
            case R.id.tv_addr:
                // Starts AddressActivity with pageType "my" for a result under request code 4.
                intent=new Intent(this,AddressActivity.class);
                intent.putExtra("pageType","my");
                startActivityForResult(intent,4);
                break;

        }
    }

    private void save() {
        HttpParams params = new HttpParams();
        params.put("token", token);
        // Values are read at tap time, so whatever is currently typed in the two edit fields is
        // sent.
        params.put("username", tvNickname.getText().toString());
        params.put("dy_userid", tvDyid.getText().toString());
        params.put("avatar",img);
        HpGo.newInstance().HttpGo(this, "https://www.merchant.example/api/user/personal_edit?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // The server message is shown on success too. No local state changes.
                MyUtil.mytoast(mContext, msg);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast(mContext, errorMsg);
            }
        });
    }
}
