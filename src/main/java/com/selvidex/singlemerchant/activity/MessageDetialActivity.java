/*
 * Shows one notice in full. onCreate reads the notice id from the launching Intent, styles the
 * title bar, then httpData sends a GET with the stored token and that id. On success the
 * HpCallback fills the title, time and content views from the parsed MessageBean. A parse
 * exception, a failed reply or an error each show a toast and finish the activity, so a bad reply
 * closes the screen instead of leaving it blank.
 */
package com.selvidex.singlemerchant.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.MessageBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

/**
 * 消息详情
 */
public class MessageDetialActivity extends BaseActivity {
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
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.message_time)
    TextView messageTime;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.item_cl)
    ConstraintLayout itemCl;
    /**
     * Holds the activity itself, not the application context, and passes it to the status bar
     * helpers, the toasts and the request.
     */
    private MessageDetialActivity mContext;
    /**
     * Taken from the "id" extra that MessageListActivity puts as a string; it is null if the extra
     * is absent and is sent to the server as it is.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagedetial);
        // Binding must happen before initNormal, because initNormal and the callback write to the
        // bound fields, which stay null until this call.
        ButterKnife.bind(this);
        mContext = this;
        id = getIntent().getStringExtra("id");
        initNormal();
        // Runs after the header is styled; the reply arrives later, through the callback, and
        // fills the views.
        httpData();
    }

    @Override
    public void initNormal() {
        //初始化头部样式
        titleTv.setText("消息详情");

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        // Top padding equal to the status bar height pushes the title row below the status bar
        // area.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        // Alpha, red, green and blue are all 255, which gives an opaque white tint to match the
        // white title text.
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        // Only back_iv is wired to this method, so the check always holds today; it guards against
        // further ids being added to the @OnClick.
        if (view.getId() == R.id.back_iv) {
            onBackPressed();
        }
    }

    private void httpData() {
        HttpParams params = new HttpParams();
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        params.put("id", id);
        HpGo.newInstance().HttpGoGet(mContext, "http://www.merchant.example/api/user/notice_detail?", params, new HpCallback() {
            @Override
            public void onSuccess(String message, String id) {
                try {
                    // Gson returns null for an empty reply body, so the next line throws a
                    // NullPointerException, which the catch below turns into a toast and finish.
                    MessageBean info = new Gson().fromJson(message, MessageBean.class);
                    messageTitle.setText(""+info.getTitle());
                    // Concatenating with an empty string turns whatever getCreatetime returns into
                    // text for the view.
                    messageTime.setText(""+info.getCreatetime());
                    // Html.fromHtml parses the markup into a Spanned, and the empty-string
                    // concatenation flattens it to a plain String, so tags are removed and no
                    // styling spans reach the TextView.
                    contentTv.setText(info.getContent() == null ? "" : ""+ Html.fromHtml(info.getContent()));
                } catch (Exception e) {
                    // Also catches failures from the setText calls, not only from Gson, so an
                    // error partway through still closes the screen.
                    MyUtil.mytoast0(mContext, "数据解析失败");
                    MessageDetialActivity.this.finish();
                }
            }

            @Override
            public void onFailed(int ret, String msg, String id) {
                MyUtil.mytoast0(mContext, msg);
                MessageDetialActivity.this.finish();
            }

            @Override
            public void onError(int code, String msg) {
                // Code and message are joined with a comma; code 500 with message "timeout" shows
                // as "500,timeout".
                MyUtil.mytoast0(mContext, code + "," + msg);
                MessageDetialActivity.this.finish();
            }
        });

    }
}
