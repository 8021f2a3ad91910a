/*
 * Binds each goods item to a list row. GlidePictureTool loads the item image into the head view,
 * and the text views get the title, an hours-ago line and a yuan-prefixed price. The
 * comma-separated images field fills a nine-photo grid, which is hidden when that field is empty.
 * The adapter sets itself as each grid's delegate, so a tap on a grid photo comes back to
 * onClickNinePhotoItem and is forwarded to the listener given to setOnItemImagePreviewListener.
 */
package com.selvidex.singlemerchant.dyh.attention;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.attention.tool.GlidePictureTool;

import java.util.ArrayList;
import java.util.List;

public class AttentionChildAdapter extends BaseQuickAdapter<AttentionListBean.GoodsBean, BaseViewHolder> implements BGANinePhotoLayout.Delegate {
    /**
     * Stays null until setOnItemImagePreviewListener is called, and until then grid photo taps are
     * dropped.
     */
    private IOnItemImagePreviewClickListener mListener;
    public AttentionChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionListBean.GoodsBean item) {
        //头像
        ImageView imgHead = helper.getView(R.id.imgHead);
        String imgUrl=item.getImage();
        GlidePictureTool.glideImageHead(mContext,imgUrl,helper.getView(R.id.imgHead));

        // An hour value of 3 becomes "3小时前更新" and a price of 9.9 becomes "¥9.9".
        helper.setText(R.id.txtName,item.getTitle())
                .setText(R.id.txtTime,""+item.getHour()+"小时前更新").
                setText(R.id.txtContent,item.getTitle())
                .setText(R.id.txtPrice,"¥"+item.getPrice());

        BGANinePhotoLayout photoNine=helper.getView(R.id.photoNine);
        // isEmpty is true for both null and an empty string, so either one hides the grid.
        if (TextUtils.isEmpty(item.getImages())){
            photoNine.setVisibility(View.GONE);
        }else{
            photoNine.setVisibility(View.VISIBLE);
            // Splitting "a.jpg,b.jpg" gives two URLs, one grid cell each, and split drops any
            // trailing empty pieces.
            String[] imgList=item.getImages().split(",");
            ArrayList<String> arrList=new ArrayList<>();
            for (int it=0;it<imgList.length;it++){
                String jiuPic=imgList[it].toString();
                arrList.add(jiuPic);
            }
            BGANinePhotoLayout ninePhotoLayout =helper.getView(R.id.photoNine);
            ninePhotoLayout.setDelegate(AttentionChildAdapter.this);
            ninePhotoLayout.setData(arrList);
        }

    }
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        if (mListener != null) {
            mListener.onPreview(ninePhotoLayout, view, position, model, models);
        }
    }

    public void setOnItemImagePreviewListener(IOnItemImagePreviewClickListener listener) {
        this.mListener = listener;
    }
    public interface IOnItemImagePreviewClickListener {
        void onPreview(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
