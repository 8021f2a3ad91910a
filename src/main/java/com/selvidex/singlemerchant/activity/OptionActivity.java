/*
 * Collects written feedback plus up to three images and posts them to the server. Image picking
 * returns in onActivityResult under request code 17. The chosen local paths are then uploaded one
 * at a time, and each response's full URL is appended to path_list. Submitting joins path_list
 * with commas and posts it with the stored token and the text, so it sends whatever URLs have
 * arrived by then. imgList is shared by the grid adapter and the picker. currentUploadList marks
 * the newest upload chain so that responses from an older selection are ignored.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.JYImgBean;
import com.selvidex.singlemerchant.util.FullyGridLayoutManager;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.adapter.GridImageAdapter;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.install.GlideEngine;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.OnItemClickListener;
import com.brisarix.utils.SPHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OptionActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.et_option)
    EditText etOption;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rec_img)
    RecyclerView recImg;

    private OptionActivity mContext;

    private GridImageAdapter mPostAdapter;
    /**
     * The same list object is given to the adapter and to selectionMedia, so it must be changed in
     * place, never replaced.
     */
    private List<LocalMedia> imgList = new ArrayList<LocalMedia>();
    /**
     * Opens the gallery for images only, with one to three picks in multiple-selection mode and
     * compression on. The current imgList is preselected, and the result comes back under request
     * code 17.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> PictureSelector.create(OptionActivity.this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isAndroidQTransform(false)
            .enableCrop(false)
            .maxSelectNum(3)
            .minSelectNum(1)
            .imageSpanCount(4)
            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
            .queryMaxFileSize(10)
            .isSingleDirectReturn(false)
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(true).isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(true)
            .selectionMedia(imgList)
            .previewEggs(true)
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .synOrAsy(true)
            .videoQuality(1)
            .videoMaxSecond(15)
            .videoMinSecond(10)
            .isDragFrame(false)
            .forResult(17);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_layout);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        titleTv.setText("意见反馈");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));

        // Three columns match the three-image limit, so a full selection fits on one row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recImg.setLayoutManager(manager);
        mPostAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mPostAdapter.setList(imgList);
        mPostAdapter.setSelectMax(3);
        recImg.setAdapter(mPostAdapter);

        mPostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the tapped position within the current selection.
                PictureSelector.create(OptionActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, imgList);
            }
        });
    }

    /**
     * First holds the local paths of a new selection, then, after the upload overload clears it,
     * only the uploaded URLs in upload order.
     */
    List<String> path_list = new ArrayList<>();
    /**
     * Compared by reference against each callback's list to tell the newest chain from older ones.
     */
    private List<String> currentUploadList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does not match, so the previous selection and URLs stay as they were.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            // Cleared and refilled in place because the adapter and the picker hold this
            // reference.
            imgList.clear();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            imgList.addAll(selectList);
            mPostAdapter.notifyDataSetChanged();
            path_list.clear();

            for (int i = 0; i < imgList.size(); i++) {
                // On API 29 and above the transformed Android Q path is uploaded; below that, the
                // plain path is.
                if (Build.VERSION.SDK_INT >= 29) {
                    path_list.add(imgList.get(i).getAndroidQToPath());
                } else {
                    path_list.add(imgList.get(i).getPath());
                }
            }
            // path_list is passed in, and the overload copies it before clearing it.
            httpUpImgMulti(path_list);
        }
    }

    // 逐个上传图片，成功后继续上传下一张
    private void httpUpImgMulti(List<String> list, int i, int count) {
        // Uploads list[i]; the next upload starts only from onSuccess, so uploads run strictly in
        // order. With three paths: i=0 gives index 1 and 3>1 continues; i=1 gives index 2 and
        // continues; i=2 gives index 3, and 3>3 stops.
        String path = list.get(i);
        int index = i + 1;

        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        HpGo.newInstance().HttpGo(this, "https://www.shop.example/api/common/upload?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // An upload of an earlier selection no longer counts.
                if (list != currentUploadList) {
                    // Returning here also ends the old chain, because the next upload is started
                    // only further down.
                    return;
                }
                JYImgBean jyImgBean = new Gson().fromJson(body, JYImgBean.class);
                // One upload at a time keeps the URLs in selection order.
                path_list.add(jyImgBean.getFullurl());
                if (count > index) {
                    httpUpImgMulti(list, index, count);
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // A failure ends the chain without retrying; URLs already received stay in
                // path_list.
                MyUtil.mytoast(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast(mContext, errorMsg);
            }
        });
    }

    private void httpUpImgMulti(List<String> list) {
        // 上传本地路径的副本，path_list 只保留上传后的地址
        List<String> localPaths = new ArrayList<>(list);
        // Setting this first makes any callbacks still in flight from an older copy drop their
        // results.
        currentUploadList = localPaths;
        path_list.clear();
        // An empty selection leaves path_list empty, so submit sends an empty images value.
        if (localPaths.isEmpty()) {
            return;
        }
        int i = 0;
        httpUpImgMulti(localPaths, i, localPaths.size());
    }

    /**
     * Joins path_list with commas and no leading or trailing separator. For example, "a","b","c"
     * gives "a,b,c", and an empty list gives "".
     */
    private String getYy() {
        String str = "";
        for (int i = 0; i < path_list.size(); i++) {
            if (str.isEmpty()) {
                str = path_list.get(i);
            } else {
                str = str + ',' + path_list.get(i);
            }
        }

        return str;
    }

    @OnClick({R.id.back_iv, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_confirm:
                // Only a completely empty text is rejected; whitespace passes.
                if (etOption.getText().toString().isEmpty()) {
                    MyUtil.mytoast(OptionActivity.this, "请输入反馈内容");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * Posts the stored token (empty string if none), the text and the joined URLs. Success toasts
     * and closes the screen; failure only toasts, so the user can retry.
     */
    private void submit() {
        HttpParams params = new HttpParams();
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        params.put("content", etOption.getText().toString());
        params.put("images", getYy());

        HpGo.newInstance().HttpGo(this, "https://www.shop.example/api/user/feedback_sibmit?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast(OptionActivity.this, msg);
                finish();
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast(OptionActivity.this, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast(OptionActivity.this, errorMsg);
            }
        });
    }
}
