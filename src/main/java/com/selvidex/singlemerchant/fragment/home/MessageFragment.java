/*
 * Shows a paged list of messages for the stored user id, filtered by the position passed in as the
 * status parameter. onCreateView binds the views, sets up the list and requests page 1. Load-more
 * requests pageInt unless a request is pending, and pull-to-refresh resets pageInt to 1, empties
 * the adapter and reloads. Tapping a row first sends the message detail request; only when it
 * succeeds is the row marked read and WebActivity started with that message's id in the address.
 */
package com.selvidex.singlemerchant.fragment.home;

import android.content.Context;
import android.content.Intent;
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
import com.selvidex.singlemerchant.adapter.MessageAdapter;
import com.selvidex.singlemerchant.bean.MessageBean;
import com.selvidex.singlemerchant.bean.NsMessageBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.activity.WebActivity;
import com.brisarix.base.BaseFragment;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;

    /**
     * Read from the pos argument and sent as status with every list request.
     */
    private int mPos;
    private MessageAdapter atAdapter;
    private Unbinder bind;
    private Context mContext;
    // next page to request; -1 when there are no more pages
    private int pageInt = 1;
    // true while a list request is pending
    private boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPos = getArguments().getInt("pos");
        }

    }

    public static MessageFragment newInstance(int pos) {

        Bundle args = new Bundle();
        args.putInt("pos", pos);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_list, null, false);
        bind = ButterKnife.bind(this, inflate);
        mContext = getContext();
        initNormal();
        httplist(1);
        return inflate;
    }

    @Override
    public void initNormal() {
        initRv();

        norSrl.setEnableRefresh(true)
                .setOnLoadMoreListener(refreshLayout -> {
                    // The footer closes after 1500 ms whatever the request does; the loading check
                    // drops repeated gestures until the pending page replies.
                    refreshLayout.finishLoadMore(1500);
                    if (loading) {
                        return;
                    }
                    httplist(pageInt);
                })
                .setOnRefreshListener(refreshLayout -> {
                    refreshLayout.finishRefresh(1500);
                    // Resetting pageInt lets a refresh work even after the end was reached, when
                    // pageInt was -1. Clearing the adapter first makes page 1 replace the rows
                    // instead of appending to them.
                    pageInt = 1;
                    atAdapter.clearData();
                    httplist(pageInt);
                });
    }

    private void initRv() {
        atAdapter = new MessageAdapter(mContext);
        RvManage.setLm(mContext, normalRv, atAdapter);
        atAdapter.setOnOneClick(pos -> {
            // pos is the adapter position of the tapped row.
            httpMessage(pos);
        });
    }

    private void httpMessage(int pos) {
        HttpParams params = new HttpParams();
        // The user id comes from stored preferences, with 0 when none is saved.
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        // The callback updates this captured object, not whatever sits at pos when the reply
        // arrives.
        MessageBean item = atAdapter.getItem(pos);
        params.put("newsid", item.getId());
        HpGo.newInstance().HttpGo(getActivity(), "http://www.shop.example/api/news/newsDetail?", params, new HpCallback() {
            @Override
            public void onSuccess(String responseDatas, String Msg) {
                // The item is the one taken when the row was tapped. Status "1"
                // marks it read, and notifyDataSetChanged redraws every row.
                item.setRead_status("1");
                atAdapter.notifyDataSetChanged();
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "消息详情");
                intent.putExtra("url", "http://www.shop.example/tkd/article/news/id/" + item.getId() + ".html");
                startActivity(intent);
            }

            @Override
            public void onFailed(int code, String msg, String responseDatas) {
                // On failure the row stays unread and no page is opened.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    private void httplist(int myPage) {
        // -1 means the last reply reported no next page, so only a toast is shown.
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("status", mPos);
        params.put("page", myPage);
        // It is cleared in all three list callbacks, so a failed page is retried with the
        // unchanged pageInt. httpMessage does not use this flag.
        loading = true;
        HpGo.newInstance().HttpGo(getActivity(), "http://www.shop.example/api/news/lists?", params, new HpCallback() {
            @Override
            public void onSuccess(String responseDatas, String Msg) {
                loading = false;
                NsMessageBean asBean = new Gson().fromJson(responseDatas, NsMessageBean.class);
                String next = asBean.getNext();
                // next is a string here: only "0" ends paging, and any other value, null included,
                // advances. For example, page 2 with next "1" sets pageInt to 3, and next "0" sets
                // it to -1.
                if ("0".equals(next)) {
                    pageInt = -1;
                } else {
                    pageInt = myPage + 1;
                }
                List<MessageBean> news = asBean.getNews();
                // The empty label shows only when the first page is empty.
                if (myPage == 1) {
                    nodataTv.setVisibility(news == null || news.size() <= 0 ? View.VISIBLE : View.GONE);
                }
                atAdapter.addData(news);
            }

            @Override
            public void onFailed(int code, String msg, String responseDatas) {
                loading = false;
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                loading = false;
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

}
