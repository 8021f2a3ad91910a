/*
 * Shows the signed-in user's profile page and sends taps on its rows to other screens.
 * onCreateView binds the views, reads the stored token and starts setUserInfo; onStart re-reads
 * the token and, when it is empty, opens LoginActivity and finishes the host activity; onResume
 * fetches the profile again. setUserInfo fills the name, phone and avatar and records
 * is_small_shop, which onViewClicked checks before the shop-only actions. The ButterKnife bindings
 * made in onCreateView are released in onDestroyView.
 */
package com.selvidex.singlemerchant.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.InfoActivity;
import com.selvidex.singlemerchant.activity.LoginActivity;
import com.selvidex.singlemerchant.activity.MembershipLevelActivity;
import com.selvidex.singlemerchant.activity.MyInfluenceActivity;
import com.selvidex.singlemerchant.activity.MyOrderActivity;
import com.selvidex.singlemerchant.activity.MyServiceActivity;
import com.selvidex.singlemerchant.activity.MyWalletActivity;
import com.selvidex.singlemerchant.activity.OptionActivity;
import com.selvidex.singlemerchant.activity.SetUpActivity;
import com.selvidex.singlemerchant.activity.selfshop.ShopCardActivity;
import com.selvidex.singlemerchant.bean.UserInfoBean;
import com.selvidex.singlemerchant.dyh.jifenorder.MyJiFenOrderActivity;
import com.selvidex.singlemerchant.fragment.me.JYSmallShopActivity;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseFragment;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment extends BaseFragment {
    @BindView(R.id.mf_leftarrow_im)
    ImageView mfLeftarrowIm;
    @BindView(R.id.mf_img_civ)
    CircleImageView mfImgCiv;
    @BindView(R.id.mf_name_tv)
    TextView mfNameTv;
    @BindView(R.id.mf_phone_tv)
    TextView mfPhoneTv;
    @BindView(R.id.mf_share_tv)
    ImageView mfShareTv;//掌柜码
    @BindView(R.id.mf_membership_level)
    TextView mfMembershipLevel;
    @BindView(R.id.mf_my_influence)
    TextView mfMyInfluence;
    @BindView(R.id.mf_my_service)
    TextView mfMyService;
    @BindView(R.id.mf_ll)
    LinearLayout mfLl;
    @BindView(R.id.mf_orderstate0_tv)
    TextView mfOrderstate0Tv;
    @BindView(R.id.mf_orderstate1_tv)
    TextView mfOrderstate1Tv;
    @BindView(R.id.mf_orderstate2_tv)
    TextView mfOrderstate2Tv;
    @BindView(R.id.mf_orderstate3_tv)
    TextView mfOrderstate3Tv;
    @BindView(R.id.mf_orderstate4_tv)
    TextView mfOrderstate4Tv;
    @BindView(R.id.mf_myorderall_tv)
    TextView mfMyorderallTv;
    @BindView(R.id.mf_account_management)
    TextView mfAccountManagement;
    @BindView(R.id.mf_tv0)
    TextView mfTv0;
    @BindView(R.id.mf_tv1)
    TextView mfTv1;
    @BindView(R.id.mf_tv3)
    TextView mfTv3;
    @BindView(R.id.mf_shopcondition_tv)
    TextView mfShopconditionTv;
    @BindView(R.id.mf_shopmg_tv)
    TextView mfShopmgTv;
    @BindView(R.id.mf_shoporder_tv)
    TextView mfShoporderTv;
    @BindView(R.id.mf_goodsmangge_tv)
    TextView mfGoodsmanggeTv;
    @BindView(R.id.mf_comeinshop_tv)
    TextView mfComeinshopTv;
    @BindView(R.id.mf_set_up)
    TextView mfSetUp;
    private int jm_type;
    private int shop_type;
    /**
     * Set only by a successful user fetch; it starts at 0, so until the first response arrives
     * every shop-only tap shows the no-shop toast.
     */
    private int is_small_shop;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder bind;
    /**
     * Taken in onCreateView and used for the intents and the avatar load.
     */
    private Context mContext;
    private String token; //用于判断 token信息是否存在
    private String mShopPhone;
    @BindView(R.id.mf_namephone_ll)
    LinearLayout mfNamephoneLl;
    @BindView(R.id.txtJiFen)
    TextView txtJiFen;
    @BindView(R.id.txtJiFenTotal)
    TextView txtJiFenTotal;
    @BindView(R.id.txtJiFenSend)
    TextView txtJiFenSend;
    @BindView(R.id.txtJiFenReceiving)
    TextView txtJiFenReceiving;
    @BindView(R.id.txtJiFenPl)
    TextView txtJiFenPl;
    @BindView(R.id.mf_set_tv)
    TextView mfSetTv;
    @BindView(R.id.mf_mywallet)
    TextView mfMywallet;
    @BindView(R.id.mf_option_tv)
    TextView mfOptionTv;

    /**
     * Attaches an empty argument bundle; this class reads no arguments back.
     */
    public static MeFragment newInstance() {
        Bundle bundle = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so root layout parameters from the XML are not applied; the
        // fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_me, null, false);
        // Binding has to come before setUserInfo, whose callback writes into the bound text and
        // image fields.
        bind = ButterKnife.bind(this, view);
        mContext = getContext();
        // Null when no token is stored; this first request is sent with whatever value is found.
        token = SPHelper.getString(MeConstant.Token, null);
        initNormal();
        setUserInfo();
        return view;
    }

    /**
     * Left empty; onCreateView still calls it before the first fetch.
     */
    @Override
    public void initNormal() {
    }


    /**
     * Re-reads the token on every start so one cleared while the page was hidden is caught when it
     * returns; a null or empty token shows a toast, opens LoginActivity and finishes the host
     * activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        token = SPHelper.getString(MeConstant.Token, null);
        if (TextUtils.isEmpty(token)) {
            MyUtil.mytoast(getActivity(), "请登录！");
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            // Finishing the host activity keeps Back on the login screen from returning to this
            // page.
            getActivity().finish();
        }
    }

    /**
     * Refreshes the profile each time the page resumes, which follows onStart's token check.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUserInfo();
    }

    /**
     * Sends a GET carrying the token to the user index endpoint and, on success, parses the body
     * with Gson into UserInfoBean. Nothing is done on failure or error, so the shown name, phone,
     * avatar and is_small_shop keep their previous values.
     */
    private void setUserInfo() {
        HttpParams params = new HttpParams();
        params.put("token",token);
        HpGo.newInstance().HttpGoGet(getActivity(),"https://www.merchant-api.example/api/user/index?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // Gson yields null for an empty body, which takes the placeholder-nickname branch
                // below.
                UserInfoBean userBean = new Gson().fromJson(body,UserInfoBean.class);
                if(userBean != null){
                    // Concatenating with an empty string turns a null username or mobile into the
                    // text null rather than throwing, e.g. a missing mobile shows as null.
                    mfNameTv.setText("" + userBean.getUsername());
                    mfPhoneTv.setText("" + userBean.getMobile());
                    // Also written through SPHelper under MeConstant.PHONE so the value survives
                    // past this page.
                    SPHelper.applyString(MeConstant.PHONE,"" + userBean.getMobile());
                    // Only 1 unlocks the shop actions in onViewClicked; any other value counts as
                    // having no shop.
                    is_small_shop = userBean.getIs_small_shop();
                    GlideImgUtil.glidePicNo(mContext,userBean.getAvatar(),mfImgCiv);
                }else{
                    // Only the name changes here; phone, avatar and is_small_shop keep whatever an
                    // earlier fetch left.
                    mfNameTv.setText("暂无昵称");
                }
            }

            // Left empty, as is onError: a rejected request shows no message and changes no state.
            @Override
            public void onFailed(int code,String msg, String body) {

            }

            @Override
            public void onError(int errCode,String errorMsg) {

            }
        });
    }

    /**
     * Single handler for every listed id; an id missing from the switch does nothing.
     * MyOrderActivity and MyJiFenOrderActivity each serve several buttons and are told apart only
     * by the pageType extra.
     */
    @OnClick({R.id.mf_comeinshop_tv, R.id.mf_membership_level, R.id.mf_my_influence, R.id.mf_my_service, R.id.mf_orderstate0_tv, R.id.mf_orderstate1_tv, R.id.mf_orderstate2_tv, R.id.mf_orderstate3_tv, R.id.mf_orderstate4_tv, R.id.mf_myorderall_tv, R.id.mf_share_tv, R.id.mf_shopcondition_tv, R.id.mf_shopmg_tv, R.id.mf_goodsmangge_tv, R.id.mf_shoporder_tv, R.id.mf_set_up,R.id.mf_img_civ,R.id.mf_namephone_ll,R.id.txtJiFenTotal,
            R.id.txtJiFenSend,R.id.txtJiFenReceiving,R.id.txtJiFenPl,R.id.mf_mywallet,R.id.mf_option_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // The avatar and the name-and-phone row both open InfoActivity.
            case R.id.mf_img_civ:
            case R.id.mf_namephone_ll:
                // Passes the phone as currently displayed, which is the last fetched mobile or the
                // layout's initial text if no fetch has succeeded yet.
                intent.putExtra("phone",""+mfPhoneTv.getText().toString().trim());
                intent.setClass(mContext,InfoActivity.class);
                startActivity(intent);
                break;
            case R.id.mf_option_tv:
                intent.setClass(mContext, OptionActivity.class);
                startActivity(intent);
                break;
            case R.id.mf_share_tv:
                // ShopCardActivity opens with whType 1 only when the last fetch reported
                // is_small_shop as 1.
                if (is_small_shop == 1) {
                    Intent intentqr = new Intent(mContext, ShopCardActivity.class);
                    intentqr.putExtra("whType", 1);
                    startActivity(intentqr);
                } else {
                    MyUtil.mytoast(mContext, "您还没有小店");
                }
                break;
            case R.id.mf_membership_level://会员等级
                intent = new Intent(getActivity(), MembershipLevelActivity.class);
                startActivity(intent);
                break;
            case R.id.mf_my_influence://我的影响力
                intent = new Intent(getActivity(), MyInfluenceActivity.class);
                startActivity(intent);
                break;
            case R.id.mf_my_service:
                intent = new Intent(getActivity(), MyServiceActivity.class);
                startActivity(intent);
                break;
            // The five order-state buttons pass pageType 0 through 4 in order; the all-orders
            // button below passes 7.
            case R.id.mf_orderstate0_tv:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("pageType", 0);
                startActivity(intent);
                break;
            case R.id.mf_orderstate1_tv:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("pageType", 1);
                startActivity(intent);
                break;
            case R.id.mf_orderstate2_tv:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("pageType", 2);
                startActivity(intent);
                break;
            case R.id.mf_orderstate3_tv:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("pageType", 3);
                startActivity(intent);
                break;
            case R.id.mf_orderstate4_tv:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("pageType", 4);
                startActivity(intent);
                break;
            case R.id.mf_myorderall_tv:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("pageType", 7);
                startActivity(intent);
                break;
            case R.id.mf_set_up:
                intent = new Intent(getActivity(), SetUpActivity.class);
                startActivity(intent);
                break;
            case R.id.mf_shopcondition_tv:
                if (is_small_shop == 1) {

                } else {
                    MyUtil.mytoast(mContext, "您还没有小店");
                    return;
                }
                break;
            case R.id.mf_mywallet:
                intent = new Intent(getActivity(), MyWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.mf_shopmg_tv:
                if (is_small_shop == 1) {

                } else {
                    MyUtil.mytoast(mContext, "您还没有小店");
                    return;
                }
                break;
            case R.id.mf_goodsmangge_tv://商品管理
                // JYSmallShopActivity opens with pageType 0 here and with 1 from the shop-orders
                // button; without a shop the toast shows and the method returns before the break.
                if (is_small_shop == 1) {
                    intent = new Intent(getActivity(), JYSmallShopActivity.class);
                    intent.putExtra("pageType", 0);
                    startActivity(intent);
                } else {
                    MyUtil.mytoast(mContext, "您还没有小店");
                    return;
                }
                break;
            case R.id.mf_comeinshop_tv:
                if (is_small_shop == 1) {

                } else {
                    MyUtil.mytoast(mContext, "您还没有小店");
                    return;
                }
                break;
            case R.id.mf_shoporder_tv:
                if (is_small_shop == 1) {
                    intent = new Intent(getActivity(), JYSmallShopActivity.class);
                    intent.putExtra("pageType", 1);
                    startActivity(intent);
                } else {
                    MyUtil.mytoast(mContext, "您还没有小店");
                    return;
                }
                break;
            // Points orders use pageType 0 for the total list and 2, 3 and 4 for the send,
            // receiving and Pl buttons; this page never passes 1.
            case R.id.txtJiFenTotal:
                intent = new Intent(getActivity(), MyJiFenOrderActivity.class);
                intent.putExtra("pageType", 0);
                startActivity(intent);
                break;
            case R.id.txtJiFenSend:
                intent = new Intent(getActivity(), MyJiFenOrderActivity.class);
                intent.putExtra("pageType", 2);
                startActivity(intent);
                break;
            case R.id.txtJiFenReceiving:
                intent = new Intent(getActivity(), MyJiFenOrderActivity.class);
                intent.putExtra("pageType", 3);
                startActivity(intent);
                break;
            case R.id.txtJiFenPl:
                intent = new Intent(getActivity(), MyJiFenOrderActivity.class);
                intent.putExtra("pageType", 4);
                startActivity(intent);
                break;
        }
    }

    /**
     * bind is null only if onCreateView never ran; unbinding clears the ButterKnife fields so they
     * no longer point into the destroyed view hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bind != null) {
            bind.unbind();
        }
    }

}
