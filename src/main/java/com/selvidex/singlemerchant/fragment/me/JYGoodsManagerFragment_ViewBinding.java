/*
 * Binds and releases the three views that JYGoodsManagerFragment marks with @BindView; it is the
 * Unbinder that ButterKnife.bind returns for that fragment. The constructor finds each id under
 * the inflated root and casts it to the field type. unbind nulls those fields, which the
 * fragment's callbacks check.
 */
package com.selvidex.singlemerchant.fragment.me;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JYGoodsManagerFragment_ViewBinding implements Unbinder {
    private JYGoodsManagerFragment target;

    public JYGoodsManagerFragment_ViewBinding(JYGoodsManagerFragment target, View source) {
        this.target = target;

        target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
        target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
        target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        JYGoodsManagerFragment target = this.target;
        // Because the target reference is cleared on the first call, a repeated unbind throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recMain = null;
        target.none = null;
        target.srlAll = null;
    }
}
