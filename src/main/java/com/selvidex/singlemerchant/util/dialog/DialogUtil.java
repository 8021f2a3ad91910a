package com.selvidex.singlemerchant.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selvidex.singlemerchant.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * The share dialog (a bottom sheet of share targets) and the share calls behind it. There is one
 * instance, so the listener of the screen that built the dialog last gets the taps.
 */
public class DialogUtil {
    private static DialogUtil instance;
    private OnShareClickListener onShareClickListener;

    public static synchronized DialogUtil getInstance() {
        if (instance == null) {
            instance = new DialogUtil();
        }
        return instance;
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

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    /**
     * Builds the dialog, not shown yet; each target closes it and goes to the listener. isImage
     * hides "copy link", as an image has none.
     */
    public Dialog showShareDialog(Activity activity, boolean isImage) {
        final Dialog dialog = new Dialog(activity, R.style.BottomDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_share, null);
        int[] ids = {R.id.share_qq, R.id.share_circle, R.id.share_qzone, R.id.share_weixin, R.id.share_fzlj,
                R.id.share_douyin, R.id.share_zhifubao, R.id.share_haibao, R.id.share_cancel};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onShareClickListener == null) {
                        return;
                    }
                    switch (v.getId()) {
                        case R.id.share_qq:
                            onShareClickListener.qqOnClick(v);
                            break;
                        case R.id.share_circle:
                            onShareClickListener.circleOnClick(v);
                            break;
                        case R.id.share_qzone:
                            onShareClickListener.qZoneOnClick(v);
                            break;
                        case R.id.share_weixin:
                            onShareClickListener.weixinOnClick(v);
                            break;
                        case R.id.share_fzlj:
                            onShareClickListener.fzljOnClick(v);
                            break;
                        case R.id.share_douyin:
                            onShareClickListener.douyinOnClick(v);
                            break;
                        case R.id.share_zhifubao:
                            onShareClickListener.zhifubaoOnClick(v);
                            break;
                        case R.id.share_haibao:
                            onShareClickListener.xiazaihaibaoOnClick(v);
                            break;
                    }
                }
            });
        }
        view.findViewById(R.id.share_fzlj).setVisibility(isImage ? View.GONE : View.VISIBLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Shares the web page url to the platform, with the image at imageUrl as its thumbnail.
     */
    public static void ShareWeb(String imageUrl, SHARE_MEDIA platform, Activity activity, String title, String description, String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(new UMImage(activity, imageUrl));
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
    }
}
