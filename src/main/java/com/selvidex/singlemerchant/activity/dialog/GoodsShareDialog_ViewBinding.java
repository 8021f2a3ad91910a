/*
 * Finds each view GoodsShareDialog needs under the root view passed in, casts it to the declared
 * widget type and writes it into the dialog's fields. Fourteen of those views also get a
 * DebouncingOnClickListener that hands the tapped view to the dialog's single onViewClicked
 * method. The same View is kept in a matching field here so unbind can detach it. The constructor
 * must run after the dialog's layout is inflated, and unbind may run only once; after it, both the
 * dialog's view fields and these references are null.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

/**
 * Binds GoodsShareDialog's views and sends its taps to onViewClicked.
 */
public class GoodsShareDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; set in the constructor and nulled first thing in unbind, and a null
   * value is how unbind detects a second call.
   */
  private GoodsShareDialog target;

  /**
   * These fourteen fields hold clickable views only so unbind can remove their listeners; the
   * dialog's own field for each view is nulled separately.
   */
  private View closeIvView;
  private View ttTv0View;
  private View ttTv1View;
  private View ttTv2View;
  private View ttFzljTvView;
  private View dgPriceTv0View;
  private View dgPriceTv1View;
  private View dgPriceTv2View;
  private View dgPriceTv3View;
  private View dgPriceTv4View;
  private View ttSharewechatTvView;
  private View ttSharepyqTvView;
  private View ttSharedownTvView;
  private View ttSharemeshopTvView;

  /**
   * Takes the root to search explicitly, with no form that picks a window, so the caller hands
   * over the inflated dialog layout. If any listed id is missing from that layout, or a view has
   * another type, the Utils lookup or cast throws IllegalStateException and no binding object is
   * returned.
   */
  public GoodsShareDialog_ViewBinding(final GoodsShareDialog target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable view: each is found as a plain View, cast
    // into the dialog field, then kept in its own field here before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    // DebouncingOnClickListener ignores further taps until it re-enables clicks on a later
    // main-thread pass, so a quick double tap reaches onViewClicked once; that guard is shared by
    // all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter target rather than this.target, so the call keeps
        // working after unbind clears the field; only removing the listener in unbind stops it. p0
        // is the tapped view, the only thing onViewClicked gets to tell the fourteen buttons
        // apart.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not remembered here,
    // so unbind only has to null them on the dialog.
    target.titeleTv = Utils.findRequiredViewAsType(source, R.id.titele_tv, "field 'titeleTv'", TextView.class);
    target.oneimageIv = Utils.findRequiredViewAsType(source, R.id.oneimage_iv, "field 'oneimageIv'", ImageView.class);
    target.othersimageRv = Utils.findRequiredViewAsType(source, R.id.othersimage_rv, "field 'othersimageRv'", RecyclerView.class);
    target.ttQrIv = Utils.findRequiredViewAsType(source, R.id.tt_qr_iv, "field 'ttQrIv'", ImageView.class);
    target.ccNameTv = Utils.findRequiredViewAsType(source, R.id.cc_name_tv, "field 'ccNameTv'", TextView.class);
    // Each of the three tt_tv views gets its own listener instance, but all of them land in the
    // same onViewClicked as close_iv.
    view = Utils.findRequiredView(source, R.id.tt_tv0, "field 'ttTv0' and method 'onViewClicked'");
    target.ttTv0 = Utils.castView(view, R.id.tt_tv0, "field 'ttTv0'", TextView.class);
    ttTv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_tv1, "field 'ttTv1' and method 'onViewClicked'");
    target.ttTv1 = Utils.castView(view, R.id.tt_tv1, "field 'ttTv1'", TextView.class);
    ttTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_tv2, "field 'ttTv2' and method 'onViewClicked'");
    target.ttTv2 = Utils.castView(view, R.id.tt_tv2, "field 'ttTv2'", TextView.class);
    ttTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ccPriceTv = Utils.findRequiredViewAsType(source, R.id.cc_price_tv, "field 'ccPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tt_fzlj_tv, "field 'ttFzljTv' and method 'onViewClicked'");
    target.ttFzljTv = Utils.castView(view, R.id.tt_fzlj_tv, "field 'ttFzljTv'", TextView.class);
    ttFzljTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup searches again from source, so the order of these lines does not matter to the
    // result.
    target.cdCv = Utils.findRequiredViewAsType(source, R.id.cd_cv, "field 'cdCv'", CardView.class);
    target.cdNsv = Utils.findRequiredViewAsType(source, R.id.cd_nsv, "field 'cdNsv'", NestedScrollView.class);
    target.ccStyleTv = Utils.findRequiredViewAsType(source, R.id.cc_style_tv, "field 'ccStyleTv'", TextView.class);
    target.ttCl4 = Utils.findRequiredViewAsType(source, R.id.tt_cl4, "field 'ttCl4'", ConstraintLayout.class);
    target.ttCl2 = Utils.findRequiredViewAsType(source, R.id.tt_cl2, "field 'ttCl2'", ConstraintLayout.class);
    target.ttCl = Utils.findRequiredViewAsType(source, R.id.tt_cl, "field 'ttCl'", ConstraintLayout.class);
    target.clShare = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'clShare'", ConstraintLayout.class);
    // dg_price_tv0 to dg_price_tv4 are bound one by one with identical code; adding another needs
    // a field above, a block like this and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.dg_price_tv0, "field 'dgPriceTv0' and method 'onViewClicked'");
    target.dgPriceTv0 = Utils.castView(view, R.id.dg_price_tv0, "field 'dgPriceTv0'", TextView.class);
    dgPriceTv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dg_price_tv1, "field 'dgPriceTv1' and method 'onViewClicked'");
    target.dgPriceTv1 = Utils.castView(view, R.id.dg_price_tv1, "field 'dgPriceTv1'", TextView.class);
    dgPriceTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dg_price_tv2, "field 'dgPriceTv2' and method 'onViewClicked'");
    target.dgPriceTv2 = Utils.castView(view, R.id.dg_price_tv2, "field 'dgPriceTv2'", TextView.class);
    dgPriceTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dg_price_tv3, "field 'dgPriceTv3' and method 'onViewClicked'");
    target.dgPriceTv3 = Utils.castView(view, R.id.dg_price_tv3, "field 'dgPriceTv3'", TextView.class);
    dgPriceTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dg_price_tv4, "field 'dgPriceTv4' and method 'onViewClicked'");
    target.dgPriceTv4 = Utils.castView(view, R.id.dg_price_tv4, "field 'dgPriceTv4'", TextView.class);
    dgPriceTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_sharewechat_tv, "field 'ttSharewechatTv' and method 'onViewClicked'");
    target.ttSharewechatTv = Utils.castView(view, R.id.tt_sharewechat_tv, "field 'ttSharewechatTv'", TextView.class);
    ttSharewechatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_sharepyq_tv, "field 'ttSharepyqTv' and method 'onViewClicked'");
    target.ttSharepyqTv = Utils.castView(view, R.id.tt_sharepyq_tv, "field 'ttSharepyqTv'", TextView.class);
    ttSharepyqTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_sharedown_tv, "field 'ttSharedownTv' and method 'onViewClicked'");
    target.ttSharedownTv = Utils.castView(view, R.id.tt_sharedown_tv, "field 'ttSharedownTv'", TextView.class);
    ttSharedownTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view0 and view1 are stored as plain View, so no cast or type check is done for them.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ttTitleLlt = Utils.findRequiredViewAsType(source, R.id.tt_title_llt, "field 'ttTitleLlt'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // ttSharemeshopTv is bound last, after views that have no click handler, yet unbind detaches
    // it the same way as the other thirteen.
    view = Utils.findRequiredView(source, R.id.tt_sharemeshop_tv, "field 'ttSharemeshopTv' and method 'onViewClicked'");
    target.ttSharemeshopTv = Utils.castView(view, R.id.tt_sharemeshop_tv, "field 'ttSharemeshopTv'", TextView.class);
    ttSharemeshopTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears what the constructor set up so the dialog and its views can be released; a second call
   * throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    GoodsShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any field work, so a repeated unbind is rejected even if a later
    // step here were to throw.
    this.target = null;

    // Nulls every view field the constructor wrote; the dialog must not read these views after
    // unbind.
    target.closeIv = null;
    target.titeleTv = null;
    target.oneimageIv = null;
    target.othersimageRv = null;
    target.ttQrIv = null;
    target.ccNameTv = null;
    target.ttTv0 = null;
    target.ttTv1 = null;
    target.ttTv2 = null;
    target.ccPriceTv = null;
    target.ttFzljTv = null;
    target.cdCv = null;
    target.cdNsv = null;
    target.ccStyleTv = null;
    target.ttCl4 = null;
    target.ttCl2 = null;
    target.ttCl = null;
    target.clShare = null;
    target.dgPriceTv0 = null;
    target.dgPriceTv1 = null;
    target.dgPriceTv2 = null;
    target.dgPriceTv3 = null;
    target.dgPriceTv4 = null;
    target.ttSharewechatTv = null;
    target.ttSharepyqTv = null;
    target.ttSharedownTv = null;
    target.view0 = null;
    target.view1 = null;
    target.ttTitleLlt = null;
    target.tv1 = null;
    target.ttSharemeshopTv = null;

    // Removing each listener drops the anonymous class that captured the dialog, so a view kept
    // alive elsewhere no longer keeps the dialog reachable or calls onViewClicked on it.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    ttTv0View.setOnClickListener(null);
    ttTv0View = null;
    ttTv1View.setOnClickListener(null);
    ttTv1View = null;
    ttTv2View.setOnClickListener(null);
    ttTv2View = null;
    ttFzljTvView.setOnClickListener(null);
    ttFzljTvView = null;
    dgPriceTv0View.setOnClickListener(null);
    dgPriceTv0View = null;
    dgPriceTv1View.setOnClickListener(null);
    dgPriceTv1View = null;
    dgPriceTv2View.setOnClickListener(null);
    dgPriceTv2View = null;
    dgPriceTv3View.setOnClickListener(null);
    dgPriceTv3View = null;
    dgPriceTv4View.setOnClickListener(null);
    dgPriceTv4View = null;
    ttSharewechatTvView.setOnClickListener(null);
    ttSharewechatTvView = null;
    ttSharepyqTvView.setOnClickListener(null);
    ttSharepyqTvView = null;
    ttSharedownTvView.setOnClickListener(null);
    ttSharedownTvView = null;
    ttSharemeshopTvView.setOnClickListener(null);
    ttSharemeshopTvView = null;
  }
}
