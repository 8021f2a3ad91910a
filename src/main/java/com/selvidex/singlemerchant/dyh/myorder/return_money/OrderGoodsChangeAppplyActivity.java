/*
 * Runs the exchange-request screen for one item of an order: it shows the item passed in the
 * launching intent, loads the reason list and the default delivery address from the server, and
 * collects a reason, a spec text, up to three photos and an optional other address. On submit it
 * checks the reason and the spec, disables the button, uploads any photos first, and sends their
 * comma-joined URLs with the exchange request. The fields reasonId, changeGuiGe, addressId,
 * mImgUrls and mImageList carry the user's choices from the click handlers and activity results to
 * the upload and submit calls. A successful submit opens the exchange detail screen and closes
 * this one.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.selvidex.singlemerchant.activity.AddressActivity;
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

//申请换货
public class OrderGoodsChangeAppplyActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BGASortableNinePhotoLayout.Delegate{

    private ImageView imgLeftBack,imgPic,imgRight;
    private TextView txtTitle,txtRight,txtName,txtType, txtPrice,txtGoodsNum, txtRetuemMoneyReason,txtPersonName,txtPhone,txtAddressDetial,
            txtGoodsClose;
    private RelativeLayout rlRight,rlGoods;
    private BGASortableNinePhotoLayout bgaNinePhoto;
    private Button btnApplyReturnMoney;

    private OrderGoodsChangeAppplyActivity mContext;
    private View includeTitle;
    /**
     * Request codes matched in onActivityResult; the address picker uses the literal 4 and the
     * permission request uses 13, so new codes must avoid those values.
     */
    public static final int RC_CHOOSE_PHOTO = 1;
    public static final int RC_PHOTO_PREVIEW = 2;
    /**
     * Local paths of the chosen photos, replaced whenever the picker or preview returns; null
     * until then, and a non-empty list makes submit upload before sending.
     */
    private ArrayList<String> mImageList = null;
    /**
     * URLs returned by the upload call, in the order the server lists them.
     */
    private ArrayList<String> mImageListHttp = null;
    /**
     * getSelfId is sent as uid in every request; mImgUrls holds the uploaded URLs joined with
     * commas and is sent as images.
     */
    private String getSelfId,mImgUrls; //获取本地userId ,重组img url

    /**
     * Reason strings from the server, handed to the adapter as its data.
     */
    private List<String> mData = null;//原因  专用
    private View viewGoodsNull;
    /**
     * llReason is the overlay that holds the reason list, shown and hidden from onClick and
     * onItemClick.
     */
    private LinearLayout llReason,llAddress;
    private RecyclerView recyclerviewGoods;

    private EditText edtChangeMes;//换货说明

    /**
     * The initial empty bean is replaced in onCreate by the intent extra.
     */
    private BeanOrderDetial.GoodsBean mDataGoods = new BeanOrderDetial.GoodsBean();
    private OrderReturnReasonAdapter mAdapter;

    /**
     * Filled from the server's default address or from the address picker result, and sent as aid.
     */
    private String  addressId="";//地址编号  专用
    private String orderId = "";
    /**
     * Holds the chosen reason text itself, not a numeric id; it is sent as cause and also gates
     * submission.
     */
    private String reasonId = "";//退款理由
    /**
     * Read from the edit box only when submit is pressed.
     */
    private String changeGuiGe = "";//换货规格

    /**
     * Default address from the exchange-page response; setData displays it.
     */
    private BeanGoodsChangeApply.AddressBean mAddressData = new BeanGoodsChangeApply.AddressBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_goods_change_apply);
        if (Build.VERSION.SDK_INT>=21) {//底部导航条
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
        mContext = this;
        // The int stored under MeConstant.UID (0 passed as default) becomes a string, so 42 gives
        // "42".
        getSelfId = SPHelper.getInt( MeConstant.UID,0)+"";

        // The caller must supply both extras; setDataGoods and both requests below call getters on
        // mDataGoods.
        mDataGoods = (BeanOrderDetial.GoodsBean) getIntent().getSerializableExtra("mDataGoods");
        orderId = getIntent().getStringExtra("orderId");
        // initNormal must run first because it finds recyclerviewGoods, and initRecyclerView must
        // come before httpGetReason because the reason callback fills mAdapter.
        initNormal();
        initRecyclerView();

        //获取退款原因，通过订单获取 地址并赋值
        httpGetReason();
        // The two requests are independent, so their responses may arrive in either order.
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
        edtChangeMes = findViewById(R.id.edtChangeMes);
        llAddress = findViewById(R.id.llAddress);
        txtPersonName = findViewById(R.id.txtPersonName);
        txtPhone = findViewById(R.id.txtPhone);
        txtAddressDetial = findViewById(R.id.txtAddressDetial);
        btnApplyReturnMoney = findViewById(R.id.btnApplyReturnMoney);

        llReason = findViewById(R.id.llReason);
        viewGoodsNull = findViewById(R.id.viewGoodsNull);
        txtGoodsClose = findViewById(R.id.txtGoodsClose);
        recyclerviewGoods = findViewById(R.id.recyclerviewGoods);

        llAddress.setOnClickListener(this);
        txtRetuemMoneyReason.setOnClickListener(this);
        rlGoods.setOnClickListener(this);
        viewGoodsNull.setOnClickListener(this);
        txtGoodsClose.setOnClickListener(this);
        btnApplyReturnMoney.setOnClickListener(this);

        bgaNinePhoto = findViewById(R.id.bgaNinePhoto);
        // The limit of 3 is also passed to the picker and the preview through getMaxItemCount.
        bgaNinePhoto.setMaxItemCount(3);//最大数量
        bgaNinePhoto.setEditable(true);
        bgaNinePhoto.setPlusEnable(true);//开启添加图片功能
        bgaNinePhoto.setSortable(true);
        bgaNinePhoto.setDelegate(this);


        // Must stay after the findViewById calls above, since it writes into those views.
        setDataGoods();//setGoodsData

    }


    private void initHeadView() {
        includeTitle = findViewById(R.id.includeTitle);
        includeTitle.setVisibility(View.VISIBLE);
        imgLeftBack = (ImageView) includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = (TextView) includeTitle.findViewById(R.id.txtTitle);
        rlRight = (RelativeLayout) includeTitle.findViewById(R.id.rlRight);
        imgRight = (ImageView) includeTitle.findViewById(R.id.imgRight);
        txtRight = (TextView) includeTitle.findViewById(R.id.txtRight);

        txtTitle.setText("申请换货");
        imgLeftBack.setOnClickListener(this);
        // The right-hand title action is hidden on this screen.
        rlRight.setVisibility(View.GONE);
    }


    private void setDataGoods(){
        // Fills the item card from the bean passed in by the caller; price and amount are shown as
        // the strings the bean returns.
        GlidePictureTool.glideImage(mContext,mDataGoods.getImage(),imgPic);
        txtName.setText(mDataGoods.getTitle());
        txtType.setText(mDataGoods.getGuige());
        txtPrice.setText(mDataGoods.getPrice());
        txtGoodsNum.setText(mDataGoods.getAmount());
    }

    //退款原因列表
    private void initRecyclerView() {
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        recyclerviewGoods.setLayoutManager(mManager);
        recyclerviewGoods.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));

        // Starts empty; httpGetReason supplies the rows later through setNewData.
        mAdapter = new OrderReturnReasonAdapter(R.layout.item_txt);//adapter
        recyclerviewGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeftBack:
                mContext.finish();
                break;

            case R.id.llAddress://去收货地址列表
                Intent intent = new Intent(getApplicationContext(), AddressActivity.class);
                // The address screen replies with result code 5, which onActivityResult checks
                // together with request code 4.
                startActivityForResult(intent, 4);
                break;
            // The reason panel is opened by tapping the reason text and closed by its close button
            // or by tapping viewGoodsNull.
            case R.id.txtGoodsClose: llReason.setVisibility(View.GONE);break;
            case R.id.txtRetuemMoneyReason: llReason.setVisibility(View.VISIBLE);break;
            case R.id.viewGoodsNull: llReason.setVisibility(View.GONE);break;

            case R.id.btnApplyReturnMoney://提交申请换货
                // The reason is checked before the spec text; either check failing shows a toast
                // and returns before the button is disabled.
                if (TextUtils.isEmpty(reasonId)){
                    ShowToast.ShowShorttoast(mContext,"请选择退款原因！");
                    return;
                }
                changeGuiGe = edtChangeMes.getText().toString().trim();
                if (TextUtils.isEmpty(changeGuiGe)){
                    ShowToast.ShowShorttoast(mContext,"请输入换货规格！");
                    return;
                }

                //有图片先上传图片，再提交申请换货
                btnApplyReturnMoney.setEnabled(false);
                // With photos, submission is started from the upload success callback so mImgUrls
                // is filled first; without photos, mImgUrls keeps whatever it last held, null if
                // nothing was ever uploaded.
                if (mImageList!=null&&mImageList.size()>0){
                    httpUpImgMulti(mImageList);
                }else {
                    httpGetSubmission();
                }

                break;
        }
    }

    //选择退款原因
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's text becomes reasonId and is also shown on the reason field, then the panel
        // closes.
        reasonId = mAdapter.getData().get(position);
        txtRetuemMoneyReason.setText("退款原因："+mAdapter.getData().get(position));

        llReason.setVisibility(View.GONE);
    }


    //获取退款原因
    private void httpGetReason(){
        // Expects code 1 for success, with data.cause as an array of strings; each string becomes
        // one row, and a missing or empty array leaves the list empty.
        HttpParams params = new HttpParams();
        params.put("uid",getSelfId);
        String getUrl = "https://www.shop.example/api/order/th_cause";
        OkGo.<String>post(getUrl)
            .params(params)
            .execute(new com.lzy.okgo.callback.StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    String body = response.body();
                    MyLogUtils.debug("TAG","-------- 退款原因 body: "+body);
                    JSONObject object = JSON.parseObject(body);
                    int getCode = IfJsonNull.isObjectEmptyInt(object,"code");
                    String getMsg = IfJsonNull.isObjectEmpty(object,"msg");
                    if (getCode==1) {
                        JSONObject objectData = JSON.parseObject(body).getJSONObject("data");
                        JSONArray getArray = objectData.getJSONArray("cause");

                        // A fresh list is built on each response and replaces the adapter's data.
                        mData = new ArrayList<>();

                        if (getArray != null && getArray.size() > 0) {
                            for (int i = 0; i < getArray.size(); i++) {
                                String imgUrl = getArray.getString(i);
                                mData.add(imgUrl);
                            }
                        }
                        mAdapter.setNewData(mData);
                    } else {MyUtil.mytoast(mContext, getMsg);}
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<String> response) {
                    super.onError(response);
                    // Network failures show the response's string form as a toast.
                    ShowToast.ShowShorttoast(mContext,response.toString());
                }
            });
    }

    //申请换货界面 初始化地址信息
    private void httpGetOrderMes(){//申请换货页面数据
        // Asks for the exchange page data for this user, order and item; only the address part of
        // the reply is used below.
        HttpParams params = new HttpParams();
        params.put("uid",getSelfId);
        params.put("id",orderId);
        params.put("gid",mDataGoods.getGid());
        MyLogUtils.debug("TAG","-------- 申请换货界面数据 params: "+params.toString());
        String getUrl = "https://www.shop.example/api/order/huanhuo";
        OkGo.<String>post(getUrl)
            .params(params)
            .execute(new com.lzy.okgo.callback.StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    String body = response.body();
                    MyLogUtils.debug("TAG","-------- 申请换货界面数据 body: "+body);
                    JSONObject objectString = JSON.parseObject(body);

                    int getCode = IfJsonNull.isObjectEmptyInt(objectString,"code");
                    String getMsg = IfJsonNull.isObjectEmpty(objectString,"msg");

                    if (getCode==1){
                        Gson gson = new Gson();
                        // The body is read twice: Gson builds the bean, and fastjson reads the raw
                        // address object so its id and name can be set from the JSON values
                        // through IfJsonNull.
                        BeanGoodsChangeApply getbean = gson.fromJson(body, BeanGoodsChangeApply.class);
                        BeanGoodsChangeApply.DataBean dataBean = getbean.getData();

                        BeanGoodsChangeApply.AddressBean addressData = dataBean.getAddress();
                        dataBean.getGoods();
                        JSONObject objectDataJson = JSON.parseObject(body).getJSONObject("data");
                        JSONObject jsonObject = objectDataJson.getJSONObject("address");
                        // With no address in the reply, addressId stays empty and the address
                        // views are left as they are, unless the user picks one.
                        if (addressData != null) {
                            addressData.setId(IfJsonNull.isObjectEmpty(jsonObject,"id"));
                            addressData.setName(IfJsonNull.isObjectEmpty(jsonObject,"name"));

                            mAddressData = addressData;
                            addressId = mAddressData.getId();
                            setData();
                        }

                    }else {MyUtil.mytoast(mContext,getMsg);}

                }

                @Override
                public void onError(com.lzy.okgo.model.Response<String> response) {
                    super.onError(response);
                    ShowToast.ShowShorttoast(mContext,response.toString());
                }
            });
    }

    private void setData(){

        // Joins province, city, county and street with commas, e.g. "A,B,C,Road 1".
        String getAddress = mAddressData.getSheng()+","+mAddressData.getShi()+","+
                mAddressData.getXian()+","+mAddressData.getAddress();

        txtPersonName.setText(mAddressData.getName());
        txtPhone.setText(mAddressData.getMobile());
        txtAddressDetial.setText(getAddress);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed picker result replaces the photo list; the picker returns its full
        // selection, not just the new photos.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            mImageList = BGAPhotoPickerActivity.getSelectedPhotos(data);
            bgaNinePhoto.setData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            MyLogUtils.debug("-------------------RC_CHOOSE_PHOTO 图片size: "+mImageList.size());

        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // The preview returns its own selection, so photos deselected there drop out of both
            // the stored list and the grid.
            mImageList = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            bgaNinePhoto.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            MyLogUtils.debug("-------------------RC_PHOTO_PREVIEW 图片size: "+mImageList.size());
        }

        // Runs only when the address screen returns with result code 5 from request 4; the address
        // text uses the same comma format as setData.
        if (requestCode == 4&&resultCode==5) {
            if (data == null) {
                // 没有数据的话就不处理
                return;
            }
            Bundle dataBundle = data.getExtras();
            //省，市，县，地址，姓名  手机号， 地址id ，
            addressId = dataBundle.getString("addressId");
            String getName = dataBundle.getString("addressName");
            String getMobile = dataBundle.getString("addressMobile");

            String getProvince = dataBundle.getString("addressProvince");
            String getCity =dataBundle.getString("addressCity") ;
            String getArea = dataBundle.getString("addressXian");
            String getAddress= dataBundle.getString("address");

            String getAddressDetial = getProvince+","+getCity+","+getArea+","+getAddress;
            txtPersonName.setText(getName);
            txtPhone.setText(getMobile);
            txtAddressDetial.setText(getAddressDetial);

        }
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The plus cell goes through the permission check, which opens the picker directly when
        // all permissions are held.
        requestCameraPermission();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the tapped cell from the grid.
        bgaNinePhoto.removeItem(position);

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Previews the grid's current photos starting at the tapped one, with all of them marked
        // as selected and the grid's limit of 3.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(bgaNinePhoto.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        // The preview's reply is handled under RC_PHOTO_PREVIEW in onActivityResult.
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }


    /**
     * 拍照或从相册选择
     */
    public void requestCameraPermission() {
        //检查读取外部存储权限  android.permission.READ_EXTERNAL_STORAGE
        int checkReadPermission = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
        //检查打开相机权限
        int checkCameraPermission = ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
        //读写外部存储器权限
        int checkStorePermission = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // All three permissions held leads straight to the picker; otherwise a request goes out
        // under code 13 and onRequestPermissionsResult continues from there.
        if (checkReadPermission == PackageManager.PERMISSION_GRANTED && checkCameraPermission == PackageManager.PERMISSION_GRANTED && checkStorePermission == PackageManager.PERMISSION_GRANTED){
            choicePhotoWrapper();
        }else{
            //申请相机和写外部存储权限
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE},13);
        }

    }

    /**
     * Opens the picker with the grid's limit and the current photos preselected, so its result is
     * the whole new selection.
     */
    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录，如果不传递该参数的话就没有拍照功能
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(bgaNinePhoto.getMaxItemCount()) // 图片选择张数的最大值
                .selectedPhotos(mImageList) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission shows PermissionDialog; all granted opens the picker, and an empty
        // result array skips the loop and also opens the picker.
        if(requestCode == 13){
            boolean isSuccess = true;
            for(int i = 0; i < grantResults.length; i++) {
                Log.d("permission", "onRequestPermissionsResult: 权限请求成功，打开照相机"+ grantResults[i]);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isSuccess = false;
                    break;
                }
            }
            if(isSuccess){
                choicePhotoWrapper();
            }else{
                PermissionDialog.create(this).beginPermissionDialog();
            }
            return;
        }
    }



    //上传多张图片
    private void httpUpImgMulti(List<String> list) {
        // Each local path is added as a file under the same key "file[]", so the server receives
        // the photos as one array in list order.
        PostRequest<String> getReq = OkGo.<String>post("https://www.shop.example/api/upload/uploadImages");

        for (int i = 0; i < list.size(); i++) {
            getReq.params("file[]", new File(list.get(i)));
        }

        getReq.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                LogUtil.e(body);

                Gson gson = new Gson();
                // The generic bean supplies the code and message that decide success; the data
                // value is checked for string or boolean type.
                BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                int flag = baseBean.getCode();
                String msg = baseBean.getMsg();
                Object data = baseBean.getData();
                String getMsg = "";
                if (data instanceof String) {// data 为字符串类型
                    getMsg = (String) data;
                } else if (data instanceof Boolean) {
                    getMsg = data + "";
                } else {
                    String mesdata = gson.toJson(data);
                }

                // On code 1 the body is parsed again as JYMostImgBean to read data.url, the list
                // of uploaded URLs.
                if (flag == 1) {
                    JYMostImgBean mostImgBean = gson.fromJson(body,JYMostImgBean.class);
                    mImageListHttp = new ArrayList<>();//需要走http的集合
                    mImageListHttp.addAll(mostImgBean.getData().getUrl());

                    // Joins the URLs with commas and no trailing separator, e.g. ["a.jpg","b.jpg"]
                    // gives "a.jpg,b.jpg".
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < mImageListHttp.size(); i++) {
                        if (i == 0) {
                            builder.append(mImageListHttp.get(i));
                        } else {
                            builder.append(",").append(mImageListHttp.get(i));
                        }
                    }

                    mImgUrls = builder.toString();
                    // Submission is chained here so it only runs after every photo has a URL.
                    httpGetSubmission();

                } else {btnApplyReturnMoney.setEnabled(true);MyUtil.mytoast(mContext,msg);}
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                // A failed upload re-enables the button so the user can try again.
                btnApplyReturnMoney.setEnabled(true);
                MyUtil.mytoast(mContext, response.toString());
            }
        });
    }


    //upLoadGoodChangeApply
    private void httpGetSubmission(){//申请换货操作
        // Sends the user, item gid, order id, address id, spec text, reason text and image URLs;
        // all but the image URLs are checked or set before this runs.
        HttpParams params = new HttpParams();
        params.put("uid",getSelfId);
        params.put("gid",mDataGoods.getGid());
        params.put("id",orderId);
        params.put("aid",addressId);
        params.put("guige",changeGuiGe);
        params.put("cause",reasonId);
        params.put("images",mImgUrls);//图片url
        MyLogUtils.debug("TAG","-------  申请换货操作 params: "+params.toString());
        String getUrl = "https://www.shop.example/api/order/dohuanhuo";
        OkGo.<String>post(getUrl)
                .params(params)
                .execute(new com.lzy.okgo.callback.StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG","-------  申请换货操作 body: "+body);
                        JSONObject objectString = JSON.parseObject(body);

                        int getCode = IfJsonNull.isObjectEmptyInt(objectString,"code");
                        String getMsg = IfJsonNull.isObjectEmpty(objectString,"msg");

                        // On code 1 opens the exchange detail screen with the same item and order,
                        // then finishes so Back does not return to this form.
                        if (getCode==1){
                            //换货成功，跳转换货进度界面
                            Intent intent2 = new Intent(mContext,OrderGoodsChangeDetialActivity.class);
                            intent2.putExtra("pageType","goodsChange");
                            intent2.putExtra("mDataGoods",mDataGoods);
                            intent2.putExtra("orderId",orderId);

                            startActivity(intent2);
                            finish();
                        }else {btnApplyReturnMoney.setEnabled(true);MyUtil.mytoast(mContext,getMsg);}
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        // A network failure re-enables the button and shows the response's string
                        // form.
                        btnApplyReturnMoney.setEnabled(true);
                        ShowToast.ShowShorttoast(mContext,response.toString());
                    }
                });
    }



}
