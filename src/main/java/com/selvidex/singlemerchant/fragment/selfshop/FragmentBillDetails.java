/*
 * Shows one paged list of records from the dls_shoukuan endpoint in a RecyclerView inside a
 * SmartRefreshLayout. onCreateView binds the views, reads pageType, builds the adapter and
 * listeners, then requests page 1. Pull-to-refresh restarts at page 1, and load-more asks for the
 * page stored in pageInt. The success callback parses the body with Gson, clears the adapter on
 * page 1, moves pageInt from the server's next flag, toggles the empty-state text and appends
 * rows, while setMenuVisibility shows or hides the root view and asks for page 1 again while
 * pageInt is still 1.
 */
package com.selvidex.singlemerchant.fragment.selfshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.BillDetailsAdapter;
import com.selvidex.singlemerchant.bean.DlsShoukuanBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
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

public class FragmentBillDetails extends Fragment {


    @BindView(R.id.normal_rv)
    RecyclerView normalRv;

    private View view;
    private Context mContext;
    private BillDetailsAdapter atAdapter;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;
    /**
     * Paging cursor shared by refresh, load-more, setMenuVisibility and the success callback: 1
     * until the first page succeeds or after a refresh, the next page number after a success with
     * a non-zero next, and -1 once next is 0.
     */
    private int pageInt = 1;
    /**
     * Taken from the pageType argument, or 0 without arguments, and handed to the adapter, so it
     * must be set before initRv runs.
     */
    private int fragmentType;

    public static FragmentBillDetails create(int pageType, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putString("type", type);
        FragmentBillDetails fragment = new FragmentBillDetails();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_bill_details, null);
        mContext = getContext();
        ButterKnife.bind(this, view);
        // Arguments are read before initNormal because initRv passes fragmentType into the adapter
        // constructor.
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            fragmentType = bundle1.getInt("pageType");
        }
        initNormal();
        httpData(pageInt);
        return view;
    }

    public void initNormal() {
        initRv();
        norSrl.setEnableRefresh(true);
        // Resetting the cursor makes the page-1 response clear the old rows; finishRefresh(1500)
        // stops the spinner on a timer, not when the request returns.
        norSrl.setOnRefreshListener(refreshLayout -> {
            pageInt = 1;
            httpData(pageInt);
            refreshLayout.finishRefresh(1500);
        });

        //上拉加载更多
        norSrl.setOnLoadMoreListener(refreshLayout -> {
            // Requests the stored cursor; when it is -1, httpData only shows the no-more toast.
            refreshLayout.finishLoadMore(1500);
            httpData(pageInt);
        });
    }

    private void initRv() {
        atAdapter = new BillDetailsAdapter(getActivity(), fragmentType);
        RvManage.setGm(mContext, normalRv, atAdapter, 1);

        atAdapter.setOnOneClick(pos -> Log.e("adt", "点击事件"));
    }

    private void httpData(final int myPage) {
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", myPage);
        // The user id comes from SPHelper, with 0 when none is stored.
        httpParams.put("uid", SPHelper.getInt(MeConstant.UID, 0));

        String uri = "https://www.merchant-api.example/api/user/dls_shoukuan?";
        HpGo.newInstance().HttpGoNo(uri, httpParams, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyLogUtils.debug("TAG", "---------------------砍价列表----body: " + body);
                DlsShoukuanBean asBean = new Gson().fromJson(body, DlsShoukuanBean.class);

                List<DlsShoukuanBean.OrderBean> merchants = asBean.getOrder();
                int next = asBean.getNext();
                // Clearing only on page 1 makes a refresh replace the list, while later pages
                // append to it.
                if (myPage == 1)
                    atAdapter.clearData();
                // Example: a page-2 response with next 1 sets pageInt to 3; with next 0 it sets
                // -1, so the next load-more stops at the toast.
                if (next != 0)
                    pageInt = myPage + 1;
                else
                    pageInt = -1;
                // An empty later page keeps the current state, since earlier rows are still shown.
                nodataTv.setVisibility(merchants != null && merchants.size() > 0 ? View.GONE
                        : (myPage == 1 ? View.VISIBLE : nodataTv.getVisibility()));
                if (merchants != null && merchants.size() > 0)
                    atAdapter.addData(merchants);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // On failure or error pageInt is left as it was, so the next load-more asks for
                // the same page again.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    /**
     * 处理fragment页面切换，懒加载
     *
     * @param menuVisible
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView() is null until onCreateView returns, and this callback can arrive earlier, so
        // nothing runs then.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
            if (getView().getVisibility() == View.VISIBLE) {
                // Fetches only while the first page has not loaded; later pages come from
                // load-more.
                if (pageInt == 1)
                    httpData(pageInt);
            } else {
                MyLogUtils.debug("TAG", "------home 滑动recycle---隐藏---");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
