package com.selvidex.singlemerchant.view.rxdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvidex.singlemerchant.R;

/**
 * Dialog that edits a goods' title and price, with sure and cancel buttons whose clicks the
 * caller sets.
 */
public class RxEditGoodsSureCancel extends Dialog {
    private EditText mEtTitle;
    private EditText mEtPrice;
    private TextView mTvSure;
    private TextView mTvCancel;

    public RxEditGoodsSureCancel(Context context) {
        super(context);
        setContentView(R.layout.dialog_edit_goods);
        mEtTitle = findViewById(R.id.et_goods_title);
        mEtPrice = findViewById(R.id.et_goods_price);
        mTvSure = findViewById(R.id.tv_sure);
        mTvCancel = findViewById(R.id.tv_cancel);
    }

    public EditText getmEtTitle() {
        return mEtTitle;
    }

    public EditText getmEtPrice() {
        return mEtPrice;
    }

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }
}
