/*
 * Lets the user write a review for each item of an order, attach pictures per item, upload them
 * and submit all the reviews in one request. onCreate turns the order items from the intent into
 * OrderGoodsBean rows, and initNormal then builds upimgList with one picture list per row, so both
 * lists share positions. Picked pictures arrive in onActivityResult keyed by row position. Tapping
 * the sign view uploads the rows that have pictures one at a time, each success adding one entry
 * to imgs and resuming the scan; at the last row, httpEva joins ids, texts and imgs into the
 * content parameter and posts it.
 */
package com.selvidex.singlemerchant.dyh.jifenorder.demo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.myorder.BeanOrderDetial;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;

    /**
     * Holds this activity, used wherever a Context is needed, including inside the network
     * callbacks.
     */
    private EvaluateActivity mContext;
    private EvaAdapter evaAdapter;
    /**
     * Order items taken from the intent; entry i becomes the OrderGoodsBean at index i of
     * goodslist.
     */
    private List<BeanOrderDetial.GoodsBean> mDataGoods = new ArrayList<>();


    private ArrayList<OrderGoodsBean> goodslist =
            new ArrayList<>();
    private String getSelfId = "";  //uid
    private String orderId = "";

    private ArrayList<UpImgBean> upimgList;       //每个商品要上传的图片，与商品列表按位置对应
    private String upImgBuilder;
    private ArrayList<UpImgBean> upimgList22;

    private ProgressDialog dialog;

    /**
     * Chooses the review endpoint in httpEva, which calls equals on it, so the intent has to
     * supply it.
     */
    private String pageType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_activity_list);
        ButterKnife.bind(this);
        mContext = this;

        // User id read from preferences as a string, "0" when no UID is stored.
        getSelfId="" + SPHelper.getInt(MeConstant.UID, 0);
        // The intent must carry this list, because the loop below calls size() on it.
        mDataGoods = (List<BeanOrderDetial.GoodsBean>) getIntent().getSerializableExtra("mDataGoods");
        orderId = getIntent().getStringExtra("orderId");
        pageType=getIntent().getStringExtra("pageType");

        // Copies each item's id, amount, price, title, spec and image into a row, wrapping the
        // single image in a one-element list.
        for(int i=0;i<mDataGoods.size();i++){
            OrderGoodsBean data = new OrderGoodsBean();
            data.setGoodsid("" + mDataGoods.get(i).getGid());
            data.setNum(mDataGoods.get(i).getAmount());
            data.setPrice(mDataGoods.get(i).getPrice());
            data.setName(mDataGoods.get(i).getTitle());
            data.setGuigename(mDataGoods.get(i).getGuige());
            List<String> imgs = new ArrayList<>();
            imgs.add(mDataGoods.get(i).getImage());
            data.setImage(imgs);
            goodslist.add(data);
        }
        getSelfId = "" + SPHelper.getInt(MeConstant.UID, 0);
        // An int orderId extra takes priority; -1 marks it as absent, and then the string extra is
        // used.
        int orderIdInt;
        orderIdInt = getIntent().getIntExtra("orderId", -1);
        if (orderIdInt == -1) {
            orderId = getIntent().getStringExtra("orderId");
        } else {
            orderId = "" + orderIdInt;
        }
        // Must run after goodslist is filled, because initNormal sizes upimgList from it.
        initNormal();
    }

    @Override
    public void initNormal() {
        titleTv.setText("发表评价");
        signTv.setText("发布");
        signTv.setTextColor(getResources().getColor(R.color.colorMainRed));
        //状态栏
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        //状态栏占位
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        initRV();
        // Pull-to-refresh and load-more are both off, since the list is fixed by the intent.
        norSrl.setEnableRefresh(false).setEnableLoadMore(false);


        // One empty UpImgBean per row, so upimgList.get(pos) is valid for every row position used
        // by onActivityResult and the upload chain.
        upimgList = new ArrayList<>();   //所有要上传的图片
        for (int i = 0; i < goodslist.size(); i++) {     //每个商品对应一项
            UpImgBean upImgBean = new UpImgBean();//用于存储图片的实体
            ArrayList<String> files = new ArrayList<>();
            upImgBean.setFileList(files);
            upimgList.add(upImgBean);
        }

        upimgList22 = new ArrayList<>();
        for (int i = 0; i < goodslist.size(); i++) {     //每个商品对应一项
            UpImgBean upImgBean = new UpImgBean();//用于存储图片的实体
            ArrayList<String> files = new ArrayList<>();
            upImgBean.setFileList(files);
            upimgList22.add(upImgBean);
        }

    }

    private void initRV() {
        evaAdapter = new EvaAdapter(mContext, this);
        RvManage.setLm(mContext, normalRv, evaAdapter, R.drawable.divider_gray_line);
        normalRv.setNestedScrollingEnabled(false);
        // When there are no rows, the no-data text shows and the adapter gets no data.
        if (goodslist != null && goodslist.size() > 0) {
            nodataTv.setVisibility(View.GONE);
            evaAdapter.setNewData(goodslist);
        } else {
            nodataTv.setVisibility(View.VISIBLE);
        }


        // 删除图片时同步移除待上传列表中的对应文件
        evaAdapter.setOnThreeClick((posout, posin) -> {
            // posout is the row and posin the picture index inside it; the removal is by index, so
            // posin must match the order in which onActivityResult filled the list.
            UpImgBean upImgBean = upimgList.get(posout);     //对应外层item
            List<String> file0 = upImgBean.getFileList();
            file0.remove(posin);     //对应内部的数据
        });
    }


    @OnClick({R.id.back_iv, R.id.sign_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sign_tv:    //先依次上传图片，再提交评价
                // Carries on only when MyUtil.isFastClick() returns true.
                if (!MyUtil.isFastClick()) {
                    return;
                }
                // Every row needs non-empty text before any upload starts.
                if (commentIsNull()) {
                    MyUtil.mytoast(mContext, "评价内容不能为空！");
                    return;
                }
                showLoading();
                // Both accumulators are reset, so a new submission after a failed one starts with
                // an empty imgs.
                upImgBuilder = "";
                imgs.clear();
                boolean islast = false;
                // Rows without pictures add "" to imgs so imgs index matches row index; the first
                // row with pictures starts an upload and the scan stops there. Example with three
                // rows where only row 1 has pictures: row 0 adds "", row 1 uploads with islast
                // false, its success adds the joined URLs and resumes at row 2, which adds "" and,
                // being last, calls httpEva.
                for (int i = 0; i < upimgList.size(); i++) {
                    if (i == upimgList.size() - 1) {
                        islast = true;
                    }
                    UpImgBean upImgBean = upimgList.get(i);
                    List<String> fileList = upImgBean.getFileList();
                    if (fileList.size() != 0) {
                        httpUpImgMulti(fileList, islast, i);
                        break;        //串联式上传，后续商品在上传成功回调中继续处理
                    } else {
                        imgs.add("");
                        if (islast) {   //最后一个商品没有图片时直接提交评价
                            httpEva();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Relies on imgs holding exactly one entry per adapter row, which the upload chain guarantees
     * when it reaches the end.
     */
    private void httpEva() {
        dismissLoading();
        getComment = "";
        // 格式：商品id|评价内容|图片，多个商品用逗号分隔
        List<OrderGoodsBean> data = evaAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                // Example: rows with ids 5 and 7, texts good and ok, and imgs "" and a#b give
                // 5|good|,7|ok|a#b.
                getComment = evaAdapter.getData().get(i).getGoodsid() + "|" + data.get(i).getContent() + "|" + imgs.get(i);
            } else {
                getComment = getComment + "," + evaAdapter.getData().get(i).getGoodsid() + "|" + data.get(i).getContent() + "|" + imgs.get(i);
            }
        }

        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);
        params.put("content", getComment);
        MyLogUtils.debug("----------------------params: " + params.toString());
        //根据页面来源调用不同的接口
        String getUrl;
        if (pageType.equals("jifenGoods")) {//积分中心跳转过来
            getUrl = "https://www.merchant.example/api/user/order_comments";
        }else {
            getUrl = "https://www.merchant.example/api/order/order_comments";
        }
        HpGo.newInstance().HttpGo(mContext,
                getUrl,
                params,
                new HpCallback() {
                    @Override
                    public void onSuccess(String body, String msg) {
                        MyUtil.mytoast0(mContext, "评论成功");
                        // Result code 129 tells the calling screen that a review was posted before
                        // this activity closes.
                        setResult(129);
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String msg, String t) {
                        // On failure the activity stays open and the loading dialog is already
                        // gone, so the user can tap the sign view again.
                        MyUtil.mytoast(mContext, msg);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        MyUtil.mytoast(mContext, code + "|" + errorMsg);
                    }
                });
    }


    //图片选择后回调，requestCode 为商品位置
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the row's pictures unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        // requestCode is the row position; the new selection is shown by the adapter through the
        // row's LocalMedia.
        goodslist.get(requestCode).setLocalMedia(PictureSelector.obtainMultipleResult(data));
        evaAdapter.notifyDataSetChanged();
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
        UpImgBean upImgBean = upimgList.get(requestCode);
        upImgBean.setPos(requestCode);

        List<String> fileList = upImgBean.getFileList();
        // Old paths are cleared so a new pick replaces the row's pictures instead of adding to
        // them.
        if (fileList.size() > 0) {
            fileList.clear();
        }
        for (LocalMedia media : localMedia) {
            // The compressed file paths are the files that httpUpImgMulti later sends.
            fileList.add(media.getCompressPath());      //压缩后的路径
        }
    }

    String getComment = "";



    /**
     * Joins all review texts with "/;" between them, for example good and ok give good/;ok.
     */
    private String getComment() {

        List<OrderGoodsBean> data = evaAdapter.getData();
        String backComment = "";
        for (int i = 0; i < data.size(); i++) {
            backComment = backComment + data.get(i).getContent();
            if (i != data.size() - 1) {
                backComment = backComment + "/;";
            }
        }
        return backComment;
    }

    //任一商品评价内容为空时返回 true
    private boolean commentIsNull() {
        // With no rows the loop does not run and the method returns false.
        List<OrderGoodsBean> data = evaAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            String content = data.get(i).getContent();
            if (null == content || "".equals(content)) {
                return true;
            }
        }

        return false;
    }

    ArrayList<String> imgs = new ArrayList<>();//存放上传成功返回路径

    /**
     * Sends every file of row pos as repeated file[] parts in one POST, then continues the row
     * scan from pos + 1.
     */
    private void httpUpImgMulti(List<String> list, final boolean islast, int pos) {
        PostRequest<String> request = OkGo.post("https://www.merchant.example/api/upload/uploadImages");
        for (int i = 0; i < list.size(); i++) {
            request.params("file[]", new File(list.get(i)));
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                MyLogUtils.debug("TAG", "-------------------上传图片 body: " + body);
                JSONObject object1 = JSON.parseObject(body);
                int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                String msg = IfJsonNull.isObjectEmpty(object1, "msg");
                // Only code 1 counts as success; any other code shows msg and ends the chain.
                if (code == 1) {

                    // URLs are joined with #, so ["u1","u2"] becomes u1#u2 and a single URL stays
                    // as it is.
                    JSONArray url = JSON.parseObject(body).getJSONObject("data").getJSONArray("url");
                    String getImgs = "";
                    for (int i = 0; i < url.size(); i++) {
                        if (TextUtils.isEmpty(getImgs)) {
                            getImgs = url.getString(i);
                        } else {
                            //多张图片用 # 分隔
                            getImgs = getImgs + "#" + url.getString(i);
                        }


                    }
                    // Adds exactly one entry for this row, keeping imgs aligned with row
                    // positions.
                    imgs.add(getImgs);
                    if (!islast) {
                        upImgBuilder = upImgBuilder + ";";

                        // 继续处理后面的商品
                        boolean islast1 = false;
                        // Same scan as in the click handler, starting after the row just uploaded.
                        for (int i = pos + 1; i < upimgList.size(); i++) {
                            if (i == upimgList.size() - 1) {
                                islast1 = true;
                            }

                            UpImgBean upImgBean = upimgList.get(i);
                            List<String> fileList = upImgBean.getFileList();
                            if (fileList.size() != 0) {

                                httpUpImgMulti(fileList, islast1, i);
                                break;        //串联式上传，传到最后一个才提交评价
                            } else {
                                imgs.add("");
                                if (islast1) {   //最后一个商品没有图片时直接提交评价
                                    httpEva();
                                }
                            }
                        }

                    } else {//最后一个商品的图片已上传，提交评价
                        httpEva();
                    }
                } else {
                    // The chain stops here and no review is posted; imgs keeps its partial entries
                    // until the next submission clears them.
                    dismissLoading();
                    MyUtil.mytoast(EvaluateActivity.this, msg);
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network error also ends the chain and shows the response text.
                dismissLoading();
                MyUtil.mytoast(mContext, response.toString());
            }
        });
    }


    private void showLoading() {
        // Returning when a dialog is already visible keeps a second submission from stacking
        // another dialog.
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        dialog = new ProgressDialog(mContext);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither an outside tap nor back can hide the dialog while uploads are still running.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("图片上传中。。。");
        dialog.show();
    }

    private void dismissLoading() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
