/*
 * Loads an image URL into an ImageView through GlideApp, showing a default image if loading fails;
 * a null context skips loading entirely.
 */
package com.selvidex.singlemerchant.dyh.attention.tool;

import android.content.Context;
import android.widget.ImageView;

import com.selvidex.singlemerchant.R;
import com.brisarix.install.GlideApp;

public class GlidePictureTool {
    /**
     * 加载图片，失败时显示默认图片
     */
    public static void glideImage(Context mContext, String str, ImageView mImageView){
        if (mContext!=null){
            GlideApp.with(mContext).load(str).placeholder(R.color.colorLine).error(R.mipmap.iocn_default).into(mImageView);
        }
    }

    /**
     * 这里加载默认用户图片
     */
    public static void glideImageHead(Context mContext, String str, ImageView mImageView){
        if (mContext!=null) {
            // For avatars, the default image also serves as the placeholder, where the general
            // loader shows a line color instead.
            GlideApp.with(mContext).load(str).placeholder(R.mipmap.iocn_default).error(R.mipmap.iocn_default).into(mImageView);
        }
    }
}
