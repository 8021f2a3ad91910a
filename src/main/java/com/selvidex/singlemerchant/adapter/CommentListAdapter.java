/*
 * Lists comments (CommentBean) in a RecyclerView. onCreateViewHolder inflates item_comment into a
 * CommentHolder bound by ButterKnife, and onBindViewHolder reads the bean at the position from the
 * inherited datalist. It fills the avatar, name, content and time, choosing the bean's accessors
 * according to user_id and whether a nickname is present. It then loads up to three attached
 * images, hiding the image slots that are not used.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.CommentBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentListAdapter extends OyAdapter<CommentBean> {
    public CommentListAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentHolder mHolder = (CommentHolder) holder;

        CommentBean mBean = datalist.get(position);

        // user_id selects between two accessor sets below; zero and non-zero rows read different
        // name and time getters.
        int user_id = mBean.getUser_id();

        // Logs both nickname variants for every bound row.
        MyLogUtils.debug("TAG", "----------------mBean.getNickname(): " + mBean.getNickname());
        MyLogUtils.debug("TAG", "----------------mBean.getUser_nicname(): " + mBean.getUser_nicname());

        // For user_id 0 the name falls back to getUser_nickname and the time comes from
        // getCreatetimes. In both branches a non-empty nickname selects getAvatar plus
        // getNickname, and an empty or null one selects getUser_avatar.
        if (user_id == 0) {
            if (TextUtils.isEmpty(mBean.getNickname())) {
                GlideImgUtil.glidePicNo(context, mBean.getUser_avatar(), mHolder.iclImgCiv);
                mHolder.iclNameTv.setText(mBean.getUser_nickname());
            } else {
                GlideImgUtil.glidePicNo(context, mBean.getAvatar(), mHolder.iclImgCiv);
                mHolder.iclNameTv.setText(mBean.getNickname());
            }
            mHolder.iclContentTv.setText(mBean.getContent());
            mHolder.iclTimeTv.setText(mBean.getCreatetimes());
        } else {
            // Non-zero user_id uses getUser_nicname as the fallback name and getCreatetime for the
            // time.
            if (TextUtils.isEmpty(mBean.getNickname())) {
                GlideImgUtil.glidePicNo(context, mBean.getUser_avatar(), mHolder.iclImgCiv);
                mHolder.iclNameTv.setText(mBean.getUser_nicname());
            } else {
                GlideImgUtil.glidePicNo(context, mBean.getAvatar(), mHolder.iclImgCiv);
                mHolder.iclNameTv.setText(mBean.getNickname());
            }
            mHolder.iclContentTv.setText(mBean.getContent());
            mHolder.iclTimeTv.setText(mBean.getCreatetime());
        }


        // Null or empty images hide all three slots. Sizes 1, 2 and 3 load that many images and
        // hide the rest, for example 2 shows iclIv0 and iclIv1 and hides iclIv2. A list of four or
        // more matches no branch, so loads and visibility stay as the recycled holder left them.
        List<String> images = mBean.getImages();
        if (images != null && images.size() > 0) {
            if (images.size() == 1) {
                GlideImgUtil.glidePicNo(context, images.get(0), mHolder.iclIv0);
                mHolder.iclIv0.setVisibility(View.VISIBLE);
                mHolder.iclIv1.setVisibility(View.GONE);
                mHolder.iclIv2.setVisibility(View.GONE);
            } else if (images.size() == 2) {
                GlideImgUtil.glidePicNo(context, images.get(0), mHolder.iclIv0);
                GlideImgUtil.glidePicNo(context, images.get(1), mHolder.iclIv1);
                mHolder.iclIv0.setVisibility(View.VISIBLE);
                mHolder.iclIv1.setVisibility(View.VISIBLE);
                mHolder.iclIv2.setVisibility(View.GONE);
            } else if (images.size() == 3) {
                GlideImgUtil.glidePicNo(context, images.get(0), mHolder.iclIv0);
                GlideImgUtil.glidePicNo(context, images.get(1), mHolder.iclIv1);
                GlideImgUtil.glidePicNo(context, images.get(2), mHolder.iclIv2);
                mHolder.iclIv0.setVisibility(View.VISIBLE);
                mHolder.iclIv1.setVisibility(View.VISIBLE);
                mHolder.iclIv2.setVisibility(View.VISIBLE);
            }
        } else {
            mHolder.iclIv0.setVisibility(View.GONE);
            mHolder.iclIv1.setVisibility(View.GONE);
            mHolder.iclIv2.setVisibility(View.GONE);
        }


    }

    /**
     * Non-static inner holder whose annotated fields ButterKnife fills from the row view in the
     * constructor.
     */
    class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icl_img_civ)
        CircleImageView iclImgCiv;
        @BindView(R.id.icl_name_tv)
        TextView iclNameTv;
        @BindView(R.id.icl_time_tv)
        TextView iclTimeTv;
        @BindView(R.id.icl_content_tv)
        TextView iclContentTv;
        @BindView(R.id.icl_iv0)
        ImageView iclIv0;
        @BindView(R.id.icl_iv1)
        ImageView iclIv1;
        @BindView(R.id.icl_iv2)
        ImageView iclIv2;
        @BindView(R.id.item_cl)
        ConstraintLayout itemCl;

        CommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
