/*
 * Pages through the goods of category `cId`, appending each page to the list as the user loads
 * more. Page 1 is requested when the view is created. Each success stores the next page to fetch
 * in `pageInt`, or -1 once the server reports no next page, and the next load-more requests that
 * page. `loading` blocks a second request while one is pending, and -1 turns a request into a "no
 * more" toast.
 */
package com.selvidex.singlemerchant.fragment.selfshop;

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
import com.selvidex.singlemerchant.bean.NsSpecialListBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseFragment;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class SpecialGoodsFragment extends BaseFragment {
    /**
     * Next page to request. For example, page 2 returning next=1 sets 3, and page 3 returning
     * next=0 sets -1.
     */
    private int pageInt = 1;
    // true while a list request is pending
    private boolean loading;
    private Context mContext;
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;

    private HomeGoodsAdapter atAdapter;
    /**
     * Sent as "categoryid" with every page request.
     */
    private int cId;
    private int pos;
    private Unbinder bind;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, `pos` and `cId` stay 0.
        if (getArguments() != null) {
            pos = getArguments().getInt("pos");
            cId = getArguments().getInt("cId");
        }
    }

    public static SpecialGoodsFragment newInstance(int pos, int cId) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("cId", cId);
        SpecialGoodsFragment fragment = new SpecialGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before `initNormal`, which uses `norSrl` and `normalRv`.
        View view = inflater.inflate(R.layout.layout_list_pd8, null, false);
        bind = ButterKnife.bind(this, view);

        mContext = getContext();
        initNormal();
        httpData(1);
        return view;
    }

    @Override
    public void initNormal() {
        initRv();
        // Refresh is disabled, so the list only grows through load-more.
        norSrl.setEnableRefresh(false).setOnLoadMoreListener((refreshLayout) -> {
            // Called before the `loading` check, so the footer is released after 1500 ms even when
            // no request is sent.
            refreshLayout.finishLoadMore(1500);
            if (loading) {
                return;
            }
            httpData(pageInt);
        });
    }

    private void initRv() {
        atAdapter = new HomeGoodsAdapter(mContext, 1);
        RvManage.setGm(mContext, normalRv, atAdapter, 2);
        atAdapter.setOnOneClick((poss) -> {

        });
        atAdapter.setOnTwoClick((pos) -> {

        });
    }

    private void httpData(int myPage) {
        // -1 is the stored "no next page" value, so no request is sent.
        if (myPage==-1){
            MyUtil.mytoast(mContext,"没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("categoryid", cId, new boolean[0]);
        params.put("page", myPage, new boolean[0]);

        // Set before sending and cleared in all three callbacks, so a failed page can be requested
        // again.
        loading = true;
        HpGo.newInstance().HttpGo(getActivity(), "http://www.shop.example/api/selfgoods/goods?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                loading = false;
                NsSpecialListBean asBean = new Gson().fromJson(body, NsSpecialListBean.class);
                asBean.getCategory();
                List<HomeGoodsBean> goods = asBean.getGoods();
                int next = asBean.getNext();
                // A non-zero next means another page exists.
                if (next!=0) {
                    pageInt = myPage + 1;
                }else {
                    pageInt=-1;
                }

                // The view may already be gone when the response arrives.
                if (nodataTv == null) {
                    return;
                }
                // The first page sets the panel; a later page can only hide it, so listed items
                // stay visible.
                if (myPage == 1 || goods != null && goods.size() > 0) {
                    nodataTv.setVisibility(goods != null && goods.size() > 0 ? View.GONE : View.VISIBLE);
                }
                // Appends, so pages accumulate in the order their responses arrive.
                atAdapter.addData(goods);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // `pageInt` is left unchanged, so the next load-more retries the same page.
                loading = false;
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                loading = false;
                MyUtil.mytoast0(mContext, code+","+errorMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bind != null) {
            // Nulls the bound views, which the `nodataTv` check in `onSuccess` relies on.
            bind.unbind();
        }
    }
}
