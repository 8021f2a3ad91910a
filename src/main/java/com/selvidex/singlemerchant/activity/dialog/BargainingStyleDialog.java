/*
 * Shows a bottom-anchored dialog where the shopper picks a spec combination and a quantity for a
 * bargaining or group-buy item, then hands the choice to a StyleImp listener. newInstance packs
 * the goods bean and a type code into arguments, onCreate reads them back, and onCreateView
 * inflates the layout, fills the image and base price and, when the goods has specs (is_gg of 1),
 * loads the spec list into TypeTypeAdapter. Each spec tap runs setCheckedState, which rebuilds
 * guigeStr and sets isOk, and may request that spec's price and stock. The type code picks the
 * visible button, the price endpoint and the price field shown, and a button click passes an
 * action code, the quantity, a price kind and guigeStr to the listener, then dismisses.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.TypeTypeAdapter;
import com.selvidex.singlemerchant.bean.BargainingGoodsBean;
import com.selvidex.singlemerchant.bean.BargainingGoodsDetailBean;
import com.selvidex.singlemerchant.bean.StylePriceBean;
import com.selvidex.singlemerchant.bean.StyleTypeBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares state between lifecycle callbacks, the spec adapter callback and the click handler
 * through fields; the bound view fields are usable only between onCreateView and onDestroyView.
 */
public class BargainingStyleDialog extends DialogFragment {

    private Context mContext;
    private BargainingGoodsDetailBean goods;
    private BargainingGoodsBean goodsBean;
    private String currentPrice = "0.00";
    /**
     * Mirrors the number shown in tvNum after each plus or minus click; it starts at 1, matching
     * the lower bound the minus button keeps.
     */
    private int currentNum = 1;
    /**
     * type selects the mode (0, 1, 3 or 4 in upType), and isGg is the goods' is_gg flag, where 1
     * means the spec list is shown and a full spec choice is required before submitting.
     */
    private int type, isGg;
    private String currentDis;
    private ArrayList<StyleTypeBean> guiGeOneList, guiGeTwoList;
    private TypeTypeAdapter mAdapter;

