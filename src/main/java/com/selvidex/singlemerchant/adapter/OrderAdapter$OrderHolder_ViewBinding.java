/*
 * Wires an order row holder to its layout: the constructor finds each view the holder uses under
 * the row's root view by resource id and stores it in the matching holder field, and unbind later
 * drops all those references. ButterKnife's Utils.findRequiredViewAsType throws
 * IllegalStateException when an id is absent from the inflated layout or the view has a different
 * class, so a layout change fails when the row is created rather than at first use. The
 * constructor must run once per holder before any field is read, and unbind may run only once.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class OrderAdapter$OrderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind and is the flag that detects a
   * repeated unbind.
   */
  private OrderAdapter.OrderHolder target;

  /**
   * All lookups run here, so after construction every listed field is non-null, or construction
   * has thrown.
   */
  public OrderAdapter$OrderHolder_ViewBinding(OrderAdapter.OrderHolder target, View source) {
    this.target = target;

    // The string argument only names the field in the exception message raised when the view is
    // missing or of the wrong type.
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txtOrderNum, "field 'txtOrderNum'", TextView.class);
    target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txtOrderType, "field 'txtOrderType'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The resource id decides which view is found; ids and field names need not match in spelling,
    // as onegoods_rl feeds onegoodsRl.
    target.onegoodsRl = Utils.findRequiredViewAsType(source, R.id.onegoods_rl, "field 'onegoodsRl'", RelativeLayout.class);
    target.txtGoodsPrice1 = Utils.findRequiredViewAsType(source, R.id.txtGoodsPrice1, "field 'txtGoodsPrice1'", TextView.class);
    target.txtGoodsNum = Utils.findRequiredViewAsType(source, R.id.txtGoodsNum, "field 'txtGoodsNum'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.imgGoods, "field 'imgGoods'", ImageView.class);
    target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txtGoodsName, "field 'txtGoodsName'", TextView.class);
    target.txtGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.txtGoodsSpecs, "field 'txtGoodsSpecs'", TextView.class);
    target.txtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txtGoodsPrice, "field 'txtGoodsPrice'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    target.txtProductNum = Utils.findRequiredViewAsType(source, R.id.txtProductNum, "field 'txtProductNum'", TextView.class);
    target.txtQuan = Utils.findRequiredViewAsType(source, R.id.txtQuan, "field 'txtQuan'", TextView.class);
    target.txtBusinessSend = Utils.findRequiredViewAsType(source, R.id.txtBusinessSend, "field 'txtBusinessSend'", TextView.class);
    target.txtCancelOrder = Utils.findRequiredViewAsType(source, R.id.txtCancelOrder, "field 'txtCancelOrder'", TextView.class);
    target.txtDeleteOrder = Utils.findRequiredViewAsType(source, R.id.txtDeleteOrder, "field 'txtDeleteOrder'", TextView.class);
    target.txtPay = Utils.findRequiredViewAsType(source, R.id.txtPay, "field 'txtPay'", TextView.class);
    target.txtReturnMoney = Utils.findRequiredViewAsType(source, R.id.txtReturnMoney, "field 'txtReturnMoney'", TextView.class);
    target.txtLookWuLiu = Utils.findRequiredViewAsType(source, R.id.txtLookWuLiu, "field 'txtLookWuLiu'", TextView.class);
    target.txtLXKF = Utils.findRequiredViewAsType(source, R.id.txtLXKF, "field 'txtLXKF'", TextView.class);
    target.txtQXDD = Utils.findRequiredViewAsType(source, R.id.txtQXDD, "field 'txtQXDD'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
    target.txtReceivingGoods = Utils.findRequiredViewAsType(source, R.id.txtReceivingGoods, "field 'txtReceivingGoods'", TextView.class);
    target.seewhyTv = Utils.findRequiredViewAsType(source, R.id.seewhy_tv, "field 'seewhyTv'", TextView.class);
    target.rlTotalPrice = Utils.findRequiredViewAsType(source, R.id.rlTotalPrice, "field 'rlTotalPrice'", RelativeLayout.class);
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.llOrderItem, "field 'llOrderItem'", LinearLayout.class);
    target.goodsLl = Utils.findRequiredViewAsType(source, R.id.goods_ll, "field 'goodsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.OrderHolder target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer refers to the holder.
    this.target = null;

    // Nulling each field lets the holder outlive the row's views without keeping them reachable.
    target.txtOrderNum = null;
    target.txtOrderType = null;
    target.recyclerview = null;
    target.onegoodsRl = null;
    target.txtGoodsPrice1 = null;
    target.txtGoodsNum = null;
    target.imgGoods = null;
    target.txtGoodsName = null;
    target.txtGoodsSpecs = null;
    target.txtGoodsPrice = null;
    target.txtTotalPrice = null;
    target.txtProductNum = null;
    target.txtQuan = null;
    target.txtBusinessSend = null;
    target.txtCancelOrder = null;
    target.txtDeleteOrder = null;
    target.txtPay = null;
    target.txtReturnMoney = null;
    target.txtLookWuLiu = null;
    target.txtLXKF = null;
    target.txtQXDD = null;
    target.txtComment = null;
    target.txtReceivingGoods = null;
    target.seewhyTv = null;
    target.rlTotalPrice = null;
    target.llOrderItem = null;
    target.goodsLl = null;
  }
}
