/*
 * Fills each row of an order list from an OrderBean and wires the row's buttons according to the
 * order status. onCreateViewHolder inflates item_order into an OrderHolder whose views ButterKnife
 * finds. onBindViewHolder then resets the status-dependent views, chooses a single-item or
 * multi-item goods layout, and applies one status branch. Most buttons start another Activity and
 * finish the hosting one, so the adapter's context must be an Activity. Confirming receipt goes
 * through qrsh, which calls the server and, on success, marks the stored order as status 3 and
 * rebinds the list.
 */
package com.selvidex.singlemerchant.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.OnlineServiceActivity;
import com.selvidex.singlemerchant.activity.OyPayActivity;
import com.selvidex.singlemerchant.activity.ReturnGoodsActivity;
import com.selvidex.singlemerchant.bean.OrderBean;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;

/**
 * Relies on context, datalist and getData inherited from OyAdapter; rows are bound from that list
 * by position.
 */
public class OrderAdapter extends OyAdapter<OrderBean> {
    public OrderAdapter(Context context) {
        super(context);
    }

    /**
     * Callback for a tap on the whole row, receiving the bound position and its order.
     */
    public interface OnThreeClick {
        void threeClick(int position, OrderBean bean);
    }

    /**
     * Null until setOnThreeClick is called; a row tap dereferences it, so it must be set before
     * the list can be tapped or the tap throws NullPointerException.
     */
    public OnThreeClick onThreeClick;

