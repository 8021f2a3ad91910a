/*
 * Shows the notice list page by page. onStart calls Refresh each time the activity becomes
 * visible, so the list reloads from page 1 on first launch and on each return from the detail
 * screen. httpData requests the current page, and its callback creates the adapter on the first
 * non-empty reply, replaces the rows on page 1 and appends them on later pages. A full page of 10
 * or more items moves page forward; a shorter or empty one clears isLoadMore, which stops further
 * requests. Pull-to-refresh leads to Refresh and load-more leads to httpData, and each callback
 * path closes the refresh header or footer.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.MessageListAdapter;
import com.selvidex.singlemerchant.bean.MessageBean;
import com.selvidex.singlemerchant.view.SmartRefreshToLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;

import java.util.List;

/**
 * 消息列表
 */
public class MessageListActivity extends BaseActivity {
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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.find_srl)
    SmartRefreshToLayout findSrl;
    /**
     * Application context, used for the toasts, the adapter, the layout manager and the detail
     * Intent.
     */
    private Context mContext;
    /**
     * Next page to request; it starts at 1, Refresh resets it, and only a reply with 10 or more
     * items increases it.
     */
    private int page = 1;
    /**
     * Cleared when a page comes back short or empty; while false, httpData shows a toast instead
     * of sending a request.
     */
    private boolean isLoadMore = true;
    /**
     * Null until the first non-empty reply; it is created once and then reused for every later
     * page.
     */
    private MessageListAdapter atAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_list_layout);
        ButterKnife.bind(this);
        mContext = getApplicationContext();
        initNormal();
    }

    @Override
    public void initNormal() {

        titleTv.setText("消息列表");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));

        // setOnRefreshListener returns the layout, which allows the chained setOnLoadMoreListener
        // call.
        findSrl.setOnRefreshListener(refreshlayout -> {
            // Both gestures schedule finishLoadMore after 1500 ms, on top of the
            // closeHeaderOrFooter calls in the callback.
            refreshlayout.finishLoadMore(1500);
            Refresh();
        }).setOnLoadMoreListener(refreshlayout -> {
            refreshlayout.finishLoadMore(1500);
            httpData();
        });

    }

    /**
     * Clears the rows and resets page and isLoadMore before calling httpData; without the reset, a
     * finished list would hit the no-more guard and never reload.
     */
    private void Refresh() {
        if (atAdapter != null) {
            atAdapter.clearData();
        }
        page = 1;
        isLoadMore = true;
        httpData();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate, so this call makes the first load as well; onCreate itself
        // sends no request.
        Refresh();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    private void httpData() {
        if (!isLoadMore) {
            // Example: page 2 returned 4 items, so isLoadMore is false; the next pull-up shows
            // this toast and closes the footer without contacting the server.
            MyUtil.mytoast(mContext, "没有更多了~");
            findSrl.closeHeaderOrFooter();
            return;
        }

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        // Captures the page number at send time, so the callback can compare it with page when the
        // reply arrives.
        final int myPage = page;
        HpGo.newInstance().HttpGoGet(MessageListActivity.this, "https://www.merchant.example/api/user/notice_list?", params, new HpCallback() {
            @Override
            public void onSuccess(String message, String id) {
                // A reply for a page other than the one now expected is out of date.
                if (myPage != page) {
                    return;
                }
                try {
                    // A TypeToken is needed because a plain List.class would lose the MessageBean
                    // element type.
                    List<MessageBean> data = new Gson().fromJson(message, new TypeToken<List<MessageBean>>() {
                    }.getType());
                    Log.e("adt获取通知列表：",message);
                    if (data != null && data.size() > 0) {
                        if (atAdapter == null) {
                            atAdapter = new MessageListAdapter(mContext);
                            RvManage.setLm(mContext, recyclerview, atAdapter);
                            // The tap handler reads the row through the adapter's current data, so
                            // it sees rows added by later pages.
                            atAdapter.setOnOneClick(pos -> {
                                Intent mIntent = new Intent(mContext, MessageDetialActivity.class);
                                // Sent as a string because MessageDetialActivity reads it with
                                // getStringExtra("id").
                                mIntent.putExtra("id", "" + atAdapter.getData().get(pos).getId());
                                startActivity(mIntent);
                            });
                        }

                        // Thanks to the myPage check above, page still equals the requested page
                        // here, so page 1 replaces the rows and later pages append.
                        if (MessageListActivity.this.page == 1) {
                            atAdapter.setNewData(data);
                        } else {
                            atAdapter.addData(data);
                        }

                        // Example: page 1 returns 10 items, so isLoadMore stays true and page
                        // becomes 2; if page 2 then returns 4 items, isLoadMore turns false and
                        // page stays 2.
                        if (data.size() >= 10) {
                            isLoadMore = true;
                            MessageListActivity.this.page++;
                        } else {
                            isLoadMore = false;
                        }

                    } else {
                        // An empty or null list leaves the adapter untouched, so an empty page 1
                        // after Refresh leaves the list already cleared.
                        isLoadMore = false;

                    }

                    findSrl.closeHeaderOrFooter();
                } catch (Exception e) {
                    // A parse failure only closes the header or footer; unlike onFailed, it shows
                    // no toast, and isLoadMore and page stay as they were.
                    findSrl.closeHeaderOrFooter();
                }
            }

            @Override
            public void onFailed(int ret, String msg, String id) {
                MyUtil.mytoast0(mContext, msg);
                // A failure leaves page and isLoadMore unchanged, so the next pull-up asks for the
                // same page again.
                findSrl.closeHeaderOrFooter();
            }

            @Override
            public void onError(int code, String msg) {
                MyUtil.mytoast0(mContext, code + "," + msg);
                findSrl.closeHeaderOrFooter();
            }
        });

    }
}
