/*
 * Static helpers that load an image URL or resource into an ImageView through the app's generated
 * Glide API. A grey colour resource serves as the error or placeholder drawable. Some overloads
 * round the corners with GlideRoundTransform, using a radius given in pixels. Each call starts a
 * new request bound to the given context.
 */
package com.brisarix.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.brisarix.R;
import com.brisarix.install.GlideApp;
import com.brisarix.install.GlideRoundTransform;

public class GlideImgUtil {
    public static void glideHead(Context context, String smallImg, ImageView imageView) {
        // A null or empty URL loads the grey colour resource itself, so the view still gets
        // replaced instead of requesting an empty model.
        if (smallImg == null || smallImg.length() <= 0) {
            GlideApp.with(context).load(R.color.colorMainGraye).into(imageView);
        } else {
            GlideApp.with(context).load(smallImg).error(R.color.colorMainGraye).into(imageView);
        }

    }

    /**
     * 加载原始图片+灰色背景
     */
    public static void glidePic(Context context, String smallImg, ImageView imageView) {
        // The grey appears only after a failed load; this variant sets no placeholder for the
        // loading period.
        GlideApp.with(context).load(smallImg).error(R.color.colorMainGraye).into(imageView);
    }

    /**
     * 加载原始图片+灰色背景
     */
    public static void glidePicNo(Context context, String smallImg, ImageView imageView) {
        GlideApp.with(context).load(smallImg).error(R.color.colorMainGraye).into(imageView);
    }

    /**
     * 加载原始图片+灰色背景+圆角
     *
     * @param sPx 圆角的像素
     */
    public static void glidePicNo(Context context, String smallImg, ImageView imageView, int sPx) {
        // Here the grey is the error drawable, whereas the rounded glidePic overloads use it as
        // the placeholder during loading.
        GlideApp.with(context).load(smallImg).error(R.color.colorMainGraye)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, sPx))).into(imageView);
    }


    public static void glidePic(Context context, int smallImg, ImageView imageView) {
        // Loads a resource id, with the grey shown while it decodes.
        GlideApp.with(context).load(smallImg).placeholder(R.color.colorMainGraye).into(imageView);
    }

    /**
     * 加载原始图片+灰色背景+圆角
     *
     * @param sPx 圆角的像素
     */
    public static void glidePic(Context context, String smallImg, ImageView imageView, int sPx) {
        GlideApp.with(context).load(smallImg).placeholder(R.color.colorMainGraye)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, sPx))).into(imageView);
    }

    /**
     * 加载原始图片+指定背景+圆角
     *
     * @param sPx 圆角的像素
     * @param pic 占位图
     */
    public static void glidePic(Context context, String smallImg, ImageView imageView, int sPx, int pic) {
        // The caller chooses the placeholder through pic instead of the fixed grey, and sPx is
        // passed to GlideRoundTransform as the corner radius.
        GlideApp.with(context).load(smallImg).placeholder(pic)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, sPx))).into(imageView);
    }
}
