/*
 * Connects a SearchActivity to its inflated layout. The constructor finds thirteen views by
 * resource id, checks each against the type of the matching activity field and stores it there. It
 * also gives the back image and the sign text debounced click listeners that both call
 * onViewClicked. unbind undoes this in one pass: it nulls each stored field, then detaches and
 * drops the two listener views, and it may run only once.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Held apart from the activity field so unbind can still reach the view and remove its listener
   * after the fields are nulled.
   */
  private View backIvView;

  private View signTvView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content view must be set
    // before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field and method, when the id is missing from the
    // tree, so each view below must exist in the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // The sign text is looked up under sign_tv1, so the search layout must carry that id.
    view = Utils.findRequiredView(source, R.id.sign_tv1, "field 'signTv' and method 'onViewClicked'");
    target.signTv = Utils.castView(view, R.id.sign_tv1, "field 'signTv'", TextView.class);
    signTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.normalRv = Utils.findRequiredViewAsType(source, R.id.normal_rv, "field 'normalRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.norSrl = Utils.findRequiredViewAsType(source, R.id.nor_srl, "field 'norSrl'", SmartRefreshLayout.class);
    target.hfFl = Utils.findRequiredViewAsType(source, R.id.hf_fl, "field 'hfFl'", FlowLayout.class);
    target.hfNormalLlt = Utils.findRequiredViewAsType(source, R.id.hf_normal_llt, "field 'hfNormalLlt'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.searchLlt = Utils.findRequiredViewAsType(source, R.id.search_llt, "field 'searchLlt'", LinearLayout.class);
    target.nodataLl = Utils.findRequiredViewAsType(source, R.id.nodata_ll, "field 'nodataLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // The first call clears target, so a second call fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.searchEt = null;
    target.signTv = null;
    target.titleLlt = null;
    target.normalRv = null;
    target.nodataTv = null;
    target.norSrl = null;
    target.hfFl = null;
    target.hfNormalLlt = null;
    target.titleTv = null;
    target.llV = null;
    target.searchLlt = null;
    target.nodataLl = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    signTvView.setOnClickListener(null);
    signTvView = null;
  }
}
