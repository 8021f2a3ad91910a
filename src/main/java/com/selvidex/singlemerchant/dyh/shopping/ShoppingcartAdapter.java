/*
 * Shows a shopping cart grouped by store in an expandable list. Each group row shows a store's
 * checkbox, name and coupon button, and each child row shows one product's image, name, spec,
 * price, quantity and plus/minus controls. The adapter keeps no cart logic of its own: a checkbox
 * click writes the new state into the bean and then calls CheckInterface, while quantity, coupon
 * and item taps go straight to ModifyCountInterface. Both listeners must be set before any row can
 * be tapped. The coupon button also wires the close controls of the llShowQuan panel before asking
 * the host for coupons.
 */
package com.selvidex.singlemerchant.dyh.shopping;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvidex.singlemerchant.R;
import com.brisarix.install.GlideApp;

import java.util.List;

/**
 * 客户端-购物车-适配器
 */
public class ShoppingcartAdapter extends BaseExpandableListAdapter {
	/**
	 * Used both to inflate row layouts and as the Glide request context.
	 */
	private Context mcontext;
    /**
     * Held by reference and read again on every bind, so changes the host makes to these beans
     * appear after the list refreshes.
     */
    private List<ShoppingCartBean.CartBean> groups;
    private List<ShoppingCartBean.GoodsBean> childrens;
    private ListView listView;
    private int count =0;
    private boolean flag =true;
    boolean islocationcanget =false;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    /**
     * Coupon panel whose finish button and blank area are wired by showQuan to hide it again.
     */
    private LinearLayout llShowQuan;
	private ListView lvShowQuan;
    /**
     * The single ListView argument is stored in both listView and lvShowQuan.
     */
    public ShoppingcartAdapter(List<ShoppingCartBean.CartBean> groups, Context mcontext,LinearLayout llShowQuan,ListView listView) {
        this.groups = groups;
        this.mcontext = mcontext;
        this.lvShowQuan=this.listView=listView;
        this.llShowQuan = llShowQuan;
    }

    
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A store whose goods list is empty shows a header with no product rows beneath it.
        return groups.get(groupPosition).getGoods().size();//返回数据的个数
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
    	List<ShoppingCartBean.GoodsBean> childs = groups.get(groupPosition).getGoods();
    	return childs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, which only works because hasStableIds reports false and the list
        // does not rely on ids across data changes.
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
     * Uses the view-holder pattern: a new row is inflated once and its holder kept in the tag.
     * Every field is bound again on each call because a recycled row may have shown a different
     * store.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             ViewGroup parent) { 
        final GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_shopcart_store, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The listeners below capture this MerBean and position, so a click on a recycled row acts
        // on the store it was last bound to.
        final ShoppingCartBean.MerBean group = groups.get(groupPosition).getMer();
        groupViewHolder.txtStoreName.setText(group.getTitle());
        groupViewHolder.checkBoxStore.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The bean is updated before the callback, so checkGroup already sees the new
				// state in the data list.
				group.setChoosed(((CheckBox) v).isChecked());
				checkInterface.checkGroup(groupPosition,((CheckBox) v).isChecked());//暴露组选接口
			}
		});
        
        // A programmatic setChecked does not fire the OnClickListener above, so restoring the
        // bean's state here sends no callback to the host.
        groupViewHolder.checkBoxStore.setChecked(group.isChoosed());
        // A tap on the store header only reports the group index; what it opens is decided by
        // shopItem.
        groupViewHolder.rlShop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				modifyCountInterface.shopItem(groupPosition);
			}
		});
        groupViewHolder.btnStoreQuan.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				showQuan(group, groupPosition);
			}
		});
        return convertView;
    }
    /**
     * Looks up the panel's finish text and its blank area each time and replaces their listeners,
     * both of which hide the panel. It never makes the panel visible itself; it hands the store
     * index to selectQuan after the wiring.
     */
    private void showQuan(ShoppingCartBean.MerBean group,int groupPosition) {

		TextView tv_get_quan_finish = (TextView) llShowQuan.findViewById(R.id.tv_get_quan_finish);
		View viewQuanNull = llShowQuan.findViewById(R.id.viewQuanNull);


		tv_get_quan_finish.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				llShowQuan.setVisibility(View.GONE);
			}
		});
		viewQuanNull.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				llShowQuan.setVisibility(View.GONE);
			}
		});
		modifyCountInterface.selectQuan(groupPosition);
	}


	/**
	 * Product rows use the same holder recycling. Every view state, including visibility and
	 * checked state, is set again because the recycled row may belong to another product.
	 */
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		final ChildViewHolder childViewHolder;
		if (convertView == null) {
			convertView = View.inflate(mcontext, R.layout.item_shopcart_goods, null);
			childViewHolder = new ChildViewHolder(convertView);
			convertView.setTag(childViewHolder);
		} else {
			childViewHolder = (ChildViewHolder) convertView.getTag();
		}
		final ShoppingCartBean.GoodsBean child = (ShoppingCartBean.GoodsBean)groups.get(groupPosition).getGoods().get(childPosition);
		if (child != null) {
			childViewHolder.txtGoodsName.setText(child.getTitle());
			childViewHolder.txtGoodsType.setText(child.getGuige());
			// The price is shown with a ¥ prefix. The amount is turned into a string because
			// setText with an int would be read as a resource id.
			childViewHolder.txtGoodsPrice.setText("¥" + child.getPrice());
			childViewHolder.txtCartCount.setText(String.valueOf(child.getAmount()));

			SpannableString spannableString = new SpannableString("");
			//用于在TextView中显示删除线
			StrikethroughSpan span = new StrikethroughSpan();
			spannableString.setSpan(span, 0, spannableString.length() - 1 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			String getProductIamge = child.getImage();
			// An empty image string skips Glide and shows the default icon at once. Any other
			// value is loaded with that same icon as placeholder and as error image, so a failed
			// download also ends on the default.
			if (!"".equals(getProductIamge)){
				GlideApp.with(mcontext)
						.load(getProductIamge)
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
                childViewHolder.viewBottom.setVisibility(View.VISIBLE);
            }else {
                childViewHolder.viewBottom.setVisibility(View.GONE);
            }

			// Set before the listener is attached; as with the store box, this programmatic change
			// sends no callback.
			childViewHolder.checkBoxGoodsSingle.setChecked(child.isChoosed());
			childViewHolder.checkBoxGoodsSingle.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The bean is written first and the box is set to the same value, and only
					// then is the host told. The host can therefore recompute totals from the
					// beans.
					child.setChoosed(((CheckBox) v).isChecked());
					childViewHolder.checkBoxGoodsSingle.setChecked(((CheckBox) v).isChecked());
					checkInterface.checkChild(groupPosition, childPosition,((CheckBox) v).isChecked());//暴露子选接口
				}
			});

			// The count TextView is passed so the host can write the new quantity into it. The
			// checked flag is read from the box at click time, not from the bean.
			childViewHolder.txtCartAdd.setOnClickListener(new View.OnClickListener() {

	            @Override
	            public void onClick(View v) {
	                modifyCountInterface.doIncrease(groupPosition, childPosition,
	                		childViewHolder.txtCartCount, childViewHolder.checkBoxGoodsSingle.isChecked());//暴露增加接口
	            }
	        });
			// Mirrors the increase handler. Any lower bound on the quantity is up to doDecrease.
			childViewHolder.txtCartReduce.setOnClickListener(new View.OnClickListener() {

	            @Override
	            public void onClick(View v) {
	                modifyCountInterface.doDecrease(groupPosition, childPosition,
	                		childViewHolder.txtCartCount, childViewHolder.checkBoxGoodsSingle.isChecked());//暴露删减接口
	            }
	        });
			// The product body (llGoodsItem) forwards both indices to goodsItem.
			childViewHolder.frontView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					modifyCountInterface.goodsItem(groupPosition, childPosition);
				}
			});
		}
		return convertView;
	}

	private class GroupViewClick implements View.OnClickListener {
		private TextView editor;
		private ShoppingCartBean.DataBean group;
		private int groupPosition;

		public GroupViewClick(ShoppingCartBean.DataBean group, int groupPosition, TextView editor) {
			this.group = group;
			this.groupPosition = groupPosition;
			this.editor = editor;
		}

		@Override
		public void onClick(View v) {
		}
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children report as not selectable, so all interaction goes through the listeners set in
		// getChildView.
		return false;
	}

    /**
     * Caches the four header views so findViewById runs only once per inflated row.
     */
    static class GroupViewHolder {
        public GroupViewHolder(View view) {
            rlShop = (RelativeLayout) view.findViewById(R.id.rlShop);
            checkBoxStore = (CheckBox) view.findViewById(R.id.checkBoxStore);
            txtStoreName = (TextView) view.findViewById(R.id.txtStoreName);
            btnStoreQuan = (Button) view.findViewById(R.id.btnStoreQuan);
        }
        RelativeLayout rlShop;
        CheckBox checkBoxStore;
        TextView txtStoreName;
        Button btnStoreQuan;
    }

    /**
     * frontView is the llGoodsItem layout that receives product taps.
     */
    static class ChildViewHolder {
        public ChildViewHolder(View view) {
            checkBoxGoodsSingle = (CheckBox) view.findViewById(R.id.checkBoxGoodsSingle);
            imgGoods = (ImageView) view.findViewById(R.id.imgGoods);
            txtGoodsName = (TextView) view.findViewById(R.id.txtGoodsName);
            txtGoodsType = (TextView) view.findViewById(R.id.txtGoodsType);
            txtGoodsPrice = (TextView) view.findViewById(R.id.txtGoodsPrice);
            txtCartReduce = (TextView) view.findViewById(R.id.txtCartReduce);
            txtCartCount = (TextView) view.findViewById(R.id.txtCartCount);
            txtCartAdd = (TextView) view.findViewById(R.id.txtCartAdd);
            frontView = (LinearLayout) view.findViewById(R.id.llGoodsItem);
            viewBottom = view.findViewById(R.id.viewBottom);
        }
    	private final CheckBox checkBoxGoodsSingle;//商品前复选框
    	private final ImageView imgGoods;//商品图片
    	private final TextView txtGoodsName;//商品名称
    	private final TextView txtGoodsType;//商品类型
    	private final TextView txtGoodsPrice;//商品单价
    	private final TextView txtCartAdd;//增加数量
    	private final TextView txtCartCount;//商品数量
    	private final TextView txtCartReduce;//减少数量
        private final LinearLayout frontView;
        private final View viewBottom;
    }

    /**
     * Called only after the adapter has already stored the new checked state in the matching bean.
     */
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
     * Of these methods, this adapter calls doIncrease, doDecrease, selectQuan, shopItem and
     * goodsItem.
     */
    public interface ModifyCountInterface {
        /**
         * 增加操作
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked 子元素选中与否
         */
        void doIncrease(int groupPosition, int childPosition,  View showCountView, boolean isChecked);

        /**
         * 删减操作
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked 子元素选中与否
         */
        void doDecrease(int groupPosition, int childPosition,View showCountView, boolean isChecked);

        /**
         * 更新子项
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         */
        void doUpdate(int groupPosition, int childPosition,View showCountView, boolean isChecked);

        /**
         * 编辑输入框
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         */
        void doEdtCount(int groupPosition, int childPosition,View showCountView, int num);
        
        /**
         * 选择优惠券
         * @param groupPosition  商家位置下标
         */
        void selectQuan(int groupPosition);
        
        /**
         * Called with the store index when the store header row is tapped.
         */
        void shopItem(int groupPosition);

        /**
         * Called with both indices when a product's body is tapped.
         */
        void goodsItem(int groupPosition, int childPosition);
        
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
        // Must be set before a checkbox can be tapped, because the click handlers call it without
        // a check.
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
        // Must be set before a row is tapped, because quantity, coupon and item taps all call it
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
