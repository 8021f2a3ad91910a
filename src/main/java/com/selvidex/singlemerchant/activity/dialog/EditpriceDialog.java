/*
 * Asks for a price in a small centered dialog and passes the entered text to an OnOneClick
 * callback. The field takes numeric input with a decimal point, further shaped by
 * EditTextUtils.afterDotTwo. Cancel only closes the dialog. Confirm closes it and calls the
 * callback when the field is non-empty, so setOnOneClick must be called before the user can
 * confirm.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.brisarix.utils.EditTextUtils;

public class EditpriceDialog extends DialogFragment {
    private Unbinder bind;

    PayImp payImp;

    public EditpriceDialog() {
    }

    /**
     * Receives the price exactly as typed; nothing here parses it into a number.
     */
    public interface OnOneClick {
        void oneClick(String str);
    }

    public OnOneClick onOneClick;


    /**
     * Takes no arguments, so the bundle stays empty.
     */
    public static EditpriceDialog newInstance() {

        Bundle args = new Bundle();
        EditpriceDialog fragment = new EditpriceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog gets its content, which happens
        // only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_edit_price, null, false);
        bind = ButterKnife.bind(EditpriceDialog.this, view);

        initview();


        return view;
    }

    private void initview(){

        // The number class plus the decimal flag gives a numeric keyboard that allows a decimal
        // point but no sign.
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextUtils.afterDotTwo(etPrice);

    }


    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = this.getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            // setGravity sets BOTTOM, but the CENTER gravity put into the attributes below is
            // applied after it, so the dialog ends up centered at its content's width and height.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = android.R.style.Animation_InputMethod;
            dialogWindow.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }


    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:

                // An empty field returns early, leaving the dialog open and the callback uncalled.
                if (TextUtils.isEmpty(etPrice.getText())) {

                    return;
                }
                // Dismiss comes before the callback, which gets the raw text, for example "12.50".
                dismiss();
                onOneClick.oneClick(etPrice.getText().toString());

                break;
        }
    }


    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }


}
