/*
 * Binds and releases the three views JYCouponFragment marks with @BindView; it is the Unbinder
 * that ButterKnife.bind returns for that fragment. The constructor finds each id under the
 * inflated root and casts it to its field type. unbind nulls the same fields.
 */
package com.selvidex.singlemerchant.fragment.me;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JYCouponFragment_ViewBinding implements Unbinder {
    private JYCouponFragment target;

    public JYCouponFragment_ViewBinding(JYCouponFragment target, View source) {
        this.target = target;

        target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
        target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
        target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        JYCouponFragment target = this.target;
        // The target reference is dropped on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recMain = null;
        target.none = null;
        target.srlAll = null;
    }
}
