/*
 * Connects the goods detail layout to GoodsDetailActivity. The constructor looks up each view by
 * id, checks it against the field's type and stores it in the activity. It gives five views
 * (back_iv, gd_share_tv, gd_tocart_tv, gd_btn2_tv, gd_btn1_tv) click listeners that all call the
 * activity's onViewClicked. Those five views are also kept here so unbind can remove their
 * listeners. The constructor needs the activity's content already set, and unbind may run only
 * once.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private GoodsDetailActivity target;

  /**
   * Each view7f… field holds one clickable view so unbind can still reach it and remove its
   * listener after the activity's own field is nulled.
   */
  private View view7f0800ab;

  private View view7f0800d5;

  private View view7f0800dc;

  private View view7f0800dd;

  private View view7f0800df;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found. The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent under source, so a missing view fails here at bind time rather than as a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, again naming the field.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0800ab = view;
    // The debouncing listener drops taps that arrive before its shared flag is reset on the next
    // main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same handler and pass the tapped view as p0.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // llV is bound as a plain View, so no type check is made for it.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.gdBanner = Utils.findRequiredViewAsType(source, R.id.gd_banner, "field 'gdBanner'", Banner.class);
    target.gdPriceTv = Utils.findRequiredViewAsType(source, R.id.gd_price_tv, "field 'gdPriceTv'", TextView.class);
    target.gdNameTv = Utils.findRequiredViewAsType(source, R.id.gd_name_tv, "field 'gdNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gd_share_tv, "field 'gdShareTv' and method 'onViewClicked'");
    target.gdShareTv = Utils.castView(view, R.id.gd_share_tv, "field 'gdShareTv'", TextView.class);
    view7f0800d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gdPlatformdeliveryTv = Utils.findRequiredViewAsType(source, R.id.gd_platformdelivery_tv, "field 'gdPlatformdeliveryTv'", TextView.class);
    target.gdSalesvolumeTv = Utils.findRequiredViewAsType(source, R.id.gd_salesvolume_tv, "field 'gdSalesvolumeTv'", TextView.class);
    target.gdStockTv = Utils.findRequiredViewAsType(source, R.id.gd_stock_tv, "field 'gdStockTv'", TextView.class);
    target.gdWeb = Utils.findRequiredViewAsType(source, R.id.gd_web, "field 'gdWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.gd_tocart_tv, "field 'gdTocartTv' and method 'onViewClicked'");
    target.gdTocartTv = Utils.castView(view, R.id.gd_tocart_tv, "field 'gdTocartTv'", TextView.class);
    view7f0800dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gd_btn2_tv, "field 'gdBtn2Tv' and method 'onViewClicked'");
    target.gdBtn2Tv = Utils.castView(view, R.id.gd_btn2_tv, "field 'gdBtn2Tv'", TextView.class);
    view7f0800dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gd_btn1_tv, "field 'gdBtn1Tv' and method 'onViewClicked'");
    target.gdBtn1Tv = Utils.castView(view, R.id.gd_btn1_tv, "field 'gdBtn1Tv'", TextView.class);
    view7f0800df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gdPrice1Tv = Utils.findRequiredViewAsType(source, R.id.gd_price1_tv, "field 'gdPrice1Tv'", TextView.class);
    target.gdContextTv = Utils.findRequiredViewAsType(source, R.id.gd_context_tv, "field 'gdContextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree.
    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.gdBanner = null;
    target.gdPriceTv = null;
    target.gdNameTv = null;
    target.gdShareTv = null;
    target.gdPlatformdeliveryTv = null;
    target.gdSalesvolumeTv = null;
    target.gdStockTv = null;
    target.gdWeb = null;
    target.gdTocartTv = null;
    target.gdBtn2Tv = null;
    target.gdBtn1Tv = null;
    target.gdPrice1Tv = null;
    target.gdContextTv = null;

    // The anonymous listeners capture target; clearing them removes that link from each view back
    // to the activity.
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
    view7f0800dc.setOnClickListener(null);
    view7f0800dc = null;
    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;
    view7f0800df.setOnClickListener(null);
    view7f0800df = null;
  }
}
