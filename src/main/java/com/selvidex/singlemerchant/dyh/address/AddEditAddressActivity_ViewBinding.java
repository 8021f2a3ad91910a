/*
 * Binds AddEditAddressActivity's @BindView fields to views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each id under source and assigns it to the matching field, so these views must exist
 * there with the declared types before the activity's view code runs. unbind nulls the same fields
 * and drops the target.
 */
package com.selvidex.singlemerchant.dyh.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class AddEditAddressActivity_ViewBinding implements Unbinder {
    private AddEditAddressActivity target;

    public AddEditAddressActivity_ViewBinding(AddEditAddressActivity target) {
        // The decor view is the root of the activity's window, so this works once setContentView
        // has run, as it does in onCreate before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public AddEditAddressActivity_ViewBinding(AddEditAddressActivity target, View source) {
        this.target = target;

        // Each description string is what ButterKnife puts in its error when an id is missing or
        // has the wrong type.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
        // Bound with the untyped lookup because the field is declared as a plain View.
        target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        target.edtName=Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
        target.edtMobile=Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
        target.txtAddressAddProvince=Utils.findRequiredViewAsType(source, R.id.txtAddressAddProvince, "field 'txtAddressAddProvince'", TextView.class);
        target.llSelectAddress=Utils.findRequiredViewAsType(source, R.id.llSelectAddress, "field 'llSelectAddress'", LinearLayout.class);
        target.tvAddressAddStreet=Utils.findRequiredViewAsType(source, R.id.tv_address_add_street, "field 'tvAddressAddStreet'", TextView.class);
        target.edtAddressDetail=Utils.findRequiredViewAsType(source, R.id.edtAddressDetail, "field 'edtAddressDetail'", EditText.class);
        target.txtDefault=Utils.findRequiredViewAsType(source, R.id.txtDefault, "field 'txtDefault'", TextView.class);
        target.switchAdd=Utils.findRequiredViewAsType(source, R.id.switchAdd, "field 'switchAdd'", Switch.class);
        target.btnSave=Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    }

    @Override
    public void unbind() {
        AddEditAddressActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.backIv = null;
        target.titleTv = null;
        target.signTv = null;
        target.llV = null;
        target.titleLlt = null;
        target.edtName = null;
        target.edtMobile = null;
        target.txtAddressAddProvince = null;
        target.llSelectAddress = null;
        target.tvAddressAddStreet = null;
        target.edtAddressDetail = null;
        target.txtDefault = null;
        target.switchAdd = null;
        target.btnSave = null;
    }
}
