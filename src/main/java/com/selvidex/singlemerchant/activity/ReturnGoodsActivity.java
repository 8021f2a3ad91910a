/*
 * Lets the user apply to return an order. On creation it reads the "orderId" extra and makes two
 * requests: one loads the refund reasons into a ReasonsRefundDialog, the other loads the order's
 * goods and actual price onto the screen. Choosing a reason in the dialog stores it in
 * refundReason. Choosing up to three photos clears the earlier upload results and uploads the new
 * photos one after another, collecting the returned URLs in path_list. Tapping outlogin_tv sends
 * the order id, the reason and the comma-joined URLs to the refund endpoint, and the screen closes
 * on success.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.dialog.ReasonsRefundDialog;
import com.selvidex.singlemerchant.adapter.GridImageOneAdapter;
import com.selvidex.singlemerchant.adapter.OrderDetailGoodsAdapter;
import com.selvidex.singlemerchant.bean.JYImgBean;
import com.selvidex.singlemerchant.bean.OrderDetialBean;
import com.selvidex.singlemerchant.bean.ReasonsRefundBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.util.FullyGridLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.install.GlideEngine;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.OnItemClickListener;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// 申请退货页面
public class ReturnGoodsActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.outlogin_tv)
    TextView outloginTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tkyy_tv)
    TextView tkyyTv;
    @BindView(R.id.rec_img)
    RecyclerView recImg;
    @BindView(R.id.price_tv)
    TextView priceTv;
    /**
     * The activity itself, used as the context for requests, toasts and the picker.
     */
    private ReturnGoodsActivity mContext;
    private OrderDetailGoodsAdapter adapter;
    /**
     * Reason items handed to the dialog, each starting unselected; they are filled only when the
     * reason request succeeds.
     */
    private ArrayList<ReasonsRefundBean> data = new ArrayList<>();
    private ReasonsRefundDialog reasonsRefundDialog;
    private GridImageOneAdapter mPostAdapter;
    /**
     * Selected photos; the same list object is shared by the grid adapter, the full-screen preview
     * and the picker's preselection, so it is refilled in place rather than replaced.
     */
    private List<LocalMedia> imgList = new ArrayList<>();
    private String orderId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_returngoods);
        ButterKnife.bind(this);
        mContext = this;
        // orderId is sent as "id" in both the order detail request and the refund request; a
        // missing "title" extra falls back to "退货" in initNormal.
        orderId = getIntent().getStringExtra("orderId");
        title = getIntent().getStringExtra("title");
        initNormal();
        httpData();
        httpGetMes();
    }

    @Override
    public void initNormal() {
        titleTv.setText(title == null ? "退货" : title);
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        // Top padding equal to the status bar height keeps the title content below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));

        adapter = new OrderDetailGoodsAdapter(mContext);
        RvManage.setLm(mContext, recyclerview, adapter);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recImg.setLayoutManager(manager);
        // The grid is capped at three images, matching maxSelectNum(3) in the picker; its add cell
        // opens the picker through onAddPicClickListener.
        mPostAdapter = new GridImageOneAdapter(this, onAddPicClickListener);
        mPostAdapter.setList(imgList);
        mPostAdapter.setSelectMax(3);
        recImg.setAdapter(mPostAdapter);
        mPostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping a thumbnail opens a full-screen preview of imgList starting at that
                // position.
                PictureSelector.create(mContext)
                        .themeStyle(R.style.picture_default_style)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, imgList);
            }
        });
    }


    private void httpData() {
        HttpParams params = new HttpParams();
        HpGo.newInstance().HttpGo(this, "https://www.shop.example/api/common/refund_reason?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // The body is parsed as a JSON array of strings, and each string becomes one
                // unselected ReasonsRefundBean.
                List<String> list = new Gson().fromJson(body, new TypeToken<List<String>>() {
                }.getType());
                for (int i = 0; i < list.size(); i++) {
                    data.add(new ReasonsRefundBean(list.get(i), false));
                }
                // The dialog is created only here, so it exists only after this request succeeds;
                // confirming a reason stores the text for submission and shows it in tkyyTv.
                reasonsRefundDialog = ReasonsRefundDialog.newInstance(data);
                reasonsRefundDialog.setOnDetermineClick(content -> {
                    mContext.refundReason = content;
                    tkyyTv.setText(content);
                });
            }

            @Override
            public void onFailed(int code, String msg, String errMsg) {
                MyUtil.mytoast(mContext, msg);
            }

            @Override
            public void onError(int errCode, String msg) {
                MyUtil.mytoast(mContext, msg);
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.outlogin_tv, R.id.tkyy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                mContext.onBackPressed();
                break;

            case R.id.tkyy_tv:
                if (reasonsRefundDialog != null) {
                    // If the reason request has not succeeded yet, the tap only logs and no dialog
                    // opens.
                    reasonsRefundDialog.show(getSupportFragmentManager(), "");
                } else {
                    Log.e("adt", "没有初始化+++++++");
                }
                break;
            case R.id.outlogin_tv:
                // outlogin_tv works as the submit button for the refund application.
                httpData1();
                break;
        }
    }

    private void httpGetMes() {
        HttpParams params = new HttpParams();
        // The saved login token is sent, or an empty string when none is stored.
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        params.put("id", orderId);
        MyLogUtils.debug("TAG", "------ 订单 params: " + params.toString());
        HpGo.newInstance().HttpGoGet(mContext, "https://www.shop.example/api/order/order_detail?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                try {
                    // Any exception in this block, such as a malformed body, shows a parse-failure
                    // toast instead of crashing.
                    OrderDetialBean bean = new Gson().fromJson(body, OrderDetialBean.class);
                    List<OrderDetialBean.OrderGoodsBean> order_goods = bean.getOrder_goods();
                    // An empty or missing goods list leaves the adapter unchanged, but the price
                    // is still shown.
                    if (order_goods != null && order_goods.size() > 0) {
                        adapter.setNewData(order_goods);
                    }
                    priceTv.setText("" + bean.getActual_price());
                } catch (Exception e) {
                    MyUtil.mytoast0(mContext, "数据解析失败");
                }

            }

            @Override
            public void onFailed(int code, String msg, String errMsg) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int errCode, String msg) {
                MyUtil.mytoast0(mContext, errCode + "," + msg);
            }
        });
    }

    private String refundReason;

    private void httpData1() {
        HttpParams params = new HttpParams();
        // The request is blocked until a reason has been chosen in the dialog.
        if (TextUtils.isEmpty(refundReason)) {
            MyUtil.mytoast(mContext, "请选择退货原因！");
            return;
        }
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        params.put("id", orderId);
        params.put("refund_reason", refundReason);
        // The supplementary description is always sent empty.
        params.put("supplementary_description", "");
        // Only the URLs whose uploads have already finished are included, joined by getYy.
        params.put("refund_images", getYy());
        HpGo.newInstance().HttpGo(mContext, "https://www.shop.example/api/order/apply_refund?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(mContext, msg);
                // Success shows the server message and closes the screen.
                mContext.finish();
            }

            @Override
            public void onFailed(int code, String msg, String errMsg) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int errCode, String msg) {
                MyUtil.mytoast0(mContext, errCode + "," + msg);
            }
        });
    }

    private GridImageOneAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        // Opens a multi-select image picker with request code 17, which onActivityResult handles.
        // Passing imgList as the selected media keeps earlier choices checked.
        PictureSelector.create(ReturnGoodsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isAndroidQTransform(false)  //  Android Q版本下是否需要拷贝文件至应用沙盒内
                .enableCrop(false)  //  不开启裁剪
                .maxSelectNum(3)                  //  最大照片选择数量
                .minSelectNum(1)                  //  最小选择数量
                .imageSpanCount(4)                //  每行显示个数
                .isNotPreviewDownload(true)       //  预览图片长按是否可以下载
                .queryMaxFileSize(10)
                .isSingleDirectReturn(false)      //  单选模式下是否直接返回
                .selectionMode(PictureConfig.MULTIPLE)       //  多选
                .previewImage(true)              //  图片预览
                .previewVideo(true)              //  视频预览
                .enablePreviewAudio(true)        //  音频预览
                .isCamera(true)                  //  显示相机按钮
                .isZoomAnim(true)               //  图片列表动画效果
                .enableCrop(false)           //  不开启裁剪
                .compress(true)                //  开启压缩
                .selectionMedia(imgList)           //  已选中的图片
                .previewEggs(true)
                .cutOutQuality(90)               //  裁剪输出质量
                .minimumCompressSize(100)          //  小于多少KB的图片不压缩
                .synOrAsy(true)          //  同步或者异步压缩
                .videoQuality(1)                   //  视频录制质量
                .videoMaxSecond(15)                 //  录制视频最大秒数
                .videoMinSecond(10)             //  录制视频最小秒数
                .isDragFrame(false)      // 是否可拖动裁剪框
                .forResult(17);
        //结果回调onActivityResult code

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 17:
                // A cancelled picker leaves the previous selection and its uploaded URLs
                // untouched.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // 图片选择结果回调
                imgList.clear();
                // The new picker result fully replaces the old selection.
                imgList.addAll(PictureSelector.obtainMultipleResult(data));
                mPostAdapter.notifyDataSetChanged();
                // Old URLs are dropped so that images no longer selected are not submitted.
                path_list.clear();
                // 本地路径单独保存，path_list 只存放上传后的图片地址
                List<String> localPaths = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    // On Android Q and later the path from getAndroidQToPath is uploaded; on
                    // earlier versions getPath is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        localPaths.add(imgList.get(i).getAndroidQToPath());
                    } else {
                        localPaths.add(imgList.get(i).getPath());
                    }
                }
                httpUpImgMulti(localPaths);
                break;
        }
    }

    /**
     * Upload URLs in selection order. Because each upload starts only after the previous one
     * succeeds, the reply order matches the selection order.
     */
    List<String> path_list = new ArrayList<>();
    /**
     * The path list of the newest selection; callbacks from any other list belong to an older
     * selection.
     */
    private List<String> currentUploadList;

    //上传多张图片，采用串联方式
    private void httpUpImgMulti(final List<String> list, int i, int count) {
        // i is the position to upload now, count is the list size, and index is the next position
        // to upload.
        final String path = list.get(i);
        final int index = i + 1;
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        HpGo.newInstance().HttpGo(this, "https://www.shop.example/api/common/upload?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // A reply from an older selection is ignored. For example, if the user picks A and
                // B and then picks C before B's reply arrives, B's URL is not added and no further
                // upload of the old list starts.
                if (list != currentUploadList) {
                    return;
                }
                JYImgBean jyImgBean = new Gson().fromJson(body, JYImgBean.class);
                //图片地址
                path_list.add(jyImgBean.getFullurl());
                // Example with count 3: i=0 gives index 1, and 3>1 uploads position 1; i=1 gives
                // index 2 and uploads position 2; i=2 gives index 3, and 3>3 is false, so the
                // chain ends. A failed upload only toasts, and no later position is started.
                if (count > index) {
                    httpUpImgMulti(list, index, count);
                }
            }

            @Override
            public void onFailed(int code, String msg, String errMsg) {
                MyUtil.mytoast(mContext, msg);
            }

            @Override
            public void onError(int errCode, String msg) {
                MyUtil.mytoast(mContext, msg);
            }
        });
    }

    private void httpUpImgMulti(List<String> list) {
        // This is assigned before the empty check so that an empty selection also outdates any
        // chain still running.
        currentUploadList = list;
        if (list.isEmpty()) {
            return;
        }
        httpUpImgMulti(list, 0, list.size());
    }

    /**
     * Joins path_list with commas, e.g. ["u1","u2"] gives "u1,u2"; an empty list gives "".
     */
    private String getYy() {
        String yy = "";
        for (int i = 0; i < path_list.size(); i++) {
            if (yy.isEmpty()) {
                yy = path_list.get(i);
            } else {
                yy = yy + "," + path_list.get(i);
            }
        }

        return yy;
    }


}
