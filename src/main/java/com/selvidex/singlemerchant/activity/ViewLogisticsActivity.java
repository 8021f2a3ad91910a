/*
 * Shows shipping progress for one order. onCreate reads the order id from the intent and sets up
 * the title bar and list adapter, then httpGetMes sends a GET with the stored token and that id.
 * On success the JSON is parsed into ViewLogisticsBean: its info fills the courier line and saves
 * the tracking number in no, and its data list goes to the adapter. Any parse exception, failed
 * call or error shows a toast and closes the screen. The copy button places no on the clipboard
 * once a response has set it.
 */
package com.selvidex.singlemerchant.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.ViewLogisticsAdapter;
import com.selvidex.singlemerchant.bean.ViewLogisticsBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;

import java.util.List;

public class ViewLogisticsActivity extends BaseActivity {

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
    @BindView(R.id.kd_iv)
    ImageView kdIv;
    @BindView(R.id.kd_tv)
    TextView kdTv;
    @BindView(R.id.copy_tv)
    TextView copyTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private ViewLogisticsActivity mContext;
    /**
     * Taken from the "orderId" string extra. It is null when the extra is absent and is sent as
     * the id parameter unchanged.
     */
    private String orderId;
    private ViewLogisticsAdapter viewLogisticsAdapter;
    /**
     * Tracking number from the last parsed info. It stays null until a response with info arrives,
     * which the copy button checks.
     */
    private String no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewlogistics);
        ButterKnife.bind(this);
        mContext = this;
        orderId = getIntent().getStringExtra("orderId");
        initNormal();
        // initNormal runs first so the adapter exists before the response can hand it data.
        httpGetMes();
    }

    @Override
    public void initNormal() {
        titleTv.setText("查看物流");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext),
                0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
        viewLogisticsAdapter = new ViewLogisticsAdapter(mContext);

        RvManage.setLm(mContext, recyclerview, viewLogisticsAdapter);

    }

    private void httpGetMes() {
        HttpParams params = new HttpParams();
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        params.put("id", orderId);
        MyLogUtils.debug("TAG", "------ 订单 id: " + orderId);
        HpGo.newInstance()
                .HttpGoGet(mContext, "https://www.shop.example/api/order/logistics?", params, new HpCallback() {
                    @Override
                    public void onSuccess(String body, String msg) {
                        // Any parse failure or null field in this block is logged and reported
                        // to the user, and the screen is closed like the other failure paths.
                        try {
                            // An empty body makes Gson return null, so the getData call throws and
                            // lands in the catch below.
                            ViewLogisticsBean Bean = new Gson().fromJson(body, ViewLogisticsBean.class);
                            List<ViewLogisticsBean.DataBean> dataBeans = Bean.getData();
                            ViewLogisticsBean.InfoBean infoBean = Bean.getInfo();
                            // Without info, the courier text and no keep their current values, so
                            // a tap on copy reports nothing to copy.
                            if (infoBean != null) {
                                no = infoBean.getTracking_number();
                                // A null company or number prints as the word null, since string
                                // concatenation turns null into that text.
                                kdTv.setText(infoBean.getCourier_company() + "  " + infoBean.getTracking_number());
                            }
                            // A null or empty list leaves the adapter untouched rather than
                            // clearing it.
                            if (dataBeans != null && dataBeans.size() > 0) {
                                viewLogisticsAdapter.setNewData(dataBeans);
                            }
                        } catch (Exception e) {
                            MyLogUtils.debug("TAG", "------ 物流信息解析失败: " + e);
                            MyUtil.mytoast0(mContext, "物流信息加载失败");
                            finish();
                        }

                    }

                    @Override
                    public void onFailed(int code, String errorMsg, String res) {
                        MyUtil.mytoast0(mContext, errorMsg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String res) {
                        MyUtil.mytoast0(mContext, code + "," + res);
                        finish();
                    }
                });
    }

    @OnClick({R.id.back_iv, R.id.copy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.copy_tv:
                // isEmpty is true for both null and the empty string, which covers the state
                // before any response.
                if (!TextUtils.isEmpty(no)) {
                    ClipboardManager cm = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
                    // The label only describes the clip, and the copied text is no.
                    ClipData mClipData = ClipData.newPlainText("Label", no);
                    cm.setPrimaryClip(mClipData);
                    MyUtil.mytoast(mContext, "复制成功！");
                } else {
                    MyUtil.mytoast(mContext, "暂无可复制内容！");
                }
                break;
        }
    }

}
