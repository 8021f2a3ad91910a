// Stand-in for Umeng's UMImage (com.umeng.socialize.media), which no registry serves: an image to
// share, given by its URL.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * Holds the image's URL.
 */
public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
