/*
 * Shows a paged list of comments for one goods item, using the goods id and a source type taken
 * from the launching intent. The source type picks one of three loaders. Each loader posts the
 * goods id and a page number, parses the reply with Gson into NsCommentBean and appends the
 * comments to the adapter. pageInt is the state that the loaders share with the refresh and
 * load-more listeners: each successful reply sets it to the next page or to -1, and load-more
 * hands it back to the same loader. Pull-to-refresh clears the adapter and starts again at page 1.
 */
package com.selvidex.singlemerchant.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.CommentListAdapter;
import com.selvidex.singlemerchant.bean.CommentBean;
import com.selvidex.singlemerchant.bean.NsCommentBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CommentListActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;

    /**
     * Holds this activity; it is passed as the context for the adapter, the toasts and every
     * request.
     */
    private CommentListActivity mContext;
    /**
     * Read from the "where" extra: 31 selects httpDataJF, 40 and 41 both select httpDataKJ, and
     * any other value selects httpData, including the default 0 when the extra is absent.
     */
    private int whType;
    private CommentListAdapter atAdapter;
    /**
     * Read from the "gId" extra, defaulting to 0; httpDataJF sends it as "goodsid" and the other
     * two loaders send it as "gid".
     */
    private int gId;

    // next page to load; -1 when there are no more pages
    private int pageInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_activity_list);
        // Binding must follow setContentView so that the @BindView fields are filled before
        // initNormal uses titleTv, titleLlt and norSrl.
        ButterKnife.bind(this);
        mContext = this;

        whType = getIntent().getIntExtra("where", 0);
        gId = getIntent().getIntExtra("gId", 0);

        // initRv, called from here, creates atAdapter, so this must run before the first request,
        // whose success callback calls atAdapter.addData.
        initNormal();

        if (whType == 31) {//积分进来
            httpDataJF(1);
        }else if(whType == 40){//砍价进来
            httpDataKJ(1);

        }else if(whType == 41){
            httpDataKJ(1);

        }else {
            httpData(1);
        }

    }

    @Override
    public void initNormal() {
        titleTv.setText(R.string.comment);
        initRv();

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title row by the status bar height so that its content starts below the status
        // bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);


        norSrl.setOnRefreshListener(refreshLayout -> {
            // The spinner ends after a fixed 1500 ms rather than when the request returns. The
            // adapter is cleared first so that page 1 replaces the list instead of being appended
            // to it.
            refreshLayout.finishRefresh(1500);
            atAdapter.clearData();

            if (whType == 31) {//积分进来
                httpDataJF(1);
            }else if(whType == 40){//砍价进来
                httpDataKJ(1);
            }else if(whType == 41){
                httpDataKJ(1);
            } else {
                httpData(1);
            }
        }).setOnLoadMoreListener(refreshLayout -> {
            // Passes pageInt on. For example, after page 2 came back with a nonzero next, pageInt
            // is 3; after next == 0 it is -1, and the loader only shows a toast.
            refreshLayout.finishLoadMore(1500);
            if (whType == 31) {//积分进来
                httpDataJF(pageInt);
            }else if(whType == 40){//砍价进来
                httpDataKJ(pageInt);
            }else if(whType == 41){
                httpDataKJ(pageInt);
            } else {
                httpData(pageInt);
            }
        });
    }

    private void initRv() {
        atAdapter = new CommentListAdapter(mContext);
        RvManage.setLm(mContext,normalRv,atAdapter);
        atAdapter.setOnOneClick(pos -> {
        });
    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        // title_tv is also routed here, but only back_iv leads to an action.
        if (view.getId() == R.id.back_iv) {
            onBackPressed();
        }
    }

    /**
     * 积分商品
     */
    private void httpDataJF(int myPage) {
        // -1 is the value a reply with next == 0 leaves in pageInt; the method returns without
        // sending a request.
        if(myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("goodsid",gId);
        params.put("page",myPage);
        HpGo.newInstance().HttpGo(mContext, "http://www.shop.example/api/selfgoods/moreComments?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                NsCommentBean asBean = new Gson().fromJson(body, NsCommentBean.class);
                int next = asBean.getNext();
                List<CommentBean> comments = asBean.getComments();
                // next == 0 marks the last page, and any other value advances the page. For
                // example, a reply for page 1 with next 1 sets pageInt to 2.
                if (next == 0) {
                    pageInt = -1;
                } else {
                    pageInt = myPage + 1;
                }

                // The label shows only when the first page is empty; later pages add to rows already shown.
                nodataTv.setVisibility((comments != null && comments.size() > 0) || myPage > 1 ? View.GONE : View.VISIBLE);

                // addData appends, so rows build up across pages until a refresh clears them.
                atAdapter.addData(comments);

            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // pageInt is set only on success, so after a failure or an error a later load-more
                // asks for the same page again.
                MyUtil.mytoast0(mContext, msg);


            }

            @Override
            public void onError(int code, String errorMsg) {
                // Shows the numeric code and the message joined by a comma.
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });


    }

    /**
     * 普通商品
     */
    private void httpData(int myPage) {
        // Follows the same flow as httpDataJF, but against the plain comments endpoint, with the
        // id sent as "gid".
        if(myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("gid",gId);
        params.put("page",myPage);
        HpGo.newInstance().HttpGo(mContext, "http://www.shop.example/api/goods/comments?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                NsCommentBean asBean = new Gson().fromJson(body, NsCommentBean.class);
                int next = asBean.getNext();
                List<CommentBean> comments = asBean.getComments();
                if (next == 0) {
                    pageInt = -1;
                } else {
                    pageInt = myPage + 1;
                }

                // For example, an empty page 1 shows the no-data label, while an empty page 3
                // keeps it hidden over the rows already loaded.
                nodataTv.setVisibility((comments != null && comments.size() > 0) || myPage > 1 ? View.GONE : View.VISIBLE);

                atAdapter.addData(comments);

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

    /**
     * 砍价商品
     */
    private void httpDataKJ(int myPage) {
        // Serves both whType 40 and 41 and sends the same parameters as httpData, only to a
        // different endpoint.
        if(myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("gid",gId);
        params.put("page",myPage);


        String url = "http://www.shop.example/api/kanjia/comments?";

        HpGo.newInstance().HttpGo(mContext,url, params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                NsCommentBean asBean = new Gson().fromJson(body, NsCommentBean.class);
                int next = asBean.getNext();
                List<CommentBean> comments = asBean.getComments();
                // Uses the same paging rule as the other two loaders: a zero next stops paging,
                // and anything else moves to myPage + 1.
                if (next == 0) {
                    pageInt = -1;
                } else {
                    pageInt = myPage + 1;
                }

                nodataTv.setVisibility((comments != null && comments.size() > 0) || myPage > 1 ? View.GONE : View.VISIBLE);

                atAdapter.addData(comments);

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
}
