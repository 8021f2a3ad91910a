// Stand-in for Umeng share's UMImage (com.umeng.socialize.media), which is not served: an image
// to share, from a resource, a bitmap, a file or an address.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Keeps where the image comes from.
 */
public class UMImage {
    private final Object source;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    /**
     * The resource id (Integer), Bitmap, File or address (String) given.
     */
    public Object getSource() {
        return source;
    }
}
