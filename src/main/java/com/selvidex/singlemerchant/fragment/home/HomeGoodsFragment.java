/*
 * Shows a paged list of goods fetched from the server for the category id and optional merchant id
 * passed in its arguments. newInstance stores those ids in a Bundle, onCreate reads them back, and
 * onCreateView binds the views, sets up the list and asks for page 1. Each later page comes from
 * the load-more gesture, which calls httpData with pageInt. The reply either advances pageInt or
 * sets it to -1, and the loading flag stops a second request from starting while one is pending.
 * Pull-to-refresh is turned off, so rows only accumulate.
 */
package com.selvidex.singlemerchant.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.HomeGoodsAdapter;
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.selvidex.singlemerchant.bean.NsHomeGoodsBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseFragment;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HomeGoodsFragment extends BaseFragment {
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;

    /**
     * cId is sent as the cid parameter, and sid is sent as mid only when it is not 0.
     */
    private int pos, cId, sid;
    private HomeGoodsAdapter atAdapter;
    private Unbinder bind;
    private Context mContext;
    // next page to request; -1 when there are no more pages
    private int pageInt = 1;
    // true while a goods request is pending
    private boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two-argument newInstance puts no sid in the Bundle, so getInt returns its default of
        // 0 and no merchant filter is sent.
        if (getArguments() != null) {
            pos = getArguments().getInt("pos");
            cId = getArguments().getInt("cId");
            sid = getArguments().getInt("sid");
        }

    }

    public static HomeGoodsFragment newInstance(int pos, int cId) {

        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("cId", cId);
        HomeGoodsFragment fragment = new HomeGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static HomeGoodsFragment newInstance(int pos, int cId, int sid) {

        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("cId", cId);
        args.putInt("sid", sid);
        HomeGoodsFragment fragment = new HomeGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_list_pd8, null, false);
        bind = ButterKnife.bind(this, inflate);
        mContext = getContext();
        initNormal();
        // Page 1 is requested as soon as the view exists; every later page depends on the pageInt
        // that this reply sets.
        httpData(1);
        return inflate;
    }

    @Override
    public void initNormal() {
        initRv();

        norSrl.setEnableRefresh(false)
                .setOnLoadMoreListener(refreshLayout -> {
                    // The footer closes after 1500 ms whatever the request does, so the gesture
                    // can fire again while a reply is pending; the loading check drops those
                    // repeats.
                    refreshLayout.finishLoadMore(1500);
                    if (loading) {
                        return;
                    }
                    httpData(pageInt);
                });
    }

    private void initRv() {
        atAdapter = new HomeGoodsAdapter(mContext);
        RvManage.setGm(mContext, normalRv, atAdapter, 2);
        atAdapter.setOnOneClick(pos -> {
        });

        atAdapter.setOnTwoClick(pos -> {
        });
    }

    private void httpData(int myPage) {
        // -1 means the last reply reported no next page, so only a toast is shown and no request
        // is made.
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("cid", cId);
        if (sid != 0) {
            params.put("mid", sid);
        }
        params.put("page", myPage);
        // It is set before the request and cleared in all three callbacks, so a failed page can be
        // asked for again by the next load-more with the same pageInt.
        loading = true;
        HpGo.newInstance().HttpGo(getActivity(), "http://www.shop.example/api/goods/lists?", params, new HpCallback() {
            @Override
            public void onSuccess(String responseDatas, String Msg) {
                loading = false;
                // After onDestroyView the binding has nulled the views, so a late reply stops here
                // and pageInt is left unchanged as well.
                if (nodataTv == null) {
                    return;
                }
                MyLogUtils.debug("TAG","---------------------首页列表----body: "+responseDatas);

                NsHomeGoodsBean asBean = new Gson().fromJson(responseDatas, NsHomeGoodsBean.class);
                List<HomeGoodsBean> merchants = asBean.getMerchants();
                int next = asBean.getNext();
                // For example, page 2 with next 1 sets pageInt to 3, while next 0 sets it to -1 so
                // that the next load-more only toasts.
                if (next != 0) {
                    pageInt = myPage + 1;
                } else {
                    pageInt = -1;
                }
                // The empty label follows the total already in the adapter, not only this page's
                // list.
                atAdapter.addData(merchants);
                nodataTv.setVisibility(atAdapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(int code, String msg, String responseDatas) {
                loading = false;
                // pageInt is untouched on failure, so the next load-more asks for the same page
                // again.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                loading = false;
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and the reply handler checks for that before touching
        // them.
        if (bind != null) {
            bind.unbind();
        }
    }
}
