/*
 * Binds the title row, tab strip and pager of MessageActivity and sends taps on back_iv and
 * title_tv to its onViewClicked through debouncing listeners. The one-argument constructor
 * searches the activity window's decor view, so it has to run after the activity has set its
 * content view. unbind nulls the six fields and removes both listeners.
 */
package com.selvidex.singlemerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selvidex.singlemerchant.R;

/**
 * Binds MessageActivity's title row, tabs and pager; back_iv and title_tv go to onViewClicked.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View backIvView;

  private View titleTvView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view contains the content set by setContentView, so every id below is searched in
    // the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back_iv and title_tv both land here with the tapped view, the only clue onViewClicked
        // has to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.hfTab = Utils.findRequiredViewAsType(source, R.id.hf_tab, "field 'hfTab'", TabLayout.class);
    target.hfVp = Utils.findRequiredViewAsType(source, R.id.hf_vp, "field 'hfVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else; a second unbind finds null and throws rather than reaching the
    // already-cleared listener views.
    this.target = null;

    target.backIv = null;
    target.signTv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.hfTab = null;
    target.hfVp = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so a view
    // outliving unbind cannot call into it.
    backIvView.setOnClickListener(null);
    backIvView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
  }
}
