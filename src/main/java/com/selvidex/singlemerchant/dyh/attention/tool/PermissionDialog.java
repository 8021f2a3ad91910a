package com.selvidex.singlemerchant.dyh.attention.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Shown when the camera or storage permission was refused: tells the user and offers the app's
 * settings page, where the permission can be turned on.
 */
public class PermissionDialog {

    private final Context mContext;

    private PermissionDialog(Context context) {
        mContext = context;
    }

    public static PermissionDialog create(Context context) {
        return new PermissionDialog(context);
    }

    public void beginPermissionDialog() {
        new AlertDialog.Builder(mContext)
                .setMessage("选择图片需要相机和存储权限，请在设置中开启")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mContext.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + mContext.getPackageName())));
                    }
                })
                .show();
    }
}
