/*
 * Shows goods that match the host activity's search text, limited to the category number `pos`, in
 * a list built from server results. `initViews` reads the current text from the activity's search
 * field, registers for EventBus events and sends a first search. Events tagged "edit" or "second"
 * then replace the text, clear the list and send either a plain search or a sorted one. Both
 * request paths share `reqSeq`, so only the most recently started request may fill the list; older
 * responses are dropped.
 */
package com.selvidex.singlemerchant.fragment.selfshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.GoodsDetailActivity;
import com.selvidex.singlemerchant.adapter.HomeSelfGoodsAdapter;
import com.selvidex.singlemerchant.bean.NsScoreListActivity;
import com.selvidex.singlemerchant.bean.SelfGoodsBean;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.selvidex.singlemerchant.fragment.me.JYFragmentLazy;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfSearchFragment extends JYFragmentLazy {
    private static final String TAG = "SelfSearchFragment";
    private int pageInt;
    private Context mContext;
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;

    private HomeSelfGoodsAdapter atAdapter;
    private int cId;
    /**
     * Sent as the "category" parameter on both requests and given to the adapter.
     */
    private int pos;
    private Unbinder bind;
    /**
     * Search field owned by the host activity. Its layout must contain R.id.search_et, or
     * `getText` fails in `initViews`.
     */
    private EditText et;
    /**
     * Search text sent as "search". It starts empty, is set from `et` in `initViews`, and is then
     * replaced by each event's message.
     */
    private String edit = "";
    private boolean isVisible;
    /**
     * Raised before every request, and each callback keeps its own copy. For example, search A
     * takes 1 and search B takes 2; if A's response arrives after B has started, 1 != 2, so A is
     * ignored.
     */
    private int reqSeq;


    /**
     * Without arguments, `pos` and `cId` stay 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pos = getArguments().getInt("pos");
            cId = getArguments().getInt("cId");
        }
    }

    public static SelfSearchFragment newInstance(int pos, int cId) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("cId", cId);
        SelfSearchFragment fragment = new SelfSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binding must come before `initRv` and `norSrl`, which use the bound views. `edit` is read
     * before `httpData` so the first request uses the text already typed.
     */
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list, null, false);
        bind = ButterKnife.bind(this, view);
        // Paired with the unregister in `onDestroyView`, so events arrive only while a view
        // exists.
        EventBus.getDefault().register(this);

        et = getActivity().findViewById(R.id.search_et);
        edit = et.getText().toString();

        mContext = getContext();
        initRv();
        // Both gestures are off, so each list comes from a single request.
        norSrl.setEnableRefresh(false).setEnableLoadMore(false);

        httpData();
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        isVisible = false;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        isVisible = true;
    }

    private void initRv() {
        atAdapter = new HomeSelfGoodsAdapter(mContext, 1, pos);
        RvManage.setGm(mContext, normalRv, atAdapter, 2);
        // Opens the detail screen with the tapped item's id as "goodsId". The cast holds because
        // the adapter receives only SelfGoodsBean lists here.
        atAdapter.setOnOneClick((poss) -> {
            SelfGoodsBean itemBean = (SelfGoodsBean) atAdapter.getItem(poss);
            Intent intent = new Intent();
            intent.setClass(mContext, GoodsDetailActivity.class);
            intent.putExtra("goodsId", itemBean.getId());
            startActivity(intent);
        });
        atAdapter.setOnTwoClick((pos) -> {

        });
    }

    private void httpData() {
        HttpParams params = new HttpParams();
        final int seq = ++reqSeq;
        // The uid falls back to 0 when none is stored.
        params.put("uid", (int) SPHelper.getInt(MeConstant.UID, 0), new boolean[0]);
        params.put("search", edit, new boolean[0]);
        params.put("category", pos, new boolean[0]);

        HpGo.newInstance().HttpGo(getActivity(), "http://www.shop.example/api/selfgoods/search?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                NsScoreListActivity asBean = new Gson().fromJson(body, NsScoreListActivity.class);
                asBean.getCategory();
                List<SelfGoodsBean> goods = asBean.getGoods();

                // Drops the response if a newer request has started, or if the binding has already
                // nulled the views.
                if (seq != reqSeq || nodataTv == null) return;
                // The empty panel shows when the list is null or empty. `addData` appends, which
                // is why callers clear the adapter first.
                nodataTv.setVisibility(goods != null && goods.size() > 0 ? View.GONE : View.VISIBLE);
                atAdapter.addData(goods);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // Failure and error toasts appear whatever the sequence number, so a superseded
                // request can still show one.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "onHiddenChanged: " + hidden + pos);

    }

    //我的搜索分类排序
    private void secondGetData(String type, String status) {
        final int seq = ++reqSeq;
        HttpParams params = new HttpParams();
        params.put("uid", (int) SPHelper.getInt(MeConstant.UID, 0), new boolean[0]);
        params.put("search", edit, new boolean[0]);
        params.put("category", pos, new boolean[0]);
        params.put("type", type, new boolean[0]);
        params.put("status", status, new boolean[0]);

        HpGo.newInstance().HttpGo(getActivity(), "http://www.shop.example/api/selfgoods/sortGoods?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                NsScoreListActivity asBean = new Gson().fromJson(body, NsScoreListActivity.class);
                asBean.getCategory();
                List<SelfGoodsBean> goods = asBean.getGoods();

                if (seq != reqSeq || nodataTv == null) return;
                nodataTv.setVisibility(goods != null && goods.size() > 0 ? View.GONE : View.VISIBLE);
                atAdapter.addData(goods);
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

    //fragment之间接收来自activity
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTop(MessageEvent messageEvent) {
        // The list is cleared at once and stays empty until the new response arrives. Tags other
        // than these two are ignored.
        if ("edit".equals(messageEvent.getTag())) {
            edit = messageEvent.getMessage();
            atAdapter.clearData();
            httpData();
        } else if ("second".equals(messageEvent.getTag())) {
            edit = messageEvent.getMessage();
            String type = messageEvent.getType();
            atAdapter.clearData();
            // The event's type carries "type,status". For example, "price,1" sends type "price"
            // and status "1".
            secondGetData(type.split(",")[0], type.split(",")[1]);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so a second destroy does not unregister twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (bind != null) {
            // Nulls the bound views, which late callbacks detect through `nodataTv == null`.
            bind.unbind();
        }
    }
}
