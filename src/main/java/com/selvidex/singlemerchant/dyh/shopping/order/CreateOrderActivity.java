/*
 * Shows an order-confirmation screen built from an order passed in the launching Intent, lets the
 * user pick a delivery address and coupons for each store, and posts the order. onCreate reads the
 * extras and seeds one "merchantId,-1" entry per store in chooseQuanShop, then initNormal finds
 * the views and initEvents attaches the expandable list adapter, which needs those views. When a
 * store's coupon row is tapped, the adapter calls storeQuan, which opens a dialog with two coupon
 * lists and updates chooseQuanShop, chooseQuanPingTai and shopQuanReduce; together these drive the
 * displayed total. An address comes back through onActivityResult into addressId, and
 * sendOrderOneHttp joins the chosen coupons into the yid parameter.
 */
package com.selvidex.singlemerchant.dyh.shopping.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.AddressActivity;
import com.selvidex.singlemerchant.activity.MyOrderActivity;
import com.selvidex.singlemerchant.dyh.attention.tool.DensityUtil;
import com.selvidex.singlemerchant.dyh.attention.tool.GridItemDecoration;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.selvidex.singlemerchant.dyh.shopping.ShoppingCartOrderBean;
import com.selvidex.singlemerchant.dyh.shopping.adapter.OrderQuanBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 填写订单
 */
public class CreateOrderActivity extends BaseActivity implements View.OnClickListener, CreateOrderAdapter.ModifyCountInterface {
    /**
     * Read in onCreate from the stored UID as an int with default 0 and sent as the uid parameter.
     */
    private String getSelfId;//使用者id
    /**
     * sendOrderOneHttp compares this with "productDetial", "shoppingFragment" and
     * "shoppingActivity" to decide whether cart or goods parameters are sent.
     */
    private String pageType;//页面类型：商品详情界面跳转过来的，或从购物车过来的
    private String shopCartId;//商品数据----购物车id
    private String shopGoodsId;//商品数据----商品id
    /**
     * Deserialized from the "orderData" extra. Its order list backs the list adapter and every
     * coupon lookup by group position.
     */
    ShoppingCartOrderBean.DataBean storeOrder;//要下单的商品

    /**
     * Overwritten in onCreate with the address carried in storeOrder, which may be null;
     * initNormal treats null or a blank name as having no default address.
     */
    ShoppingCartOrderBean.AddressBean addressBean = new ShoppingCartOrderBean.AddressBean();//默认收货地址
    List<ShoppingCartOrderBean.OrderBean> orderBean = new ArrayList<>();//订单数据

    private View includeTitle;//返回键  标题View
    private ImageView imgLeftBack;//返回键
    private TextView txtTitle;//标题
    private RelativeLayout rlRight;
    private ImageView imgRight;
    private TextView txtRight;

    private LinearLayout llToChooseAddress;//点击选择地址
    private LinearLayout llAddress;//地址显示布局
    private TextView txtPersonName, txtPhone, txtAddressDetial;//收货人姓名、联系方式、收货人地址

    private ExpandableListView listView;//列表
    private CreateOrderAdapter adapter;//列表适配器
    private TextView txtEndCount, txtEndPrice;//最终结算的件数、总价
    private Button btnSendOrder;//发送订单

    private WeakHashMap<String, Object> weakHashMap;

    /**
     * Stays null until initNormal finds a default address with a name or AddressActivity returns
     * one; the submit button refuses to send while it is empty.
     */
    private String addressId = null;//地址id
    /**
     * Filled only from the AddressActivity result; a default address is shown straight from
     * addressBean and does not touch these.
     */
    private String addressName = "", addressMobile = "", addressProvince = "", addressCity = "", addressArea = "", addressAddress = "";//收货人姓名、联系方式、收货人地址
    private static final int SDK_PAY_FLAG = 1;
    private static final int requestCode_Order_TO_Address = 991;

