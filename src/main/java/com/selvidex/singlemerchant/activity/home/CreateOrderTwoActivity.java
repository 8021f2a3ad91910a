/*
 * Runs the order-confirmation screen for either a single-goods "buy now" purchase or a cart
 * checkout. onCreate reads the login token and the purchase parameters, then httpData fetches a
 * preview with the goods, the default address, the total and two coupon lists. The user can change
 * the address through AddressActivity, which must answer with result code 5, and can pick one
 * coupon in a bottom dialog; each pick recomputes the displayed total from the preview's base
 * price. Submitting needs an address and passes the flow type, ids, chosen coupon, total and
 * address to OyPayActivity, then closes this screen. httpPayPay posts an order id and starts
 * either the PayUtil flow or WeChat Pay depending on paytype.
 */
package com.selvidex.singlemerchant.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.AddressActivity;
import com.selvidex.singlemerchant.activity.OyPayActivity;
import com.selvidex.singlemerchant.adapter.ConfirmOrderAdapter;
import com.selvidex.singlemerchant.bean.AddressBean;
import com.selvidex.singlemerchant.bean.CartOrderBean;
import com.selvidex.singlemerchant.bean.GoodsInfoBean;
import com.selvidex.singlemerchant.bean.NsSOrderBean;
import com.selvidex.singlemerchant.bean.OyOrderBean;
import com.selvidex.singlemerchant.bean.PayPay2Bean;
import com.selvidex.singlemerchant.bean.PayPayBean;
import com.selvidex.singlemerchant.dyh.attention.tool.DensityUtil;
import com.selvidex.singlemerchant.dyh.attention.tool.GridItemDecoration;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.selvidex.singlemerchant.dyh.shopping.ShoppingCartOrderBean;
import com.selvidex.singlemerchant.dyh.shopping.order.CouponOrderAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.pay.PayUtil;
import com.brisarix.pay.WechatBean;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderTwoActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.acd_noaddress_iv)
    ImageView acdNoaddressIv;
    @BindView(R.id.acd_name_tv)
    TextView acdNameTv;
    @BindView(R.id.acd_phone_tv)
    TextView acdPhoneTv;
    @BindView(R.id.acd_address_tv)
    TextView acdAddressTv;
    @BindView(R.id.acd_cl)
    ConstraintLayout acdCl;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.co_allprice_tv)
    TextView coAllpriceTv;
    @BindView(R.id.co_sure_tv)
    TextView coSureTv;
    @BindView(R.id.co_ticket_tv)
    TextView coTicketTv;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    @BindView(R.id.co_sign_tv)
    TextView coSignTv;

    private CreateOrderTwoActivity mContext;
    private String token;
    private String allPrice;
    /**
     * -1 means no delivery address is known yet, and submission is refused while it holds -1. It
     * is set from the preview's default address or from the address picker's result.
     */
    private int addressId = -1;
    private ConfirmOrderAdapter atAdapter;
    private double currentPrice;
    private double yunfei;
    private String guige;
    private int ammount;
    private int type;

    /**
     * 1 selects the single-goods flow (goodsId, attrId, num); any other value selects the cart
     * flow (cartId). The choice governs the preview request, how its body is parsed and what is
     * handed on at submission.
     */
    private int createType = 1;
    private int goodsId;
    private int attrId;
    private int num;
    private String cartId;

    private Dialog dialog;
    private RecyclerView recyclerviewQuan1;
    private RecyclerView recyclerviewQuan2;
    CouponOrderAdapter mAdapterQuan1;
    CouponOrderAdapter mAdapterQuan2;

    /**
     * Coupons from the preview response: mShopQuan fills the first dialog list and mPingTaiQuan
     * the second. Both are replaced wholesale by the response.
     */
    private List<ShoppingCartOrderBean.YouhuiquanBean> mShopQuan = new ArrayList<>();
    private List<ShoppingCartOrderBean.YouhuiquanBean> mPingTaiQuan = new ArrayList<>();

    /**
     * A chosen coupon is kept as "<prefix>,<coupon id>", where the shop prefix is mShop's id and
     * the platform prefix is a literal 1. Empty means nothing is chosen. Picking in one list
     * clears the choice in the other, so after any click at most one of the two is non-empty.
     */
    private String chooseQuanShop = "";
    private String chooseQuanPingTai = "";
    /**
     * Merchant taken from the preview; its id becomes the prefix of chooseQuanShop.
     */
    private OyOrderBean.OrderBean.MerBean mShop = new OyOrderBean.OrderBean.MerBean();

    /**
     * Total that is displayed and submitted. It starts equal to allPrice; after a coupon pick it
     * holds allPrice minus that coupon's money, with two decimals. allPrice itself is never
     * changed by coupons, so discounts never stack.
     */
    private String getTotalPriceNew;
    private RadioGroup radioGroup;
    private RadioButton rbOne;
    private RadioButton rbTwo;
    private ImageView imgClose;
    private View viewNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createorder_one);
        ButterKnife.bind(this);
        mContext = this;
        token = SPHelper.getString(MeConstant.Token, null);
        // Without a token the screen closes, and the return keeps the preview request from being
        // sent.
        if (token == null) {
            MyUtil.mytoast(mContext, "请登录！");
            finish();
            return;
        }
        // A missing extra defaults to 1, the single-goods flow.
        createType = getIntent().getIntExtra("createType", 1);
        if (createType == 1) {
            goodsId = getIntent().getIntExtra("goodsId", 0);
            attrId = getIntent().getIntExtra("attrId", 0);
            num = getIntent().getIntExtra("num", 0);
        } else {
            cartId = getIntent().getStringExtra("cartId");
        }
        // initNormal must run before httpData, because the response callback hands the goods list
        // to the atAdapter created there.
        initNormal();
        httpData();
    }

    @Override
    public void initNormal() {
        titleTv.setText("立即下单");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);// 标题位置向下移动相应的距离
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        // The filter tints the back icon opaque white to match the white title on the main-colour
        // bar.
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));

        atAdapter = new ConfirmOrderAdapter(mContext);
        RvManage.setLm(mContext, recyclerview, atAdapter);
    }

    @OnClick({R.id.back_iv, R.id.acd_cl, R.id.co_sure_tv, R.id.co_ticket_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.acd_cl://选择地址
                Intent addaddress = new Intent(mContext, AddressActivity.class);
                // Request code 1. onActivityResult reacts only to result code 5 and does not check
                // this request code.
                startActivityForResult(addaddress, 1);
                break;
            case R.id.co_sure_tv://提交订单
                if (!MyUtil.isFastClick()) {//防止重复点击
                    return;
                }
                if (addressId == -1) {
                    MyUtil.mytoast0(mContext, "请选择地址！");
                    return;
                }
                // Reached only after the fast-click guard and a known address.
                httpSure();
                break;
            case R.id.co_ticket_tv:
                // When both lists are empty only the toast is shown. Both blocks below are skipped
                // too, because each needs a non-empty list.
                if (mShopQuan.size() <= 0 && mPingTaiQuan.size() <= 0) {
                    ShowToast.ShowShorttoast(this, "暂无可以优惠券!");
                } else {
                    dialogCheck();
                }
                // dialogCheck builds fresh adapters on every opening, so data and listeners must
                // be attached after it runs. The same coupon objects are passed in again, so
                // choose flags set earlier show up again.
                if (mShopQuan.size() > 0) {
                    mAdapterQuan1.setNewData(mShopQuan);
                    mAdapterQuan1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mPingTaiQuan.size() > 0) {//两个都有的情况下,选择那个取消哪个
                                if (!TextUtils.isEmpty(chooseQuanPingTai)) {
                                    chooseQuanPingTai = "";
                                    for (int p = 0; p < mAdapterQuan2.getData().size(); p++) {
                                        mAdapterQuan2.getData().get(p).setIsChoose("0");
                                        mAdapterQuan2.notifyDataSetChanged();
                                    }
                                }
                            }
                            // Example: allPrice "120" and money "15" give 105.0, which formats to
                            // "105.00". The figure is always taken from allPrice, so picking
                            // another coupon replaces the discount rather than adding to it. A
                            // non-numeric money string makes parseDouble throw.
                            double quanReduce = Double.parseDouble(mAdapterQuan1.getData().get(position).getMoney());
                            getTotalPriceNew = (Double.parseDouble(allPrice) - quanReduce) + "";
                            getTotalPriceNew = String.format("%.2f", Double.parseDouble(getTotalPriceNew));
                            coAllpriceTv.setText("¥" + getTotalPriceNew);
                            //选择优惠卷与按钮状态Id之间的联系
                            for (int i = 0; i < mAdapterQuan1.getData().size(); i++) {
                                mAdapterQuan1.getData().get(i).setIsChoose("0");
                            }
                            // Only the clicked row stays flagged "1"; every other row was reset to
                            // "0" just above.
                            mAdapterQuan1.getData().get(position).setIsChoose("1");
                            mAdapterQuan1.notifyDataSetChanged();
                            // The prefix is the merchant id from the preview, which httpSure later
                            // strips off.
                            chooseQuanShop = mShop.getId() + "," + mAdapterQuan1.getData().get(position).getId();//合并id
                            dialog.dismiss();
                        }
                    });
                }
                if (mPingTaiQuan.size() > 0) {
                    mAdapterQuan2.setNewData(mPingTaiQuan);
                    mAdapterQuan2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            //判断是否已经使用过了，如果使用过了，直接提示，不给点击了
                            if (!TextUtils.isEmpty(chooseQuanPingTai)) {
                                // Clicking the platform coupon that is already chosen only shows a
                                // toast; total and flags stay as they are.
                                if (chooseQuanPingTai.equals("1," + mAdapterQuan2.getData().get(position).getId())) {
                                    ShowToast.ShowShorttoast(CreateOrderTwoActivity.this, "该优惠券已使用");
                                    return;
                                }
                            } else {
                                // On a first pick the choice is recorded here. The same value is
                                // written again further down.
                                chooseQuanPingTai = "1," + mAdapterQuan2.getData().get(position).getId();//合并id
                            }
                            //有这两个优惠券,就要判断，上面的被选择了没，如果没被选择，就不用处理，如果被选中了，就要取消
                            if (mShopQuan.size() > 0) {//两个都有的情况下
                                if (!TextUtils.isEmpty(chooseQuanShop)) {
                                    // The check looks for the merchant id prefix. The shop flags
                                    // are reset only in the data; that list's adapter is not
                                    // refreshed here.
                                    if (chooseQuanShop.contains(mShop.getId() + ",")) {
                                        //如果已经被选过了,就要处理
                                        for (int q = 0; q < mAdapterQuan1.getData().size(); q++) {
                                            mAdapterQuan1.getData().get(q).setIsChoose("0");
                                        }
                                    }
                                    // Clearing the shop choice keeps at most one coupon active, so
                                    // httpSure cannot see both.
                                    chooseQuanShop = "";
                                }
                            }
                            //总价-选择的优惠卷金额
                            double quanReduce = Double.parseDouble(mAdapterQuan2.getData().get(position).getMoney());
                            // Same calculation as for shop coupons, again from the base allPrice,
                            // e.g. "120" minus "20" gives "100.00".
                            getTotalPriceNew = (Double.parseDouble(allPrice) - quanReduce) + "";
                            getTotalPriceNew = String.format("%.2f", Double.parseDouble(getTotalPriceNew));
                            coAllpriceTv.setText("¥" + getTotalPriceNew);
                            //选择优惠卷与按钮状态Id之间的联系
                            for (int i = 0; i < mAdapterQuan2.getData().size(); i++) {
                                mAdapterQuan2.getData().get(i).setIsChoose("0");
                            }
                            mAdapterQuan2.getData().get(position).setIsChoose("1");
                            mAdapterQuan2.notifyDataSetChanged();
                            // Overwrites any earlier platform choice when a different platform
                            // coupon is clicked.
                            chooseQuanPingTai = "1," + mAdapterQuan2.getData().get(position).getId();//合并id
                            // Each successful pick closes the dialog; reopening it rebuilds the
                            // lists.
                            dialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    private void httpData() {
        HttpParams params = new HttpParams();
        params.put("token", token);
        String URL;
        if (createType == 1) {//立即下单
            params.put("goods_id", goodsId);
            params.put("attr_id", attrId);
            params.put("num", num);
            // Both flows send a GET with the token plus their own parameters. Only the response
            // shape differs, and that is why onSuccess branches on createType again.
            URL = "https://www.mall.example/api/goods/confirm_order?";
        } else {//购物车下单
            params.put("cart_id", cartId);
            URL = "https://www.mall.example/api/cart/confirm_order?";
        }

        HpGo.newInstance().HttpGoGet(mContext, URL, params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyLogUtils.debug("TAG", "-------- two body: " + body);
                Log.e("adt", "订单数据：" + body);
                List<GoodsInfoBean> goods;
                AddressBean userAddress;
                if (createType == 1) {//立即下单
                    NsSOrderBean asBean = new Gson().fromJson(body, NsSOrderBean.class);
                    goods = asBean.getGoods_info();
                    userAddress = asBean.getAddress();
                    coAllpriceTv.setText("￥" + asBean.getTotal_price());
                    coSignTv.setText("共" + goods.size() + "件商品");
                    // Base price for every later coupon calculation; the displayed total starts
                    // out equal to it.
                    allPrice = asBean.getTotal_price() + "";
                    getTotalPriceNew = allPrice;
                } else {//购物车下单
                    CartOrderBean asBean = new Gson().fromJson(body, CartOrderBean.class);
                    goods = asBean.getGoods_list();
                    userAddress = asBean.getAddress();
                    coAllpriceTv.setText("￥" + asBean.getTotal_price());
                    coSignTv.setText("共" + goods.size() + "件商品");
                    allPrice = asBean.getTotal_price() + "";
                    getTotalPriceNew = allPrice;
                }

                // Both previews also carry the coupons usable on them.
                OyOrderBean.OrderBean coupons = new Gson().fromJson(body, OyOrderBean.OrderBean.class);
                // The same body is parsed a third time, so the preview JSON is expected to carry
                // the merchant and both coupon lists at its top level next to the goods.
                mShop = coupons.getMer();
                mShopQuan = coupons.getYouhuiquan();
                mPingTaiQuan = coupons.getPingtai();
                atAdapter.setNewData(goods);
                if (userAddress == null) {//无默认地址
                    acdNoaddressIv.setVisibility(View.VISIBLE);
                    locationIv.setVisibility(View.GONE);
                } else {//有默认地址
                    acdNoaddressIv.setVisibility(View.GONE);
                    locationIv.setVisibility(View.VISIBLE);
                    acdNameTv.setText(userAddress.getUsername());
                    acdPhoneTv.setText(userAddress.getMobile());
                    acdAddressTv.setText(userAddress.getAddress());
                    // A default address makes submission possible at once, without opening the
                    // picker.
                    addressId = userAddress.getId();
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // On failure the address, totals and coupon lists stay as they were, so submission
                // remains blocked if no address arrived.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    private void dialogCheck() {
        // A new Dialog and view are built on each call, and the fields below are rebound to the
        // new views.
        dialog = new Dialog(this, R.style.BottomDialogStyle);
        View view = View.inflate(this, R.layout.dialog_quan, null);
        radioGroup = view.findViewById(R.id.radioGroup);
        rbOne = view.findViewById(R.id.rbOne);
        rbTwo = view.findViewById(R.id.rbTwo);
        // Checked before the listener is attached, so the first visibility of the two lists comes
        // from the layout; only later tab switches go through the listener.
        rbOne.setChecked(true);
        viewNull = view.findViewById(R.id.viewNull);

        imgClose = view.findViewById(R.id.imgClose);
        recyclerviewQuan1 = view.findViewById(R.id.recyclerviewQuan1);
        recyclerviewQuan2 = view.findViewById(R.id.recyclerviewQuan2);
        initRecyclerView1();
        initRecyclerView2();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window spans the full screen width and height. The viewNull area and the close icon
        // are the explicit ways out, besides touching outside.
        lp.width = DensityUtil.getScreenWidth(this);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        viewNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Exactly one list is visible at a time: rbOne shows the shop coupons and rbTwo
                // the platform coupons.
                switch (checkedId) {
                    case R.id.rbOne:
                        recyclerviewQuan1.setVisibility(View.VISIBLE);
                        recyclerviewQuan2.setVisibility(View.GONE);
                        break;
                    case R.id.rbTwo:
                        recyclerviewQuan1.setVisibility(View.GONE);
                        recyclerviewQuan2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        dialog.show();
    }

    private void initRecyclerView1() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        //创建并设置Adapter
        recyclerviewQuan1.setLayoutManager(mManager);
        recyclerviewQuan1.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));
        // Shop coupon adapter. The platform one is built the same way and differs only in the flag
        // passed.
        mAdapterQuan1 = new CouponOrderAdapter(R.layout.item_coupon, false);
        recyclerviewQuan1.setAdapter(mAdapterQuan1);
    }

    private void initRecyclerView2() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        //创建并设置Adapter
        recyclerviewQuan2.setLayoutManager(mManager);
        recyclerviewQuan2.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));
        // Platform coupon adapter. The click listener in onViewClicked writes chooseQuanPingTai
        // with the literal prefix 1.
        mAdapterQuan2 = new CouponOrderAdapter(R.layout.item_coupon, true);
        recyclerviewQuan2.setAdapter(mAdapterQuan2);
    }

    /**
     * No request is made here. The order details go to OyPayActivity, which places the order.
     */
    private void httpSure() {
        Intent intent = new Intent(mContext, OyPayActivity.class);
        if (createType == 1) {
            intent.putExtra("createType", 1);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("attrId", attrId);
            intent.putExtra("num", num);
            // The coupon picked, if any, from "<merchant id or 1>,<coupon id>".
            String quan = TextUtils.isEmpty(chooseQuanShop) ? chooseQuanPingTai : chooseQuanShop;
            // Example: "7,305" yields coupon id 305. With nothing chosen -1 is sent. The cart flow
            // sends no couponId at all.
            intent.putExtra("couponId", TextUtils.isEmpty(quan) ? -1 : Integer.parseInt(quan.split(",")[1]));
        } else {
            intent.putExtra("createType", 2);
            intent.putExtra("cartId", cartId);
        }
        // Sent as a string such as "100.00" after a coupon pick, or the unformatted preview total
        // otherwise.
        intent.putExtra("allprice", getTotalPriceNew);
        intent.putExtra("addressId", addressId);
        intent.putExtra("note", "");
        startActivityForResult(intent, 165);
        // This screen closes right after the launch, so going back from payment does not return to
        // this preview.
        finish();
    }

    /**
     * paytype 2 hands the returned pay string to PayUtil, paytype 1 starts WeChat Pay, and any
     * other value only completes the request.
     */
    private void httpPayPay(String orderstr, final int paytype, int is_yue) {
        HttpParams params = new HttpParams();
        // The uid comes from SPHelper and falls back to 0 when none is stored.
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("order_id", orderstr);
        params.put("paytype", paytype);
        params.put("is_yue", is_yue);
        HpGo.newInstance().HttpGo(mContext, "https://www.mall.example/api/goods/pay?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                if (paytype == 2) {
                    PayPayBean asBean = new Gson().fromJson(body, PayPayBean.class);
                    String pay = asBean.getPay();
                    PayUtil.toPayPayPay(mContext, paytype, pay);
                } else if (paytype == 1) {
                    PayPay2Bean asBean1 = new Gson().fromJson(body, PayPay2Bean.class);
                    WechatBean wePayBean = asBean1.getPay();
                    //微信支付
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, wePayBean.getAppid());
                    // The app id must be registered with the WeChat API before sendReq, or the
                    // request is not routed to the WeChat app.
                    api.registerApp(wePayBean.getAppid());
                    PayReq payReq = new PayReq();
                    payReq.appId = wePayBean.getAppid();
                    payReq.partnerId = wePayBean.getPartnerid();
                    // WeChat app payments expect this fixed package value. The other fields are
                    // copied from the server's signed response, with the timestamp turned into a
                    // string.
                    payReq.packageValue = "Sign=WXPay";
                    payReq.prepayId = wePayBean.getPrepayid();
                    payReq.nonceStr = wePayBean.getNoncestr();
                    payReq.timeStamp = wePayBean.getTimestamp() + "";
                    payReq.sign = wePayBean.getSign();
                    api.sendReq(payReq);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any activity answering with 5 counts as an address
        // pick. Its extras must all be strings.
        if (resultCode == 5) {//地址选择
            if (data == null) {
                return;
            }
            acdNoaddressIv.setVisibility(View.GONE);
            Bundle bundle = data.getExtras();
            // The id arrives as a string extra; a non-numeric value makes parseInt throw. Once
            // set, it allows submission.
            addressId = Integer.parseInt(bundle.getString("addressId"));
            locationIv.setVisibility(View.VISIBLE);
            acdNameTv.setText(bundle.getString("addressName"));
            acdPhoneTv.setText(bundle.getString("addressMobile"));
            acdAddressTv.setText(bundle.getString("address"));

        }
    }
}
