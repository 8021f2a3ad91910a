/*
 * Shows a two-pane shop screen: a category list on the left and, on the right, the goods of the
 * selected category, both fetched over HTTP and paged 10 at a time. onCreateView binds the views,
 * sets up both lists and starts the category request. That request, in turn, selects the first
 * category and fetches its goods. Clicking a category resets the goods paging and fetches that
 * category's goods. Goods rows can add an item to the cart, which posts an event, or open the
 * item's detail screen. The two pairs of page counter and more-flag fields hold the paging state
 * between calls.
 */
package com.selvidex.singlemerchant.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.GoodsDetailActivity;
import com.selvidex.singlemerchant.bean.CateBean;
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.selvidex.singlemerchant.dyh.attention.tool.GridItemDecoration;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.RecycleGridSpaceDecoration;
import com.selvidex.singlemerchant.dyh.jinhuo.GoodsOneAdapter;
import com.selvidex.singlemerchant.dyh.jinhuo.GoodsTwoAdapter;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseFragment;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 商店
 */
public class SelfShopFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Injected by ButterKnife.bind in onCreateView and cleared again by unbind in onDestroyView,
     * as are the other annotated views.
     */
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
    @BindView(R.id.recyclerviewOne)
    RecyclerView recyclerviewOne;
    @BindView(R.id.recyclerviewTwo)
    RecyclerView recyclerviewTwo;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    private Unbinder bind;
    private Context mContext;

    private GoodsOneAdapter mAdapterOne;
    private List<CateBean> cateDataOne = new ArrayList<>();

    private GoodsTwoAdapter mAdapterTwo;
    private List<HomeGoodsBean> cateDataTwo = new ArrayList<>();

    /**
     * Stays -1 until the first category response arrives and is then set to 0; clicking a category
     * does not change it.
     */
    private int selectIndex = -1;

    private WeakHashMap<String, Object> weakHashMap;

    private String getSelfId;

    /**
     * Paging state for the category list: page is the next page to request, and isLoadMore turns
     * false once a page returns fewer than 10 items.
     */
    private int page = 1;//默认第一页
    /**
     * Paging state for the goods list of the current category, reset to page 1 and true whenever a
     * category is chosen.
     */
    private int categoryPage = 1;//类别页数

    private boolean iscategoryLoadMore = true;
    private boolean isLoadMore = true;//是否加载更多

    /**
     * The argument bundle is always empty; callers create the fragment here rather than passing
     * data.
     */
    public static SelfShopFragment newInstance() {
        Bundle args = new Bundle();
        SelfShopFragment fragment = new SelfShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout params are not applied from the
        // container.
        View view = inflater.inflate(R.layout.fragment_self, null, false);
        bind = ButterKnife.bind(this, view);

        mContext = getContext();

        // initNormal must run before httpData, because the response callbacks write into the
        // adapters that initNormal creates.
        initNormal();
        httpData();

        return view;
    }

    @Override
    public void initNormal() {
        // Top padding equal to the status-bar height keeps the title content below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        llV.setBackgroundColor(getResources().getColor(R.color.colorMain));

        titleTv.setText(getResources().getText(R.string.classification));
        titleTv.setTextColor(getResources().getColor(R.color.white));

        backIv.setVisibility(View.GONE);

        //商品分类一
        initRecyclerViewOne();
        //商品列表
        initRecyclerViewTwo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null-checked because onCreateView may not have reached the bind call.
        if (bind != null) {
            bind.unbind();
        }
    }

    //初始化商品分类一
    private void initRecyclerViewOne() {
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        recyclerviewOne.setLayoutManager(mManager);
        // Each category row is separated by the drawable divider that GridItemDecoration draws.
        recyclerviewOne.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));
        mAdapterOne = new GoodsOneAdapter(R.layout.item_txt_left);
        recyclerviewOne.setAdapter(mAdapterOne);
        mAdapterOne.setOnItemClickListener(this);
    }

    //初始化商品列表
    private void initRecyclerViewTwo() {
        // A grid with one span is a single column; the same span count is passed to the spacing
        // decoration so the gaps match.
        int spancount = 1;
        recyclerviewTwo.setLayoutManager(new GridLayoutManager(recyclerviewTwo.getContext(), spancount, RecyclerView.VERTICAL, false));
        //设置每个item的间隔
        int spaceDptoPx = getResources().getDimensionPixelSize(R.dimen.dp_3);
        recyclerviewTwo.addItemDecoration(new RecycleGridSpaceDecoration(spaceDptoPx, spancount));
        mAdapterTwo = new GoodsTwoAdapter(R.layout.item_goods_horition);
        recyclerviewTwo.setAdapter(mAdapterTwo);
        // The first row action adds the item to the cart; the second opens the detail screen with
        // the item's id as the "goodsId" extra.
        mAdapterTwo.setOnOneClick(item -> {
            joinCart(item);
        });
        mAdapterTwo.setOnTwoClick(item -> {
            Log.e("adt", "跳转详情");
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("goodsId", item.getId());
            startActivity(intent);
        });
    }

    //加入购物车
    private void joinCart(HomeGoodsBean item) {
        HttpParams params = new HttpParams();
        // The token comes from saved preferences and falls back to an empty string when none is
        // stored; the quantity added is always 1.
        params.put("token", SPHelper.getString(MeConstant.Token,""),new boolean[0]);
        params.put("goods_id", item.getId(),new boolean[0]);
        params.put("attr_id", item.getAttr_id(),new boolean[0]);
        params.put("num", 1,new boolean[0]);
        HpGo.newInstance().HttpGo(getActivity(), "http://www.shop.example/api/cart/join_cart?", params,
                new HpCallback() {
                    @Override
                    public void onSuccess(String body, String msg) {
                        MyUtil.mytoast0(mContext, msg);
                        // Other EventBus subscribers receive this event and can refresh their cart
                        // data after a successful add.
                        EventBus.getDefault().post(new MessageEvent("upCartData","更新购物车","1"));
                    }

                    @Override
                    public void onFailed(int code, String msg, String body) {
                        MyUtil.mytoast0(mContext, msg);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        MyUtil.mytoast0(mContext, code+","+errorMsg);
                    }
                });
    }


    //获取列表一
    private void httpData() {
        // Once a short page has arrived, later calls only show a toast and send no request.
        if (!isLoadMore){
            //没有更多了
            MyUtil.mytoast(mContext,"没有更多了~");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("page", page,new boolean[0]);
        HpGo.newInstance().HttpGo(getActivity(), "http://www.shop.example/api/index/category_list?", params,
                new HpCallback() {
                    @Override
                    public void onSuccess(String body, String msg) {
                        MyLogUtils.debug("TAG", "--------goods one----body: "+body);
                        try {
                            MyLogUtils.debug("TAG", "--------goods one----body: "+body);
                            List<CateBean> cateData = new Gson().fromJson(body, new TypeToken<List<CateBean>>() {
                            }.getType());
                            Log.e("atg",String.valueOf(cateData));

                            // An empty or null page shows the empty-state text and stops category
                            // paging, and no goods request is made.
                            if (cateData==null||cateData.size()<=0){
                                txtEmpty.setVisibility(View.VISIBLE);
                                isLoadMore = false;
                            }else {
                                // All categories are marked "0" (not selected), then the first is
                                // marked "1", so exactly one row is drawn as selected.
                                for (int i = 0; i < cateData.size(); i++) {
                                    cateData.get(i).setSfxz("0");
                                }
                                selectIndex = 0;
                                cateData.get(selectIndex).setSfxz("1");

                                // The goods page is reset, but iscategoryLoadMore is not, so
                                // httpGetTwo still returns early if that flag is already false.
                                categoryPage = 1;
                                httpGetTwo(cateData.get(selectIndex).getId());

                                // The field holds only the latest page, not the accumulated list;
                                // the adapter keeps the full list through setNewData or addData.
                                cateDataOne = cateData;
                                if (page == 1){
                                    mAdapterOne.setNewData(cateDataOne);
                                }else {
                                    mAdapterOne.addData(cateDataOne);
                                }
                                // Example: 10 categories returned for page 1 move page to 2 and
                                // keep loading enabled; 7 categories set isLoadMore to false.
                                if (cateDataOne.size()>=10){
                                    isLoadMore = true;
                                    page++;
                                }else {
                                    isLoadMore = false;
                                }
                            }
                        } catch (Exception e) {
                            MyUtil.mytoast0(mContext, "数据解析失败");
                        }
                    }
                    @Override
                    public void onFailed(int code, String msg, String body) {
                        MyUtil.mytoast0(mContext, msg);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        MyUtil.mytoast0(mContext, code+","+errorMsg);
                    }
                });
    }

    //获取分类下的商品列表
    private void httpGetTwo(int id) {
        if (!iscategoryLoadMore){
            //没有更多了
            MyUtil.mytoast(mContext,"没有更多了~");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("category_id",id,new boolean[0]);
        params.put("page", categoryPage,new boolean[0]);
        // Unlike the category and cart calls, this one goes through HttpGoGet with the category id
        // and page as parameters.
        HpGo.newInstance().HttpGoGet(getActivity(), "http://www.shop.example/api/index/goods_list?", params,
                new HpCallback() {
                    @Override
                    public void onSuccess(String body, String msg) {
                        Log.e("adt","运行了获取商品列表:"+body);
                        try {
                            List<HomeGoodsBean> cateData = new Gson().fromJson(body, new TypeToken<List<HomeGoodsBean>>() {
                            }.getType());
                            if (cateData==null||cateData.size()<=0){
                                // Only a first-page empty result clears the goods list; an empty
                                // later page leaves the rows already shown in place.
                                if (categoryPage == 1){
                                    mAdapterTwo.setNewData(new ArrayList<>());
                                }
                                txtEmpty.setVisibility(View.VISIBLE);
                                iscategoryLoadMore = false;
                            }else {
                                txtEmpty.setVisibility(View.GONE);
                                cateDataTwo = cateData;
                                // Page 1 replaces the list, so switching category swaps the goods
                                // instead of appending to them.
                                if (categoryPage == 1){
                                    Log.e("adt","运行了获取商品列表"+"categoryPage == 1");
                                    mAdapterTwo.setNewData(cateData);
                                }else {
                                    mAdapterTwo.addData(cateData);
                                }
                                // Example: a full page of 10 moves categoryPage from 1 to 2; 4
                                // items turn further goods loading off.
                                if (cateDataTwo.size()>=10){
                                    iscategoryLoadMore = true;
                                    categoryPage++;
                                }else {
                                    iscategoryLoadMore = false;
                                }
                            }
                        } catch (Exception e) {
                            Log.e("adt","运行了获取商品列表Exception:"+e.getLocalizedMessage());
                        }
                    }
                    @Override
                    public void onFailed(int code, String msg, String body) {
                        MyUtil.mytoast0(mContext, msg);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        MyUtil.mytoast0(mContext, code+","+errorMsg);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only category clicks act; goods rows use the adapter's own click callbacks instead.
        if (adapter==mAdapterOne){
            // Paging is reset before the request, because httpGetTwo reads categoryPage and
            // iscategoryLoadMore directly.
            categoryPage = 1;
            iscategoryLoadMore = true;
            for (int i = 0; i < mAdapterOne.getData().size(); i++) {
                mAdapterOne.getData().get(i).setSfxz("0");
            }
            mAdapterOne.getData().get(position).setSfxz("1");
            // A full redraw is used because both the old and the new selected rows change state.
            mAdapterOne.notifyDataSetChanged();
            //获取所选分类的商品列表
            httpGetTwo(mAdapterOne.getData().get(position).getId());
        }
        Log.e("adt", "点击事件");
    }
}
