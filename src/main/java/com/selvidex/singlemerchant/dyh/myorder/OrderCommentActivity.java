/*
 * A screen where the user writes a comment for each goods item of one order and sends them all in
 * one request. The order id and the goods list come from the launching Intent; the order id may be
 * an int or a string. The goods are shown through OrderCommentAdapter. The submit button checks
 * that each item has a comment, joins them into one string and posts it with the user id. On a
 * success code it returns result code 20 and closes; otherwise it shows the server's message.
 */
package com.selvidex.singlemerchant.dyh.myorder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.attention.tool.GridItemDecoration;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class OrderCommentActivity  extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private RecyclerView mRecyclerView;
    private ImageView imgLeftBack;
    private ImageView imgRight;
    private TextView txtEmpty;
    private TextView txtTitle;
    private TextView txtRight;
    private View includeEmpty;
    private View includeTitle;
    private RelativeLayout rlRight;

    /**
     * Replaced in onCreate by the list from the Intent, and the same list is given to the adapter;
     * submit reads each item's comment from it.
     */
    private List<BeanOrderDetial.GoodsBean> mDataGoods = new ArrayList<>();
    private BeanOrderDetial.OrderBean mDataOrder = new BeanOrderDetial.OrderBean();
    private OrderCommentAdapter mAdapter;
    private WeakHashMap<String, Object> weakHashMap;
    private String orderId;
    /**
     * The user id from preferences as a string; if none is stored, it is "0".
     */
    private String getSelfId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_recycleview_nos);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (Build.VERSION.SDK_INT >= 21) {//设置导航栏的颜色
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

        getSelfId = "" + SPHelper.getInt(MeConstant.UID, 0);
        // -1 means no int extra was sent, so the id is read as a string extra instead; otherwise
        // the int is turned into a string.
        int orderIdInt = getIntent().getIntExtra("orderId", -1);
        if (orderIdInt == -1) {
            orderId = getIntent().getStringExtra("orderId");
        } else {
            orderId = "" + orderIdInt;
        }

        // The screen needs this Serializable goods list, since both the adapter and submit iterate
        // over it.
        mDataGoods = (List<BeanOrderDetial.GoodsBean>) getIntent().getSerializableExtra("mDataGoods");

        // initNormal must run before initRecyclerView, because it finds the mRecyclerView that the
        // latter configures.
        initNormal();
        initRecyclerView();
        mAdapter.setNewData(mDataGoods);
    }

    @Override
    public void initNormal() {
        initHeadView();
        mRecyclerView = findViewById(R.id.mRecyclerView);
        includeEmpty = (View) findViewById(R.id.includeEmpty);
        txtEmpty = (TextView) includeEmpty.findViewById(R.id.txtEmpty);
        txtEmpty.setOnClickListener(this);

    }


    private void initHeadView() {
        includeTitle = (View) findViewById(R.id.includeTitle);
        includeTitle.setVisibility(View.VISIBLE);
        imgLeftBack = (ImageView) includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = (TextView) includeTitle.findViewById(R.id.txtTitle);
        rlRight = (RelativeLayout) includeTitle.findViewById(R.id.rlRight);
        imgRight = (ImageView) includeTitle.findViewById(R.id.imgRight);
        txtRight = (TextView) includeTitle.findViewById(R.id.txtRight);

        txtTitle.setText("评价");
        imgLeftBack.setOnClickListener(this);
        rlRight.setOnClickListener(this);
        rlRight.setVisibility(View.VISIBLE);
        txtRight.setText("提交");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void initRecyclerView() {
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.addItemDecoration(new GridItemDecoration(//添加卡片间隔线
                this.getResources().getDrawable(R.drawable.divider_shape)));

        mAdapter = new OrderCommentAdapter(R.layout.item_order_goods_comment);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeftBack:
                finish();
                break;
            case R.id.rlRight:
                String getGoodsComment = "";
                // Stops at the first item with an empty comment, shows that item's title and sends
                // nothing.
                for (int i = 0; i < mDataGoods.size(); i++) {
                    if(TextUtils.isEmpty(mDataGoods.get(i).getComment())){
                        ShowToast.ShowShorttoast(this,mDataGoods.get(i).getTitle()+" 还未评价！");
                        return;
                    }

                    // Items are joined as gid|comment with commas between them; gids 5 and 9 with
                    // comments "good" and "ok" give "5|good,9|ok".
                    if (i == 0) {
                        getGoodsComment += mDataGoods.get(i).getGid()+"|"+ mDataGoods.get(i).getComment();
                    } else {
                        getGoodsComment += "," + mDataGoods.get(i).getGid()+"|"+mDataGoods.get(i).getComment();
                    }
                }
                MyLogUtils.debug("TAG", "-----------getGoodsComment: " + getGoodsComment);
                httpToSave(getGoodsComment);
                break;
        }
    }

    /**
     * Posts the user id, the order id and the joined comment string as form parameters.
     */
    private void httpToSave(String getGoodsComment) {
        MyLogUtils.debug("TAG", "------ 订单 Id: " + orderId);
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);
        params.put("content", getGoodsComment);
        OkGo.<String>post("http://www.shop.example/api/order/order_comments")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        JSONObject object1 = JSON.parseObject(body);
                        // The helper reads code and msg from the parsed body; only a code of 1
                        // counts as success.
                        int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                        String msg = IfJsonNull.isObjectEmpty(object1, "msg");
                        if (code == 1) {
                            Intent intent = new Intent();
                            // Result code 20 is how the caller tells this screen's return apart
                            // from others before the screen closes.
                            setResult(20, intent); //注意，是根据返回值来区分属于哪个Activity的返回
                            finish();
                        } else {
                            ShowToast.ShowShorttoast(OrderCommentActivity.this, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request shows the response's text as a short toast and keeps
                        // the screen open.
                        ShowToast.ShowShorttoast(OrderCommentActivity.this, response.toString());
                    }
                });
    }
}
