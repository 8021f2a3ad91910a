/*
 * Lets a logged-in user create a delivery address or edit an existing one, then submits it to the
 * server. onCreate closes the screen when no token is stored and reads the "pageType" extra. In
 * edit mode it first fetches the address into mData and only then runs initNormal to fill the
 * form; in add mode initNormal runs at once. httpPart loads the province/city/area tree from the
 * province.json asset, and checkPart shows it in a three-level picker that sets mProvince, mCity
 * and mArea. Save validates the fields, posts them to the insert or edit endpoint and returns
 * result code 2.
 */
package com.selvidex.singlemerchant.dyh.address;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.AddressBean;
import com.selvidex.singlemerchant.dyh.address.area.CityJsonBean;
import com.selvidex.singlemerchant.dyh.address.area.JYCityBean;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GetJsonDataUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Serves as its own click listener, so one onClick handles the back, save, region-row and
 * default-label views registered in initNormal.
 */
public class AddEditAddressActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.txtAddressAddProvince)
    TextView txtAddressAddProvince;
    @BindView(R.id.llSelectAddress)
    LinearLayout llSelectAddress;
    @BindView(R.id.tv_address_add_street)
    TextView tvAddressAddStreet;
    @BindView(R.id.edtAddressDetail)
    EditText edtAddressDetail;
    @BindView(R.id.txtDefault)
    TextView txtDefault;
    @BindView(R.id.switchAdd)
    Switch switchAdd;
    @BindView(R.id.btnSave)
    Button btnSave;

    /**
     * Only the exact value "edit" means edit mode. It selects the title, whether the form is
     * filled from mData, and which endpoint httpSaveInfo posts to.
     */
    private String pageType;//edit & add
    private AddEditAddressActivity mContext;
    private WeakHashMap<String, Object> weakHashMap;
    /**
     * Read once in onCreate; the screen finishes when it is null, so later requests run only with
     * a stored token.
     */
    private String token;
    private String name = "";
    private String mobile = "";
    private String address = "";
    /**
     * Default flag as the text "1" or "0". It is kept in step with ifDefault and the switch by
     * initNormal, setViewValue, the switch listener and the txtDefault click.
     */
    private String isDefault = "0";

    private String addressId;
    private int cityId = -1;
    private boolean ifDefault = false;
    /**
     * Replaced by the parsed address_info response in edit mode; httpSaveInfo takes the edited
     * record's id from it.
     */
    private AddressBean mData = new AddressBean();
    /**
     * Province tree parsed from province.json by httpPart and handed to checkPart. Each entry
     * holds child cities, and each city holds a list of area name strings.
     */
    private ArrayList<JYCityBean> cityBeanArrayList = new ArrayList<>();
    private ArrayList<CityJsonBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    private String mProvinceId;
    private String mCityId;
    private String mAreaId;
    /**
     * Sent as province, city and area. Filled from mData in edit mode and overwritten by each
     * picker choice.
     */
    private String mProvince;
    private String mCity;
    private String mArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        ButterKnife.bind(this);
        mContext = this;
        token = SPHelper.getString(MeConstant.Token, null);
        // The return stops the rest of onCreate, so no extras are read and no request starts on a
        // finishing activity.
        if (token == null) {
            MyUtil.mytoast(this, "请登录！");
            finish();
            return;
        }
        Intent intent = getIntent();
        pageType = intent.getStringExtra("pageType");



        // Edit mode must wait for the fetch because initNormal calls setViewValue, which reads
        // mData; add mode can build the form immediately.
        if (pageType.equals("edit")) {

            addressId = intent.getStringExtra("addressId");
            getAddress();
        } else {

            initNormal();
        }

        // Runs in both modes, right after the address request is started, so the region list is
        // filled before the user can open the picker.
        httpPart();
    }

    /**
     * Requests the address identified by addressId. On success it parses the body into mData and
     * only then calls initNormal. On failure or error it shows the message and closes, because the
     * edit form has nothing to show.
     */
    private void getAddress(){


        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", addressId);
        HpGo.newInstance().HttpGoGet(mContext, "https://www.shop.example/api/user/address_info?",params,new HpCallback(){
            @Override
            public void onSuccess(String body, String msg) {

                mData = new Gson().fromJson(body,AddressBean.class);
                initNormal();
            }

            @Override
            public void onFailed(int code, String msg, String body) {

                MyUtil.mytoast0(mContext,msg);
                finish();
            }

            @Override
            public void onError(int code, String errorMsg) {

                MyUtil.mytoast0(mContext,code+","+errorMsg);
                finish();
            }
        });

    }


    /**
     * Called from onCreate in add mode, or from getAddress's success callback in edit mode.
     */
    @Override
    public void initNormal() {
        initHeadView();
        backIv.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        llSelectAddress.setOnClickListener(this);
        txtDefault.setOnClickListener(this);
        if (pageType.equals("edit")) {
            setViewValue();
        } else {
            // Add mode starts with the default flag off in every place that tracks it.
            ifDefault = false;
            txtDefault.setSelected(false);
            isDefault = "0";
            switchAdd.setChecked(false);
        }

        // Attached after the initial setChecked calls, so those do not fire it. Later, both user
        // toggles and the txtDefault click's setChecked call route through here and update
        // ifDefault and isDefault.
        switchAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ifDefault = true;
                    isDefault = "1";
                } else {
                    ifDefault = false;
                    isDefault = "0";
                }
            }
        });
    }

    /**
     * Tints the status bar with colorMain and pads the title bar down by the status bar height, so
     * the title content sits below it. The title text is chosen from pageType.
     */
    private void initHeadView() {

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
        if (pageType.equals("edit")) {
            titleTv.setText("修改收货地址");
        } else {
            titleTv.setText("新增收货地址");
        }
    }

    /**
     * Copies the fetched record into the form and the region fields, so saving without re-picking
     * sends the original province, city and area.
     */
    private void setViewValue() {
        name = mData.getUsername();
        mobile = mData.getMobile();
        mProvince = mData.getProvince();
        mCity = mData.getCity();
        mArea = mData.getArea();
        // Concatenating an empty string turns the value into text for the "1" comparison below;
        // e.g. 1 becomes "1" and turns the switch on.
        isDefault = mData.getIs_default() + "";

        edtName.setText(name);
        edtMobile.setText(mobile);
        // Joins the three region names with hyphens, the same format checkPart's picker writes.
        txtAddressAddProvince.setText(mProvince + "-" + mCity + "-" + mArea);
        edtAddressDetail.setText(mData.getAddress());

        if (isDefault.equals("1")) {
            ifDefault = true;
            txtDefault.setSelected(true);
            switchAdd.setChecked(true);
        } else {
            ifDefault = false;
            txtDefault.setSelected(false);
            switchAdd.setChecked(false);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();

                break;

            // Validation stops at the first failing field with a toast. The mobile must be exactly
            // 11 characters once its ends are trimmed.
            case R.id.btnSave:
                name = edtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ShowToast.ShowShorttoast(AddEditAddressActivity.this, "请输入收货人姓名！");
                    return;
                }
                mobile = edtMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ShowToast.ShowShorttoast(AddEditAddressActivity.this, "请输入手机号！");
                    return;
                }
                if (mobile.length() != 11) {
                    ShowToast.ShowShorttoast(AddEditAddressActivity.this, "手机号格式错误！");
                    return;
                }

                if (TextUtils.isEmpty(mProvince) && TextUtils.isEmpty(mCity) && TextUtils.isEmpty(mArea)) {
                    ShowToast.ShowShorttoast(AddEditAddressActivity.this, "请选择省市区");
                    return;
                }
                address = edtAddressDetail.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    ShowToast.ShowShorttoast(AddEditAddressActivity.this, "请输入详细地址！");
                    return;
                }

                // Reached only after name, mobile and detailed address are non-empty, so the
                // request carries the values just read.
                httpSaveInfo();
                break;

            case R.id.imgLeftBack:
                finish();
                break;


            // Hides the soft keyboard before opening the picker built from the list httpPart
            // loaded.
            case R.id.llSelectAddress:
                HideKeyboard(edtMobile);
              Log.e("adt","cityBeanArrayList:"+cityBeanArrayList.toString());
                checkPart(cityBeanArrayList);
                break;
            // Flips the default flag and mirrors it to the label's selected state and the switch;
            // e.g. with ifDefault false it becomes true, isDefault becomes "1" and the switch
            // turns on.
            case R.id.txtDefault:
                if (ifDefault) {
                    ifDefault = false;
                    txtDefault.setSelected(false);
                    isDefault = "0";
                    switchAdd.setChecked(false);
                } else {
                    ifDefault = true;
                    txtDefault.setSelected(true);
                    isDefault = "1";
                    switchAdd.setChecked(true);
                }

                break;

            default:
                break;
        }
    }

    //隐藏键盘
    public static void HideKeyboard(View v) {
        // Reaches the input method service through the view's context and hides the keyboard for
        // the view's application window, but only when the service reports it is active.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

        }

    }


    private void showPickerView() {

        if (options1Items != null && options2Items != null && options3Items != null) {
            OptionsPickerView  pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mProvince = options1Items.get(options1).getPickerViewText();
                    mCity = options2Items.get(options1).get(options2);
                    mArea = options3Items.get(options1).get(options2).get(options3);

                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText()
                            + options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);

                    txtAddressAddProvince.setText(tx);

                }
            })
                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .build();

            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        } else {
            ShowToast.ShowShorttoast(AddEditAddressActivity.this, "城市数据尚未初始化完毕");
        }


    }

    /**
     * Sends every form field plus the token. The edit endpoint additionally receives the record id
     * from mData; the insert endpoint gets no id.
     */
    private void httpSaveInfo() {

        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("username", name);
        params.put("mobile", mobile);
        params.put("province", mProvince);
        params.put("city", mCity);
        params.put("area", mArea);
        params.put("address", address);
        params.put("is_default", isDefault);

        String url = null;
        if ("edit".equals(pageType)) {
            url = "https://www.shop.example/api/user/edit_address?";
            params.put("id", mData.getId());
        } else {
            url = "https://www.shop.example/api/user/insert_address?";
        }

        MyLogUtils.debug("TAG", "-------- 添加地址 params: " + params.toString());

        // On success it sets result code 2 with an empty intent, so the caller can tell a save
        // happened, and closes. On failure or error the screen stays open with the message shown,
        // so the user can correct the fields and retry.
        HpGo.newInstance().HttpGo(mContext, url, params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                ShowToast.ShowShorttoast(AddEditAddressActivity.this, "保存成功！");
                Intent intent = new Intent();
                setResult(2, intent);
                finish();


            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(mContext, msg);

            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);

            }
        });

    }


    private void httpAddressDetial(int id) {


        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);

        OkGo.<String>post("https://www.shop.example/api/user/delete_address?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 删除地址 body: " + body);

                        JSONObject o = JSON.parseObject(body);

                        int code = IfJsonNull.isObjectEmptyInt(o, "code");
                        String msg = IfJsonNull.isObjectEmpty(o, "msg");

                        if (code != 1) {
                            MyUtil.mytoast(AddEditAddressActivity.this, msg);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        ShowToast.ShowShorttoast(AddEditAddressActivity.this, response.toString());
                    }
                });

    }

    /**
     * Reads province.json from assets, parses it with Gson into JYCityBean entries and appends
     * them to cityBeanArrayList. The TypeToken supplies the generic List type, which a plain class
     * literal cannot express.
     */
    private void httpPart(){
        String jsonStr = new GetJsonDataUtil().getJson(AddEditAddressActivity.this, "province.json");//获取assets目录下的json文件数据
        Log.e("dat", "dizhi :" + jsonStr);
        ArrayList<JYCityBean> list = new ArrayList<JYCityBean>();
        Gson gson = new Gson();
        list = (gson.fromJson(jsonStr.trim(), new TypeToken<List<JYCityBean>>() {}.getType()));
        cityBeanArrayList.addAll(list);
    }

    /**
     * Builds a three-level LinkagePicker over the given tree. The first column lists province
     * names, the second lists the cities of the chosen province, and the third lists the area
     * strings of the chosen city.
     */
    private void checkPart(final ArrayList<JYCityBean> data0){
        final LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return false;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                for (JYCityBean iBean: data0){
                    firstList.add(iBean.getName());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                JYCityBean data1list = data0.get(firstIndex);
                List<JYCityBean.ChildBeanX> data1 =data1list.getChild();
                Log.e("adt",data1.toString());
                for (JYCityBean.ChildBeanX iBean: data1){
                    secondList.add(iBean.getName());
                }
                return secondList;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                ArrayList<String> thirdList = new ArrayList<>();
                JYCityBean.ChildBeanX cityBean = data0.get(firstIndex).getChild().get(secondIndex);
                List<String> data2 =cityBean.getChild();
                for (String iBean : data2){
                    thirdList.add(iBean);
                }
                return thirdList;
            }
        };
        final LinkagePicker picker = new LinkagePicker<>(this, provider);
        picker.setCycleDisable(true);//设置正常范围内不能循环选择
        picker.setUseWeight(true);
        // Opens on the first province, its first city and that city's first area.
        picker.setSelectedIndex(0, 0, 0);//默认选中第一项
        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            // The label uses the picked strings directly, while the region fields are re-read from
            // data0 by the selected indices; e.g. indices 0, 1, 2 give the first province, its
            // second city and that city's third area.
            @Override
            public void onPicked(String first, String second, String third) {
                txtAddressAddProvince.setText(first+"-"+second+"-"+third);
                int selectedFirstIndex = picker.getSelectedFirstIndex();
                int selectedSecondIndex = picker.getSelectedSecondIndex();
                int selectedThirdIndex = picker.getSelectedThirdIndex();
                String selectedArea = data0.get(selectedFirstIndex).getChild().get(selectedSecondIndex).getChild().get(selectedThirdIndex);
                MyLogUtils.debug("TAG", "----------------selectedFirstIndex: " + selectedFirstIndex);
                MyLogUtils.debug("TAG", "----------------selectedSecondIndex: " + selectedSecondIndex);
                MyLogUtils.debug("TAG", "----------------selectedThirdIndex: " + selectedThirdIndex);
                MyLogUtils.debug("TAG", "----------------cityId: " + cityId);
                mProvince = data0.get(selectedFirstIndex).getName();
                mCity = data0.get(selectedFirstIndex).getChild().get(selectedSecondIndex).getName();
                mArea = data0.get(selectedFirstIndex).getChild().get(selectedSecondIndex).getChild().get(selectedThirdIndex);
                MyLogUtils.debug("TAG", "----------------mProvince: " + mProvince);
                MyLogUtils.debug("TAG", "----------------mCity: " + mCity);
                MyLogUtils.debug("TAG", "----------------mArea: " + mArea);
            }
        });

        picker.show();
    }

}
