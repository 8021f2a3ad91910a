/*
 * ButterKnife view binding for StyleDialog. The constructor looks up each annotated view in the
 * inflated layout by id and writes it into the dialog's package-private fields. It also attaches a
 * debouncing click listener to the five views that route to onViewClicked. Those clickable views
 * are kept in fields here too, so unbind can detach their listeners after nulling the dialog's
 * fields. StyleDialog.onCreateView creates the binding through ButterKnife.bind, and onDestroyView
 * calls unbind, which may run only once.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class StyleDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private StyleDialog target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View imgCloseView;
  private View txtCartReduceView;
  private View txtCartAddView;
  private View btnAddCartView;
  private View btnToBuyView;

  public StyleDialog_ViewBinding(StyleDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.imgGoods, "field 'imgGoods'", ImageView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtStock = Utils.findRequiredViewAsType(source, R.id.txtStock, "field 'txtStock'", TextView.class);
    target.dgtTv3 = Utils.findRequiredViewAsType(source, R.id.dgt_tv3, "field 'dgtTv3'", TextView.class);
    target.dgtType1Tv = Utils.findRequiredViewAsType(source, R.id.dgt_type1_tv, "field 'dgtType1Tv'", TextView.class);
    // For clickable views the view is fetched first and then cast, so the same reference can get
    // the listener and be stored for unbind.
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it accepted, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkboxOne = Utils.findRequiredViewAsType(source, R.id.checkbox_one, "field 'checkboxOne'", RadioButton.class);
    target.checkboxTwo = Utils.findRequiredViewAsType(source, R.id.checkbox_two, "field 'checkboxTwo'", RadioButton.class);
    target.groupGp = Utils.findRequiredViewAsType(source, R.id.group_gp, "field 'groupGp'", RadioGroup.class);
    target.typeRv = Utils.findRequiredViewAsType(source, R.id.type_rv, "field 'typeRv'", RecyclerView.class);
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.dgtTv0 = Utils.findRequiredViewAsType(source, R.id.dgt_tv0, "field 'dgtTv0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtCartReduce, "field 'txtCartReduce' and method 'onViewClicked'");
    target.txtCartReduce = Utils.castView(view, R.id.txtCartReduce, "field 'txtCartReduce'", TextView.class);
    txtCartReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The counter TextView is bound to the field tvNum although its id is txtCartCount.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.txtCartCount, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtCartAdd, "field 'txtCartAdd' and method 'onViewClicked'");
    target.txtCartAdd = Utils.castView(view, R.id.txtCartAdd, "field 'txtCartAdd'", TextView.class);
    txtCartAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddCart, "field 'btnAddCart' and method 'onViewClicked'");
    target.btnAddCart = Utils.castView(view, R.id.btnAddCart, "field 'btnAddCart'", Button.class);
    btnAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToBuy, "field 'btnToBuy' and method 'onViewClicked'");
    target.btnToBuy = Utils.castView(view, R.id.btnToBuy, "field 'btnToBuy'", Button.class);
    btnToBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StyleDialog target = this.target;
    // A second call throws, which is why StyleDialog must unbind exactly once per view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the dialog no longer holds the destroyed view hierarchy.
    target.imgGoods = null;
    target.txtPrice = null;
    target.txtStock = null;
    target.dgtTv3 = null;
    target.dgtType1Tv = null;
    target.imgClose = null;
    target.checkboxOne = null;
    target.checkboxTwo = null;
    target.groupGp = null;
    target.typeRv = null;
    target.view0 = null;
    target.dgtTv0 = null;
    target.txtCartReduce = null;
    target.tvNum = null;
    target.txtCartAdd = null;
    target.btnAddCart = null;
    target.btnToBuy = null;

    // Detaching the listeners breaks the link from the views back to the dialog.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtCartReduceView.setOnClickListener(null);
    txtCartReduceView = null;
    txtCartAddView.setOnClickListener(null);
    txtCartAddView = null;
    btnAddCartView.setOnClickListener(null);
    btnAddCartView = null;
    btnToBuyView.setOnClickListener(null);
    btnToBuyView = null;
  }
}
