/*
 * Connects ShopMessageActivity's six view fields to ids in a view tree. It attaches click
 * listeners that call onViewClicked to the back icon and the title, and keeps those two views so
 * unbind can detach the listeners. unbind clears the fields and listeners, and a second call
 * throws.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ShopMessageActivity_ViewBinding implements Unbinder {
  private ShopMessageActivity target;

  /**
   * Both clickable views are held only so unbind can clear their listeners.
   */
  private View view7f0a0087;

  private View view7f0a0452;

  public ShopMessageActivity_ViewBinding(ShopMessageActivity target) {
    // Uses the window's decor view as the root, so any id in the content layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public ShopMessageActivity_ViewBinding(final ShopMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0a0087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is looked up with findRequiredView, not the typed lookup, because it also needs a
    // click listener; an absent id throws with this description.
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    view7f0a0452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four views have no click handler, so each is found and type-checked in one
    // call.
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.cateTv = Utils.findRequiredViewAsType(source, R.id.cate_tv, "field 'cateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopMessageActivity target = this.target;
    // Fails if bindings were already cleared, so unbind may be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.titleLlt = null;
    target.nameTv = null;
    target.cateTv = null;

    // Removing the listeners drops their references to the activity before the views are released.
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
    view7f0a0452.setOnClickListener(null);
    view7f0a0452 = null;
  }
}