    public void setOnThreeClick(OnThreeClick onThreeClick) {
        this.onThreeClick = onThreeClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // parameters while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever returns an OrderHolder.
        OrderHolder mHolder = (OrderHolder) holder;
        final OrderBean mBean = datalist.get(position);
        Log.e("adt", "运行了");
        mHolder.txtOrderNum.setText("订单编号：" + mBean.getOrder_sn());
        // Holders are recycled, so the views that only some statuses show are reset here;
        // otherwise a button revealed for one order would stay visible on a later row with another
        // status.
        mHolder.txtComment.setVisibility(View.GONE);
        mHolder.seewhyTv.setVisibility(View.GONE);
        mHolder.txtQXDD.setVisibility(View.GONE);
        mHolder.txtReceivingGoods.setVisibility(View.VISIBLE);

        // The net effect is that the customer-service button is visible on every row and opens
        // OnlineServiceActivity.
        mHolder.txtLXKF.setVisibility(View.GONE);
        mHolder.txtLXKF.setText("联系客服");
        mHolder.txtLXKF.setVisibility(View.VISIBLE);
        mHolder.txtLXKF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,OnlineServiceActivity.class));
            }
        });

        //是否多件商品
        int goodsCount = mBean.getGoods_info().getGoods_images().size();
        if (goodsCount == 1) {
            //单件商品
            //显示单商品布局隐藏多商品布局
            mHolder.goodsLl.setVisibility(View.GONE);
            mHolder.onegoodsRl.setVisibility(View.VISIBLE);

            mHolder.txtGoodsName.setText("" + mBean.getGoods_info().getGoods_name());
            mHolder.txtGoodsPrice.setText("￥" + mBean.getActual_price());
            mHolder.txtGoodsSpecs.setText("" + mBean.getGoods_info().getAttr_name());
            // Only the first image is shown in the single-item layout.
            GlideImgUtil.glidePicNo(context, mBean.getGoods_info().getGoods_images().get(0), mHolder.imgGoods, 5);

        } else {
            //多件商品
            //显示多商品布局隐藏单商品布局
            mHolder.goodsLl.setVisibility(View.VISIBLE);
            mHolder.onegoodsRl.setVisibility(View.GONE);

            mHolder.txtGoodsPrice1.setText("￥" + mBean.getActual_price());
            // For example, 3 images give 共3件 next to the order's actual price.
            mHolder.txtGoodsNum.setText("共" + goodsCount + "件");

            // A new GoodsImgAdapter is created on each bind and given the image list, so the
            // nested RecyclerView shows this order's thumbnails and not those of the row the
            // holder last displayed.
            GoodsImgAdapter mAdapter = new GoodsImgAdapter(context);
            RvManage.setLm2(context, mHolder.recyclerview, mAdapter);
            mAdapter.setNewData(mBean.getGoods_info().getGoods_images());
        }

        // Each status from 0 to 6 sets the status label, its colour and the main action; any other
        // value configures nothing further.
        switch (mBean.getStatus()) {
            case 0:
                mHolder.txtOrderType.setText("待付款");
                mHolder.txtOrderType.setTextColor(context.getResources().getColor(R.color.color_ff4a4a));
                //立即付款
                mHolder.txtReceivingGoods.setText("立即付款");
                mHolder.txtReceivingGoods.setOnClickListener(view -> {
                    // The order id is sent as a string, the amount as the bean's actual price, and
                    // createType as 3; the current Activity is finished after the payment screen
                    // is launched.
                    Intent intent = new Intent((Activity) context, OyPayActivity.class);
                    intent.putExtra("orderId", "" + mBean.getId());
                    intent.putExtra("allprice", mBean.getActual_price());
                    intent.putExtra("createType", 3);
                    ((Activity) context).startActivity(intent);
                    ((Activity) context).finish();

                });
                break;
            case 1:
                mHolder.txtOrderType.setText("待发货");
                mHolder.txtOrderType.setTextColor(context.getResources().getColor(R.color.color_4a92ff));
                mHolder.txtQXDD.setText("取消订单");
                mHolder.txtQXDD.setVisibility(View.VISIBLE);
                // Cancelling an order in this status opens ReturnGoodsActivity with the title 退款
                // and finishes the current Activity.
                mHolder.txtQXDD.setOnClickListener(view -> {
                    Intent intent = new Intent((Activity) context,ReturnGoodsActivity.class);
                    intent.putExtra("orderId", "" + mBean.getId());
                    intent.putExtra("title", "退款");
                    ((Activity) context).startActivity(intent);
                    ((Activity) context).finish();
                });
                // The reminder button is hidden in this status even though its text and dialog
                // listener are still set.
                mHolder.txtReceivingGoods.setVisibility(View.GONE);
                mHolder.txtReceivingGoods.setText("提醒发货");
                mHolder.txtReceivingGoods.setOnClickListener(
                        view -> new AlertDialog.Builder(context).setTitle("提醒成功！")
                                .setPositiveButton("确定", (dialog, which) -> {
                                }).show());
                break;
            case 2:
                mHolder.txtOrderType.setText("待收货");
                mHolder.txtOrderType.setTextColor(context.getResources().getColor(R.color.color_ff4a4a));
                mHolder.txtReceivingGoods.setText("确认收货");
                mHolder.txtComment.setVisibility(View.VISIBLE);
                mHolder.txtComment.setText("退货");
                mHolder.txtLXKF.setText("联系客服");
                mHolder.txtLXKF.setVisibility(View.VISIBLE);
                mHolder.txtLXKF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context,OnlineServiceActivity.class));
                    }
                });
                // Receipt is confirmed only from the dialog's positive button, which passes the
                // order id as a string and the bound position to qrsh.
                mHolder.txtReceivingGoods.setOnClickListener(
                        view -> new AlertDialog.Builder(context).setTitle("确定收货？")
                                .setPositiveButton("确定", (dialog, which) -> qrsh("" + mBean.getId(), position))
                                .show());
                // This return screen gets no title extra, unlike the cancel path in status 1.
                mHolder.txtComment.setOnClickListener(view -> {//退货
                    Intent intent = new Intent((Activity) context, ReturnGoodsActivity.class);
                    intent.putExtra("orderId", "" + mBean.getId());
                    ((Activity) context).startActivity(intent);
                    ((Activity) context).finish();
                });
                break;
            case 3:
                mHolder.txtReceivingGoods.setVisibility(View.GONE);
                mHolder.txtOrderType.setText("已完成");
                mHolder.txtOrderType.setTextColor(context.getResources().getColor(R.color.color_58be39));
                break;
            case 4:
                mHolder.txtOrderType.setText("退款中");
                mHolder.txtOrderType.setTextColor(context.getResources().getColor(R.color.colorMainGray7));
                mHolder.txtReceivingGoods.setVisibility(View.GONE);
                break;
            case 5:
                mHolder.txtOrderType.setText("已退款");
                mHolder.txtOrderType.setTextColor(context.getResources().getColor(R.color.colorMainGray7));
                mHolder.txtReceivingGoods.setVisibility(View.GONE);
                break;
            case 6:
                mHolder.txtOrderType.setText("退款失败");
                mHolder.txtOrderType.setTextColor(context.getResources().getColor(R.color.colorMainGray7));
                mHolder.txtReceivingGoods.setVisibility(View.GONE);
                // For a failed refund, this link shows the bean's reason as a dialog title; string
                // concatenation turns a null reason into the text null.
                mHolder.seewhyTv.setVisibility(View.VISIBLE);
                mHolder.seewhyTv.setOnClickListener(view -> new AlertDialog.Builder(context).setTitle("" + mBean.getReason()).setPositiveButton("确定", (dialog, which) -> {
                }).show());
                break;
            default:
                break;
        }

        // The position passed is the one captured when this row was bound.
        mHolder.llOrderItem.setOnClickListener(v -> onThreeClick.threeClick(position, mBean));
    }

    /**
     * Posts the order id and the token saved in SPHelper (null if none is stored) to the
     * confirm-receipt endpoint.
     */
    private void qrsh(String id, int pos) {
        //确认收货
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("token", SPHelper.getString(MeConstant.Token, null));
        HpGo.newInstance().HttpGo((Activity) context, "https://www.shop.example/api/order/success_order?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // The local copy is updated instead of being reloaded: the order at pos becomes
                // status 3, and the full rebind shows it as 已完成 with its main action hidden. pos
                // is the bound position, so it must still point to the same order when the
                // response arrives.
                getData().get(pos).setStatus(3);
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // Failures show the server's message, and errors show the code and message joined
                // by a comma.
                MyUtil.mytoast0(context, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(context, code + "," + errorMsg);
            }
        });
    }

    /**
     * Holds the row's views; ButterKnife.bind in the constructor fills these fields through the
     * matching binding class, which throws if any id is missing from item_order.
     */
    class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOrderNum)
        TextView txtOrderNum;
        @BindView(R.id.txtOrderType)
        TextView txtOrderType;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.onegoods_rl)
        RelativeLayout onegoodsRl;
        @BindView(R.id.txtGoodsPrice1)
        TextView txtGoodsPrice1;
        @BindView(R.id.txtGoodsNum)
        TextView txtGoodsNum;
        @BindView(R.id.imgGoods)
        ImageView imgGoods;
        @BindView(R.id.txtGoodsName)
        TextView txtGoodsName;
        @BindView(R.id.txtGoodsSpecs)
        TextView txtGoodsSpecs;
        @BindView(R.id.txtGoodsPrice)
        TextView txtGoodsPrice;
        @BindView(R.id.txtTotalPrice)
        TextView txtTotalPrice;
        @BindView(R.id.txtProductNum)
        TextView txtProductNum;
        @BindView(R.id.txtQuan)
        TextView txtQuan;
        @BindView(R.id.txtBusinessSend)
        TextView txtBusinessSend;
        @BindView(R.id.txtCancelOrder)
        TextView txtCancelOrder;
        @BindView(R.id.txtDeleteOrder)
        TextView txtDeleteOrder;
        @BindView(R.id.txtPay)
        TextView txtPay;
        @BindView(R.id.txtReturnMoney)
        TextView txtReturnMoney;
        @BindView(R.id.txtLookWuLiu)
        TextView txtLookWuLiu;
        @BindView(R.id.txtLXKF)
        TextView txtLXKF;
        @BindView(R.id.txtQXDD)
        TextView txtQXDD;
        @BindView(R.id.txtComment)
        TextView txtComment;
        @BindView(R.id.txtReceivingGoods)
        TextView txtReceivingGoods;
        @BindView(R.id.seewhy_tv)
        TextView seewhyTv;
        @BindView(R.id.rlTotalPrice)
        RelativeLayout rlTotalPrice;
        @BindView(R.id.llOrderItem)
        LinearLayout llOrderItem;
        @BindView(R.id.goods_ll)
        LinearLayout goodsLl;

        OrderHolder(View view) {
            super(view);
            // Binding must happen here, before onBindViewHolder reads any field.
            ButterKnife.bind(this, view);
        }
    }
}
