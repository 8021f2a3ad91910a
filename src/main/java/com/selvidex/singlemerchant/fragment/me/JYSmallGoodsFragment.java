/*
 * Shows a paged list of order entries filtered by a status value, fragmentId, using the same
 * layout as the record list. getInstance puts fragmentId into the arguments, and initViews reads
 * it, binds the views, creates the adapter over mList and wires refresh and load-more listeners
 * that move page and call initData. initData posts uid, page and status to one fixed endpoint,
 * parses the reply with Gson and appends the order entries to mList. A failed request past page 1
 * steps page back, so the same page is requested next time.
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
import com.selvidex.singlemerchant.adapter.JYSmallOrderAdapter;
import com.selvidex.singlemerchant.bean.JYAllSmallOrderBean;
import com.selvidex.singlemerchant.bean.JYSmallOrderBean;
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

/**
 * 小店商品
 */
public class JYSmallGoodsFragment extends JYFragmentLazy {

    Unbinder unbinder;
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;

    /**
     * One-based page cursor. Load-more raises it, refresh resets it to 1, and a failure above 1
     * lowers it.
     */
    private int page = 1;
    private boolean isShowDialog = true;
    private JYSmallOrderAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is cleared and filled in place and never reassigned.
     */
    private List<JYSmallOrderBean> mList;
    private int fragmentId;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The argument value wins over the field set in getInstance, which keeps the filter
            // correct when the fragment is recreated with only its arguments.
            fragmentId = getArguments().getInt("fragmentId", fragmentId);
        }
        View mView = inflater.inflate(R.layout.jy_fragment_record_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        initRec();
        initSrl();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets none to null, and onSuccess checks that to drop late replies.
        unbinder.unbind();
    }

    private void initRec() {
        mList=new ArrayList<>();
        LinearLayoutManager linear = new LinearLayoutManager(mContext);
        recMain.setLayoutManager(linear);
        mAdapter=new JYSmallOrderAdapter(R.layout.item_small_goods,mList);
        recMain.setNestedScrollingEnabled(false);
        recMain.setAdapter(mAdapter);
    }
    private void initSrl() {
        srlAll.setOnLoadMoreListener(refreshLayout -> {
            // Closes the load-more animation after 1500 ms, independent of the request.
            refreshLayout.finishLoadMore(1500);
            // Advance before requesting, so page 2 is asked for after page 1.
            page++;
            initData();
        });
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1500);
                // Reset and empty the list before requesting, so the refreshed first page replaces
                // the old rows instead of following them.
                page=1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    public static JYSmallGoodsFragment getInstance(int fragmentId) {
        JYSmallGoodsFragment fragment = new JYSmallGoodsFragment();
        fragment.fragmentId = fragmentId;
        Bundle args = new Bundle();
        args.putInt("fragmentId", fragmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("page",page);
        // Every request carries status. There is no endpoint switch here, unlike the record list.
        params.put("status",fragmentId);
        OkGo.<String>post("http://www.mall.example/api/myxiaodian/order")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stops if the view was destroyed while the request was in flight.
                        if (none == null) {
                            return;
                        }
                        String resp = response.body();
                        Gson gson = new Gson();
                        // The envelope is parsed first for code and msg; the order bean is parsed
                        // only on code 1.
                        BaseBean base = gson.fromJson(resp, BaseBean.class);
                        int code = base.getCode();
                        String msg = base.getMsg();
                        if (code == 1) {
                            JYAllSmallOrderBean all=gson.fromJson(resp,JYAllSmallOrderBean.class);
                            // An empty first page shows the placeholder and disables load-more. An
                            // empty later page adds nothing and leaves load-more on.
                            if (all.getData().getOrder().isEmpty()&&page==1){
                                none.setVisibility(View.VISIBLE);
                                srlAll.setEnableLoadMore(false);
                            }else {
                                srlAll.setEnableLoadMore(true);
                                none.setVisibility(View.INVISIBLE);
                                mList.addAll(all.getData().getOrder());
                                mAdapter.notifyDataSetChanged();
                            }
                        }else {
                            // Step back from the load-more increment so the next attempt repeats
                            // this page; page 1 stays at 1.
                            if (page > 1) {
                                page--;
                            }
                            MyUtil.mytoast(mContext,msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same rollback on a network or HTTP failure, and then the response's
                        // string form is shown as a toast.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(mContext, response.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
