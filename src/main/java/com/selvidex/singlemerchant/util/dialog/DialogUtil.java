package com.selvidex.singlemerchant.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.brisarix.utils.MyUtil;
import com.selvidex.singlemerchant.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * The share sheet and the shares it starts through Umeng. A listener set right after a sheet is
 * built is kept with that sheet, so each screen's sheet calls its own.
 */
public class DialogUtil {
    private static DialogUtil instance;
    private View lastSheet;

    public static synchronized DialogUtil getInstance() {
        if (instance == null) {
            instance = new DialogUtil();
        }
        return instance;
    }

    /**
     * Builds the share sheet at the bottom of the screen, not yet shown. With showCopyLink it
     * offers WeChat, Moments and copying the link; without, WeChat, Moments, Alipay, Douyin and
     * the poster.
     */
    public Dialog showShareDialog(Activity activity, boolean showCopyLink) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = View.inflate(activity, R.layout.dialog_share_select, null);
        lastSheet = view;
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.findViewById(R.id.share_zhifubao_tv).setVisibility(showCopyLink ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.share_douyin_tv).setVisibility(showCopyLink ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.share_haibao_tv).setVisibility(showCopyLink ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.share_fzlj_tv).setVisibility(showCopyLink ? View.VISIBLE : View.GONE);
        View.OnClickListener tap = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                OnShareClickListener l = (OnShareClickListener) view.getTag();
                if (l == null) {
                    return;
                }
                int id = v.getId();
                if (id == R.id.share_weixin_tv) {
                    l.weixinOnClick(v);
                } else if (id == R.id.share_circle_tv) {
                    l.circleOnClick(v);
                } else if (id == R.id.share_zhifubao_tv) {
                    l.zhifubaoOnClick(v);
                } else if (id == R.id.share_douyin_tv) {
                    l.douyinOnClick(v);
                } else if (id == R.id.share_haibao_tv) {
                    l.xiazaihaibaoOnClick(v);
                } else if (id == R.id.share_fzlj_tv) {
                    l.fzljOnClick(v);
                }
            }
        };
        for (int id : new int[]{R.id.share_weixin_tv, R.id.share_circle_tv, R.id.share_zhifubao_tv,
                R.id.share_douyin_tv, R.id.share_haibao_tv, R.id.share_fzlj_tv, R.id.share_cancel_tv}) {
            view.findViewById(id).setOnClickListener(tap);
        }
        return dialog;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        lastSheet.setTag(listener);
        // The sheet keeps its listener; the singleton lets go of the sheet and its activity.
        lastSheet = null;
    }

    /**
     * Shares a link with a title, a description and a thumbnail.
     */
    public static void ShareWeb(UMImage thumb, SHARE_MEDIA media, Context context, String title, String desc, String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(thumb);
        new ShareAction((Activity) context).setPlatform(media).withMedia(web).setCallback(new ShareListener(context)).share();
    }

    /**
     * Shares a link whose thumbnail is the image at thumbUrl.
     */
    public static void ShareWeb(String thumbUrl, SHARE_MEDIA media, Context context, String title, String desc, String url) {
        ShareWeb(new UMImage(context, thumbUrl), media, context, title, desc, url);
    }

    /**
     * Shares an image.
     */
    public static void ShareImg(Bitmap bitmap, SHARE_MEDIA media, Activity activity) {
        new ShareAction(activity).setPlatform(media).withMedia(new UMImage(activity, bitmap))
                .setCallback(new ShareListener(activity)).share();
    }

    /**
     * Shares the image saved at imgPath to Douyin.
     */
    public static void dyShareWebImg(Activity activity, String imgPath) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.BYTEDANCE).withMedia(new UMImage(activity, new File(imgPath)))
                .setCallback(new ShareListener(activity)).share();
    }

    /**
     * Tells the user how a share ended.
     */
    private static class ShareListener implements UMShareListener {
        private final Context context;

        ShareListener(Context context) {
            this.context = context;
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            MyUtil.mytoast(context, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            MyUtil.mytoast(context, "分享失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            MyUtil.mytoast(context, "分享已取消");
        }
    }

    public interface OnShareClickListener {
        void qqOnClick(View view);

        void circleOnClick(View view);

        void qZoneOnClick(View view);

        void weixinOnClick(View view);

        void fzljOnClick(View view);

        void douyinOnClick(View view);

        void zhifubaoOnClick(View view);

        void xiazaihaibaoOnClick(View view);
    }
}
