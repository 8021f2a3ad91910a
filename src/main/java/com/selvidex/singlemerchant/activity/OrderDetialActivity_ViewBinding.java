/*
 * Binds the order-detail activity's views to its fields by looking each one up by id under a root
 * view, and routes clicks on the back button to the activity's onViewClicked. unbind undoes this
 * by clearing every field and the back button's listener. The constructor must run after the
 * layout is set. unbind may run only once, and a second call throws IllegalStateException. The
 * only shared state is the target reference and the retained back-button view, and unbind clears
 * both.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class OrderDetialActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; once it is null, the binding counts as
     * cleared.
     */
    private OrderDetialActivity target;

    /**
     * Keeps the back button so unbind can detach the click listener set on it in the constructor.
     */
    private View view7f0a0087;

    public OrderDetialActivity_ViewBinding(OrderDetialActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have run
        // or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing from the source view or the view is of the
     * wrong type; the quoted string names the field in that error.
     */
    public OrderDetialActivity_ViewBinding(final OrderDetialActivity target, View source) {
        this.target = target;

        View view;
        target.txtLXKF = Utils.findRequiredViewAsType(source, R.id.txtLXKF, "field 'txtLXKF'", TextView.class);
        target.txtQXDD = Utils.findRequiredViewAsType(source, R.id.txtQXDD, "field 'txtQXDD'", TextView.class);
        target.txtPersonName = Utils.findRequiredViewAsType(source, R.id.txtPersonName, "field 'txtPersonName'", TextView.class);
        target.txtAddressDetial = Utils.findRequiredViewAsType(source, R.id.txtAddressDetial, "field 'txtAddressDetial'", TextView.class);
        target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txtNickName, "field 'txtNickName'", TextView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txtOrderNum, "field 'txtOrderNum'", TextView.class);
        target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txtOrderStatus, "field 'txtOrderStatus'", TextView.class);
        target.txtCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.txtCreateOrderTime, "field 'txtCreateOrderTime'", TextView.class);
        target.txtOrderPayTime = Utils.findRequiredViewAsType(source, R.id.txtOrderPayTime, "field 'txtOrderPayTime'", TextView.class);
        target.txtDeliveryTime = Utils.findRequiredViewAsType(source, R.id.txtDeliveryTime, "field 'txtDeliveryTime'", TextView.class);
        target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
        target.txtCancelOrder = Utils.findRequiredViewAsType(source, R.id.txtCancelOrder, "field 'txtCancelOrder'", TextView.class);
        target.txtDeleteOrder = Utils.findRequiredViewAsType(source, R.id.txtDeleteOrder, "field 'txtDeleteOrder'", TextView.class);
        target.txtPay = Utils.findRequiredViewAsType(source, R.id.txtPay, "field 'txtPay'", TextView.class);
        target.txtLookWuLiu = Utils.findRequiredViewAsType(source, R.id.txtLookWuLiu, "field 'txtLookWuLiu'", TextView.class);
        target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
        target.txtReceivingGoods = Utils.findRequiredViewAsType(source, R.id.txtReceivingGoods, "field 'txtReceivingGoods'", TextView.class);
        target.trackingTv = Utils.findRequiredViewAsType(source, R.id.trackingTv, "field 'trackingTv'", TextView.class);
        target.trackingLl = Utils.findRequiredViewAsType(source, R.id.trackingLl, "field 'trackingLl'", LinearLayout.class);
        target.reasonsFailureTv = Utils.findRequiredViewAsType(source, R.id.reasonsFailureTv, "field 'reasonsFailureTv'", TextView.class);
        target.reasonsFailureLl = Utils.findRequiredViewAsType(source, R.id.reasonsFailureLl, "field 'reasonsFailureLl'", LinearLayout.class);
        target.llOrderPayTime = Utils.findRequiredViewAsType(source, R.id.llOrderPayTime, "field 'llOrderPayTime'", LinearLayout.class);
        target.llDeliveryTime = Utils.findRequiredViewAsType(source, R.id.llDeliveryTime, "field 'llDeliveryTime'", LinearLayout.class);
        // back_iv is both a bound field and a click target, so it is found once as a plain View,
        // then cast for the field and also kept for the listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0a0087 = view;
        // The debouncing listener filters rapid repeated clicks, so a burst of taps on back
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
        // llV is bound as a plain View with no type check, so any view class under ll_v is
        // accepted.
        target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        target.ckwlLl = Utils.findRequiredViewAsType(source, R.id.ckwl_ll, "field 'ckwlLl'", LinearLayout.class);
        target.ckwlTv = Utils.findRequiredViewAsType(source, R.id.ckwl_tv, "field 'ckwlTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the reference to a local before nulling the field, so any later call hits the
        // null check and throws.
        OrderDetialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding view references after unbinding.
        target.txtLXKF = null;
        target.txtQXDD = null;
        target.txtPersonName = null;
        target.txtAddressDetial = null;
        target.txtNickName = null;
        target.txtPhone = null;
        target.llAddress = null;
        target.mRecyclerView = null;
        target.txtOrderNum = null;
        target.txtOrderStatus = null;
        target.txtCreateOrderTime = null;
        target.txtOrderPayTime = null;
        target.txtDeliveryTime = null;
        target.txtTotalPrice = null;
        target.txtCancelOrder = null;
        target.txtDeleteOrder = null;
        target.txtPay = null;
        target.txtLookWuLiu = null;
        target.txtComment = null;
        target.txtReceivingGoods = null;
        target.trackingTv = null;
        target.trackingLl = null;
        target.reasonsFailureTv = null;
        target.reasonsFailureLl = null;
        target.llOrderPayTime = null;
        target.llDeliveryTime = null;
        target.backIv = null;
        target.titleTv = null;
        target.signTv = null;
        target.llV = null;
        target.titleLlt = null;
        target.ckwlLl = null;
        target.ckwlTv = null;

        // Removing the listener breaks the link from the view back to the anonymous listener,
        // which captures the target.
        view7f0a0087.setOnClickListener(null);
        view7f0a0087 = null;
    }
}
