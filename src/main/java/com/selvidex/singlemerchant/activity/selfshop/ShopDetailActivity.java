/*
 * Shows one merchant's page for the int extra "sId": two requests fill the screen independently,
 * one loading the store header and notification prompt, the other loading goods categories that
 * become tabs. The store callback copies is_msg, is_jxs, the business scope and the title into
 * fields, and the click handler reads them later. Until that callback runs, isMsg and isJxs are 0
 * and both strings are null, so clicks behave as for a store with both flags at 0. Each tab is a
 * HomeGoodsFragment bound to its category id and the same merchant id.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.CateBean;
import com.selvidex.singlemerchant.bean.CateHomeBean;
import com.selvidex.singlemerchant.bean.ShopMessBean;
import com.selvidex.singlemerchant.fragment.home.HomeGoodsFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.adapter.tabadapter.TabFragmentAdapter;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情
 */
public class ShopDetailActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.hf_img_iv)
    CircleImageView hfImgIv;
    @BindView(R.id.hf_name_tv)
    TextView hfNameTv;
    @BindView(R.id.hf_qr_tv)
    ImageView hfQrTv;
    @BindView(R.id.hf_card_tv)
    ImageView hfCardTv;
    @BindView(R.id.top_cl)
    ConstraintLayout topCl;
    @BindView(R.id.hf_tv0)
    TextView hfTv0;
    @BindView(R.id.hf_tv1)
    TextView hfTv1;
    @BindView(R.id.hf_pushsure_tv)
    TextView hfPushsureTv;
    @BindView(R.id.hf_pushno_tv)
    TextView hfPushnoTv;
    @BindView(R.id.hf_push_cl)
    ConstraintLayout hfPushCl;
    @BindView(R.id.hf_isshop_tv)
    TextView hfIsshopTv;
    @BindView(R.id.hf_tab)
    TabLayout hfTab;
    @BindView(R.id.hf_vp)
    ViewPager hfVp;

    /**
     * This activity, used as the Context for intents, toasts, status-bar helpers and each request
     * call.
     */
    private ShopDetailActivity mContext;
    /**
     * Merchant id from the intent, 0 when the extra is absent; sent as "mid" in the store and push
     * requests and handed to ShopCardActivity and to every tab fragment.
     */
    private int sId;
    /**
     * Flags copied from the store response; the code only compares them with 1, and 0 or any other
     * value takes the else branches.
     */
    private int isMsg, isJxs;
    /**
     * Copied from the store response and forwarded as the "cate" and "title" extras to
     * ShopMessageActivity.
     */
    private String jingying;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_shop);
        // Binding has to follow setContentView because it looks the ids up in the inflated layout;
        // until then every @BindView field is null.
        ButterKnife.bind(this);
        mContext = this;

        // Read before both requests start, because httpShopMess sends it and initTab passes it to
        // each fragment.
        sId = getIntent().getIntExtra("sId", 0);
        initNormal();
        // Nothing here orders the two callbacks; they write to separate views, so neither request
        // waits for the other.
        httpShopMess();
        httpCate();
    }

    @Override
    public void initNormal() {
        titleTv.setText(R.string.shopdetail);
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title bar by the status bar height so its content starts below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    /**
     * One handler for six views, dispatched on view id; the binding class attaches each listed
     * view's click listener to this method.
     */
    @OnClick({R.id.back_iv, R.id.hf_qr_tv, R.id.hf_card_tv, R.id.hf_isshop_tv, R.id.hf_pushno_tv, R.id.hf_pushsure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.hf_qr_tv:
                Intent intentqr = new Intent(mContext, ShopCardActivity.class);
                intentqr.putExtra("sId", sId);
                startActivity(intentqr);
                break;
            case R.id.hf_card_tv:
                // The extras are whatever the store callback stored, so a click before that
                // response arrives sends both as null.
                Intent intentcd = new Intent(mContext, ShopMessageActivity.class);
                intentcd.putExtra("title", title);
                intentcd.putExtra("cate", jingying);
                startActivity(intentcd);
                break;
            case R.id.hf_isshop_tv:
                startActivity(new Intent(mContext, ShopStateActivity.class));
                break;
            case R.id.hf_pushno_tv:
                // When isMsg is 1, this button calls httpPush, which hides the prompt only on
                // success; otherwise it hides the prompt locally and sends nothing.
                if (isMsg == 1) {
                    httpPush();
                } else {
                    hfPushCl.setVisibility(View.GONE);
                }
                break;
            case R.id.hf_pushsure_tv:
                // Acts only when isMsg is 0; when isMsg is 1 the store callback has already hidden
                // this button.
                if (isMsg == 0) {
                    httpPush();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds one tab per category in list order, pairing title i with fragment i through the
     * adapter; an empty list returns before an adapter is set, leaving the pager and tab strip
     * empty.
     */
    private void initTab(List<CateBean> cate) {
        if (cate.size() <= 0) {
            return;
        }
        String[] titleArr = new String[cate.size()];
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titleArr.length; i++) {
            CateBean cateBean = cate.get(i);
            titleArr[i] = cateBean.getName();
            // Passes position, category id and merchant id; categories [A with id 7, B with id 9]
            // give fragments (0, 7, sId) and (1, 9, sId).
            fragments.add(HomeGoodsFragment.newInstance(i, cateBean.getId(), sId));
        }
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titleArr);
        hfVp.setAdapter(tabFragmentAdapter);
        hfVp.setCurrentItem(0);
        // Called after setAdapter so the tab strip builds its tabs from the adapter's titles.
        hfTab.setupWithViewPager(hfVp);
    }

    /**
     * Sends the stored user id (0 if none is saved) and the merchant id; on success it toasts the
     * server message and hides the prompt, and on failure or error it only toasts. isMsg is not
     * changed here.
     */
    private void httpPush() {
        HttpParams params = new HttpParams();
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("mid", sId);
        HpGo.newInstance().HttpGo(mContext, "http://www.merchant.example/api/goods/msg?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(mContext, msg);
                hfPushCl.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // The toast joins the code and text with a comma, so code 404 with message X shows
                // "404,X".
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    private void httpCate() {
        // No parameters are sent, so this request does not carry the merchant id; that id reaches
        // the goods lists only through each fragment's arguments.
        HttpParams params = new HttpParams();
        HpGo.newInstance().HttpGo(mContext, "http://www.merchant.example/api/goods/cate?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // The body is parsed with Gson and its cate list goes straight to initTab.
                CateHomeBean asBean = new Gson().fromJson(body, CateHomeBean.class);
                List<CateBean> cate = asBean.getCate();
                initTab(cate);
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

    private void httpShopMess() {
        HttpParams params = new HttpParams();
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("mid", sId);
        HpGo.newInstance().HttpGo(mContext, "http://www.merchant.example/api/goods/store?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // Gson maps the body onto ShopMessBean, and everything shown below comes from its
                // nested store object.
                ShopMessBean asBean = new Gson().fromJson(body, ShopMessBean.class);
                ShopMessBean.StoreBean store = asBean.getStore();
                GlideImgUtil.glidePicNo(mContext, store.getImage(), hfImgIv);
                hfNameTv.setText(store.getTitle());
                // Stored in fields so that later clicks and the info screen use the server values.
                isMsg = store.getIs_msg();
                isJxs = store.getIs_jxs();
                jingying = store.getJingying();
                title = store.getTitle();
                // With is_msg 1, only one prompt button stays visible, with its own label; any
                // other value shows both buttons and gives this one a different label.
                if (isMsg == 1) {
                    hfPushnoTv.setText("不再接收");
                    hfPushsureTv.setVisibility(View.GONE);
                } else {
                    hfPushnoTv.setText("不用了");
                    hfPushsureTv.setVisibility(View.VISIBLE);
                }

                // The store-status link is visible only when is_jxs is 1.
                if (isJxs == 1) {
                    hfIsshopTv.setVisibility(View.VISIBLE);
                } else {
                    hfIsshopTv.setVisibility(View.GONE);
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
}
