/*
 * Shows points orders in an ExpandableListView: each group is an order header with the merchant
 * title and a status label, and each child is one goods line of that order. The data is the
 * caller's list of OrderBean, read by position on every call, so changes to it appear only after
 * the adapter is told to refresh. Taps are not acted on here; they are forwarded by position to a
 * StoreItemInterface for headers and a GoodsItemInterface for goods rows, both set after
 * construction. Action buttons are hidden on every bind and re-shown from the order status, and
 * confirmation dialogs guard receiving goods and deleting.
 */
package com.selvidex.singlemerchant.dyh.jifenorder;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.selvidex.singlemerchant.dyh.myorder.BeanMyOrder;
import com.brisarix.install.GlideApp;

import java.util.List;

public class MyJiFenOrderAdapter extends BaseExpandableListAdapter {

    private Context mcontext;
    private List<BeanMyOrder.OrderBean> groups;
    /**
     * Receives header taps. It is read at click time, so it must be set before the list can be
     * tapped.
     */
    private StoreItemInterface storeItemInterface;
    /**
     * Receives goods-row and button taps, with the same rule: set it before the list can be
     * tapped.
     */
    private GoodsItemInterface goodsItemInterface;


    /**
     * Keeps the given list itself rather than a copy, so later edits by the caller are what the
     * adapter reads.
     */
    public MyJiFenOrderAdapter(List<BeanMyOrder.OrderBean> groups, Context mcontext, ExpandableListView expandableLv) {
        this.groups = groups;
        this.mcontext = mcontext;
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An order with an empty goods list shows only its header.
        return groups.get(groupPosition).getGoods().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<BeanMyOrder.GoodsBean> childs = groups.get(groupPosition).getGoods();
        return childs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false: the same id can name a
        // different order after the list changes.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Reuses the recycled header and its cached holder when the list supplies one, and
        // inflates a new header only when none is available.
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_my_order_store, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        BeanMyOrder.OrderBean group = groups.get(groupPosition);
        groupViewHolder.txtOrderNum.setText(group.getMer_title());

        // Status codes "1" to "6" map to labels. Any other code clears the label.
        if (groups.get(groupPosition).getStatus().equals("1")) {
            groupViewHolder.txtOrderType.setText("待支付");
        } else if (groups.get(groupPosition).getStatus().equals("2")) {
            groupViewHolder.txtOrderType.setText("待发货");
        } else if (groups.get(groupPosition).getStatus().equals("3")) {
            groupViewHolder.txtOrderType.setText("待收货");
        } else if (groups.get(groupPosition).getStatus().equals("4")) {
            groupViewHolder.txtOrderType.setText("待评价");
        } else if (groups.get(groupPosition).getStatus().equals("5")) {
            groupViewHolder.txtOrderType.setText("交易完成");
        } else if (groups.get(groupPosition).getStatus().equals("6")) {
            groupViewHolder.txtOrderType.setText("已取消");
        } else {
            groupViewHolder.txtOrderType.setText("");
        }

        // The listener is replaced on every bind, so a recycled header reports the group it now
        // shows, not the one it was inflated for.
        groupViewHolder.llOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                storeItemInterface.orderItem(groupPosition);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_my_order_goods, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Reads the goods line straight from the order's list, so childPosition must be below
        // getChildrenCount for this group.
        BeanMyOrder.GoodsBean child = (BeanMyOrder.GoodsBean) groups.get(groupPosition).getGoods().get(childPosition);
        if (child != null) {
            childViewHolder.txtGoodsName.setText(child.getTitle());
            // The price carries the 积分 suffix and the quantity an x prefix; for example, amount 2
            // shows x2. The count line uses the order's total count, not this line's amount.
            childViewHolder.txtGoodsPrice.setText(child.getPrice() + "积分");
            childViewHolder.txtGoodsNum.setText("x" + child.getAmount());
            childViewHolder.txtProductNum.setText("共" + groups.get(groupPosition).getCount() + "件商品");
            SpannableString spannableString=new SpannableString("");
            StrikethroughSpan strikethroughSpan =new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan,0,spannableString.length()-1+1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            String imgUrls = child.getImage();

            // The image path is loaded as given, with the default mipmap shown while loading and
            // when loading fails.
            GlideApp.with(mcontext).load(imgUrls).placeholder(R.mipmap.iocn_default).error(R.mipmap.iocn_default).into(childViewHolder.imgGoods);

            // The total block shows only under the last goods line of the order; for an order with
            // three lines, only at childPosition 2.
            if ((childPosition + 1) == groups.get(groupPosition).getGoods().size()) {

                childViewHolder.rlTotalPrice.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.rlTotalPrice.setVisibility(View.GONE);
            }
            // Every action button and the divider are hidden first because rows are recycled. The
            // status checks below re-show only what the current order allows.
            childViewHolder.txtCancelOrder.setVisibility(View.GONE);
            childViewHolder.txtDeleteOrder.setVisibility(View.GONE);
            childViewHolder.txtPay.setVisibility(View.GONE);
            childViewHolder.txtReturnMoney.setVisibility(View.GONE);
            childViewHolder.txtLookWuLiu.setVisibility(View.GONE);
            childViewHolder.txtComment.setVisibility(View.GONE);
            childViewHolder.txtReceivingGoods.setVisibility(View.GONE);

            childViewHolder.viewLine.setVisibility(View.GONE);

            // Order status "3" shows confirm-receipt and logistics, and "4" shows comment. Status
            // "2" and every other status leave all actions hidden.
            if (!groups.get(groupPosition).getStatus().equals("2")) {
                if (groups.get(groupPosition).getStatus().equals("3")) {
                    childViewHolder.txtReceivingGoods.setVisibility(View.VISIBLE);
                    childViewHolder.txtLookWuLiu.setVisibility(View.VISIBLE);
                } else if (groups.get(groupPosition).getStatus().equals("4")) {
                    childViewHolder.txtComment.setVisibility(View.VISIBLE);
                }
            }
            if("1".equals(groups.get(groupPosition).getMid())){
                childViewHolder.txtReturnMoney.setVisibility(View.GONE);
            }
            // Handlers are set on every bind, even for hidden buttons, so each one captures the
            // current group and child positions.
            childViewHolder.txtComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goodsItemInterface.goodsComment(groupPosition, childPosition);
                }
            });
            childViewHolder.txtLookWuLiu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goodsItemInterface.goodsWuLiu(groupPosition, childPosition);
                }
            });
            childViewHolder.txtReceivingGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The confirmation dialog guards receivingGoods. The null negative listener
                    // only dismisses, so cancelling calls nothing.
                    new AlertDialog.Builder(mcontext)
                            .setMessage("是否确认收货")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    goodsItemInterface.receivingGoods(groupPosition, childPosition);
                                }
                            })
                            .create()
                            .show();

                }
            });

            childViewHolder.txtCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This button reports deleteOrder, not cancelOrder, and only after the user
                    // confirms.
                    new AlertDialog.Builder(mcontext)
                            .setMessage("确定要删除该商品吗")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    goodsItemInterface.deleteOrder(groupPosition, childPosition);
                                }
                            })
                            .create()
                            .show();
                }
            });

            // A tap anywhere on the goods row is reported as a goods-item tap with both positions.
            childViewHolder.llGoodsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goodsItemInterface.goodsItem(groupPosition, childPosition);
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable. Goods taps are delivered only through the row and
        // button listeners set in getChildView.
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
     * Caches the header's views so a recycled header skips repeated findViewById lookups.
     */
    static class GroupViewHolder {
        TextView txtOrderNum;
        TextView txtOrderType;
        LinearLayout llOrderItem;

        public GroupViewHolder(View itemView) {
            txtOrderNum = itemView.findViewById(R.id.txtOrderNum);
            txtOrderType = itemView.findViewById(R.id.txtOrderType);
            llOrderItem = itemView.findViewById(R.id.llOrderItem);
        }
    }


    /**
     * Caches the goods-row views once per inflated row. getChildView stores it as the row's tag
     * and reads it back on reuse.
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
        private final View viewLine;
        private final LinearLayout llGoodsItem;
        private final RelativeLayout rlTotalPrice;

        public ChildViewHolder(View itemView) {
            imgGoods = itemView.findViewById(R.id.imgGoods);
            txtGoodsName = itemView.findViewById(R.id.txtGoodsName);
            txtGoodsPrice = itemView.findViewById(R.id.txtGoodsPrice);
            txtGoodsNum = itemView.findViewById(R.id.txtGoodsNum);
            txtComment = itemView.findViewById(R.id.txtComment);
            txtTotalPrice = itemView.findViewById(R.id.txtTotalPrice);
            txtQuan = itemView.findViewById(R.id.txtQuan);
            txtProductNum = itemView.findViewById(R.id.txtProductNum);
            txtCancelOrder = itemView.findViewById(R.id.txtCancelOrder);
            txtDeleteOrder = itemView.findViewById(R.id.txtDeleteOrder);
            txtPay = itemView.findViewById(R.id.txtPay);
            txtReturnMoney = itemView.findViewById(R.id.txtReturnMoney);
            txtLookWuLiu = itemView.findViewById(R.id.txtLookWuLiu);
            txtReceivingGoods = itemView.findViewById(R.id.txtReceivingGoods);
            viewLine = itemView.findViewById(R.id.viewLine);
            llGoodsItem = itemView.findViewById(R.id.llGoodsItem);
            rlTotalPrice = itemView.findViewById(R.id.rlTotalPrice);
        }
    }


    /**
     * Callbacks receive positions into the list given to the constructor, so the receiver looks up
     * the order and the goods line there itself.
     */
    public interface GoodsItemInterface {
        void deleteOrder(int groupPosition, int childPosition);

        void cancelOrder(int groupPosition, int childPosition);

        void payOrder(int groupPosition, int childPosition);

        void returnMoney(int groupPosition, int childPosition);

        void receivingGoods(int groupPosition, int childPosition);

        void goodsComment(int groupPosition, int childPosition);

        void goodsWuLiu(int groupPosition, int childPosition);

        void goodsItem(int groupPosition, int childPosition);
    }

    /**
     * Receives the position of the tapped order header within the constructor's list.
     */
    public interface StoreItemInterface {
        void orderItem(int groupPosition);
    }


}
