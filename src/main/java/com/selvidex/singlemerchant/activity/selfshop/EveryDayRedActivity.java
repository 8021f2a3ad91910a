/*
 * Shows a daily red-packet campaign screen. onCreate binds the views, styles the red title bar and
 * builds the share dialog and list in initNormal, then calls httpData. httpData fetches the
 * packet's amount, total, expiry, share link and rules link, and starts a countdown to the expiry.
 * On success it calls httpData1 for the first page of helper records. httpData1 pages through
 * those records with pageInt as the next page to ask for, and -1 means the server reported no
 * more; the load-more gesture calls it again with that value. The packet id stored by httpData
 * goes with every record request, and onDestroy cancels the countdown.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.BargainingRecordsDetailsAdapter;
import com.selvidex.singlemerchant.bean.BargainingRecordsDetailsVIPBean;
import com.selvidex.singlemerchant.bean.BargainingRecordsDetailsVIPItemBean;
import com.selvidex.singlemerchant.bean.HongbaoBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.util.dialog.DialogUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.activity.WebActivity;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.brisarix.utils.TimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class EveryDayRedActivity extends BaseActivity {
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
    @BindView(R.id.aed_title_tv)
    TextView aedTitleTv;
    @BindView(R.id.aed_tixian_tv)
    TextView aedTixianTv;
    @BindView(R.id.aed_jinge_tv)
    TextView aedJingeTv;
    @BindView(R.id.aed_time_tv)
    TextView aedTimeTv;
    @BindView(R.id.aed_yaoqing_tv)
    TextView aedYaoqingTv;
    @BindView(R.id.aed_zhuli_rv)
    RecyclerView aedZhuliRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;

    /**
     * Same object as this, kept so lambdas and anonymous callbacks, where this means the inner
     * object, can pass the activity as a Context.
     */
    private EveryDayRedActivity mContext;
    /**
     * Next page that httpData1 should fetch: it starts at 1, moves up after each successful page,
     * and becomes -1 once a response's next is 0.
     */
    private int pageInt = 1;
    /**
     * Packet id taken from the httpData response; httpData1 sends it so the records belong to this
     * packet.
     */
    private String id;

    private BargainingRecordsDetailsAdapter atAdapter;

    private Dialog mShareDialog;

    /**
     * Kept so onDestroy can stop it; it is created only when the expiry is still ahead.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Link sent by both active share callbacks, filled from the packet response.
     */
    private String shareUrl;
    /**
     * Rules page that the sign_tv button opens in WebActivity; it stays null until httpData
     * succeeds.
     */
    private String url;
    private String contentShare = "好友助力领红包！";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_every_day);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
        httpData();
    }

    @Override
    public void initNormal() {
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setImageResource(R.drawable.ic_back_white);
        signTv.setTextColor(getResources().getColor(R.color.white));
        titleTv.setBackgroundColor(getResources().getColor(R.color.colorNoticeRed1));
        llV.setBackgroundColor(getResources().getColor(R.color.colorNoticeRed1));
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorNoticeRed1));

        titleTv.setText("天天领红包");

        signTv.setText("规则");

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorNoticeRed1);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        initRv();
        // The dialog is built once here and only shown later from the invite button. Its callbacks
        // read shareUrl when clicked, so they pick up the value httpData sets afterwards.
        mShareDialog = DialogUtil.getInstance().showShareDialog(this, false);
        DialogUtil.getInstance().setOnShareClickListener(new DialogUtil.OnShareClickListener() {
            @Override
            public void qqOnClick(View view) {
            }

            @Override
            public void circleOnClick(View view) {
                // Both active share targets send shareUrl as the link, together with the app name
                // and contentShare.
                DialogUtil.ShareWeb(shareUrl, SHARE_MEDIA.WEIXIN_CIRCLE, mContext, contentShare, getString(R.string.app_name), shareUrl);
            }

            @Override
            public void qZoneOnClick(View view) {
            }

            @Override
            public void weixinOnClick(View view) {
                DialogUtil.ShareWeb(shareUrl, SHARE_MEDIA.WEIXIN, mContext, getString(R.string.app_name), contentShare, shareUrl);
            }

            @Override
            public void fzljOnClick(View view) {

            }

            @Override
            public void douyinOnClick(View view) {

            }

            @Override
            public void zhifubaoOnClick(View view) {

            }

            @Override
            public void xiazaihaibaoOnClick(View view) {

            }

        });
        //关闭下拉刷新，只保留上拉加载
        norSrl.setEnableRefresh(false);
        // finishLoadMore(1500) closes the footer after 1.5 s whatever the request does. The
        // request uses pageInt, so once that is -1, httpData1 only shows the no-more toast.
        norSrl.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            httpData1(pageInt);
        });
    }

    private void initRv() {
        atAdapter = new BargainingRecordsDetailsAdapter(mContext, 1);
        RvManage.setGm(mContext, aedZhuliRv, atAdapter, 1);
        // Item clicks only write a log line.
        atAdapter.setOnOneClick(pos -> {
            Log.e("adt", "点击事件");
        });
    }

    /**
     * The annotation lists five ids, but only back_iv, sign_tv and aed_yaoqing_tv have cases;
     * clicks on the other two match no case and do nothing.
     */
    @OnClick({R.id.back_iv, R.id.title_tv, R.id.sign_tv, R.id.aed_yaoqing_tv, R.id.aed_tixian_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.sign_tv:
                intent.setClass(this, WebActivity.class);
                intent.putExtra("title", "规则");
                // url is still null here if the packet request has not succeeded yet.
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.aed_yaoqing_tv:
                mShareDialog.show();
                break;
        }
    }

    /**
     * 红包信息
     */
    private void httpData() {
        HttpParams params = new HttpParams();
        // User id read from SPHelper, or 0 when none is stored.
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        HpGo.newInstance().HttpGoNo("http://www.shop.example/api/hongbao/index?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyLogUtils.debug("TAG", "---------------------砍价列表----body: " + body);
                Gson gson = new Gson();
                // The body is expected to hold a hongbao object; its fields feed the amount, the
                // total, the countdown and both links.
                HongbaoBean asBean = gson.fromJson(body, HongbaoBean.class);
                HongbaoBean.HongbaoBean1 bean = asBean.getHongbao();
                id = bean.getId();
                aedJingeTv.setText("" + "¥" + bean.getMoney());
                aedTitleTv.setText("今日已送出现金" + bean.getTotal());
                // etime is in Unix seconds, so the clock is cut to seconds before subtracting.
                // With etime 1000090 and a clock of 1000000000 ms, time is 90 seconds left.
                long time = asBean.getHongbao().getEtime() - System.currentTimeMillis() / 1000;
                Log.e("adt", "时间戳：" + System.currentTimeMillis());
                // Zero or less means the packet has already expired, so no timer is made and
                // mCountDownTimer stays null.
                if (time > 0) {
                    // Converts back to milliseconds and ticks once a second. For 90 seconds that
                    // is about 90 ticks, each rewriting aedTimeTv through TimeUtil.getTime, and
                    // then onFinish shows the expired text.
                    mCountDownTimer = new CountDownTimer(time * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (millisUntilFinished > 0) {
                                String ms = TimeUtil.getTime(millisUntilFinished);
                                aedTimeTv.setText(ms + "");
                            } else {
                                aedTimeTv.setText("已过期");
                            }
                        }

                        @Override
                        public void onFinish() {
                            aedTimeTv.setText("已过期");

                        }
                    }.start();
                } else {
                    aedTimeTv.setText("已过期");
                }
                // Both links are stored before the list request, so the share and rules buttons
                // work once this response has arrived.
                shareUrl = bean.getUrl();
                url = bean.getGz_url();
                // The first record page is requested only here, after id has been set, so it
                // carries the packet id.
                httpData1(pageInt);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    /**
     * 助力榜单
     */
    private void httpData1(int myPage) {
        // -1 is the value pageInt gets once the server reports no next page. The request is
        // skipped and a toast is shown instead.
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", myPage);
        params.put("id", id);
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        HpGo.newInstance().HttpGoNo("http://www.shop.example/api/hongbao/hb_record?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyLogUtils.debug("TAG", "---------------------砍价列表----body: " + body);
                Gson gson = new Gson();
                BargainingRecordsDetailsVIPBean asBean = gson.fromJson(body, BargainingRecordsDetailsVIPBean.class);
                List<BargainingRecordsDetailsVIPItemBean> item = asBean.getRecord();
                int next = asBean.getNext();
                // Page 1 replaces any earlier rows; later pages append.
                if (myPage == 1) {
                    atAdapter.clearData();
                }
                // A nonzero next moves pageInt one past this page, so a reply to page 2 leads to
                // 3. Zero stops paging with -1.
                if (next != 0) {
                    pageInt = myPage + 1;
                } else {
                    pageInt = -1;
                }
                // An empty later page keeps the empty-state text hidden, since earlier rows stay shown.
                nodataTv.setVisibility((item == null || item.size() <= 0) && myPage == 1 ? View.VISIBLE : View.GONE);
                // Only a non-empty list is appended, so a null record list never reaches the
                // adapter.
                if (item != null && item.size() > 0) {
                    atAdapter.addData(item);
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to views of a destroyed activity. The timer is null
        // when the packet had already expired on load.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 2 from a started screen is passed on to this screen's caller, and this
        // screen closes. The code therefore moves back through each screen that handles it this
        // way.
        if (resultCode == 2) {
            setResult(2);
            finish();
        }
    }

}
