/*
 * Loads a whole text asset into one string, reading it in 8 KB chunks.
 */
package com.brisarix.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a text file of the app's assets.
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged; the caller gets the bytes read so far,
            // which is an empty string when the file never opened.
            LogUtil.e(e.getMessage());
        }
        // Decoded as UTF-8 whatever the platform's default charset is.
        return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }
}
