/*
 * Shows one status of the user's orders as a paged list with pull-to-refresh and load-more. The
 * status comes from getInstance and is posted with the user id and page to the guaMai endpoint
 * whenever initData runs, including on refresh and on load-more. Responses append to mList, the
 * same list handed to the adapter, so each notifyDataSetChanged shows the new rows. Refresh clears
 * the list and restarts at page 1, and a failed or rejected request steps page back by one.
 */
package com.selvidex.singlemerchant.fragment;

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
import com.selvidex.singlemerchant.adapter.JYSelfOrderAdapter;
import com.selvidex.singlemerchant.bean.JYAllSelfBean;
import com.selvidex.singlemerchant.bean.JYSelfOrderBean;
import com.selvidex.singlemerchant.fragment.me.JYFragmentLazy;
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

public class JYSlfOrderFragment extends JYFragmentLazy {

    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    @BindView(R.id.none)
    ImageView none;
    // 页码
    private int page = 1;
    // 是否显示 progressDialog
    private boolean isShowDialog = true;
    /**
     * Requested status; the callers shown pass only 1 or 0.
     */
    private int type;
    private JYSelfOrderAdapter mAdapter;
    /**
     * Shared with mAdapter: rows are added and cleared here, and the adapter is then notified.
     */
    private List<JYSelfOrderBean> mList;
    /**
     * Set in initViews and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * type goes into the arguments as well as the field, because the framework recreates fragments
     * from their arguments without calling this factory; initData reads it back from the
     * arguments.
     */
    public static JYSlfOrderFragment getInstance(int type) {
        JYSlfOrderFragment fragment = new JYSlfOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        fragment.type = type;
        return fragment;
    }


    @Override
    protected View initViews(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.jy_fragment_coupon_layout, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        // initRec creates mList and mAdapter, which the handlers set up in initSrl use.
        initRec();
        initSrl();
        return view;
    }

    private void initSrl() {

        srlAll.setOnLoadMoreListener(refreshlayout -> {
            // finishLoadMore(1500) closes the indicator after a fixed delay instead of waiting for
            // the response. page is raised before the request, and initData's failure paths step
            // it back: a failed request for page 3 leaves page at 2.
            refreshlayout.finishLoadMore(1500);
            page++;
            isShowDialog = false;
            initData();
        });

        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the rows and notifies before refetching page 1, so old rows do not stay
                // mixed with the new first page.
                refreshlayout.finishRefresh(1500);
                page = 1;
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
        mAdapter = new JYSelfOrderAdapter(R.layout.jy_item_slf, mList);
        recMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        // uid defaults to 0 when none is stored.
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("page", page);
        // 1 挂卖中  0 已挂售
        if (getArguments() != null) {
            // The argument value wins over the field, and the field is the fallback when the key
            // is absent.
            type = getArguments().getInt("type", type);
        }
        params.put("status", type);
        OkGo.<String>post("http://api.example/api/user/guaMai")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // unbind nulls the bound views, so a response that arrives after the view
                        // is destroyed is dropped here.
                        if (none == null || srlAll == null) {
                            return;
                        }
                        String json = response.body();
                        // The first parse reads only code and msg; the full JYAllSelfBean is
                        // parsed only when code is 1.
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        int code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if (code == 1) {
                            JYAllSelfBean jyAllSelfBean = new Gson().fromJson(json, JYAllSelfBean.class);
                            // Only an empty first page shows the empty image and disables
                            // load-more. An empty later page still enables load-more and appends
                            // nothing.
                            if (jyAllSelfBean.getData().getGoods().isEmpty() && page == 1) {
                                none.setVisibility(View.VISIBLE);
                                srlAll.setEnableLoadMore(false);
                            } else {
                                srlAll.setEnableLoadMore(true);
                                none.setVisibility(View.INVISIBLE);
                                mList.addAll(jyAllSelfBean.getData().getGoods());
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Rejected request: undo the page increment from load-more, never
                            // going below 1.
                            if (page > 1) {
                                page--;
                            }
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or HTTP error gets the same rollback; the toast shows the
                        // Response's toString.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(mContext, response.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
