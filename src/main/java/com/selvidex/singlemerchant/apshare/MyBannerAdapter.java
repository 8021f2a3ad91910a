/*
 * Feeds a banner carousel in which each item is either a video or an image. getItemViewType picks
 * VEDIO or IMAGE from the bean's isVideo flag. onCreateHolder inflates the matching layout for
 * that type, and onBindView routes by holder class to setVideo or setImage. Images load through
 * Glide with cropping and rounded corners and open a full viewer on tap. setVideo configures the
 * GSY player lazily and records it in myvideo, so setVideoStop and getMyvideo act only on the most
 * recently bound video player.
 */
package com.selvidex.singlemerchant.apshare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.MyBannerBean;
import com.draggable.library.extension.ImageViewerHelper;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyBannerAdapter extends BannerAdapter<MyBannerBean, RecyclerView.ViewHolder> {


    /**
     * View-type codes returned by getItemViewType and compared in onCreateHolder.
     */
    public static final int VEDIO = 1;
    public static final int IMAGE = 2;
    protected Context mContext;
    /**
     * Replaced by the constructor's list, so the empty default is used only until construction
     * ends.
     */
    protected List<MyBannerBean> mDataList = new ArrayList<>();
    protected LayoutInflater mInflater;
    /**
     * The player of the last video item bound. It is null until a video item is bound, and each
     * new video bind overwrites it.
     */
    private StandardGSYVideoPlayer myvideo = null;


    class VideoHolder extends RecyclerView.ViewHolder {
        private StandardGSYVideoPlayer video;

        public VideoHolder(View itemView) {
            super(itemView);
            video = itemView.findViewById(R.id.banner_vp);
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.banner_iv);
        }
    }

    public MyBannerAdapter(Context mContext, List<MyBannerBean> mDataList) {
        super(mDataList);
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's type comes only from its own isVideo flag.
        if (mDataList.get(position).isVideo()) {
            return VEDIO;
        } else {
            return IMAGE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // A local inflater is made from the context here, and the mInflater field is not used.
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder;
        if (viewType == VEDIO) {
            View view = mInflater.inflate(R.layout.item_gsyvideopay, parent, false);
            holder = new VideoHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_banner_image, parent, false);
            holder = new ImageHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, MyBannerBean data, int position, int size) {
        // Routing by holder class matches the type chosen in onCreateHolder, since VideoHolder is
        // created only for VEDIO.
        if (holder instanceof VideoHolder) {
            setVideo(holder, data, position, size);
        } else {
            setImage(holder, data, position, size);
        }
    }

    private void setImage(RecyclerView.ViewHolder holder, MyBannerBean data, int position, int size) {
        ImageView image = ((ImageHolder) holder).image;
        // CenterCrop runs before GranularRoundedCorners, so the 8-pixel radius on all four corners
        // is cut from the cropped image. The placeholder shows while the URL loads.
        Glide.with(mContext)
                .load(data.getUrl())
                .placeholder(R.mipmap.iocn_default)
                .transform(new CenterCrop(),new GranularRoundedCorners(8, 8, 8, 8))
                .into(image);

        // Tapping opens the same URL in a single-image viewer, with the tapped view passed as the
        // source view.
        image.setOnClickListener(v -> ImageViewerHelper.INSTANCE.showSimpleImage(mContext, data.getUrl(),"", image, false));
    }

    private void setVideo(RecyclerView.ViewHolder holder, MyBannerBean data, int position, int size) {
        // The field is overwritten on every video bind, so with two video items only the one bound
        // last can later be stopped or returned.
        myvideo = ((VideoHolder) holder).video;

        //设置播放URL
        myvideo.setUpLazy(data.getUrl(), true, mContext.getCacheDir(), null, "");
        myvideo.getTitleTextView().setVisibility(View.GONE);
        myvideo.getBackButton().setVisibility(View.GONE);
        myvideo.getFullscreenButton().setVisibility(View.GONE);
        // Playback is released when audio focus is lost, and the player does not switch to
        // fullscreen on its own based on video size.
        myvideo.setReleaseWhenLossAudio(true);
        myvideo.setAutoFullWithSize(false);
        // Turns off touch gestures on the player surface.
        myvideo.setIsTouchWiget(false);
    }

    @Override
    public int getItemCount() {
        // The count is the plain size of the list passed to the constructor.
        return mDataList.size();
    }

    /**
     * Does nothing before any video item has been bound.
     */
    public void setVideoStop() {
        if (myvideo != null) {
            myvideo.release();
        }
    }

    /**
     * Returns null if no video item has been bound yet.
     */
    public StandardGSYVideoPlayer getMyvideo() {
        return myvideo;
    }
}
