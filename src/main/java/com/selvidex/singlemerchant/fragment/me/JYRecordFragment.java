/*
 * Shows one paged list of the user's records, choosing the server endpoint from type and, for
 * types 1 and 2, sending fragmentId as a status filter. getInstance stores both ints in the
 * arguments bundle, and initViews reads them back, binds the views, builds the adapter over mList
 * and wires pull-to-refresh and load-more. Each request posts uid, page and an optional status,
 * parses the JSON reply with Gson and appends the returned log entries to mList, which the adapter
 * reads directly. page is the shared cursor: the listeners move it before calling initData, and
 * failed requests past page 1 step it back.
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
import com.selvidex.singlemerchant.adapter.JYRecordAdapter;
import com.selvidex.singlemerchant.bean.JYAllRecordBean;
import com.selvidex.singlemerchant.bean.JYRecordBean;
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
 * 记录列表界面，按 type 加载不同的记录
 */
public class JYRecordFragment extends JYFragmentLazy {

    @BindView(R.id.rec_main)
    RecyclerView recMain;
    Unbinder unbinder;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;

    /**
     * One-based page number sent to the server. Load-more raises it, refresh resets it to 1, and a
     * failed request lowers it again when it is above 1.
     */
    private int page = 1;
    /**
     * The same list object is handed to the adapter in init, so it must be cleared and appended in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<JYRecordBean> mList;
    private JYRecordAdapter mAdapter;
    /**
     * Sent as the status filter for types 1 and 2 and also passed to the adapter.
     */
    private int fragmentId;
    /**
     * Selects the endpoint in initData for values 1 to 6; any other value leaves url as the empty
     * string.
     */
    private int type;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Arguments take precedence over the fields set in getInstance. This matters after Android
        // recreates the fragment through its no-argument constructor, when only the arguments
        // survive and the fields start at 0.
        if (getArguments() != null) {
            fragmentId = getArguments().getInt("fragmentId", fragmentId);
            type = getArguments().getInt("type", type);
        }

        View mView = inflater.inflate(R.layout.jy_fragment_record_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);

        // init must run before initSrl's listeners can fire, because the refresh listener clears
        // mList and notifies mAdapter, and init creates both.
        init();
        initSrl();

        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null. The network callbacks test none to ignore
        // responses that arrive after the view is gone.
        unbinder.unbind();
    }

    private void initSrl() {
        srlAll.setOnLoadMoreListener(refreshLayout -> {
            // The load-more animation closes after 1500 ms whether or not the request has
            // returned.
            refreshLayout.finishLoadMore(1500);
            // The cursor advances before the request, so initData asks for the next page; for
            // example, page 1 becomes 2.
            page++;
            initData();
        });
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1500);
                // Resetting to page 1 and emptying the shared list first keeps the new results
                // from being appended after stale rows.
                page=1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    private void init() {
        mList = new ArrayList<>();
        LinearLayoutManager linear = new LinearLayoutManager(mContext);
        recMain.setLayoutManager(linear);
        mAdapter = new JYRecordAdapter(R.layout.item_record, mList,type,fragmentId);
        recMain.setNestedScrollingEnabled(false);
        recMain.setAdapter(mAdapter);

    }

    /**
     * Sets the fields directly and also copies them into the arguments bundle that initViews reads
     * back.
     */
    public static JYRecordFragment getInstance(int fragmentId,int type) {
        JYRecordFragment fragment = new JYRecordFragment();
        fragment.fragmentId = fragmentId;
        fragment.type=type;
        Bundle args = new Bundle();
        args.putInt("fragmentId", fragmentId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        // uid is read from shared preferences, with 0 passed as the default.
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("page",page);
        String url="";
        // Only types 1 and 2 add status. Types 3 to 6 post just uid and page.
        switch (type){
            case 1:
                params.put("status",fragmentId);
                url="http://www.mall.example/api/user/consumeRecord";
                break;
            case 2:
                params.put("status",fragmentId);
                url="http://www.mall.example/api/user/earningsRecord";
                break;
            case 3:
                url="http://www.mall.example/api/user/areaRecord";
                break;
            case 4:
                url="http://www.mall.example/api/user/withdrawRecord";
                break;

            case 5:
                url="http://www.mall.example/api/user/topRecord";
                break;

            case 6:
                url="http://www.mall.example/api/user/hongbaoRecord?";
                break;
        }

        OkGo.<String>post(url)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // none is null once onDestroyView has unbound the views, so the reply is
                        // dropped instead of touching views that no longer exist.
                        if (none == null) {
                            return;
                        }
                        String resp = response.body();
                        Gson gson = new Gson();
                        // The reply is first parsed as the envelope to read code and msg. The full
                        // record bean is parsed only when code is 1.
                        BaseBean base = gson.fromJson(resp, BaseBean.class);
                        int code = base.getCode();
                        String msg = base.getMsg();
                        if (code == 1) {
                            JYAllRecordBean all = gson.fromJson(resp,JYAllRecordBean.class);
                            // An empty first page shows the placeholder and turns off load-more.
                            // An empty later page, such as page 3 with no rows, goes to the else
                            // branch, where nothing is added and load-more stays enabled.
                            if (all.getData().getLog().isEmpty()&&page==1){
                                none.setVisibility(View.VISIBLE);
                                srlAll.setEnableLoadMore(false);
                            }else {
                                srlAll.setEnableLoadMore(true);
                                none.setVisibility(View.INVISIBLE);
                                mList.addAll(all.getData().getLog());
                                mAdapter.notifyDataSetChanged();
                            }
                        }else {
                            // This undoes the load-more increment, so the next attempt asks for
                            // the same page again. Page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }
                            MyUtil.mytoast(mContext,msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page > 1) {
                            page--;
                        }
                        // The toast shows the string form of the whole response object.
                        Toast.makeText(mContext, response.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
