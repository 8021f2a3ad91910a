/*
 * Shows the order confirmation screen grouped by store: a store-name header, then one row per
 * product with image, title, price and amount. The last product row of each store also shows that
 * store's footer: shipping fee, subtotal, a remark box and, when the store has coupons, a coupon
 * row. Remark edits are written back into the store's bean as the user types, so the data list
 * holds the current text when the order is built. Coupon taps go to
 * ModifyCountInterface.storeQuan, which must be set before the footer can be tapped.
 */
package com.selvidex.singlemerchant.dyh.shopping.order;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.shopping.ShoppingCartOrderBean;
import com.brisarix.install.GlideApp;

import java.util.List;

public class CreateOrderAdapter extends BaseExpandableListAdapter {
	private Context mcontext;
    /**
     * Per-store order data, read again on every bind. It is also written to, because remark text
     * is stored back into each store's bean.
     */
    private List<ShoppingCartOrderBean.OrderBean> groups;
    private ListView listView;
    private int count =0;
    private boolean flag =true;
    boolean islocationcanget =false;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    /**
     * No listener is set here; call setModifyCountInterface before a coupon row can be tapped.
     */
    public CreateOrderAdapter(List<ShoppingCartOrderBean.OrderBean> groups, Context mcontext) {
        this.groups = groups;
        this.mcontext = mcontext;
    }

    
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A store with no goods has no child rows, and therefore its footer (fee, subtotal,
        // remark, coupon) is never shown.
        return groups.get(groupPosition).getGoods().size();//返回数据的个数
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
    	List<ShoppingCartOrderBean.GoodsBean> childs = groups.get(groupPosition).getGoods();
    	return childs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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

    
    
    /**
     * Header rows are recycled through the tag-held holder, and the store name is bound again on
     * each call.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             ViewGroup parent) {
        final GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_create_order_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        ShoppingCartOrderBean.OrderBean group = (ShoppingCartOrderBean.OrderBean)getGroup(groupPosition);
        groupViewHolder.txtStoreName.setText(group.getMer().getTitle());
        groupViewHolder.llStore.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});

        return convertView;
    }

	/**
	 * Product rows are recycled, so every footer section is explicitly shown or hidden on each
	 * bind.
	 */
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		final ChildViewHolder childViewHolder;
		if (convertView == null) {
			convertView = View.inflate(mcontext, R.layout.item_create_order_product, null);
			childViewHolder = new ChildViewHolder(convertView);
			convertView.setTag(childViewHolder);
		} else {
			childViewHolder = (ChildViewHolder) convertView.getTag();
		}
		final ShoppingCartOrderBean.GoodsBean child = (ShoppingCartOrderBean.GoodsBean)getChild(groupPosition, childPosition);
		if (child != null) {
			childViewHolder.txtGoodsName.setText(child.getTitle());
			childViewHolder.txtGoodsPrice.setText("¥" + child.getPrice());
			// The amount is shown with an x prefix; for example, an amount of 2 appears as "x2".
			childViewHolder.txtGoodsNum.setText("x" + child.getAmount());

			SpannableString spannableString = new SpannableString("");
			//用于在TextView中显示删除线
			StrikethroughSpan span = new StrikethroughSpan();
			spannableString.setSpan(span, 0, spannableString.length() - 1 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			String getLogo = child.getImage();
			// An empty image string shows the default icon without Glide. Other values use that
			// icon as both placeholder and error image.
			if (!"".equals(getLogo)){
				GlideApp.with(mcontext)
						.load(getLogo)
						.placeholder(R.mipmap.iocn_default)//占位图
						.error(R.mipmap.iocn_default)//错误图片
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.centerCrop()//可以修饰ImageView
						.dontAnimate()//加载成功之后不进行动画显示，直接显示
						.into(childViewHolder.imgGoods);
			}else {
				childViewHolder.imgGoods.setImageResource(R.mipmap.iocn_default);
			}

			//判断是否为每组的最后一项
            if ((childPosition +1)==groups.get(groupPosition).getGoods().size()){
              childViewHolder.rlTotalPrice.setVisibility(View.VISIBLE);
              childViewHolder.llBeiZhu.setVisibility(View.VISIBLE);
              childViewHolder.rlPeiSong.setVisibility(View.VISIBLE);

            childViewHolder.txtYunfei.setText(" ¥"+groups.get(groupPosition).getMer().getYunfei());//运费
            childViewHolder.txtGoodsNum2.setText("小计：¥");
            // The subtotal goes into its own view, separate from the label. storeQuan later
            // receives this view so the host can rewrite it after applying a coupon.
            childViewHolder.txtTotal.setText(""+ groups.get(groupPosition).getXiaoji());

            //备注
            if (childViewHolder.edtBeiZhu.getTag() instanceof TextWatcher) {
                childViewHolder.edtBeiZhu.removeTextChangedListener((TextWatcher) childViewHolder.edtBeiZhu.getTag());
            }
            // Restores the remark from the bean before the new watcher is added, so this setText
            // writes nothing back.
            childViewHolder.edtBeiZhu.setText(groups.get(groupPosition).getMer().getBeizhu());
            TextWatcher beizhuWatcher = new TextWatcher() {
	            @Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

	            @Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

	            @Override
				public void afterTextChanged(Editable s) {
	            	// Writes through the captured groupPosition, so each keystroke updates the
	            	// remark of the store this row was last bound to.
	            	groups.get(groupPosition).getMer().setBeizhu(s.toString());
				}
			};
            childViewHolder.edtBeiZhu.addTextChangedListener(beizhuWatcher);
            // The watcher is kept in the tag so the next bind of this view can find and remove it.
            childViewHolder.edtBeiZhu.setTag(beizhuWatcher);

				final List<ShoppingCartOrderBean.YouhuiquanBean> quanData = groups.get(groupPosition).getYouhuiquan();//优惠券
				// The coupon row is shown and made clickable only when the store has at least one
				// coupon.
				if (quanData.size() > 0) {
					childViewHolder.llQuan.setVisibility(View.VISIBLE);
					childViewHolder.llQuan.setClickable(true);
					childViewHolder.llQuan.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Passes an empty coupon id, the subtotal and store id as strings, and
							// the coupon-amount and subtotal views in the order storeQuan declares
							// them, so the host can update both views.
							modifyCountInterface.storeQuan(groupPosition, childPosition, "", groups.get(groupPosition).getXiaoji()+"", groups.get(groupPosition).getMer().getId()+"", childViewHolder.txtQuanMoney, childViewHolder.txtTotal);
						}
					});

                }else {
                    childViewHolder.llQuan.setVisibility(View.GONE);
                }


            }else {
                // Rows that are not last hide every footer section, the coupon row included,
                // because a recycled view may have been a last row before.
                childViewHolder.llQuan.setVisibility(View.GONE);
                childViewHolder.rlTotalPrice.setVisibility(View.GONE);
                childViewHolder.llBeiZhu.setVisibility(View.GONE);
                childViewHolder.rlPeiSong.setVisibility(View.GONE);
            }

		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children report as not selectable; the only interaction in a product row is through the
		// footer's coupon row and remark box.
		return false;
	}

    static class GroupViewHolder {
        public GroupViewHolder(View view) {
            txtStoreName = (TextView) view.findViewById(R.id.txtStoreName);
            llStore = (LinearLayout) view.findViewById(R.id.llStore);
        }
        TextView txtStoreName;
		LinearLayout llStore;
    }

    /**
     * Caches every product and footer view once per inflated row; the footer views exist in each
     * row but are shown only on the last row.
     */
    static class ChildViewHolder {
        public ChildViewHolder(View view) {
            imgGoods = (ImageView) view.findViewById(R.id.imgGoods);
            txtGoodsName = (TextView) view.findViewById(R.id.txtGoodsName);
            txtGoodsPrice = (TextView) view.findViewById(R.id.txtGoodsPrice);
			txtGoodsNum = (TextView) view.findViewById(R.id.txtGoodsNum);
            rlPeiSong = (RelativeLayout) view.findViewById(R.id.rlPeiSong);
            llBeiZhu = (LinearLayout) view.findViewById(R.id.llBeiZhu);
            rlTotalPrice = (LinearLayout) view.findViewById(R.id.rlTotalPrice);
            llQuan = (LinearLayout) view.findViewById(R.id.llQuan);
            txtQuanMoney = (TextView) view.findViewById(R.id.txtQuanMoney);
            txtYunfei = (TextView) view.findViewById(R.id.txtYunfei);
            edtBeiZhu = (EditText) view.findViewById(R.id.edtBeiZhu);
			txtGoodsNum2 = (TextView) view.findViewById(R.id.txtGoodsNum2);
			txtTotal = (TextView) view.findViewById(R.id.txtTotal);
        }
    	private final ImageView imgGoods;//商品图片
    	private final TextView txtGoodsName;//商品名称
    	private final TextView txtGoodsPrice;//商品单价
		private final TextView txtGoodsNum;//商品数量
		private RelativeLayout rlPeiSong;
		private LinearLayout llBeiZhu;
    	private LinearLayout rlTotalPrice;
    	private LinearLayout llQuan;
    	private TextView txtQuanMoney;
    	private TextView txtYunfei;
    	private EditText edtBeiZhu;
		private TextView txtGoodsNum2;
		private TextView txtTotal;

	}

    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         * @param groupPosition 组元素位置
         * @param isChecked 组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked 子元素选中与否
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);

    }

    /**
     * storeQuan is the only callback this adapter makes, fired when a store's coupon row is
     * tapped.
     */
    public interface ModifyCountInterface {

        /**
         * 选择优惠券
         * @param groupPosition  商家位置下标
         * @param subTotalView 商家小计
         * @param quanMoneyView 优惠券金额
         */
        void storeQuan(int groupPosition, int childPosition, String quanId, String subTotal, String mid, View quanMoneyView, View subTotalView);
    }
    
    public interface GroupEditorListener {
        void groupEditor(int groupPosition);
    }
    
    public CheckInterface getCheckInterface() {
        return checkInterface;
    }

    /**
     * checkbox 点击接口
     * @param checkInterface
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public ModifyCountInterface getModifyCountInterface() {
        return modifyCountInterface;
    }

    /**
     * 改变数量的接口
     * @param modifyCountInterface
     */
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        // Must be set before a coupon row can be tapped, because its click handler calls it
        // directly.
        this.modifyCountInterface = modifyCountInterface;
    }
    
    private GroupEditorListener groupEditorListener;
    
    public GroupEditorListener getGroupEditorListener() {
		return groupEditorListener;
	}

	public void setGroupEditorListener(GroupEditorListener groupEditorListener) {
		this.groupEditorListener = groupEditorListener;
	}

}
