/*
 * Runs the return request for one ordered item. It shows the goods passed in the intent, loads the
 * list of return reasons and the refundable amount from the server, lets the user pick one reason
 * and up to three photos, then submits. Photo picking goes through a permission check, the photo
 * picker and onActivityResult, which store local paths in mImageList. On submit, a chosen reason
 * is required. With photos, httpUpImgMulti uploads them, joins the returned URLs into mImgUrls and
 * then calls httpGetSubmission. Without photos it submits directly. The submit button stays
 * disabled while this chain runs and is re-enabled on any failure.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.JYMostImgBean;
import com.selvidex.singlemerchant.dyh.attention.tool.GlidePictureTool;
import com.selvidex.singlemerchant.dyh.attention.tool.GridItemDecoration;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.PermissionDialog;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.selvidex.singlemerchant.dyh.myorder.BeanOrderDetial;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.brisarix.base.BaseActivity;
import com.brisarix.bean.BaseBean;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.LogUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请退货
 */
public class OrderGoodsReturnAppplyActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BGASortableNinePhotoLayout.Delegate {

    //头布局
    private View includeTitle;
    private ImageView imgLeftBack;
    private TextView txtTitle;
    private RelativeLayout rlRight;
    private ImageView imgRight;
    private TextView txtRight;

    private RelativeLayout rlGoods;
    private ImageView imgPic;
    private TextView txtName, txtType, txtPrice, txtGoodsNum, txtRetuemMoneyReason, txtReturnMoney, txtReturnMes;
    private Button btnApplyReturnMoney;

    //选择退货原因
    private LinearLayout llReason;
    private View viewGoodsNull;
    private TextView txtGoodsClose;
    private RecyclerView recyclerviewGoods;
    private OrderReturnReasonAdapter mAdapter;

    private BGASortableNinePhotoLayout bgaNinePhoto;
    /**
     * Request codes passed to startActivityForResult, so onActivityResult can tell a picker result
     * from a preview result.
     */
    public static final int RC_CHOOSE_PHOTO = 1;
    public static final int RC_PHOTO_PREVIEW = 2;
    /**
     * Local file paths of the chosen photos. It stays null until a picker or preview result
     * arrives; the submit handler treats null or empty as "no photos" and skips the upload.
     */
    private ArrayList<String> mImageList = null;
    /**
     * Server URLs returned by the last successful upload, in the order the response lists them.
     */
    private ArrayList<String> mImageListHttp = null;


    private OrderGoodsReturnAppplyActivity mContext;
    /**
     * The stored UID as a string; an unset UID gives "0" because of the default passed to
     * SPHelper.getInt.
     */
    private String getSelfId;
    /**
     * Replaced in onCreate by the "mDataGoods" intent extra, so callers must pass that extra;
     * setDataGoods and the requests dereference it.
     */
    private BeanOrderDetial.GoodsBean mDataGoods = new BeanOrderDetial.GoodsBean();
    private List<String> mData = null;
    /**
     * reasonId holds the reason text itself as shown in the list, and an empty string means no
     * reason is chosen yet. mImgUrls is set only by a successful upload and is otherwise null.
     */
    private String reasonId = "", orderId = "",
            mImgUrls;//退货选中的原因，订单id，上传后图片的地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_goods_return_apply);

        // setNavigationBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.black));
        }

        mContext = OrderGoodsReturnAppplyActivity.this;

        getSelfId = "" + SPHelper.getInt(MeConstant.UID, 0);

        // Both extras are read before initNormal, because initNormal calls setDataGoods, which
        // reads mDataGoods.
        mDataGoods = (BeanOrderDetial.GoodsBean) getIntent().getSerializableExtra("mDataGoods");
        orderId = getIntent().getStringExtra("orderId");

        initNormal();

        // The adapter must exist before the reasons request is sent, since its callback calls
        // mAdapter.setNewData.
        initRecyclerView();
        httpGetReturnResaon();

        httpGetOrderMes();
    }

    @Override
    public void initNormal() {
        initHeadView();

        rlGoods = findViewById(R.id.rlGoods);
        imgPic = findViewById(R.id.imgPic);
        txtName = findViewById(R.id.txtName);
        txtType = findViewById(R.id.txtType);
        txtPrice = findViewById(R.id.txtPrice);
        txtGoodsNum = findViewById(R.id.txtGoodsNum);
        txtRetuemMoneyReason = findViewById(R.id.txtRetuemMoneyReason);
        txtReturnMoney = findViewById(R.id.txtReturnMoney);
        txtReturnMes = findViewById(R.id.txtReturnMes);
        btnApplyReturnMoney = findViewById(R.id.btnApplyReturnMoney);
        llReason = findViewById(R.id.llReason);
        viewGoodsNull = findViewById(R.id.viewGoodsNull);
        txtGoodsClose = findViewById(R.id.txtGoodsClose);
        recyclerviewGoods = findViewById(R.id.recyclerviewGoods);


        //点击事件
        txtRetuemMoneyReason.setOnClickListener(this);
        rlGoods.setOnClickListener(this);
        viewGoodsNull.setOnClickListener(this);
        txtGoodsClose.setOnClickListener(this);
        btnApplyReturnMoney.setOnClickListener(this);

        //申请退货九宫格
        bgaNinePhoto = (BGASortableNinePhotoLayout) findViewById(R.id.bgaNinePhoto);
        // The limit of three is also passed to the picker and preview as maxChooseCount, so
        // neither can return more than three photos.
        bgaNinePhoto.setMaxItemCount(3);//最多三张图片
        bgaNinePhoto.setEditable(true); // 设置可编辑
        bgaNinePhoto.setPlusEnable(true); // 设置可添加
        bgaNinePhoto.setSortable(true); // 设置可拖拽排序
        // The add, delete, tap and reorder callbacks of the photo grid arrive in the Delegate
        // methods further down.
        bgaNinePhoto.setDelegate(this);


        setDataGoods();

    }


    /**
     * 头部信息
     */
    private void initHeadView() {
        includeTitle = findViewById(R.id.includeTitle);
        includeTitle.setVisibility(View.VISIBLE);
        imgLeftBack = includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = includeTitle.findViewById(R.id.txtTitle);
        rlRight = includeTitle.findViewById(R.id.rlRight);
        imgRight = includeTitle.findViewById(R.id.imgRight);
        txtRight = includeTitle.findViewById(R.id.txtRight);

        txtTitle.setText("申请退货");

        imgLeftBack.setOnClickListener(this);

        // The header's right-hand action is not used on this screen.
        rlRight.setVisibility(View.GONE);
    }


    /**
     * 商品信息
     */
    private void setDataGoods() {
        // The text and image come from the bean as delivered by the intent; the refund amount is
        // filled in later by httpGetOrderMes.
        GlidePictureTool.glideImage(this, mDataGoods.getImage(), imgPic);
        txtName.setText(mDataGoods.getTitle());
        txtType.setText(mDataGoods.getGuige());
        txtPrice.setText(mDataGoods.getPrice());
        txtGoodsNum.setText(mDataGoods.getAmount());
    }

    /**
     * 退货原因列表
     */
    private void initRecyclerView() {
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        recyclerviewGoods.setLayoutManager(mManager);
        recyclerviewGoods.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));

        // Each row shows one reason string; a tap goes to onItemClick.
        mAdapter = new OrderReturnReasonAdapter(R.layout.item_txt);
        recyclerviewGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeftBack:
                finish();
                break;
            case R.id.txtRetuemMoneyReason:

                // Opens the reason-selection panel; picking a reason or tapping the overlay or
                // close text hides it again.
                llReason.setVisibility(View.VISIBLE);
                break;
            case R.id.viewGoodsNull:
            case R.id.txtGoodsClose:

                llReason.setVisibility(View.GONE);
                break;
            case R.id.btnApplyReturnMoney:

                // A reason is mandatory; nothing is sent until onItemClick has set reasonId.
                if (TextUtils.isEmpty(reasonId)) {
                    ShowToast.ShowShorttoast(this, "请选择退款原因！");
                } else {
                    // Disabling blocks repeat submissions. Every failure callback below re-enables
                    // the button, while success leaves it disabled and opens the detail screen.
                    btnApplyReturnMoney.setEnabled(false);
                    // With photos, submission is chained after the upload so the request can carry
                    // the uploaded URLs in mImgUrls.
                    if (null != mImageList && mImageList.size() > 0) {
                        httpUpImgMulti(mImageList);
                    } else {
                        httpGetSubmission();
                    }
                }

                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's text is stored as-is and later sent as the "cause" parameter. For
        // example, tapping the second of ["a","b"] sends "b".
        reasonId = (String) mAdapter.getData().get(position);
        txtRetuemMoneyReason.setText("退款原因：" + reasonId);

        llReason.setVisibility(View.GONE);
    }


    private void httpGetReturnResaon() {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        PostRequest<String> request = OkGo.<String>post("https://shop.example/api/order/th_cause").params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                MyLogUtils.debug("TAG", "-------- 退款原因 body: " + body);
                JSONObject object = JSON.parseObject(body);
                // A code of 1 is treated as success in every response handler here; any other code
                // shows the server's msg.
                int code = IfJsonNull.isObjectEmptyInt(object, "code");
                String msg = IfJsonNull.isObjectEmpty(object, "msg");
                if (code == 1) {
                    JSONObject objectdata = JSON.parseObject(body).getJSONObject("data");
                    JSONArray cause = objectdata.getJSONArray("cause");//退货原因
                    // A fresh list is built on each response. A missing or empty "cause" array
                    // gives an empty list, which clears the adapter.
                    mData = new ArrayList<>();

                    if (cause != null && cause.size() > 0) {
                        for (int i = 0; i < cause.size(); i++) {
                            String imgUrl = cause.getString(i);
                            mData.add(imgUrl);
                        }
                    }

                    mAdapter.setNewData(mData);
                } else {
                    MyUtil.mytoast(OrderGoodsReturnAppplyActivity.this, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On transport failure, the toast shows the string form of the OkGo response.
                ShowToast.ShowShorttoast(OrderGoodsReturnAppplyActivity.this, response.toString());
            }
        });

    }

    /**
     * 申请退货 页面信息
     */
    private void httpGetOrderMes() {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        // "id" is the order id and "gid" is the goods id; the same pair identifies the item again
        // on submission.
        params.put("id", orderId);
        params.put("gid", mDataGoods.getGid());
        MyLogUtils.debug("TAG", "-------- 申请退货界面数据 params: " + params.toString());
        PostRequest<String> request = OkGo.<String>post("https://shop.example/api/order/tuihuo").params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                MyLogUtils.debug("TAG", "-------- 申请退货界面数据 body: " + body);
                JSONObject object = JSON.parseObject(body);
                int code = IfJsonNull.isObjectEmptyInt(object, "code");
                String msg = IfJsonNull.isObjectEmpty(object, "msg");
                if (code == 1) {
                    JSONObject objectdata = JSON.parseObject(body).getJSONObject("data");
                    JSONObject objectGood = objectdata.getJSONObject("good");
                    String price = IfJsonNull.isObjectEmpty(objectGood, "price");
                    String total = IfJsonNull.isObjectEmpty(objectGood, "total");
                    String money = IfJsonNull.isObjectEmpty(objectGood, "money");
                    // setData first writes the goods price from the intent, and the next line
                    // overwrites it with the server's total. For example, a total of "59.00" shows
                    // "¥59.00" and "最多退59.00，不包含优惠券金额".
                    setData();
                    txtReturnMoney.setText("¥" + total);
                    txtReturnMes.setText("最多退" + total + "，不包含优惠券金额");
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ShowToast.ShowShorttoast(mContext, response.toString());
            }
        });

    }

    private void httpGetSubmission() {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("gid", mDataGoods.getGid());
        params.put("id", orderId);
        params.put("cause", reasonId);
        // "images" carries mImgUrls, which is filled only after a successful upload in
        // httpUpImgMulti.
        params.put("images", mImgUrls);
        MyLogUtils.debug("TAG", "-------  申请退货操作 params: " + params.toString());
        PostRequest<String> request = OkGo.<String>post("https://shop.example/api/order/dotuihuo").params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                MyLogUtils.debug("TAG", "------- 申请退货操作 body: " + body);
                JSONObject object = JSON.parseObject(body);
                int code = IfJsonNull.isObjectEmptyInt(object, "code");
                String msg = IfJsonNull.isObjectEmpty(object, "msg");
                if (code == 1) {

                    // On success it opens the return detail screen with the same goods and order
                    // id, tagged "goodsReturn". This screen is not finished, and its button stays
                    // disabled.
                    Intent intent = new Intent(OrderGoodsReturnAppplyActivity.this, OrderGoodsReturnDetialActivity.class);
                    intent.putExtra("pageType", "goodsReturn");
                    intent.putExtra("mDataGoods", mDataGoods);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);

                } else {
                    // Re-enabled so the user can retry after the server rejects the request.
                    btnApplyReturnMoney.setEnabled(true);
                    MyUtil.mytoast(OrderGoodsReturnAppplyActivity.this, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                btnApplyReturnMoney.setEnabled(true);
                ShowToast.ShowShorttoast(OrderGoodsReturnAppplyActivity.this, response.toString());
            }
        });
    }

    private void setData() {

        // Fills the amount from the goods bean; httpGetOrderMes replaces it right after with the
        // server total.
        txtReturnMoney.setText("¥" + mDataGoods.getPrice());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is taken only on RESULT_OK. It replaces mImageList entirely, and
        // because the picker was seeded with mImageList, earlier picks survive only if they were
        // left checked.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            mImageList = BGAPhotoPickerActivity.getSelectedPhotos(data);
            bgaNinePhoto.setData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            MyLogUtils.debug("-------------------RC_CHOOSE_PHOTO 图片size: " + mImageList.size());
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // Returning from preview replaces both the grid and mImageList with the selection the
            // preview hands back.
            mImageList = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            bgaNinePhoto.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            MyLogUtils.debug("-------------------RC_PHOTO_PREVIEW 图片size: " + mImageList.size());
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the "+" tile starts the permission check, which opens the picker once
        // permissions are granted.
        requestCameraPermission();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        bgaNinePhoto.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Previews every photo in the grid, all marked selected, starting at the tapped one; the
        // result returns under RC_PHOTO_PREVIEW.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models).selectedPhotos(models).maxChooseCount(bgaNinePhoto.getMaxItemCount()).currentPosition(position).isFromTakePhoto(false).build();
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    public void requestCameraPermission() {
        // A result of 0 equals PackageManager.PERMISSION_GRANTED. If any of the three checks
        // fails, a request is made; otherwise the picker opens at once.
        int result0 = ContextCompat.checkSelfPermission(OrderGoodsReturnAppplyActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(OrderGoodsReturnAppplyActivity.this, Manifest.permission.CAMERA);
        int result1 = ContextCompat.checkSelfPermission(OrderGoodsReturnAppplyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result0 != 0 || result1 != 0 || result2 != 0) {
            // Request code 13 must match the check in onRequestPermissionsResult, which ignores
            // any other code.
            ActivityCompat.requestPermissions(OrderGoodsReturnAppplyActivity.this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 13);
        } else {
            choicePhotoWrapper();
        }
    }

    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        // Seeding the picker with mImageList shows the current picks as already selected; the
        // count is capped at the grid's maximum.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(bgaNinePhoto.getMaxItemCount())
                .selectedPhotos(mImageList)
                .pauseOnScroll(false)
                .build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 13) {
            return;
        }
        boolean isSuccess = true;
        // The loop stops at the first denied permission. Only when all are granted does the picker
        // open; otherwise PermissionDialog is shown.
        for (int i = 0; i < grantResults.length; i++) {
            Log.d("permission", "onRequestPermissionsResult: 权限请求成功，打开照相机" + grantResults[i]);
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isSuccess = false;
                break;
            }
        }
        if (isSuccess) choicePhotoWrapper();
        else PermissionDialog.create(OrderGoodsReturnAppplyActivity.this).beginPermissionDialog();
    }

    /**
     * 多图上传，成功后提交退货申请
     */
    private void httpUpImgMulti(List<String> value) {

        // Upload request for the selected photos; it takes no uid parameter.
        PostRequest<String> request = OkGo.<String>post("https://shop.example/api/upload/uploadImages");
        for (int i = 0; i < value.size(); i++) {
            // Each file is added under the same key "file[]", so all photos go out in one
            // multipart request as separate parts.
            request.params("file[]", new File(value.get(i)));
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogUtil.e(result);

                // BaseBean is used only for code and msg; the URL list is read by a second parse
                // of the same body.
                BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                int code = baseBean.getCode();
                String msg = baseBean.getMsg();
                String item = "";
                Object data = baseBean.getData();
                if (data instanceof String) {
                    item = (String) data;
                } else if (data instanceof Boolean) {
                    item = data + "";
                } else {
                    item = new Gson().toJson(data);
                }

                if (code == 1) {

                    // The body is parsed again into JYMostImgBean to reach data.url, the list of
                    // uploaded image addresses.
                    JYMostImgBean mostImgBean = new Gson().fromJson(result, JYMostImgBean.class);
                    mImageListHttp = new ArrayList<>();
                    mImageListHttp.addAll(mostImgBean.getData().getUrl());

                    //拼接成逗号分隔的地址
                    StringBuilder mRecords = new StringBuilder();
                    // The first URL is appended without a separator and each later one is prefixed
                    // with a comma. For example, ["u1","u2","u3"] becomes "u1,u2,u3".
                    for (int i = 0; i < mImageListHttp.size(); i++) {
                        if (i == 0) {
                            mRecords.append(mImageListHttp.get(i));
                        } else {
                            mRecords.append(",");
                            mRecords.append(mImageListHttp.get(i));
                        }
                    }
                    mImgUrls = mRecords.toString();

                    // Submission starts only after the URLs are joined, so its images parameter
                    // holds this upload's addresses.
                    httpGetSubmission();


                } else {
                    // An upload failure stops the chain before submission and re-enables the
                    // button for a retry.
                    btnApplyReturnMoney.setEnabled(true);
                    MyUtil.mytoast(mContext, msg);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                btnApplyReturnMoney.setEnabled(true);
                MyUtil.mytoast(mContext, response.toString());
            }
        });
    }


}
