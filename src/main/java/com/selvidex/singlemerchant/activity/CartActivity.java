/*
 * Shows the user's cart rows with a paged list of recommended goods below, and lets the user
 * change quantities, delete rows, tick rows and go to checkout. httpGetMes loads the cart into
 * atAdapter and, when its flag is true, goes on to httpGetMes1 for recommendations, which share
 * the page and isLoadMore fields. Every change to the cart rows or their ticks ends in getPrice,
 * which rebuilds the shown total and the cartId string that the settlement click reads. Reloads
 * come from pull-to-refresh, the "addShopCart" broadcast, an "upCartData" event and an activity
 * result with request code 16.
 */
package com.selvidex.singlemerchant.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.home.CreateOrderTwoActivity;
import com.selvidex.singlemerchant.adapter.HotGoodsAdapter;
import com.selvidex.singlemerchant.adapter.ShoppingCartAdapter;
import com.selvidex.singlemerchant.bean.GoodsInfoBean;
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.selvidex.singlemerchant.view.SlideRecyclerView;
import com.selvidex.singlemerchant.view.SmartRefreshToLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 购物车
 * */
public class CartActivity extends BaseActivity {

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
    @BindView(R.id.recyclerview)
    SlideRecyclerView recyclerview;
    @BindView(R.id.sptj_img)
    ImageView sptjImg;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.find_srl)
    SmartRefreshToLayout findSrl;
    @BindView(R.id.settlement_tv)
    TextView settlementTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.allCheckBoxDelet)
    CheckBox allCheckBoxDelet;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.cart_ll)
    LinearLayout cartLl;
    /**
     * The activity itself, passed as context to the adapters, the HTTP helper and the toasts.
     */
    private CartActivity mContext;
    private Unbinder bind;
    private ShoppingCartAdapter atAdapter;
    private HotGoodsAdapter atAdapter1;
    private String token;
    /**
     * Next recommendation page to request. It starts at 1, moves on only after a reply of at least
     * 10 items, and goes back to 1 in Refresh and on the broadcast.
     */
    private int page = 1;
    /**
     * Comma-joined ids of the ticked rows, rebuilt by getPrice. It is empty when nothing is
     * ticked, and that blocks checkout.
     */
    private String cartId;
    /**
     * Total of the ticked rows, recomputed from zero on each getPrice call.
     */
    private double price = 0;
    /**
     * Turns false once a recommendation page comes back empty or with fewer than 10 items.
     * httpGetMes1 then stops requesting until a reset sets it true again.
     */
    private boolean isLoadMore=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_pb_shoppingcart);
        ButterKnife.bind(this);
        mContext = this;
        // Read once here and sent unchanged by every request this screen makes.
        token = SPHelper.getString(MeConstant.Token, "");

        /*
         * 注册广播
         * */
        IntentFilter filter = new IntentFilter();
        filter.addAction("addShopCart");
        // Registered here and unregistered in onDestroy, so these two calls must stay paired.
        registerReceiver(receiver, filter);
        /*
         * 注册eventBus
         * */
        EventBus.getDefault().register(this);
        // initView must run before the first load, because the HTTP callbacks write into the
        // adapters it creates.
        initView();
        /*
         * 购物车数据
         * */
        httpGetMes(true);
    }

    @Override
    public void initNormal() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only this tag triggers a reload. Passing false refreshes the cart rows but leaves the
        // recommendation list and its paging untouched.
        if (event.getTag().equals("upCartData")) {
            httpGetMes(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {  //收到加入购物车广播后刷新数据
        @Override
        public void onReceive(Context context, Intent intent) {
            // Another screen added goods, so paging is reset and both lists are loaded again from
            // page 1.
            if (intent.getAction().equals("addShopCart")) {
                page = 1;
                isLoadMore = true;
                httpGetMes(true);
            }
        }
    };

    private void initView() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        /*
         * 标题
         * */
        titleTv.setText("购物车");
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
        /*
         * 商品推荐
         * */
        atAdapter1 = new HotGoodsAdapter(mContext);
        /*
         * 购物车
         * */
        atAdapter = new ShoppingCartAdapter(mContext);
        atAdapter.setOnDelClick(pos -> {
            /*
             * 删除购物车商品
             * */
            httpCartDeleteCheck(pos, atAdapter.getData().get(pos).getId() + "");
        });
        atAdapter.setOnAddClick(pos -> {
            /*
             * 增加
             * */
            try {
                // The quantity is parsed through Double and truncated, so "2.0" becomes 2 and the
                // request asks for 3. Text that does not parse throws, and the catch shows an
                // error toast without sending anything.
                int num = Double.valueOf(atAdapter.getData().get(pos).getNum()).intValue() + 1;
                httpAddOrRecude(pos, atAdapter.getData().get(pos).getId() + "", num);
            } catch (Exception e) {
                MyUtil.mytoast(mContext, "数据出错");
            }
        });
        atAdapter.setOnReduceClick(pos -> {
            /*
             * 减少
             * */
            try {
                int num = Double.valueOf(atAdapter.getData().get(pos).getNum()).intValue() - 1;
                // Going from 1 to 0 is refused here with a toast. No request is sent, so deleting
                // is the only way to remove a row.
                if (num <= 0) {
                    MyUtil.mytoast(mContext, "不能再少了");
                    return;
                }
                httpAddOrRecude(pos, atAdapter.getData().get(pos).getId() + "", num);
            } catch (Exception e) {
                MyUtil.mytoast(mContext, "数据出错");
            }
        });
        atAdapter.setOnSelectClick(pos -> {
            /*
             * 选择
             * */
            boolean isChecked = atAdapter.getData().get(pos).isChecked();
            // Ticking is local only: nothing is sent to the server, and getPrice folds the new
            // state into the total and cartId.
            atAdapter.getData().get(pos).setChecked(!isChecked);
            atAdapter.notifyDataSetChanged();
            getPrice();
        });
        atAdapter1.setOnTwoClick(pos -> {
            /*
             * 商品推荐的点击
             * */
            HomeGoodsBean item = atAdapter1.getData().get(pos);
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("goodsId", item.getId());
            startActivity(intent);
        });
        RvManage.setLm(mContext, recyclerview, atAdapter);
        RvManage.setLm(mContext, recyclerview1, atAdapter1);
        /*
         * 下拉
         * */
        findSrl.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            Refresh();
        }).setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            httpGetMes1();
        });
    }

    /*
     * 刷新数据
     * */
    private void Refresh() {
        page = 1;
        atAdapter1.clearData();
        atAdapter.clearData();
        // With both adapters cleared, this shows a zero total and empties cartId while the new
        // data loads, so a settlement tap in between is refused.
        getPrice();
        isLoadMore=true;
        httpGetMes(true);
    }

    @OnClick({R.id.back_iv, R.id.settlement_tv, R.id.allCheckBoxDelet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // By the time this click arrives, the checkbox has already toggled, so doCheckAll
            // reads its new state.
            case R.id.allCheckBoxDelet:
                /*
                 * 全选
                 * */
                doCheckAll();
                break;
            case R.id.settlement_tv:
                /*
                 * 结算
                 * */
                if (cartId == null || cartId.equals("")) {
                    /*
                     * 请勾选商品
                     * */
                    ShowToast.ShowShorttoast(mContext, "请选择商品!");
                    return;
                }
                Intent intent = new Intent(mContext, CreateOrderTwoActivity.class);
                // Passes the comma list of ticked ids built by getPrice, for example "5,8".
                intent.putExtra("cartId", cartId);
                intent.putExtra("createType", 2);
                startActivity(intent);
                break;
        }
    }

    private void doCheckAll() {
        /*
         * 勾选所有数据
         * */
        if (atAdapter.getData() != null && atAdapter.getData().size() > 0) {
            for (int i = 0; i < atAdapter.getData().size(); i++) {
                // Every row follows the checkbox's current state. When the cart is empty, neither
                // the rows nor the total change.
                if (allCheckBoxDelet.isChecked()) {
                    /*
                     * 选择
                     * */
                    atAdapter.getData().get(i).setChecked(true);
                } else {
                    atAdapter.getData().get(i).setChecked(false);
                }
            }
            atAdapter.notifyDataSetChanged();
            getPrice();
        }
    }

    /*
     *  获取购物车数据
     *  */
    private void httpGetMes(boolean next) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        MyLogUtils.debug("TAG", "----------okgo----cart_list");
        HpGo.newInstance().HttpGoGet(mContext, "https://www.shop.example/api/cart/cart_list?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                Gson gson=new Gson();
                // The body is parsed as a JSON array of cart rows. A null or empty result shows
                // the empty text in place of the list.
                List<GoodsInfoBean> userBean =gson.fromJson(body,new TypeToken<List<GoodsInfoBean>>(){}.getType());
                if (userBean != null && userBean.size() > 0) {
                        atAdapter.setNewData(userBean);
                        txtEmpty.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                } else {
                    atAdapter.clearData();
                    txtEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
                // Run after every reload, so the total and cartId match the new rows and not stale
                // ticks.
                getPrice();
                if (next) {
                    /*
                     * 商品推荐
                     * */
                    httpGetMes1();
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast(mContext, msg);
                findSrl.closeHeaderOrFooter();
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast(mContext, errorMsg);
                findSrl.closeHeaderOrFooter();
            }
        });
    }

    /*
     * 推荐商品
     * */
    private void httpGetMes1() {
        // Once a short or empty page has arrived, further load-more pulls only show a toast and
        // close the footer.
        if (!isLoadMore){
            MyUtil.mytoast(mContext,"没有更多了~");
            findSrl.closeHeaderOrFooter();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("page", page);
        MyLogUtils.debug("TAG", "----------okgo----page: " + page);
        // Captured for the staleness check in the reply. For example, if page 3 is in flight and a
        // pull-down resets page to 1, the page 3 reply no longer matches and is dropped, so it
        // cannot be appended after the fresh first page.
        final int myPage = page;
        HpGo.newInstance().HttpGoGet(mContext, "https://www.shop.example/api/cart/recommend_list?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // A reply for a page other than the one now expected is out of date.
                if (myPage != page) {
                    return;
                }
                Gson gson=new Gson();
                List<HomeGoodsBean> userBean =gson.fromJson(body,new TypeToken<List<HomeGoodsBean>>(){}.getType());
                if (userBean != null && userBean.size() > 0) {
                    // The first page replaces the list, and later pages are appended to it.
                    if (page == 1) {
                        atAdapter1.setNewData(userBean);
                    } else {
                        atAdapter1.addData(userBean);
                    }
                    // A reply of 10 items moves page from 2 to 3 and keeps loading enabled. A
                    // reply of 7 items keeps the items but stops further requests.
                    if (userBean.size() >= 10) {
                        isLoadMore = true;
                        page += 1;
                    } else {
                        isLoadMore = false;
                    }
                } else {
                    isLoadMore = false;
                }
                findSrl.closeHeaderOrFooter();
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast(mContext, msg);
                findSrl.closeHeaderOrFooter();
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast(mContext, errorMsg);
                findSrl.closeHeaderOrFooter();
            }
        });
    }

    /*
     * 获取价格
     * */
    public double getPrice() {
        // Builds cartId and the total in one pass over the ticked rows. For example, a ticked row
        // with id 5, price 19.9 and quantity 2 next to a ticked row with id 8, price 3 and
        // quantity 1 gives cartId "5,8" and a total of 39.8 + 3 = 42.8.
        List<GoodsInfoBean> data = atAdapter.getData();
        price = 0.0;
        // Both are reset before the loop, so unticked or removed rows drop out instead of piling
        // up across calls.
        cartId = "";
        if (data != null && data.size() > 0) {
            for (GoodsInfoBean item : data) {
                if (item.isChecked()) {
                    /*
                     * 选择
                     * */
                    if (cartId.equals("")) {
                        cartId = item.getId() + "";
                    } else {
                        cartId = cartId + "," + item.getId();
                    }
                    BigDecimal p = new BigDecimal(item.getPrice());
                    BigDecimal num = new BigDecimal(item.getNum());
                    // Each line amount is multiplied with BigDecimal, then turned into a double
                    // before it is added to the running total.
                    price += p.multiply(num).doubleValue();
                }
            }
        }
        // "0.00" keeps two decimals: 39.8 shows "¥39.80" and 0.5 shows "¥0.50". A zero total goes
        // through the else branch as "¥0.0".
        DecimalFormat df = new DecimalFormat("0.00");
        if (price != 0) {
            priceTv.setText("¥" + df.format(price));
        } else {
            priceTv.setText("¥" + price);
        }
        // The callers in this class ignore the return value and only use the fields and text it
        // sets.
        return price;
    }

    /*
     * 增加或减少购物车数量
     * */
    private void httpAddOrRecude(int pos, String cartId, int num) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("cart_id", cartId);
        params.put("num", num);
        HpGo.newInstance().HttpGo(mContext, "https://www.shop.example/api/cart/action_cart?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(mContext, msg);
                // The local quantity changes only after the server accepts it, on the row found
                // again by its cart id. On failure the shown number stays as it was.
                for (GoodsInfoBean row : atAdapter.getData()) {
                    if ((row.getId() + "").equals(cartId)) {
                        row.setNum(num + "");
                    }
                }
                // The redraw and the total refresh happen only after a successful reply, so the
                // total follows the quantity the server accepted.
                atAdapter.notifyDataSetChanged();
                getPrice();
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

    /*
     * 删除购物车商品
     * */
    private void httpCartDeleteCheck(int pos, String cartId) {
        // Removes one cart row by its id on the server, and only then from the local list.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("cart_id", cartId);
        HpGo.newInstance().HttpGo(mContext, "https://www.shop.example/api/cart/del_cart?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(mContext, msg);
                // The row is found again by its cart id. The empty state is toggled from whatever rows
                // remain.
                List<GoodsInfoBean> rows = atAdapter.getData();
                // The row is matched by id rather than by the tapped position, because a reload
                // between the tap and the reply can move rows. The loop stops at the first match
                // it finds.
                for (int i = rows.size() - 1; i >= 0; i--) {
                    if ((rows.get(i).getId() + "").equals(cartId)) {
                        rows.remove(i);
                        break;
                    }
                }
                atAdapter.notifyDataSetChanged();
                if (atAdapter.getData() == null || atAdapter.getData().size() <= 0) {
                    txtEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    txtEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                // The removed row may have been ticked, so the total and cartId are rebuilt.
                getPrice();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 16 reloads only the cart rows. Passing false leaves the recommendations as
        // they are.
        if (requestCode == 16) {
            /*
             * 刷新购物车数据
             * */
            httpGetMes(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate. EventBus is checked first, so unregister is
        // only called when the activity is registered.
        unregisterReceiver(receiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
