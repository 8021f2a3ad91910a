/*
 * Bottom-sheet dialog that lets the user pick a goods specification and a quantity, then hands the
 * choice to a StyleImp listener. The goods arrive as a Parcelable argument built by newInstance.
 * onCreateView binds the views, fills a RecyclerView with the goods attributes, and shows the
 * first image and the base price. Tapping a specification row overwrites the price, stock and
 * selected label and records that row. The two action buttons read that record and the quantity
 * text, then call back and dismiss. The listener must be set through onlisten before either action
 * button is tapped.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.TypeTypeAdapter;
import com.selvidex.singlemerchant.bean.GoodsNormalBean;
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.selvidex.singlemerchant.bean.StyleTypeBean;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;

import java.util.ArrayList;
import java.util.List;

public class StyleDialog extends DialogFragment {

    @BindView(R.id.imgGoods)
    ImageView imgGoods;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtStock)
    TextView txtStock;
    @BindView(R.id.dgt_tv3)
    TextView dgtTv3;
    @BindView(R.id.dgt_type1_tv)
    TextView dgtType1Tv;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.checkbox_one)
    RadioButton checkboxOne;
    @BindView(R.id.checkbox_two)
    RadioButton checkboxTwo;
    @BindView(R.id.group_gp)
    RadioGroup groupGp;
    @BindView(R.id.type_rv)
    RecyclerView typeRv;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.dgt_tv0)
    TextView dgtTv0;
    @BindView(R.id.txtCartReduce)
    TextView txtCartReduce;
    @BindView(R.id.txtCartCount)
    TextView tvNum;
    @BindView(R.id.txtCartAdd)
    TextView txtCartAdd;
    @BindView(R.id.btnAddCart)
    Button btnAddCart;
    @BindView(R.id.btnToBuy)
    Button btnToBuy;



    private String currentPrice = "0.00";
    /**
     * Mirrors the quantity shown in tvNum after each plus or minus tap; the callbacks read tvNum
     * itself, not this field.
     */
    private int currentNum = 1;
    private Context mContext;
    private Unbinder bind;

    private ArrayList<StyleTypeBean> guiGeOneList;
    private ArrayList<StyleTypeBean> guiGeTwoList;
    private GoodsNormalBean goodsBean;
    private HomeGoodsBean goods;

    private int pos;
    /**
     * 1 when the goods have at least one attribute, 0 otherwise; the add-to-cart branch uses it to
     * decide whether a specification must be chosen first.
     */
    private int isGg;
    /**
     * Becomes true on the first specification tap and is not reset here, so once any row is
     * tapped, add-to-cart no longer asks for a choice.
     */
    private boolean isOk;
    /**
     * Attribute name of the last tapped row; it stays null when nothing was tapped, and that null
     * is what add-to-cart passes for goods without attributes.
     */
    String guigeStr;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only goodsBean is read here; the isAddCart flag is read later in onCreateView.
        if (getArguments() != null) {
            goodsBean = getArguments().getParcelable("goodsBean");
        }
    }

    /**
     * Packs the goods and the cart/buy flag into the arguments, which survive fragment
     * re-creation; onCreateView reads them without a null check, so the dialog has to be created
     * through here.
     */
    public static StyleDialog newInstance(GoodsNormalBean goodsBean, boolean isAddCart) {
        Bundle args = new Bundle();
        args.putParcelable("goodsBean", goodsBean);
        args.putBoolean("isAddCart", isAddCart);
        StyleDialog fragment = new StyleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by onlisten; both action buttons call it without a null check.
     */
    StyleImp styleImp;
    private boolean isAddCart = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_goods_type, null, false);
        bind = ButterKnife.bind(this, view);

        // Overwrites anything setType stored before the view was created.
        isAddCart = getArguments().getBoolean("isAddCart");

        Log.e("adt", "规格数据：" + goodsBean.toString());
        // goods_attr must be non-null; an empty list marks goods without specifications.
        List<StyleTypeBean> guige = goodsBean.getGoods_attr();
        if(guige.isEmpty()){
            isHaveData = false;
        }else {
            isHaveData = true;
        }

        isGg = isHaveData ? 1 : 0;
        // initRv has to run first because it creates mAdapter, which the next line fills.
        initRv();
        mAdapter.setNewData(guige);


        initView();


        return view;
    }

    private int btnType;

    /**
     * Gates the radio-button listeners, so checking a price option calls setCheckedState only for
     * goods with attributes.
     */
    private boolean isHaveData;
    /**
     * Row picked by the last tap; the buy button refuses to proceed while this is null.
     */
    private StyleTypeBean styleTypeBean;

    private void initView() {
        List<String> images = goodsBean.getImages();
        // The goods must carry at least one image, since index 0 is read unconditionally.
        GlideImgUtil.glidePicNo(mContext, images.get(0), imgGoods);

        txtPrice.setText("￥" + goodsBean.getPrice());

        checkboxOne.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isHaveData){
                setCheckedState();
            }
        });
        checkboxTwo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isHaveData){
                setCheckedState();
            }
        });
    }

    private void setCheckedState() {
    }


    private void initRv() {
        mAdapter = new TypeTypeAdapter(mContext);
        RvManage.setLm(mContext, typeRv, mAdapter);
        // The click reports an outer and an inner position; only inPos is used, as an index into
        // the adapter's current data list.
        mAdapter.setOnThreeClick((outPos, inPos, state) -> {
            Log.e("adt", "点击事件：" + inPos);
            List<StyleTypeBean> data = mAdapter.getData();
            styleTypeBean = data.get(inPos);


            txtPrice.setText("￥" + styleTypeBean.getPrice());
            txtStock.setText("库存："+styleTypeBean.getStock());
            dgtTv3.setText("已选：" + styleTypeBean.getAttr_name());
            // Marks that a specification was chosen, which unblocks add-to-cart for goods with
            // attributes.
            isOk = true;
            guigeStr = styleTypeBean.getAttr_name();
        });
    }

    private TypeTypeAdapter mAdapter;

    private String currentDis;

    /**
     * Turns the dialog into a full-width bottom sheet: a transparent background and zero decor
     * padding let the layout's own shape show edge to edge, with bottom gravity, content height
     * and the input-method slide animation.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = android.R.style.Animation_InputMethod;
            dialogWindow.setAttributes(lp);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings (view fields nulled, click listeners removed); a
        // second unbind would throw.
        bind.unbind();
    }

    /**
     * Changes the flag passed to the buy callback, but the change only lasts if this is called
     * after onCreateView, which reloads the flag from the arguments.
     */
    public void setType(boolean isAddCart) {
        this.isAddCart = isAddCart;
    }


    @OnClick({R.id.btnAddCart, R.id.btnToBuy, R.id.txtCartAdd, R.id.txtCartReduce, R.id.imgClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddCart:
                //添加购物车

                int typeprice;
                // Price option is 1 when the first radio button is checked and 2 otherwise,
                // including when neither is checked.
                if(checkboxOne.isChecked() == true){
                    typeprice = 1;
                }else {
                    typeprice = 2;
                }
                // With attributes, a specification tap is required first; without them the call
                // goes through with guigeStr null.
                if(isGg == 1){//判断有无规格
                    if(isOk){//有规格则判断是否选择了规格
                        // Quantity is parsed from the counter text, so "3" becomes 3; the leading
                        // 1 is a fixed flag for the listener.
                        styleImp.stybtn(1, Integer.parseInt(tvNum.getText().toString()), typeprice,guigeStr);
                        dismiss();
                    }else {
                        MyUtil.mytoast0(mContext, "请选择规格");
                    }
                }else{
                    styleImp.stybtn(1, Integer.parseInt(tvNum.getText().toString()), typeprice,guigeStr);
                    dismiss();
                }
                break;
            // Needs a tapped specification whether or not the goods have attributes; it passes the
            // row, the quantity and the cart/buy flag.
            case R.id.btnToBuy:
                //去购买
                if (styleTypeBean != null) {
                    int intValue = Integer.valueOf(tvNum.getText().toString());
                    styleImp.stybtn(styleTypeBean, intValue, isAddCart);
                    dismiss();
                }else {
                    MyUtil.mytoast0(mContext, "请选择规格");
                }
                break;
            case R.id.txtCartAdd:
                //加号
                int intValue3 = Integer.valueOf(tvNum.getText().toString());
                // No upper limit is enforced; the count only increments.
                intValue3++;
                tvNum.setText(String.valueOf(intValue3));
                currentNum = intValue3;
                break;
            case R.id.txtCartReduce:
                //减号
                int intValue4 = Integer.valueOf(tvNum.getText().toString());
                // Quantity never drops below 1: from 3 a tap shows 2, and from 1 it shows a toast
                // and stays at 1.
                if (intValue4 > 1) {//最小1
                    intValue4--;
                    tvNum.setText(String.valueOf(intValue4));
                    currentNum = intValue4;
                } else {
                    MyUtil.mytoast(mContext, "不能再少了");
                }
                break;
            case R.id.imgClose:
                dismiss();
                break;
            default:
                break;
        }
    }


        /* 监听器------------------------------------------------ */

    public void onlisten(StyleImp styleImp) {
        // Registers the callback target for both action buttons; it must run before the user taps
        // them.
        this.styleImp = styleImp;
    }
}
