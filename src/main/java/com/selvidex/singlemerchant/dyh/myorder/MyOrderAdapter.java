/*
 * Binds a list of orders to an ExpandableListView. Each order is a group row showing its merchant
 * title and a status label. Each of its goods is a child row with price, quantity, image and the
 * action buttons that fit the order's status. Rows are recycled through holder objects stored as
 * view tags. The status strings "1" to "8" decide both the group label and which child buttons
 * show. For status "7", the group row runs a per-second countdown to the order's end time, and a
 * child button opens a share dialog that uses the shareUrl and contentShare fields. Clicks are
 * passed, with group and child positions, to the two callback interfaces, which must be set before
 * any row is clicked.
 */
package com.selvidex.singlemerchant.dyh.myorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.util.dialog.DialogUtil;
import com.brisarix.install.GlideApp;
import com.brisarix.utils.TimeUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * Groups are orders and children are the goods of each order; both are read live from the groups
 * list on every call.
 */
public class MyOrderAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference as given, so the caller's later changes to the list show once the list
     * view asks the adapter again.
     */
    private List<BeanMyOrder.OrderBean> groups;
    /**
     * Used to inflate rows, load images and build dialogs; getGroupView casts it to Activity, so
     * it must be an Activity.
     */
    private Context mcontext;
    /**
     * Receives taps on an order row; set through setStoreItemInterface before any row can be
     * clicked.
     */
    private StoreItemInterface storeItemInterface;
    /**
     * Receives every child-row action; set through setGoodsItemInterface before any button is
     * clicked.
     */
    private GoodsItemInterface goodsItemInterface;
    /**
     * Replaced on each group bind, so the status "7" invite button shows whichever dialog the last
     * bind built.
     */
    private Dialog mShareDialog;
    /**
     * Link and text for the share calls; shared by all rows, so they hold whatever the last
     * binding or click wrote.
     */
    private String shareUrl;
    private String contentShare;

    /**
     * Keeps only the orders and the context; callbacks are attached afterwards through the
     * setters.
     */
    public MyOrderAdapter(List<BeanMyOrder.OrderBean> groups, Context context, final ExpandableListView listView) {
        this.groups = groups;
        this.mcontext = context;
    }
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each order needs a non-null goods list, since its size is the child count.
        return groups.get(groupPosition).getGoods().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<BeanMyOrder.GoodsBean> childs  = groups.get(groupPosition).getGoods();
        return childs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, in line with hasStableIds returning false, so an id names a
        // slot, not an order.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null convertView means a fresh row; otherwise the holder saved in the tag is reused.
        if(convertView == null){
            convertView=View.inflate(mcontext, R.layout.item_my_order_store,null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);//view需要传入一个出去
        }else{
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // A recycled row may still run the timer of the order it showed before; cancelling it
        // stops that timer writing into this row's label.
        if(groupViewHolder.counttimer != null){
            groupViewHolder.counttimer.cancel();
            groupViewHolder.counttimer = null;
        }
        BeanMyOrder.OrderBean group = groups.get(groupPosition);
        groupViewHolder.txtOrderNum.setText(group.getMer_title());

        // Each status maps to one label; a status outside "1" to "8" sets no text, so the label
        // keeps its previous value.
        if(groups.get(groupPosition).getStatus().equals("1")){
            groupViewHolder.txtOrderType.setText("待支付");
        }else if (groups.get(groupPosition).getStatus().equals("2")){
            groupViewHolder.txtOrderType.setText("待发货");
        }else if (groups.get(groupPosition).getStatus().equals("3")){
            groupViewHolder.txtOrderType.setText("待收货");
        }else if (groups.get(groupPosition).getStatus().equals("4")){
            groupViewHolder.txtOrderType.setText("待评价");
        }else if (groups.get(groupPosition).getStatus().equals("5")){
            groupViewHolder.txtOrderType.setText("交易完成");
        }else if (groups.get(groupPosition).getStatus().equals("6")){
            groupViewHolder.txtOrderType.setText("已取消");
        }else if(groups.get(groupPosition).getStatus().equals("7")){//拼团中
            String tiemS = "";
            int count = 0;
            // A missing or non-numeric count leaves count at 0, so no missing-members prefix is
            // added.
            try {
                count = Integer.parseInt(groups.get(groupPosition).getCount());
            }catch (Exception e){
                //如果抛出异常不会进入count的判断
            }
            // For example, a count of 2 makes the prefix "差2人成团 ", which is then put before the
            // time or the ended text.
            if(count>0){
                tiemS="差"+count+"人成团 ";
            }
            // Seconds left, found by comparing the end time with the current Unix time in seconds;
            // an end of 1060 and a now of 1000 give 60, so the timer below runs 60000 ms in 1000
            // ms ticks.
            long time = groups.get(groupPosition).getEt_etime()-System.currentTimeMillis()/1000;
            if(time>0){
                String finalTiemS = tiemS;
                View finalConvertView = convertView;
                CountDownTimer counttimer = new CountDownTimer(1000 * time, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick rewrites the label as prefix, the formatted remaining time
                        // from TimeUtil, then the ending suffix.
                        if(millisUntilFinished > 0){
                            String a = TimeUtil.getTime(millisUntilFinished);
                            groupViewHolder.txtOrderType.setText(finalTiemS+a+"后结束");
                        }else{
                            groupViewHolder.txtOrderType.setText(finalTiemS+"已结束");
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                counttimer.start();
                // Stored in the holder so the next bind of this view can cancel it.
                groupViewHolder.counttimer = counttimer;
            }else{
                // The end time has already passed, so the ended label is shown without a timer.
                groupViewHolder.txtOrderType.setText(tiemS+"已结束");
            }
        }else if (groups.get(groupPosition).getStatus().equals("8")){
            groupViewHolder.txtOrderType.setText("拼团失败");
        }

        // Set again on every bind, so the listener carries this row's current groupPosition.
        groupViewHolder.llOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                storeItemInterface.orderItem(groupPosition);
            }
        });

        // A new share dialog is built on each group bind. The listener is set on the shared
        // DialogUtil instance, so the last one set applies. Only the WeChat friends and moments
        // targets act.
        mShareDialog = DialogUtil.getInstance().showShareDialog((Activity) mcontext,false);
        DialogUtil.getInstance().setOnShareClickListener(new DialogUtil.OnShareClickListener() {
            @Override
            public void qqOnClick(View view) {

            }

            @Override
            public void circleOnClick(View view) {
                // Shares shareUrl to moments. Compared with the friends share below, contentShare
                // and the app name are passed in swapped places.
                DialogUtil.ShareWeb(shareUrl, SHARE_MEDIA.WEIXIN_CIRCLE, (Activity)mcontext, contentShare,mcontext.getString(R.string.app_name),shareUrl);
            }

            @Override
            public void qZoneOnClick(View view) {

            }

            @Override
            public void weixinOnClick(View view) {
                DialogUtil.ShareWeb(shareUrl, SHARE_MEDIA.WEIXIN, (Activity)mcontext, mcontext.getString(R.string.app_name),contentShare,shareUrl);
            }

            @Override
            public void fzljOnClick(View view) {
            }

            @Override
            public void douyinOnClick(View view) {

            }

            @Override
            public void zhifubaoOnClick(View view) {

            }

            @Override
            public void xiazaihaibaoOnClick(View view) {

            }
        });

        return convertView;
    }
    /**
     * Caches one group row's views, together with the countdown running for it, if any.
     */
    static class GroupViewHolder {
        TextView txtOrderNum;
        TextView txtOrderType;
        LinearLayout llOrderItem;
        CountDownTimer counttimer;

        public GroupViewHolder(View view) {
            txtOrderNum = view.findViewById(R.id.txtOrderNum);
            txtOrderType = view.findViewById(R.id.txtOrderType);
            llOrderItem = view.findViewById(R.id.llOrderItem);
        }

    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if(convertView == null){
            convertView=View.inflate(mcontext, R.layout.item_my_order_goods,null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        }else{
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Each child is looked up again from groups rather than through getChild; a null entry
        // leaves the row as it was last bound.
        BeanMyOrder.GoodsBean child = groups.get(groupPosition).getGoods().get(childPosition);
        if(child!=null){
            childViewHolder.txtGoodsName.setText(child.getTitle());
            childViewHolder.txtGoodsPrice.setText("¥"+child.getPrice());
            childViewHolder.txtGoodsNum.setText("x"+child.getAmount());
            // Reads the order-level count, so every goods row of the order shows the same total.
            childViewHolder.txtProductNum.setText("共"+groups.get(groupPosition).getCount()+"件商品");

            SpannableString spannableString=new SpannableString("");
            StrikethroughSpan span=new StrikethroughSpan();//设置中划线
            spannableString.setSpan(span,0,spannableString.length()-1+1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            String imgUrls = child.getImage();
            // Glide shows the default icon while loading and also when the load fails.
            GlideApp.with(mcontext).load(imgUrls).placeholder(R.mipmap.iocn_default).error(R.mipmap.iocn_default).into(childViewHolder.imgGoods);
            //如果跨行的最后一个
            if ((childPosition+1)==groups.get(groupPosition).getGoods().size()){
                // Only the last goods row of an order shows the total price block; with 3 goods,
                // that is childPosition 2.
                childViewHolder.rlTotalPrice.setVisibility(View.VISIBLE);
            }else{
                childViewHolder.rlTotalPrice.setVisibility(View.GONE);
            }
            // Every action button is hidden first, so a recycled row keeps none from its previous
            // order; each status branch then turns on only its own buttons.
            childViewHolder.txtCancelOrder.setVisibility(View.GONE);
            childViewHolder.txtDeleteOrder.setVisibility(View.GONE);
            childViewHolder.txtPay.setVisibility(View.GONE);
            childViewHolder.txtReturnMoney.setVisibility(View.GONE);
            childViewHolder.txtLookWuLiu.setVisibility(View.GONE);
            childViewHolder.txtComment.setVisibility(View.GONE);
            childViewHolder.txtReceivingGoods.setVisibility(View.GONE);
            if(groups.get(groupPosition).getStatus().equals("1")){
                childViewHolder.txtPay.setVisibility(View.VISIBLE);
                childViewHolder.txtCancelOrder.setVisibility(View.VISIBLE);
            }else if (groups.get(groupPosition).getStatus().equals("2")){
                childViewHolder.txtReturnMoney.setVisibility(View.VISIBLE);
            }else if (groups.get(groupPosition).getStatus().equals("3")){
                childViewHolder.txtReceivingGoods.setVisibility(View.VISIBLE);
                childViewHolder.txtLookWuLiu.setVisibility(View.VISIBLE);
            }else if (groups.get(groupPosition).getStatus().equals("4")){
                childViewHolder.txtComment.setVisibility(View.VISIBLE);
            }else if (groups.get(groupPosition).getStatus().equals("7")){//拼团中
                // For status "7", the receive button becomes the invite button and its text is
                // changed to the invite label.
                childViewHolder.txtReceivingGoods.setVisibility(View.VISIBLE);
                childViewHolder.txtReceivingGoods.setText("邀请好友拼单");
                // Binding a status "7" row also writes the shared share fields.
                shareUrl = groups.get(groupPosition).getUrl();
                contentShare="快来一起拼团吧";
            }
            //mid为1时隐藏退款按钮
            if("1".equals(groups.get(groupPosition).getMid())){
                childViewHolder.txtReturnMoney.setVisibility(View.GONE);
            }
            // Listeners are attached to all buttons, visible or not, and attached again on each
            // bind so they use this row's positions.
            childViewHolder.txtComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goodsItemInterface.goodsComment(groupPosition,childPosition);
                }
            });
            childViewHolder.txtLookWuLiu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goodsItemInterface.goodsWuLiu(groupPosition,childPosition);
                }
            });
            childViewHolder.txtReturnMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goodsItemInterface.returnMoney(groupPosition,childPosition);
                }
            });
            childViewHolder.txtPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goodsItemInterface.payOrder(groupPosition,childPosition);
                }
            });
            childViewHolder.txtReceivingGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The status is read at click time. Status "7" opens the share dialog, and any
                    // other status asks for confirmation before calling receivingGoods.
                    if(groups.get(groupPosition).getStatus().equals("7")){
                        // Writes the share fields again from this order, because binding other
                        // rows may have overwritten them.
                        shareUrl = groups.get(groupPosition).getUrl();
                        contentShare="快来一起拼团吧";
                        mShareDialog.show();
                    }else {
                        new AlertDialog.Builder(mcontext)
                                .setMessage("是否确认收货")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        goodsItemInterface.receivingGoods(groupPosition,childPosition);
                                    }

                                }).create().show();
                    }

                }
            });
            // Asks for confirmation first; cancelOrder is called only on the positive button.
            childViewHolder.txtCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(mcontext)
                            .setMessage("确定要取消该商品吗")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    goodsItemInterface.cancelOrder(groupPosition,childPosition);
                                }

                            }).create().show();

                }
            });

            // Asks for confirmation first; deleteOrder is called only on the positive button.
            childViewHolder.txtDeleteOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(mcontext)
                            .setMessage("确定要删除该商品吗")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    goodsItemInterface.deleteOrder(groupPosition,childPosition);
                                }

                            }).create().show();

                }
            });

            childViewHolder.llGoodsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goodsItemInterface.goodsItem(groupPosition,childPosition);
                }
            });
        }

        return convertView;
    }

    /**
     * Caches the views of one goods row, found once when the row is inflated.
     */
    static class ChildViewHolder {
        private final ImageView imgGoods;
        private final TextView txtGoodsName;
        private final TextView txtGoodsPrice;
        private final TextView txtGoodsNum;
        private final TextView txtComment;
        private final TextView txtTotalPrice;
        private final TextView txtQuan;
        private final TextView txtProductNum;
        private final TextView txtCancelOrder;
        private final TextView txtDeleteOrder;
        private final TextView txtPay;
        private final TextView txtReturnMoney;
        private final TextView txtLookWuLiu;
        private final TextView txtReceivingGoods;
        private final LinearLayout llGoodsItem;
        private final RelativeLayout rlTotalPrice;

        public ChildViewHolder(View view) {
            imgGoods = view.findViewById(R.id.imgGoods);
            txtGoodsName = view.findViewById(R.id.txtGoodsName);
            txtGoodsPrice = view.findViewById(R.id.txtGoodsPrice);
            txtGoodsNum = view.findViewById(R.id.txtGoodsNum);
            txtComment = view.findViewById(R.id.txtComment);
            txtTotalPrice = view.findViewById(R.id.txtTotalPrice);
            txtQuan = view.findViewById(R.id.txtQuan);
            txtProductNum = view.findViewById(R.id.txtProductNum);
            txtCancelOrder = view.findViewById(R.id.txtCancelOrder);
            txtDeleteOrder = view.findViewById(R.id.txtDeleteOrder);
            txtPay = view.findViewById(R.id.txtPay);
            txtReturnMoney = view.findViewById(R.id.txtReturnMoney);
            txtLookWuLiu = view.findViewById(R.id.txtLookWuLiu);
            txtReceivingGoods = view.findViewById(R.id.txtReceivingGoods);
            llGoodsItem = view.findViewById(R.id.llGoodsItem);
            rlTotalPrice = view.findViewById(R.id.rlTotalPrice);

        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so goods taps reach the callback only through llGoodsItem's
        // listener.
        return false;
    }


    public StoreItemInterface getStoreItemInterface() {
        return storeItemInterface;
    }

    public void setStoreItemInterface(StoreItemInterface storeItemInterface) {
        this.storeItemInterface = storeItemInterface;
    }

    public GoodsItemInterface getGoodsItemInterface() {
        return goodsItemInterface;
    }

    public void setGoodsItemInterface(GoodsItemInterface goodsItemInterface) {
        this.goodsItemInterface = goodsItemInterface;
    }

    /**
     * Gets the group position of the tapped order row.
     */
    public interface StoreItemInterface{
        void orderItem(int storePosition);
    }

    /**
     * Whatever the parameter names say, the adapter passes the group position first and the child
     * position second.
     */
    public interface GoodsItemInterface{
        void payOrder(int storePosition,int groupPosition);
        void returnMoney(int storePosition,int groupPosition);
        void receivingGoods(int storePosition,int groupPosition);
        void cancelOrder(int storePosition,int groupPosition);
        void deleteOrder(int storePosition,int groupPosition);
        void goodsItem(int storePosition,int groupPosition);
        void goodsComment(int storePosition,int groupPosition);
        void goodsWuLiu(int storePosition,int groupPosition);
    }
}