    /**
     * Replaced on every dialogCheck call, so the coupon click handlers dismiss whichever dialog
     * was built last.
     */
    private Dialog dialog;
    private RadioGroup radioGroup;
    private RadioButton rbOne, rbTwo;
    private View viewNull;
    private ImageView imgClose;
    /**
     * Both are recreated each time dialogCheck builds the dialog. storeQuan loads the store's own
     * coupons into mAdapterQuan1 and the platform coupons into mAdapterQuan2.
     */
    CouponOrderAdapter mAdapterQuan1;
    CouponOrderAdapter mAdapterQuan2;

    private RecyclerView recyclerviewQuan1;
    private RecyclerView recyclerviewQuan2;

    /**
     * Set once from storeOrder's total_money; the click handlers only reformat it to two decimals,
     * so it stays the base for every recomputed total.
     */
    private String getTotalPrice;//优惠之前的要支付的总金额
    /**
     * Starts equal to getTotalPrice in initNormal and is recomputed after each coupon pick.
     */
    private String getTotalPriceNew;//扣除优惠券以后的最终金额

    private List<OrderQuanBean.QuanBean> mData = new ArrayList<>();

    private int page = 1;
    /**
     * Holds one "merchantId,couponId" string per store. onCreate seeds each entry with -1 for no
     * coupon, and a pick from either list replaces that merchant's entry; merchant 15 with coupon
     * 40 becomes "15,40".
     */
    private List<String> chooseQuanShop = new ArrayList<>();//被选择的优惠券----店铺
    /**
     * Holds the ids of chosen platform coupons as strings; a platform coupon already in this list
     * is refused when picked again, for any store.
     */
    private List<String> chooseQuanPingTai = new ArrayList<>();//被选择的优惠券----平台
    /**
     * Keyed by group position, so a later pick for the same store overwrites that store's
     * reduction instead of adding to it.
     */
    private Map<Integer, Double> shopQuanReduce = new HashMap<>();//每个店铺所选优惠券的优惠金额

    /**
     * Adds up each store's current reduction; for 10 and 5.5 it returns 15.5, and it returns 0
     * before any coupon is chosen.
     */
    private double sumQuanReduce() {
        double sum = 0;
        for (double reduce : shopQuanReduce.values()) {
            sum += reduce;
        }
        return sum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order);
        // Appending "" turns the stored int into the string sent as uid, so a missing value
        // becomes "0".
        getSelfId = SPHelper.getInt(MeConstant.UID, 0) + "";
        Intent intent = getIntent();
        pageType = intent.getStringExtra("pageType");
        shopCartId = intent.getStringExtra("shopCartId");
        shopGoodsId = intent.getStringExtra("shopGoodsId");
        // The following lines read the address, orders and total from storeOrder without a null
        // check, so the launching Intent must carry it.
        storeOrder = (ShoppingCartOrderBean.DataBean) intent.getSerializableExtra("orderData");
        addressBean = storeOrder.getAddress();
        orderBean = storeOrder.getOrder();
        // The total is kept as text and parsed back with Double.parseDouble whenever a coupon is
        // applied.
        getTotalPrice = storeOrder.getTotal_money() + "";

        // One entry per store with coupon id -1 lets sendOrderOneHttp skip stores without a pick
        // and gives the click handlers an entry to replace. Merchants 15 and 22 give ["15,-1",
        // "22,-1"].
        for (int s = 0; s < storeOrder.getOrder().size(); s++) {
            chooseQuanShop.add(storeOrder.getOrder().get(s).getMer().getId() + "," + "-1");
        }

