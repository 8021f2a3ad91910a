/*
 * Shows the page after a group-buy payment. onCreate binds the views and calls initNormal, which
 * reads the orderId extra, builds the share dialog with WeChat friend and Moments handlers, and
 * then calls the pay_success endpoint. The response fills up to three avatars. If the group still
 * lacks members, it stores the share link, shows how many are missing and starts a countdown to
 * the group's end time. Otherwise it hides the timer and invite button and shows success. The back
 * key, back icon and home button all finish the activity; the first two also return result code
 * 166.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.MainActivity;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.PTSuccessBean;
import com.selvidex.singlemerchant.util.dialog.DialogUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;
import com.brisarix.utils.TimeUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * description:拼团支付成功页
 */
public class PTSuccessActivity extends BaseActivity {
    /**
     * Holds this activity so the anonymous listeners and callbacks below can pass it as a context,
     * since `this` inside them is the listener.
     */
    private PTSuccessActivity mContext;
    private String orderId;

    @BindView(R.id.ptps_ll)
    LinearLayout ptpsLl;
    @BindView(R.id.ptps_head0_iv)
    CircleImageView ptpsHead0Iv;
    @BindView(R.id.ptps_head1_iv)
    CircleImageView ptpsHead1Iv;
    @BindView(R.id.ptps_head1_rl)
    RelativeLayout ptpsHead1Rl;
    @BindView(R.id.ptps_lack_tv)
    TextView ptpsLackTv;
    @BindView(R.id.ptps_yaoqing_tv)
    TextView ptpsYaoqingTv;
    @BindView(R.id.ptps_time_tv)
    TextView ptpsTimeTv;
    @BindView(R.id.ptps_goto_tv)
    TextView ptpsGotoTv;
    @BindView(R.id.ptps_head2_iv)
    CircleImageView ptpsHead2Iv;
    @BindView(R.id.ptps_head2_rl)
    RelativeLayout ptpsHead2Rl;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Set from the order's url only when the response reports members still missing; both share
     * handlers pass it as the link.
     */
    private String shareUrl;
    /**
     * Built once in initNormal and shown each time the invite button is tapped.
     */
    private Dialog mShareDialog;
    private String contentShare = "快来一起拼团吧";
    /**
     * Kept as a field so onDestroy can cancel it; otherwise ticks would keep writing to the views
     * of a finished activity.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pt_pay_success_layout);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        toolbarTitle.setText("支付成功");
        orderId = getIntent().getStringExtra("orderId");
        // The dialog is created before the click listener is registered, and the same dialog
        // object is reused for every later show().
        mShareDialog = DialogUtil.getInstance().showShareDialog(this, false);
        DialogUtil.getInstance().setOnShareClickListener(new DialogUtil.OnShareClickListener() {
            @Override
            public void qqOnClick(View v) {

            }

            @Override
            public void circleOnClick(View v) {
                // The Moments handler passes contentShare before the app name, which is the
                // reverse of the order used by the WeChat handler below.
                DialogUtil.ShareWeb(shareUrl, SHARE_MEDIA.WEIXIN_CIRCLE, mContext, contentShare, getString(R.string.app_name), shareUrl);

            }

            @Override
            public void qZoneOnClick(View v) {

            }

            @Override
            public void weixinOnClick(View v) {
                DialogUtil.ShareWeb(shareUrl, SHARE_MEDIA.WEIXIN, mContext, getString(R.string.app_name), contentShare, shareUrl);

            }

            @Override
            public void fzljOnClick(View v) {

            }

            @Override
            public void douyinOnClick(View v) {

            }

            @Override
            public void zhifubaoOnClick(View v) {

            }

            @Override
            public void xiazaihaibaoOnClick(View v) {

            }
        });

        // Sent last, after the dialog and its listener exist, so the response only has to fill
        // views and shareUrl.
        httpPaySuccess();
    }

    @Override
    public void onBackPressed() {
        Intent intentBack = new Intent();
        // Returns result code 166 with an empty intent to the caller's onActivityResult; the back
        // icon in onViewClicked does the same.
        setResult(166, intentBack);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no tick lands on views of a destroyed activity; the
        // null check covers groups that were full or already past their end time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.ptps_goto_tv, R.id.ptps_yaoqing_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Intent intentBack = new Intent();
                setResult(166, intentBack);
                finish();
                break;
            case R.id.ptps_yaoqing_tv:
                //邀请好友，直接分享
                mShareDialog.show();
                break;
            case R.id.ptps_goto_tv:
                Intent intent = new Intent(this, MainActivity.class);
                //清除目标activity之上的所有activity
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    private void httpPaySuccess() {
        HttpParams params = new HttpParams();
        Log.e("adt", SPHelper.getInt(MeConstant.UID, 0) + ",orderId:" + orderId);
        // Reads the stored user id, falling back to 0 when none has been saved.
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("order_id", orderId);
        HpGo.newInstance().HttpGo(mContext, "http://www.shop.example/api/pintuan/pay_success?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                PTSuccessBean asBean = new Gson().fromJson(body, PTSuccessBean.class);

                // Missing members, clamped at 0, plus the users returned. For example, a count of
                // 1 with 2 users gives 3, so the third avatar slot is shown even though only two
                // avatars load. A count of 0 with 2 users gives 2, and the slot keeps its layout
                // visibility.
                int headCount = (asBean.getOrder().getCount() > 0 ? asBean.getOrder().getCount() : 0) + asBean.getUser().size();
                GlideImgUtil.glidePicNo(mContext, asBean.getUser().get(0).getAvatar(), ptpsHead0Iv);
                if (asBean.getUser().size() >= 2) {
                    GlideImgUtil.glidePicNo(mContext, asBean.getUser().get(1).getAvatar(), ptpsHead1Iv);
                }
                if (asBean.getUser().size() >= 3) {
                    GlideImgUtil.glidePicNo(mContext, asBean.getUser().get(2).getAvatar(), ptpsHead2Iv);
                }
                // This only ever sets the slot to visible; nothing here hides it again.
                if (headCount >= 3) {
                    ptpsHead2Rl.setVisibility(View.VISIBLE);
                }

                // A positive count means the group is still open and needs more members.
                if (asBean.getOrder().getCount() > 0) {
                    shareUrl = asBean.getOrder().getUrl();
                    String html = "还差<span><font color=\"#E92828\">" + asBean.getOrder().getCount() + "</span>人,赶快邀请好友来拼单吧";
                    ptpsLackTv.setText(Html.fromHtml(html));
                    // 剩余秒数 = 拼团结束时间 - 当前时间
                    long time = asBean.getOrder().getPt_etime() - (System.currentTimeMillis() / 1000);
                    if (time > 0) {
                        countDownTimer = new CountDownTimer(time * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (millisUntilFinished > 0) {
                                    // TimeUtil.getTime turns the remaining milliseconds into the
                                    // text shown on each tick.
                                    String d = TimeUtil.getTime(millisUntilFinished);
                                    ptpsTimeTv.setText(d + "");
                                } else {
                                    ptpsTimeTv.setText("已过期");
                                }
                            }

                            @Override
                            public void onFinish() {
                                ptpsTimeTv.setText("已过期");
                            }
                        }.start();
                    } else {
                        // The end time has already passed, so no timer is created and
                        // countDownTimer stays null.
                        ptpsTimeTv.setText("已过期");
                    }

                } else {
                    // A count of 0 or less means the group is complete, so the countdown and
                    // invite button are hidden.
                    ptpsTimeTv.setVisibility(View.GONE);
                    ptpsYaoqingTv.setVisibility(View.GONE);
                    ptpsLackTv.setText("拼单成功");
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // On a server-side failure only the message is shown; on a transport error the
                // code and message are joined with a comma.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }
}
