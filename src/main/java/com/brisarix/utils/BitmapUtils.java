package com.brisarix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures views as images and saves them to the app's pictures folder.
 */
public class BitmapUtils {

    public static Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static String saveBitmap(String name, Bitmap bitmap, Context context) {
        return saveBitmap(name, bitmap, context, true);
    }

    /**
     * Saves bitmap as a PNG named name; returns its path, or null when it could not be written.
     * With showToast the user is told the result.
     */
    public static String saveBitmap(String name, Bitmap bitmap, Context context, boolean showToast) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        String path = null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            path = file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e(e.getMessage());
        }
        if (showToast) {
            MyUtil.mytoast(context, path == null ? "保存失败" : "已保存到" + path);
        }
        return path;
    }
}
