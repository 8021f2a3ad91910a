/*
 * Grabs one frame near the start of a video, given as a Uri or a File, and returns it as a Bitmap
 * using MediaMetadataRetriever. Both overloads follow the same steps. They return null if the
 * source cannot be opened or no frame is found, and they release the retriever on every path.
 */
package com.brisarix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class VideoUtil {


    /**
     * 获取视频截图
     *
     * @param uri 视频地址
     */
    public static Bitmap printScreen(Context mContext, Uri uri) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(mContext, uri);
            // OPTION_NEXT_SYNC takes the first sync frame at or after time 0.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The null check covers a failure in the constructor, before any retriever exists to
            // release.
            if (retriever != null) {
                try {
                    // The catch is needed because release() is declared to throw IOException.
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }


    /**
     * 获取视频截图
     *
     * @param mContext 上下文
     * @param url      视频文件
     */
    public static Bitmap printScreen(Context mContext, File url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            // Uri.fromFile builds a file Uri so this overload can reuse the same context-based
            // setDataSource call as the Uri version.
            retriever.setDataSource(mContext, Uri.fromFile(url));
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

}
