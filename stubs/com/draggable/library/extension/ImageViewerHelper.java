// Stand-in for the image viewer's ImageViewerHelper (com.draggable.library.extension), which is
// not served: shows one image full screen on black, loaded by Glide; a tap closes it.
package com.draggable.library.extension;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A Kotlin object in the library, hence INSTANCE.
 */
public final class ImageViewerHelper {
    public static final ImageViewerHelper INSTANCE = new ImageViewerHelper();

    private ImageViewerHelper() {
    }

    /**
     * Shows url (thumbUrl while it loads, when given); the view tapped and showDownLoadBtn are
     * not used.
     */
    public void showSimpleImage(Context context, String url, String thumbUrl, View view, boolean showDownLoadBtn) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (thumbUrl != null && !thumbUrl.isEmpty()) {
            Glide.with(context).load(url).thumbnail(Glide.with(context).load(thumbUrl)).into(image);
        } else {
            Glide.with(context).load(url).into(image);
        }
        dialog.show();
    }
}
