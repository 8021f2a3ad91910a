/*
 * Shows the user's cart rows with checkboxes, quantity buttons and delete, a running total of the
 * checked rows, and a paged list of recommended goods below them. Cart rows come from cart_list
 * and recommendations from recommend_list. httpGetMes(true) loads the cart and then chains into
 * the next recommendation page, with paging state kept in page and isLoadMore. Each change to rows
 * or checked flags ends in getPrice, which recomputes the shown total and the cartId string the
 * settlement button sends to the order screen. The cart reloads on onStart, on an "addShopCart"
 * broadcast, on an "upCartData" EventBus event and on return from request code 16.
 */
package com.selvidex.singlemerchant.dyh.shopping;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.GoodsDetailActivity;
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

public class ShoppingCartFragment extends Fragment {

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
    private Unbinder bind;
    /**
     * Next recommendation page to ask for; it starts at 1 and only grows in httpGetMes1 after a
     * full page arrives.
     */
    private int page = 1;
    private int pageType;
    private String token;
    private ShoppingCartAdapter atAdapter;
    private HotGoodsAdapter atAdapter1;
    /**
     * Total of the checked rows as last computed by getPrice.
     */
    private double price = 0;
    /**
     * Comma-separated ids of the checked rows, rebuilt by getPrice; an empty value means nothing
     * is checked and settlement is refused.
     */
    private String cartId;
    /**
     * Turns false once a recommendation page brings fewer than 10 rows, which stops load-more
     * requests until a reload sets it true again.
     */
    private boolean isLoadMore = true;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.cart_ll)
    LinearLayout cartLl;

    /**
     * Only pageType is put into the arguments bundle.
     */
    public static ShoppingCartFragment newInstance(int pageType, String searchInfo) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pb_shoppingcart, container, false);
        // The Unbinder is kept in bind; the bound views exist only after this call, so initView
        // must run after it.
        bind = ButterKnife.bind(this, view);
        this.getArguments();
        this.token = SPHelper.getString(MeConstant.Token, "");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("addShopCart");
        // Paired with unregisterReceiver in onDestroy; the isRegistered check below keeps EventBus
        // from throwing on a second registration of the same subscriber.
        getActivity().registerReceiver(receiver, intentFilter);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initView();
        return view;
    }

    /**
     * Runs after onCreateView, so atAdapter already exists here. Each time the fragment starts,
     * the token is reread and the cart is loaded from scratch, followed by page 1 of
     * recommendations.
     */
    @Override
    public void onStart() {
        super.onStart();
        token = SPHelper.getString(MeConstant.Token, "");
        atAdapter.clearData();
        page = 1;
        isLoadMore = true;
        httpGetMes(true);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Reloads only the cart rows; recommendations and paging state are left untouched.
        if (event.getTag().equals("upCartData")) {
            httpGetMes(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Pads the title bar by the status bar height and hides the back arrow. It then creates both
     * adapters, hooks their row callbacks and attaches them to the two lists.
     */
    private void initView() {
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(getContext()), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        llV.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setText(getResources().getText(R.string.cart));
        titleTv.setTextColor(getResources().getColor(R.color.white));

        backIv.setVisibility(View.GONE);
        atAdapter1 = new HotGoodsAdapter(getContext());
        atAdapter = new ShoppingCartAdapter(getContext());

        atAdapter.setOnDelClick(pos -> {
            //DELETE
            httpCartDeleteCheck(pos, atAdapter.getData().get(pos).getId() + "");
        });
        // Quantity is parsed as a double and truncated, so "2" or "2.0" both become 2 and the
        // request asks for 3. A num that cannot be parsed lands in the catch and shows an error
        // toast instead of sending a request.
        atAdapter.setOnAddClick(pos -> {
            //+
            try {
                int num;
                num = Double.valueOf(atAdapter.getData().get(pos).getNum()).intValue() + 1;
                httpAddOrRecude(pos, atAdapter.getData().get(pos).getId() + "", num);
            } catch (Exception e) {
                MyUtil.mytoast(getContext(), "数据出错");
            }
        });
        atAdapter.setOnReduceClick(pos -> {
            //-
            try {
                int num;
                num = Double.valueOf(atAdapter.getData().get(pos).getNum()).intValue() - 1;
                // A row at quantity 1 cannot be reduced, since 1 - 1 = 0 is refused here; dropping
                // the last unit needs the delete action.
                if (num <= 0) {
                    MyUtil.mytoast(getContext(), "不能再少了");
                    return;
                }
                httpAddOrRecude(pos, atAdapter.getData().get(pos).getId() + "", num);
            } catch (Exception e) {
                MyUtil.mytoast(getContext(), "数据出错");
            }
        });
        // Flips only this row's checked flag and redraws, then recomputes total and cartId from
        // all rows.
        atAdapter.setOnSelectClick(pos -> {
            //下面计算 总价
            boolean is = atAdapter.getData().get(pos).isChecked();
            atAdapter.getData().get(pos).setChecked(!is);
            atAdapter.notifyDataSetChanged();
            getPrice();
        });
        //热卖商品
        atAdapter1.setOnTwoClick(pos -> {
            HomeGoodsBean item = atAdapter1.getData().get(pos);
            Intent i = new Intent(getContext(), GoodsDetailActivity.class);
            i.putExtra("goodsId", item.getId());
            startActivity(i);
        });
        RvManage.setLm(getContext(), recyclerview, atAdapter);
        RvManage.setLm(getContext(), recyclerview1, atAdapter1);
        // Pull-to-refresh clears both lists and starts again from page 1; load-more asks for the
        // next recommendation page.
        findSrl.setOnRefreshListener(refreshlayout -> {
            refreshlayout.finishLoadMore(1500);
            Refresh();
        }).setOnLoadMoreListener(refreshlayout -> {
            refreshlayout.finishLoadMore(1500);
            httpGetMes1();
        });
    }

    /**
     * getPrice runs after the clears, so the total and cartId are recomputed from what the adapter
     * now holds before the reload starts.
     */
    private void Refresh() {
        page = 1;
        atAdapter1.clearData();
        atAdapter.clearData();
        getPrice();
        isLoadMore = true;
        httpGetMes(true);
    }

    /**
     * Receives clicks from both the select-all box and the settlement button.
     */
    @OnClick({R.id.allCheckBoxDelet, R.id.settlement_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allCheckBoxDelet:
                doCheckAll();
                break;
            case R.id.settlement_tv:
                //选中的数据
                if (cartId == null || cartId.equals("")) {
                    ShowToast.ShowShorttoast(getActivity(), "请选择商品!");
                    return;
                }
                //单独页面 创建订单数据
                Intent intent = new Intent(getContext(), CreateOrderTwoActivity.class);
                intent.putExtra("cartId", cartId);
                intent.putExtra("createType", 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * A CheckBox has already flipped its state when the click arrives, so isChecked() gives the
     * new state, which is copied to every row. With an empty list nothing happens, not even a
     * price recalculation.
     */
    private void doCheckAll() {
        if (atAdapter.getData() != null && atAdapter.getData().size() > 0) {
            for (int i = 0; i < atAdapter.getData().size(); i++) {
                if (allCheckBoxDelet.isChecked()) {
                    atAdapter.getData().get(i).setChecked(true);
                } else {
                    atAdapter.getData().get(i).setChecked(false);
                }
            }
            atAdapter.notifyDataSetChanged();
            getPrice();
        }
    }

    /**
     * Loads the cart rows for the token and reads the JSON body as a list of GoodsInfoBean; a null
     * or empty list shows the empty text and hides the cart list. With next true, the
     * recommendation request is sent only after the cart reply has been handled.
     */
    private void httpGetMes(boolean next) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        MyLogUtils.debug("TAG", "----------okgo----params: " + params.toString());
        HpGo.newInstance().HttpGoGet(getActivity(), "https://www.mall.example/api/cart/cart_list?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                Gson gson = new Gson();
                List<GoodsInfoBean> userBean = gson.fromJson(body, new TypeToken<List<GoodsInfoBean>>() {
                }.getType());
                if (userBean != null && userBean.size() > 0) {
                    atAdapter.setNewData(userBean);
                    txtEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                } else {
                    //为空
                    atAdapter.clearData();
                    txtEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
                // Recomputed from the new rows, so total and cartId follow whatever checked flags
                // the new data carries.
                getPrice();//刷新 显示
                if (next) {
                    httpGetMes1();
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast(getContext(), msg);
                // The refresh header or footer is closed here because the chained recommendation
                // call, which would close it, is not made.
                findSrl.closeHeaderOrFooter();
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast(getContext(), errorMsg);
                findSrl.closeHeaderOrFooter();
            }
        });
    }

    private void httpGetMes1() {
        // Stops a load-more after the last page from asking again for a page that was never
        // advanced.
        if (!isLoadMore) {
            MyUtil.mytoast(getContext(), "没有更多了~");
            findSrl.closeHeaderOrFooter();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("page", page);
        MyLogUtils.debug("TAG", "----------okgo----params: " + params.toString());
        // Snapshot of the requested page, compared with page when the reply arrives.
        final int myPage = page;
        HpGo.newInstance().HttpGoGet(getActivity(), "https://www.mall.example/api/cart/recommend_list?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // A reply for a page other than the one now expected is out of date.
                if (myPage != page) {
                    return;
                }
                Gson gson = new Gson();
                List<HomeGoodsBean> userBean = gson.fromJson(body, new TypeToken<List<HomeGoodsBean>>() {
                }.getType());
                if (userBean != null && userBean.size() > 0) {
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        atAdapter1.setNewData(userBean);
                    } else {
                        atAdapter1.addData(userBean);
                    }
                    // A page of 10 or more rows counts as full. Example: page 1 returns 10 rows,
                    // so page becomes 2; page 2 returns 4 rows, which are appended, isLoadMore
                    // turns false and page stays 2.
                    if (userBean.size() >= 10) {
                        isLoadMore = true;
                        page++;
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
                MyUtil.mytoast(getContext(), msg);
                findSrl.closeHeaderOrFooter();
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast(getContext(), errorMsg);
                findSrl.closeHeaderOrFooter();
            }
        });
    }


    /**
     * Walks all rows, joining the ids of checked ones with commas and adding price times num for
     * each. Example: checked rows id 7 at 12.5 × 2 and id 9 at 3.1 × 1 give cartId "7,9" and total
     * 28.1, shown as "¥28.10". Each product is computed with BigDecimal, but the products are
     * summed as a double.
     */
    public double getPrice() {
        List<GoodsInfoBean> data = atAdapter.getData();
        price = 0;
        cartId = "";
        if (data != null && data.size() > 0) {
            for (GoodsInfoBean item : data) {
                //选中
                if (item.isChecked()) {
                    if (cartId.equals("")) {
                        cartId = item.getId() + "";
                    } else {
                        cartId = cartId + "," + item.getId();
                    }
                    BigDecimal p1 = new BigDecimal(item.getPrice());
                    BigDecimal n1 = new BigDecimal(item.getNum());
                    BigDecimal multiply = p1.multiply(n1);//*
                    price += multiply.doubleValue();
                }
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // A zero total skips the formatter, so it shows as "¥0.0" rather than "¥0.00".
        if (price != 0) {
            priceTv.setText("¥" + df.format(price));
        } else {
            priceTv.setText("¥" + price);
        }
        return price;
    }

    /**
     * Sends the new absolute quantity, not a step. The cartId parameter is a single row id and
     * hides the field of the same name, so the success handler matches rows by this one id.
     */
    private void httpAddOrRecude(int pos, String cartId, int num) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("cart_id", cartId);
        params.put("num", num);
        HpGo.newInstance().HttpGo(getActivity(), "https://www.mall.example/api/cart/action_cart?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(getContext(), msg);
                // The local row changes only after the server accepts; the total is then
                // recomputed because quantity feeds the price.
                for (GoodsInfoBean row : atAdapter.getData()) {
                    if ((row.getId() + "").equals(cartId)) {
                        row.setNum(num + "");
                    }
                }
                atAdapter.notifyDataSetChanged();
                getPrice();
            }

            // On failure the row keeps its old quantity and only a toast is shown.
            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(getContext(), msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(getContext(), code + "," + errorMsg);
            }
        });
    }

    /**
     * Deletes one cart row on the server by its id; only on success is the row dropped from the
     * local list.
     */
    private void httpCartDeleteCheck(int pos, String cartId) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("cart_id", cartId);
        HpGo.newInstance().HttpGo(getActivity(), "https://www.mall.example/api/cart/del_cart?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(getContext(), msg);
                List<GoodsInfoBean> rows = atAdapter.getData();
                // Scans from the end and stops at the first match, so only one row with this id,
                // the last one, is removed.
                for (int i = rows.size() - 1; i >= 0; i--) {
                    if ((rows.get(i).getId() + "").equals(cartId)) {
                        rows.remove(i);
                        break;
                    }
                }
                atAdapter.notifyDataSetChanged();
                // Deleting the last row switches to the empty text.
                if (atAdapter.getData() != null && atAdapter.getData().size() > 0) {
                    txtEmpty.setVisibility(View.GONE);

                    recyclerview.setVisibility(View.VISIBLE);
                } else {
                    //为空
                    txtEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
                // Recomputed so the deleted row's id and amount leave cartId and the total.
                getPrice();
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(getContext(), msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(getContext(), code + "," + errorMsg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 16 reloads only the cart rows.
        if (requestCode == 16) {
            httpGetMes(false);
        }
    }

    /**
     * Paging is reset to page 1, so the following recommendation reply replaces the list via
     * setNewData instead of appending to it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("addShopCart")) {
                page = 1;
                isLoadMore = true;
                httpGetMes(true);
            }
        }
    };

    /**
     * Undoes both registrations made in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);//解绑
    }
}
