/*
 * Shows a centred, full-width, dimmed message dialog with an optional title and a single cancel
 * button that closes it. create() builds the AlertDialog, and beginShow() must show it before
 * putting the layout into its window. The shared yes/no layout is reused with its confirm button
 * hidden, so the sureCxt argument is never displayed.
 */
package com.selvidex.singlemerchant.dyh.myorder.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvidex.singlemerchant.R;

public class CancleDialog implements View.OnClickListener{

    private AlertDialog mDialog;

    private CancleDialog(Context context) {

        mDialog = new AlertDialog.Builder(context).create();
    }

    public static CancleDialog create(Context context) {
        return new CancleDialog(context);
    }

    /**
     * @param cancleCxt 左按钮内容
     * @param sureCxt   右按钮内容
     * @param content   内容
     */
    public void beginShow(String title, String cancleCxt, String sureCxt, String content) {

        // show() comes first because the AlertDialog installs its own content when it is first
        // shown, which would replace a layout set on the window earlier.
        mDialog.show();
        Window dialogWindows = mDialog.getWindow();
        // When getWindow() returns null, nothing is bound and the dialog stays shown without this
        // layout.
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
            LinearLayout llParent = dialogWindows.findViewById(R.id.llParent);

            // A null or empty title hides the title view instead of leaving a blank line.
            if (TextUtils.isEmpty(title)) {
                txtTitle.setVisibility(View.GONE);
            } else {
                txtTitle.setText(title);
            }

            txtContent.setText(content);

            // Without a caption, the cancel button keeps the layout's default text.
            if (!TextUtils.isEmpty(cancleCxt)) {
                txtCancel.setText(cancleCxt);
            }

            txtSure.setVisibility(View.GONE);

            txtCancel.setOnClickListener(this);
            // llParent also routes its clicks to onClick, but only the cancel button's id has a
            // case there, so those clicks leave the dialog open.
            llParent.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.txtCancel:
                // cancel() closes the dialog; the same instance can be shown again by another
                // beginShow call.
                mDialog.cancel();
                break;
        }
    }

}
