/*
 * Shows one paged list of the user's coupons, filtered by a status integer fixed at creation. The
 * refresh layout drives paging. Pull-to-refresh resets to page 1 and clears the rows, load-more
 * raises the page, and both then call initData. initData posts uid, page and status and appends
 * the returned discounts to the list the adapter renders. Rejected or failed loads lower the page
 * again, so the same page is asked for on the next pull.
 */
package com.selvidex.singlemerchant.fragment.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.JYCouponListAdapter;
import com.selvidex.singlemerchant.bean.JYAllCouponBean;
import com.selvidex.singlemerchant.bean.JYCouponListBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.brisarix.bean.BaseBean;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JYCouponFragment extends JYFragmentLazy {
    /**
     * Set in initViews and used in onDestroyView; unbinding nulls the bound views, which the
     * network callback checks before touching them.
     */
    Unbinder unbinder;
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    /**
     * The very list object handed to the adapter; it is only cleared and appended to, never
     * reassigned, so notifyDataSetChanged is enough to show changes.
     */
    private List<JYCouponListBean> mList;
    private JYCouponListAdapter mAdapter;
    /**
     * 1-based page of the latest request; it is raised before a load-more request and lowered
     * after a failed one, never below 1.
     */
    private int page = 1;
    /**
     * Sent as the status parameter and passed to the adapter; initViews re-reads it from the
     * arguments so a fragment recreated by the system keeps it rather than resetting to 0.
     */
    private int type;
    private boolean isShowDialog = true;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Stores type in the field and in the argument bundle; initViews prefers the bundle value and
     * falls back to the field only when the key is missing.
     */
    public static JYCouponFragment getInstance(int type) {
        JYCouponFragment f = new JYCouponFragment();
        f.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        View view = inflater.inflate(R.layout.jy_fragment_coupon_layout, container, false);
        // Views must be bound before initRec and initSrl use recMain and srlAll, and initRec must
        // create mList and mAdapter before any refresh clears and notifies them.
        unbinder = ButterKnife.bind(this, view);
        initRec();
        initSrl();
        return view;
    }

    private void initSrl() {
        srlAll.setOnLoadMoreListener(refreshlayout -> {
            // Ends the load-more spinner after 1500 ms whatever the reply, so the spinner does not
            // wait on the network.
            refreshlayout.finishLoadMore(1500);
            // The page rises before the request, e.g. from 2 to 3; a failed reply brings it back
            // to 2, so the next pull asks for 3 again.
            page++;
            isShowDialog = false;
            initData();
        });
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1500);
                page = 1;
                // Rows are cleared before the request, so page 1 replaces what was shown instead
                // of being appended to it.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    private void initRec() {
        mList = new ArrayList<>();
        LinearLayoutManager linear = new LinearLayoutManager(mContext);
        recMain.setLayoutManager(linear);
        recMain.setNestedScrollingEnabled(false);
        mAdapter = new JYCouponListAdapter(R.layout.jy_item_coupon_list, mList, type);
        recMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @Override
    protected void initData() {
        HttpParams mParams = new HttpParams();
        // Sends the stored uid, or 0 when none has been saved.
        mParams.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        mParams.put("page", page);
        mParams.put("status", type);
        OkGo.<String>post("http://shop.example/api/user/myDiscounts")
                .params(mParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // srlAll becomes null once the view is destroyed and unbound, so a reply
                        // arriving after that is dropped instead of touching released views.
                        if (srlAll == null) {
                            return;
                        }
                        String body = response.body();
                        // The body is parsed twice, first only for code and msg, then as the full
                        // coupon payload when code is 1.
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        int status = baseBean.getCode();
                        String statusRemarks = baseBean.getMsg();
                        if (status == 1) {
                            JYAllCouponBean mBean = new Gson().fromJson(body, JYAllCouponBean.class);
                            // Only an empty first page shows the placeholder and turns load-more
                            // off; an empty later page takes the else branch, keeping load-more on
                            // and adding nothing.
                            if (mBean.getData().getDiscounts().isEmpty() && page == 1) {
                                none.setVisibility(View.VISIBLE);
                                srlAll.setEnableLoadMore(false);
                            } else {
                                srlAll.setEnableLoadMore(true);
                                none.setVisibility(View.INVISIBLE);
                                mList.addAll(mBean.getData().getDiscounts());
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Any code other than 1 leaves the list untouched, steps the page back
                            // and toasts the server message.
                            if (page > 1) {
                                page--;
                            }
                            MyUtil.mytoast(mContext, statusRemarks);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or HTTP failure rolls the page back the same way as a rejected
                        // reply, but it toasts the response's string form instead of a server
                        // message.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(mContext, response.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