        // initNormal must run first because initEvents uses the listView found there.
        initNormal();
        initEvents();
    }

    @Override
    public void initNormal() {
        //标题
        initHeadView();

        //选择地址布局
        llToChooseAddress = (LinearLayout) findViewById(R.id.llToChooseAddress);
        llAddress = (LinearLayout) findViewById(R.id.llAddress);
        txtPersonName = (TextView) findViewById(R.id.txtPersonName);
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        txtAddressDetial = (TextView) findViewById(R.id.txtAddressDetial);
        llToChooseAddress.setOnClickListener(this);
        llAddress.setOnClickListener(this);

        //列表布局
        listView = (ExpandableListView) findViewById(R.id.listView);

        //尾布局
        txtEndCount = (TextView) findViewById(R.id.txtEndCount);
        txtEndPrice = (TextView) findViewById(R.id.txtEndPrice);
        btnSendOrder = (Button) findViewById(R.id.btnSendOrder);
        btnSendOrder.setOnClickListener(this);

        // Until a coupon is picked, the payable total equals the original total.
        getTotalPriceNew = getTotalPrice;
        txtEndCount.setText("共" + storeOrder.getGoods_count() + "件商品合计：");
        txtEndPrice.setText("¥" + getTotalPrice);

        //判断是否有初始化地址
        if (addressBean != null && !TextUtils.isEmpty(addressBean.getName())) {
            // Concatenation turns the numeric id into the string sent as aid.
            addressId = addressBean.getId() + "";
            llToChooseAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            txtPersonName.setText(addressBean.getName());
            txtPhone.setText(addressBean.getMobile());
            // The four address parts are joined with no separator here, whereas an address
            // returned from AddressActivity is shown comma-separated.
            txtAddressDetial.setText(addressBean.getSheng() + addressBean.getShi() + addressBean.getXian() + addressBean.getAddress());
        } else {
            llToChooseAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the back button, title and right-side views inside the included title bar; only the
     * back button is wired, and the right area is hidden.
     */
    private void initHeadView() {
        includeTitle = (View) findViewById(R.id.includeTitle);
        imgLeftBack = (ImageView) includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = (TextView) includeTitle.findViewById(R.id.txtTitle);
        rlRight = (RelativeLayout) includeTitle.findViewById(R.id.rlRight);
        imgRight = (ImageView) includeTitle.findViewById(R.id.imgRight);
        txtRight = (TextView) includeTitle.findViewById(R.id.txtRight);
        txtTitle.setText("填写订单");
        imgLeftBack.setOnClickListener(this);
        rlRight.setVisibility(View.GONE);
    }

    //监听事件
    private void initEvents() {
        // The adapter shares storeOrder's order list, the same list storeQuan indexes by
        // groupPosition, and reports coupon taps back through ModifyCountInterface.
        adapter = new CreateOrderAdapter(storeOrder.getOrder(), this);
        adapter.setModifyCountInterface(this);
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);//去掉前面的箭头
        listView.setChildDivider(getResources().getDrawable(R.drawable.divider_horizontal));
        // Every group is expanded up front so each store's goods show without tapping its header.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }

        //滚动监听事件
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                view.getFirstVisiblePosition();
                View firstVisibleItemView = view.getChildAt(firstVisibleItem);
                if (null != firstVisibleItemView) {
                    int top = firstVisibleItemView.getTop(); // 获取子布局顶部距父布局顶部的距离
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeftBack:
                finish();
                break;
            case R.id.llToChooseAddress:
            case R.id.llAddress:
                // Both the empty prompt and the filled address open AddressActivity with request
                // code 4; onActivityResult accepts the reply only with result code 5.
                Intent intent = new Intent(getApplicationContext(), AddressActivity.class);
                intent.putExtra("pageType", "order");
                startActivityForResult(intent, 4);
                break;
            case R.id.btnSendOrder:
                // Submission waits for an address id, which comes either from the default address
                // or from an AddressActivity result.
                if (TextUtils.isEmpty(addressId)){
                    ShowToast.ShowShorttoast(CreateOrderActivity.this, "请选择地址！");
                }else {
                    sendOrderOneHttp(shopCartId, shopGoodsId);
                }
                break;
            default:
                break;
        }
    }

    //顶部
    private void setDrawableTop(TextView view, int res) {
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, drawable, null, null);
    }

    //优惠券选择弹框
    private void dialogCheck(int position) {
        dialog = new Dialog(CreateOrderActivity.this, R.style.BottomDialogStyle);
        View view = View.inflate(CreateOrderActivity.this, R.layout.dialog_quan, null);

        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        rbOne = (RadioButton) view.findViewById(R.id.rbOne);
        rbTwo = (RadioButton) view.findViewById(R.id.rbTwo);
        // The listener is attached later, so this check does not fire it; both lists keep their
        // visibility from the layout until the user switches tabs.
        rbOne.setChecked(true);

        viewNull = (View) view.findViewById(R.id.viewNull);
        imgClose = (ImageView) view.findViewById(R.id.imgClose);
        recyclerviewQuan1 = (RecyclerView) view.findViewById(R.id.recyclerviewQuan1);
        recyclerviewQuan2 = (RecyclerView) view.findViewById(R.id.recyclerviewQuan2);

        // The adapters must exist before storeQuan calls setNewData on them.
        initRecyclerView1();
        initRecyclerView2();

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);  //点击屏幕外关闭
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog spans the screen width and the full height. Taps on viewNull or imgClose
        // dismiss it, as do touches outside it.
        lp.width = DensityUtil.getScreenWidth(CreateOrderActivity.this); // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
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
            public void onCheckedChanged(RadioGroup group, int checkeId) {
                // Switching tabs only toggles which list is visible; picks made in the other list
                // are kept.
                switch (checkeId) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 with result code 5 is the AddressActivity reply; a null Intent leaves the
        // current address unchanged.
        if (requestCode == 4 && resultCode == 5) {//选择地址返回
            if (data == null) {
                return;
            }
            llToChooseAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            Bundle bundle = data.getExtras();
            // Bundle.getString gives null for a missing key, and a null addressId blocks
            // submission again.
            addressId = bundle.getString("addressId");
            addressName = bundle.getString("addressName");
            addressMobile = bundle.getString("addressMobile");
            addressProvince = bundle.getString("addressProvince");
            addressCity = bundle.getString("addressCity");
            addressArea = bundle.getString("addressXian");
            addressAddress = bundle.getString("address");

            // The parts are comma-joined, so province A, city B, area C and street D show as
            // "A,B,C,D".
            String getAddress = addressProvince + "," + addressCity + "," + addressArea + "," + addressAddress;
            txtPersonName.setText(addressName);
            txtPhone.setText(addressMobile);
            txtAddressDetial.setText(getAddress);
        } else if (requestCode == 165 && resultCode == 166) {//跳转到我的订单
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("pageType", 7);
            startActivity(intent);
            finish();
        }
    }

    //打开优惠券弹框
    @Override
    public void storeQuan(int groupPosition, int childPosition, String storeNumGoods,
                          String storePriceGoods, String storeId, View txtQuanMoney, View txtTotal) {

        System.out.println("-----------getUseId: " + getSelfId + "------storePriceGoods: " + storePriceGoods + "--storeId: " + storeId);

        // Called by the adapter when a store's coupon row is tapped. It builds the dialog, then
        // loads that store's own coupons into the first list and its platform coupons into the
        // second, each with a click handler that applies the pick. txtQuanMoney and txtTotal are
        // that row's views and are updated in place.
        dialogCheck(groupPosition);

        // Both lists come from the store at groupPosition; an empty list leaves its adapter empty
        // and without a click handler.
        final List<ShoppingCartOrderBean.YouhuiquanBean> quanShopData = storeOrder.getOrder().get(groupPosition).getYouhuiquan();
        final List<ShoppingCartOrderBean.YouhuiquanBean> quanPingTaiData = storeOrder.getOrder().get(groupPosition).getPingtai();

        if (quanShopData.size() > 0) {
            mAdapterQuan1.setNewData(quanShopData);
            mAdapterQuan1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int storePosition) {
                    // A coupon whose getTotal exceeds the store's getXiaoji is ignored; for a
                    // subtotal of 80 and a getTotal of 100, the click returns with nothing
                    // changed.
                    if (Double.parseDouble(storeOrder.getOrder().get(groupPosition).getXiaoji()) < Double.parseDouble(mAdapterQuan1.getData().get(storePosition).getTotal())) {
                        return;
                    }

                    // If this store's entry in chooseQuanShop holds a chosen platform coupon id,
                    // that id is removed from chooseQuanPingTai and every platform coupon is
                    // unticked, so each store carries one coupon at a time.
                    if (quanPingTaiData.size()>0){
                        if (chooseQuanPingTai.size()>0){
                            int getShopPosition = -1;
                            for (int q = 0;q<chooseQuanShop.size();q++){
                                String getStrPing = chooseQuanShop.get(q);
                                // The prefix includes the comma, so merchant 1 does not match an
                                // entry for merchant 15.
                                if (getStrPing.startsWith(storeOrder.getOrder().get(groupPosition).getMer().getId()+",")){
                                    getShopPosition = q;
                                    break;
                                }
                            }
                            if (getShopPosition!=-1){
                                for (int q=0;q<chooseQuanPingTai.size();q++){
                                    if (chooseQuanShop.get(getShopPosition).split(",")[1].equals(chooseQuanPingTai.get(q)+"")){
                                        chooseQuanPingTai.remove(q);
                                        MyLogUtils.debug("TAG","-------------选店铺优惠券，取消平台优惠券---" + q);
                                        break;
                                    }
                                }

                                for (int q=0;q<mAdapterQuan2.getData().size();q++){
                                    mAdapterQuan2.getData().get(q).setIsChoose("0");
                                    mAdapterQuan2.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    // The row shows the store subtotal minus this coupon; a subtotal of 80 with a
                    // coupon worth 10 shows "70.00" and "减10.00元".
                    double shopTotal = Double.parseDouble(storeOrder.getOrder().get(groupPosition).getXiaoji());
                    double quanTotal = Double.parseDouble(mAdapterQuan1.getData().get(storePosition).getTotal());
                    double quanReduce = Double.parseDouble(mAdapterQuan1.getData().get(storePosition).getMoney());
                    if (shopTotal >= quanTotal) {
                        shopTotal = shopTotal - quanReduce;
                        Double.parseDouble(String.format(Locale.US, "%.2f", shopTotal));
                        ((TextView) txtTotal).setText(String.valueOf(String.format("%.2f", shopTotal)));//店铺应付
                        ((TextView) txtQuanMoney).setText(String.valueOf("减" + String.format("%.2f", quanReduce) + "元"));//优惠券值
                    }

                    // The grand total is the original total minus the coupon chosen for each store.
                    // getTotalPrice is only reformatted, never reduced, so a new pick for this store
                    // replaces its earlier one. For example, 120.5 minus 10 shows "¥110.50".
                    getTotalPrice = String.format(Locale.US, "%.2f", Double.parseDouble(getTotalPrice));
                    shopQuanReduce.put(groupPosition, quanReduce);
                    getTotalPriceNew = (Double.parseDouble(getTotalPrice) - sumQuanReduce()) + "";
                    getTotalPriceNew = String.format(Locale.US, "%.2f", Double.parseDouble(getTotalPriceNew));
                    txtEndPrice.setText("¥" + getTotalPriceNew);//总计

                    // Untick every store coupon, then tick only the chosen one, so the list shows
                    // a single selection.
                    for (int q = 0; q < mAdapterQuan1.getData().size(); q++) {
                        mAdapterQuan1.getData().get(q).setIsChoose("0");
                    }
                    mAdapterQuan1.getData().get(storePosition).setIsChoose("1");
                    mAdapterQuan1.notifyDataSetChanged();

                    // Replace this merchant's entry with "merchantId,couponId", or append one if
                    // none exists. Replacing moves the entry to the end of the list, which changes
                    // the order of the yid string.
                    boolean ifHaveThisShop = false;
                    for (int q = 0; q<chooseQuanShop.size();q++){
                        String getStr = chooseQuanShop.get(q);
                        String[] strs = getStr.split(",");
                        if (strs[0].toString().equals(storeOrder.getOrder().get(groupPosition).getMer().getId()+"")){
                            ifHaveThisShop = true;
                            chooseQuanShop.remove(q);
                            chooseQuanShop.add(storeOrder.getOrder().get(groupPosition).getMer().getId()+","+mAdapterQuan1.getData().get(storePosition).getId());
                            break;
                        }
                    }
                    if (!ifHaveThisShop) chooseQuanShop.add(storeOrder.getOrder().get(groupPosition).getMer().getId()+","+mAdapterQuan1.getData().get(storePosition).getId());

                    // Closing here means any further change needs storeQuan again, which rebuilds
                    // the dialog.
                    dialog.dismiss();
                }

            });
        }

        // Before the platform coupons are shown, each one already in chooseQuanPingTai is ticked
        // on the store's own coupon objects, so coupons taken by any store appear ticked.
        if (quanPingTaiData.size()>0){
            if (chooseQuanPingTai.size()>0){
                for (int q=0;q<chooseQuanPingTai.size();q++){
                    for (int w=0;w<quanPingTaiData.size();w++){
                        if (chooseQuanPingTai.get(q).equals(quanPingTaiData.get(w).getId()+"")){
                            quanPingTaiData.get(w).setIsChoose("1");
                        }
                    }
                }
            }

            // This data is loaded after the ticking, so the adapter shows those marks.
            mAdapterQuan2.setNewData(quanPingTaiData);
            mAdapterQuan2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same guard as the store list: a coupon whose getTotal exceeds the store's
                    // getXiaoji is ignored.
                    if (Double.parseDouble(storeOrder.getOrder().get(groupPosition).getXiaoji()) < Double.parseDouble(mAdapterQuan2.getData().get(position).getTotal())) {
                        return;
                    }

                    // A platform coupon already in chooseQuanPingTai is refused with a toast.
                    // Otherwise the coupon id in this store's chooseQuanShop entry is removed from
                    // the platform picks before the new id is added; picks ["40"] with entry
                    // "15,40" and new coupon 41 become ["41"].
                    if (chooseQuanPingTai.size()>0){
                        boolean ifHaveThisPingQuan = false;
                        for (int q=0;q<chooseQuanPingTai.size();q++){
                            if (chooseQuanPingTai.get(q).equals(mAdapterQuan2.getData().get(position).getId()+"")){
                                ifHaveThisPingQuan = true;
                                break;
                            }
                        }

                        if (ifHaveThisPingQuan){
                            ShowToast.ShowShorttoast(CreateOrderActivity.this,"该优惠券已使用");
                            return;
                        }else {
                            for (String getShopStr : chooseQuanShop) {
                                String[] shopStrs = getShopStr.split(",");
                                if (shopStrs[0].equals(storeOrder.getOrder().get(groupPosition).getMer().getId()+"")) {
                                    chooseQuanPingTai.remove(shopStrs[1]);
                                    break;
                                }
                            }
                            chooseQuanPingTai.add(mAdapterQuan2.getData().get(position).getId()+"");
                        }
                    }else {
                        chooseQuanPingTai.add(mAdapterQuan2.getData().get(position).getId()+"");
                    }

                    // Picking a platform coupon unticks every store coupon of this store, because
                    // the store's entry is about to point at the platform coupon.
                    if (quanShopData.size()>0){
                        if (chooseQuanShop.size()>0){
                            int getShopPosition = -1;
                            for (int q = 0;q<chooseQuanShop.size();q++){
                                String getStrPing = chooseQuanShop.get(q);
                                if (getStrPing.startsWith(storeOrder.getOrder().get(groupPosition).getMer().getId()+",")){
                                    getShopPosition = q;
                                    break;
                                }
                            }
                            if (getShopPosition!=-1){
                                for (int q=0;q<mAdapterQuan1.getData().size();q++){
                                    mAdapterQuan1.getData().get(q).setIsChoose("0");
                                }
                            }
                        }
                    }

                    // Same row and total update as the store branch, using the platform coupon's
                    // values.
                    double shopTotal = Double.parseDouble(storeOrder.getOrder().get(groupPosition).getXiaoji());
                    double quanTotal = Double.parseDouble(mAdapterQuan2.getData().get(position).getTotal());
                    double quanReduce = Double.parseDouble(mAdapterQuan2.getData().get(position).getMoney());
                    if (shopTotal >= quanTotal) {
                        shopTotal = shopTotal - quanReduce;
                        Double.parseDouble(String.format(Locale.US, "%.2f", shopTotal));
                        ((TextView) txtTotal).setText(String.valueOf(String.format("%.2f", shopTotal)));//店铺应付
                        ((TextView) txtQuanMoney).setText(String.valueOf("减" + String.format("%.2f", quanReduce) + "元"));//优惠券值
                    }

                    // Same as the store branch: the total is the original total minus the coupon
                    // chosen for each store, rounded to two decimals.
                    getTotalPrice = String.format(Locale.US, "%.2f", Double.parseDouble(getTotalPrice));
                    shopQuanReduce.put(groupPosition, quanReduce);
                    getTotalPriceNew = (Double.parseDouble(getTotalPrice) - sumQuanReduce()) + "";
                    getTotalPriceNew = String.format(Locale.US, "%.2f", Double.parseDouble(getTotalPriceNew));
                    txtEndPrice.setText("¥" + getTotalPriceNew);//总计

                    //刷新适配器，去掉所有的勾
                    for (int q = 0; q < mAdapterQuan2.getData().size(); q++) {
                        mAdapterQuan2.getData().get(q).setIsChoose("0");
                    }
                    mAdapterQuan2.getData().get(position).setIsChoose("1");
                    mAdapterQuan2.notifyDataSetChanged();

                    // The platform coupon also becomes this merchant's entry, so chooseQuanShop
                    // holds one applied coupon per store whichever list it came from.
                    boolean ifHaveThisShop = false;
                    for (int q = 0; q<chooseQuanShop.size();q++){
                        String getStr = chooseQuanShop.get(q);
                        String[] strs = getStr.split(",");
                        if (strs[0].toString().equals(storeOrder.getOrder().get(groupPosition).getMer().getId()+"")){
                            ifHaveThisShop = true;
                            chooseQuanShop.remove(q);
                            chooseQuanShop.add(storeOrder.getOrder().get(groupPosition).getMer().getId()+","+mAdapterQuan2.getData().get(position).getId());
                            break;
                        }
                    }
                    if (!ifHaveThisShop) chooseQuanShop.add(storeOrder.getOrder().get(groupPosition).getMer().getId()+","+mAdapterQuan2.getData().get(position).getId());

                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Sets up a vertical list with dividers for the store's own coupons; false is passed to
     * CouponOrderAdapter, while the platform list passes true.
     */
    private void initRecyclerView1() {
        LinearLayoutManager mManager;
        mManager = new LinearLayoutManager(this);
        recyclerviewQuan1.setLayoutManager(mManager);
        recyclerviewQuan1.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));

        mAdapterQuan1 = new CouponOrderAdapter(R.layout.item_coupon, false);
        recyclerviewQuan1.setAdapter(mAdapterQuan1);
    }

    /**
     * Same setup for the platform coupon list, with true passed to the adapter.
     */
    private void initRecyclerView2() {
        LinearLayoutManager mManager;
        mManager = new LinearLayoutManager(this);
        recyclerviewQuan2.setLayoutManager(mManager);
        recyclerviewQuan2.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));

        mAdapterQuan2 = new CouponOrderAdapter(R.layout.item_coupon, true);
        recyclerviewQuan2.setAdapter(mAdapterQuan2);
    }

    /**
     * 订单操作
     */
    private void sendOrderOneHttp(String shopCartId, String shopGoodsId){
        // Builds yid by joining, with "|", each store entry that has a coupon as "owner,couponId",
        // where owner is "1" for a platform coupon and the merchant id otherwise; entries still at
        // -1 are skipped. ["15,40", "22,-1", "30,7"] with platform pick "40" gives "1,40|30,7".
        String getQuan = "";
        // Decides whether yid gets the joined string or "0".
        boolean haveQuan = false;

        MyLogUtils.debug("tag","---------------1---chooseQuan: " + chooseQuanShop.size());
        for (int q=0;q<chooseQuanShop.size();q++){
            String chooseStr = chooseQuanShop.get(q);
            String[] strs = chooseStr.split(",");
            if (!strs[1].toString().equals("-1")){
                haveQuan = true;
                if (TextUtils.isEmpty(getQuan)){
                    // Every entry with a coupon is checked against the platform picks. If
                    // its coupon id equals a chosen platform id, "1" replaces the merchant id, so
                    // ["15,40"] with platform pick "40" gives "1,40".
                    if (chooseQuanPingTai.size()>0){
                        boolean ifHavePing = false;
                        for (int w=0;w<chooseQuanPingTai.size();w++){
                            if (chooseQuanPingTai.get(w).equals(strs[1].toString())){
                                ifHavePing = true;
                                break;
                            }
                        }
                        if (ifHavePing){
                            getQuan = 1+","+strs[1].toString();
                        }else {
                            getQuan = strs[0].toString()+","+strs[1].toString();
                        }
                    }else {
                        getQuan = strs[0].toString()+","+strs[1].toString();
                    }
                }else {
                    // Later entries use contains on the same list, which gives the same answer as
                    // the loop used for the first entry.
                    getQuan += "|"+(chooseQuanPingTai.contains(strs[1].toString())?"1":strs[0].toString())+","+strs[1].toString();
                }
            }
        }

        MyLogUtils.debug("tag","------------------getQuan: " + getQuan);
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId, new boolean[0]);
        // Orders from the goods-detail screen send cart_id 0 and shopGoodsId in the goods fields;
        // orders from the cart send the cart id with zeros in those fields.
        if (pageType.equals("productDetial")) {//1.商品详情界面；2.从购物车过来的
            params.put("cart_id", 0, new boolean[0]);
            params.put("gid", shopGoodsId, new boolean[0]);
            params.put("amount", shopGoodsId, new boolean[0]);
            params.put("type", shopGoodsId, new boolean[0]);
            params.put("guige", shopGoodsId, new boolean[0]);
        } else if (pageType.equals("shoppingFragment") || pageType.equals("shoppingActivity")) {
            params.put("cart_id", shopCartId, new boolean[0]);
            params.put("gid", 0, new boolean[0]);
            params.put("amount", 0, new boolean[0]);
            params.put("type", 0, new boolean[0]);
            params.put("guige", 0, new boolean[0]);
        }
        // addressId is non-empty here, because onClick checks it before calling.
        params.put("aid", addressId, new boolean[0]);//地址id
        params.put("yid", haveQuan?getQuan:"0", new boolean[0]);//优惠券id----------有，就直接填写，没有就填“0“
        params.put("beizhu", "0", new boolean[0]);//备注说明----------有，就直接填写，没有就填“0”
        MyLogUtils.debug("TAG", "-------- 下单操作 params: " + params.toString());

        // OkGo runs the request and delivers the reply to onSuccess or onError; the screen stays
        // open until a successful reply arrives.
        PostRequest request = OkGo.post("https://www.mall.example/api/goods/buy");
        request.params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 下单操作 body: " + body);
                        JSONObject object = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object, "code");
                        String msg = IfJsonNull.isObjectEmpty(object, "msg");
                        // Code 1 means success: order_id is read and logged and the screen
                        // finishes; any other code shows the server's msg as a toast.
                        if (code == 1) {
                            JSONObject data = object.getJSONObject("data");
                            String orderId = IfJsonNull.isObjectEmpty(data, "order_id");
                            MyLogUtils.debug("TAG","-----------------orderId: " + orderId);
                            finish();
                        } else {
                            ShowToast.ShowShorttoast(CreateOrderActivity.this, msg);
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On an error, the response's toString is shown as a toast and the screen
                        // stays open, so the user can submit again.
                        ShowToast.ShowShorttoast(CreateOrderActivity.this,response.toString());
                    }
                });
    }
}
