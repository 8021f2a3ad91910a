/*
 * Binds each OrderGoodsBean in datalist to a review card and writes the user's input back into
 * that bean. Typed text goes through a TextWatcher, and picked pictures go through the bean's
 * LocalMedia list, which a nested GridImageAdapter shows. The picker result returns to the
 * activity with the goods position as its request code, so the activity can tell which goods the
 * pictures belong to.
 */
package com.selvidex.singlemerchant.dyh.jifenorder.demo;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.adapter.GridImageAdapter;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.install.GlideEngine;
import com.brisarix.utils.GlideImgUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.selvidex.singlemerchant.R;

/**
 * One review form per goods: the goods, the review text and up to 3 pictures. The picker is
 * started for result with the goods' position as request code; tapping a picked picture removes it
 * and reports (goods position, picture position) to OnThreeClick.
 */
public class EvaAdapter extends OyAdapter<OrderGoodsBean> {
    private final Activity activity;
    /**
     * Optional: when it is null, picture removal still happens but nobody is told.
     */
    private OnThreeClick onThreeClick;

    public interface OnThreeClick {
        void threeClick(int posout, int posin);
    }

    public EvaAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    public void setOnThreeClick(OnThreeClick onThreeClick) {
        this.onThreeClick = onThreeClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvaHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EvaHolder mHolder = (EvaHolder) holder;
        final OrderGoodsBean mBean = datalist.get(position);
        // Only the first image is shown. get(0) throws if the bean's image list is empty, so that
        // list must hold at least one entry.
        GlideImgUtil.glidePicNo(context, mBean.getImage().get(0), mHolder.goodsIv);
        mHolder.nameTv.setText(mBean.getName());
        mHolder.guigeTv.setText(mBean.getGuigename());
        // A recycled holder still carries the previous row's watcher. Removing it before setText
        // stops this row's text from being written into the previous row's bean.
        mHolder.contentEdt.removeTextChangedListener(mHolder.watcher);
        mHolder.contentEdt.setText(mBean.getContent());
        // The new watcher captures this row's bean, so typing updates only that bean. It is
        // attached after setText, so filling in the stored text does not write it back.
        mHolder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBean.setContent(s.toString());
            }
        };
        mHolder.contentEdt.addTextChangedListener(mHolder.watcher);
        // Captured at bind time. It serves both as the picker's request code and as the goods
        // index reported to OnThreeClick.
        final int posout = position;
        // Runs when the add cell is tapped. It opens an image-only gallery with multi-select and
        // compression, with the bean's current pictures preselected.
        final GridImageAdapter imgAdapter = new GridImageAdapter(context, () -> PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .selectionMedia(mBean.getLocalMedia())
                .forResult(posout));
        // Matches maxSelectNum(3), so the grid and the picker cap at the same count.
        imgAdapter.setSelectMax(3);
        imgAdapter.setList(mBean.getLocalMedia());
        imgAdapter.setOnItemClickListener((posin, v) -> {
            // Removes the picture from the bean itself, so the change survives a rebind. The grid
            // is then redrawn, and the listener gets the goods position and the picture's index.
            mBean.getLocalMedia().remove(posin);
            imgAdapter.notifyDataSetChanged();
            if (onThreeClick != null) {
                onThreeClick.threeClick(posout, posin);
            }
        });
        // A fresh layout manager and picture adapter are set on every bind, so a recycled holder
        // never shows another row's pictures.
        mHolder.imgRv.setLayoutManager(new GridLayoutManager(context, 4));
        mHolder.imgRv.setAdapter(imgAdapter);
    }

    class EvaHolder extends RecyclerView.ViewHolder {
        ImageView goodsIv;
        TextView nameTv;
        TextView guigeTv;
        EditText contentEdt;
        RecyclerView imgRv;
        /**
         * Kept on the holder so that the next bind can detach it before changing the text.
         */
        TextWatcher watcher;

        EvaHolder(View view) {
            super(view);
            goodsIv = view.findViewById(R.id.eva_goods_iv);
            nameTv = view.findViewById(R.id.eva_name_tv);
            guigeTv = view.findViewById(R.id.eva_guige_tv);
            contentEdt = view.findViewById(R.id.eva_content_edt);
            imgRv = view.findViewById(R.id.eva_img_rv);
        }
    }
}