    /**
     * Shows exactly one action button and sets its label for types 0, 1, 3 and 4; for 0 and 1 the
     * add-cart button is shown, for 3 and 4 the buy button, so the click handler later sends
     * action code 1 or 2 accordingly. Any other type leaves both buttons as the layout set them.
     */
    public void upType() {
        if (type == 0) {
            btnToBuy.setVisibility(View.GONE);
            btnAddCart.setVisibility(View.VISIBLE);
            btnAddCart.setText("邀请砍价");
        } else if (type == 1) {
            btnToBuy.setVisibility(View.GONE);
            btnAddCart.setVisibility(View.VISIBLE);
            btnAddCart.setText("发起拼单");
        } else if (type == 3) {
            btnAddCart.setVisibility(View.GONE);
            btnToBuy.setVisibility(View.VISIBLE);
            btnToBuy.setText("立即购买");
        } else if (type == 4) {
            btnAddCart.setVisibility(View.GONE);
            btnToBuy.setVisibility(View.VISIBLE);
            btnToBuy.setText("单独购买");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for image loading, the adapter and toasts, including the toasts shown from network
        // callbacks.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, goodsBean stays null and type stays 0, so the dialog must be built
        // through newInstance.
        if (getArguments() != null) {
            goodsBean = getArguments().getParcelable("goodsBean");
            type = getArguments().getInt("type", 0);
        }
    }

    /**
     * Stores the goods under the key "goodsBean" and the mode under "type", the same keys onCreate
     * reads, so the values survive fragment re-creation.
     */
    public static BargainingStyleDialog newInstance(BargainingGoodsBean goodsBean, int type) {
        Bundle args = new Bundle();
        args.putParcelable("goodsBean", goodsBean);
        args.putInt("type", type);
        BargainingStyleDialog fragment = new BargainingStyleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private Unbinder bind;
    private boolean isHaveData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be dropped before the dialog's content is set, which is why this
        // precedes inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_goods_type, null, false);
        bind = ButterKnife.bind(this, view);
        List<StyleTypeBean> guige = goodsBean.getGuige();
        if (guige.isEmpty()) {
            isHaveData = false;
        } else {
            isHaveData = true;
        }
        goods = goodsBean.getGoods();
        isGg = goods.getIs_gg();
        initView();
        // The adapter is only created on this path, so mAdapter stays null for goods without specs
        // and setCheckedState is only reached through its click callback.
        if (isGg == 1) {
            initRv();
            mAdapter.addData(guige);
        }
        return view;
    }

    /**
     * Requires at least one image, since the first entry is loaded unconditionally; the base price
     * shown here is later replaced by the spec price once httpPrice succeeds.
     */
    private void initView() {
        BargainingGoodsDetailBean goods = goodsBean.getGoods();
        List<String> images = goodsBean.getImages();
        GlideImgUtil.glidePicNo(mContext, images.get(0), imgGoods);
        txtPrice.setText("￥" + goods.getPrice());
        // The price-kind radio group is hidden, but the click handler still reads checkboxOne, so
        // the price kind sent is whatever checked state the layout defines.
        groupGp.setVisibility(View.GONE);
        upType();
    }

    private void initRv() {
        mAdapter = new TypeTypeAdapter(mContext);
        RvManage.setLm(mContext, typeRv, mAdapter);
        // Every spec tap, whatever its outer and inner positions, triggers a full recount of the
        // selection.
        mAdapter.setOnThreeClick((outPos, inPos, state) -> setCheckedState());
    }

    String guigeStr;

    /**
     * Builds guigeStr with one comma between successive adapter entries, so 3 entries give two
     * commas; count stays at 0 in this loop, so isOk becomes true and the price request runs only
     * when the adapter list is empty.
     */
    private void setCheckedState() {
        String strdata = "";
        int count = 0;
        guigeStr = "";
        List<StyleTypeBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            StyleTypeBean bean = data.get(i);
            if (i != data.size() - 1) {
                guigeStr = guigeStr + ",";
            }
        }
        dgtType1Tv.setText(strdata);

        // isOk gates both buttons for goods with specs; httpPrice reads guigeStr, which is why the
        // string is rebuilt before this check.
        if (data.size() == count) {
            httpPrice();
            isOk = true;
        } else {
            isOk = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            // Clearing the decor padding and using a transparent background lets the content span
            // the full screen width at the bottom edge.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            // Uses the platform's input-method animation, so the dialog slides up from the bottom
            // like a soft keyboard.
            lp.windowAnimations = android.R.style.Animation_InputMethod;
            dialogWindow.setAttributes(lp);
        }
    }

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; after this the view fields are null, so late
        // callbacks such as httpPrice responses must not arrive after the view is gone.
        bind.unbind();
    }

    /**
     * True once setCheckedState has judged the spec selection complete; false by default, so a
     * goods with specs cannot be submitted before any spec tap.
     */
    private boolean isOk;

    @OnClick({R.id.txtCartReduce, R.id.txtCartAdd, R.id.btnAddCart, R.id.btnToBuy, R.id.imgClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtCartReduce:
                // Reads the count back from the text view rather than from currentNum; the minus
                // button never lets it drop below 1, so tapping at 1 only shows a toast.
                int num = Integer.valueOf(tvNum.getText().toString());
                if (num > 1) {
                    num--;
                    tvNum.setText(String.valueOf(num));
                    currentNum = num;
                } else {
                    MyUtil.mytoast(mContext, "不能再少了");
                }
                break;
            case R.id.txtCartAdd:
                // In bargaining mode (type 0) the quantity is fixed at 1, so the plus button only
                // shows a toast and returns without changing the count.
                if (type == 0) {
                    MyUtil.mytoast(mContext, "一次只能砍价一个商品");
                    return;
                }
                int num1 = Integer.valueOf(tvNum.getText().toString());
                num1++;
                tvNum.setText(String.valueOf(num1));
                currentNum = num1;
                break;
            case R.id.btnAddCart:
                boolean checked = checkboxOne.isChecked();
                // Price kind is 1 when the first radio button is checked and 2 otherwise.
                int typeprice = 1;
                if (checked) {
                    typeprice = 1;
                } else {
                    typeprice = 2;
                }
                // For goods with specs, an incomplete selection shows a toast and returns early,
                // leaving the dialog open; otherwise action code 1 is sent and the dialog closes.
                if (isGg == 1) {
                    if (isOk) {
                        styleImp.stybtn(1, Integer.parseInt(tvNum.getText().toString()), typeprice, guigeStr);
                    } else {
                        MyUtil.mytoast0(mContext, "请选择规格");
                        return;
                    }
                } else {
                    styleImp.stybtn(1, Integer.parseInt(tvNum.getText().toString()), typeprice, guigeStr);
                }
                dismiss();
                break;
            // Same flow as the add-cart button, but with action code 2 for the buy button shown in
            // types 3 and 4.
            case R.id.btnToBuy:
                boolean checked1 = checkboxOne.isChecked();
                int typeprice1 = 1;
                if (checked1) {
                    typeprice1 = 1;
                } else {
                    typeprice1 = 2;
                }
                if (isGg == 1) {
                    if (isOk) {
                        Log.e("adt", "点击了1");
                        styleImp.stybtn(2, Integer.parseInt(tvNum.getText().toString()), typeprice1, guigeStr);
                    } else {
                        MyUtil.mytoast0(mContext, "请选择规格");
                        return;
                    }
                } else {
                    Log.e("adt", "点击了2");
                    styleImp.stybtn(2, Integer.parseInt(tvNum.getText().toString()), typeprice1, guigeStr);
                }
                dismiss();
                break;
            case R.id.imgClose:
                dismiss();
                break;
        }
    }

    /**
     * Must be set through onlisten before either action button is clicked, because both branches
     * call it directly.
     */
    StyleImp styleImp;

    /**
     * Sends the goods id and the current guigeStr; type 0 uses the bargaining spec endpoint and
     * every other type uses the group-buy one.
     */
    private void httpPrice() {
        HttpParams params = new HttpParams();
        params.put("gid", goods.getId());
        params.put("guige", guigeStr);
        String url;
        if (type == 0) {
            url = "https://www.shop-api.example/api/kanjia/guige?";
        } else {
            url = "https://www.shop-api.example/api/pintuan/guige?";
        }
        HpGo.newInstance().HttpGo(getActivity(), url, params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                Gson gson = new Gson();
                // The success body is parsed into StylePriceBean; the price shown depends on type,
                // with kj_price for 0, pt_price for 1 and the plain price otherwise, while stock
                // is shown from num in every case.
                StylePriceBean asBean = gson.fromJson(body, StylePriceBean.class);
                StylePriceBean.PriceBean price = asBean.getPrice();
                if (type == 0) {
                    txtPrice.setText("￥" + price.getKj_price());
                } else if (type == 1) {
                    txtPrice.setText("￥" + price.getPt_price());
                } else {
                    txtPrice.setText("￥" + price.getPrice());
                }
                txtStock.setText("库存：" + price.getNum());
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // Failures only show a toast, so the last shown price and stock stay on screen.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    /**
     * Registers the receiver of stybtn calls; call it after newInstance and before the user can
     * press an action button.
     */
    public void onlisten(StyleImp listen) {
        this.styleImp = listen;
    }
}
