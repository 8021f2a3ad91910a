/*
 * Shows the settings screen. onCreate inflates the layout and binds views, then initNormal paints
 * a main-colour title bar under the status bar with a white title and back icon. onViewClicked
 * routes taps by view id to feedback, password change, the agreement screen in two modes, back, or
 * logout.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

public class SetUpActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.xgmm_ll)
    LinearLayout xgmmLl;
    @BindView(R.id.outlogin_tv)
    TextView outloginTv;
    @BindView(R.id.gywm_ll)
    LinearLayout gywmLl;
    @BindView(R.id.yjfk_ll)
    LinearLayout yjfkLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private SetUpActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        // Binding must follow setContentView so the annotated views exist, and initNormal reads
        // those fields, so it must come after.
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        titleTv.setText("设置");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        // Top padding equal to the status bar height keeps the title content clear of the status
        // bar area.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext),
                0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        // Alpha, red, green and blue all at 255 give opaque white, matching the title text.
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
    }

    /**
     * xyzc has no bound field, but listing it here still requires that id in the layout.
     */
    @OnClick({R.id.back_iv, R.id.xgmm_ll, R.id.outlogin_tv
            , R.id.gywm_ll, R.id.xyzc, R.id.yjfk_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yjfk_ll:
                Intent intent1 = new Intent(mContext, OptionActivity.class);
                startActivity(intent1);
                break;
            case R.id.xgmm_ll:
                Intent intent = new Intent(this, ChangePasswordActivity.class);
                startActivity(intent);
                break;
            // Both agreement entries open the same activity and differ only in the integer extra
            // "type": 2 here, 1 for xyzc.
            case R.id.gywm_ll:
                Intent i = new Intent(mContext, PlatformAgreementActivity.class);
                i.putExtra("type", 2);
                startActivity(i);
                break;
            case R.id.xyzc:
                Intent intent2 = new Intent(mContext, PlatformAgreementActivity.class);
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.outlogin_tv:
                // Logout blanks the stored token and user id and closes this screen.
                SPHelper.applyString(MeConstant.Token, "");
                SPHelper.applyInt(MeConstant.UID, 0);
                // Nothing here opens a login screen, so after finish the user sees whatever
                // activity lies below in the stack.
                finish();
                break;
        }
    }

}
