/*
 * Shows a centred, full-width, dimmed two-button dialog and reports the confirm choice through an
 * IDialogListener. create() builds the AlertDialog, and beginShow() stores the listener, shows the
 * dialog and only then sets its layout, texts and click handlers. Either button closes the dialog,
 * and only the confirm button calls the listener.
 */
package com.selvidex.singlemerchant.dyh.myorder.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvidex.singlemerchant.R;

public class SureCancleDialog implements View.OnClickListener {

    private AlertDialog mDialog;
    private IDialogListener mListener;

    private SureCancleDialog(Context context) {

        mDialog = new AlertDialog.Builder(context).create();
    }

    public static SureCancleDialog create(Context context) {
        return new SureCancleDialog(context);
    }

    /**
     * @param cancleCxt 左按钮内容
     * @param sureCxt   右按钮内容
     * @param content   内容
     */
    public void beginShow(String title, String cancleCxt, String sureCxt, String content,IDialogListener listener) {
        // The listener is kept in a field because onClick needs it later; each beginShow call
        // replaces the previous one.
        mListener = listener;
        // Showing first matters, because the AlertDialog sets up its own content when it is first
        // shown and would replace a layout set before then.
        mDialog.show();
        Window dialogWindows = mDialog.getWindow();
        if (null != dialogWindows) {

            dialogWindows.setContentView(R.layout.dialog_yes_no);
            dialogWindows.setWindowAnimations(R.style.dialog_scale_animation);
            dialogWindows.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = dialogWindows.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Assigning flags replaces the window's whole flag set with dim-behind alone, and
            // dimAmount 0.5 darkens the screen behind by half.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.5f;
            dialogWindows.setAttributes(layoutParams);

            TextView txtTitle = dialogWindows.findViewById(R.id.txtTitle);
            TextView txtContent = dialogWindows.findViewById(R.id.txtContent);
            TextView txtCancel = dialogWindows.findViewById(R.id.txtCancel);
            TextView txtSure = dialogWindows.findViewById(R.id.txtSure);

            if (TextUtils.isEmpty(title)) {
                txtTitle.setVisibility(View.GONE);
            } else {
                txtTitle.setText(title);
            }

            txtContent.setText(content);

            // Null or empty captions leave the layout's default button texts in place.
            if (!TextUtils.isEmpty(cancleCxt)) {
                txtCancel.setText(cancleCxt);
            }

            if (!TextUtils.isEmpty(sureCxt)) {
                txtSure.setText(sureCxt);
            }

            txtSure.setOnClickListener(this);
            txtCancel.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.txtCancel:
                mDialog.cancel();
                break;
            case R.id.txtSure:
                // The dialog is cancelled before onSure runs, so any dialog or screen the listener
                // opens appears with this one already closing; with a null listener the button
                // only closes the dialog.
                mDialog.cancel();

                if (mListener != null) {
                    mListener.onSure();
                }
                break;
        }
    }

}
