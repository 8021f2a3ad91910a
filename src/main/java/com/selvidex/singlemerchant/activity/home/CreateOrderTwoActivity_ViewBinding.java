/*
 * Binds the views of an order-creation screen into fields of a CreateOrderTwoActivity and routes
 * clicks on four of them to its onViewClicked handler. The constructor looks up each view by id
 * under the given root and casts it to the field's type. For each clickable view it also keeps the
 * View in a field here, so unbind can detach the listener later. unbind reverses all of this: it
 * clears the activity's fields and listeners, and it may run only once per binding.
 */
package com.selvidex.singlemerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class CreateOrderTwoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null and uses that null to detect a second
   * call.
   */
  private CreateOrderTwoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other three View fields serve the same
   * purpose.
   */
  private View backIvView;

  private View acdClView;

  private View coTicketTvView;

  private View coSureTvView;

  public CreateOrderTwoActivity_ViewBinding(CreateOrderTwoActivity target) {
    // Binds against the window's decor view, so the content view must already be set, or the
    // required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderTwoActivity_ViewBinding(final CreateOrderTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the id is absent
    // under source. castView throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops rapid repeat clicks. All four clickable views call the same
    // onViewClicked, so that method must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one call and get no listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.acdNameTv = Utils.findRequiredViewAsType(source, R.id.acd_name_tv, "field 'acdNameTv'", TextView.class);
    target.acdPhoneTv = Utils.findRequiredViewAsType(source, R.id.acd_phone_tv, "field 'acdPhoneTv'", TextView.class);
    target.acdAddressTv = Utils.findRequiredViewAsType(source, R.id.acd_address_tv, "field 'acdAddressTv'", TextView.class);
    target.acdNoaddressIv = Utils.findRequiredViewAsType(source, R.id.acd_noaddress_iv, "field 'acdNoaddressIv'", ImageView.class);
    // The whole address block is clickable, not only the text views inside it.
    view = Utils.findRequiredView(source, R.id.acd_cl, "field 'acdCl' and method 'onViewClicked'");
    target.acdCl = Utils.castView(view, R.id.acd_cl, "field 'acdCl'", ConstraintLayout.class);
    acdClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same lookup, cast and listener pattern as the back arrow, for the ticket text.
    view = Utils.findRequiredView(source, R.id.co_ticket_tv, "field 'coTicketTv' and method 'onViewClicked'");
    target.coTicketTv = Utils.castView(view, R.id.co_ticket_tv, "field 'coTicketTv'", TextView.class);
    coTicketTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coSignTv = Utils.findRequiredViewAsType(source, R.id.co_sign_tv, "field 'coSignTv'", TextView.class);
    target.coAllpriceTv = Utils.findRequiredViewAsType(source, R.id.co_allprice_tv, "field 'coAllpriceTv'", TextView.class);
    // The confirm text is the fourth and last view wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.co_sure_tv, "field 'coSureTv' and method 'onViewClicked'");
    target.coSureTv = Utils.castView(view, R.id.co_sure_tv, "field 'coSureTv'", TextView.class);
    coSureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locationIv = Utils.findRequiredViewAsType(source, R.id.location_iv, "field 'locationIv'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateOrderTwoActivity target = this.target;
    // A second unbind on the same binding fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, including the ones that never got a listener.
    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.titleLlt = null;
    target.acdNameTv = null;
    target.acdPhoneTv = null;
    target.acdAddressTv = null;
    target.acdNoaddressIv = null;
    target.acdCl = null;
    target.coTicketTv = null;
    target.coSignTv = null;
    target.coAllpriceTv = null;
    target.coSureTv = null;
    target.locationIv = null;
    target.recyclerview = null;

    // Listeners are detached so the views kept here no longer call back into the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    acdClView.setOnClickListener(null);
    acdClView = null;
    coTicketTvView.setOnClickListener(null);
    coTicketTvView = null;
    coSureTvView.setOnClickListener(null);
    coSureTvView = null;
  }
}
