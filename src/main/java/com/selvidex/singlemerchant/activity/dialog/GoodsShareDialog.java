/*
 * Shows a bottom-sheet card for one goods item where the user picks how many images to show (one,
 * four or nine) and a resale price, then shares or saves the card or lists the item in their own
 * shop. newInstance puts the bean in the arguments, onCreate reads it back, and onCreateView binds
 * the views, caches the id, images and price in initView and builds the reusable share dialog in
 * initShare. All taps go through onViewClicked. The price buttons change endPrice, which the share
 * and list-in-shop requests both send. The share buttons capture clShare into the bitmap field
 * before showing the share dialog, and its WeChat callbacks send that bitmap.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.ImageF4Adapter;
import com.selvidex.singlemerchant.adapter.ImageF9Adapter;
import com.selvidex.singlemerchant.bean.GoodsNormalBean;
import com.selvidex.singlemerchant.util.dialog.DialogUtil;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GoodsShareDialog extends DialogFragment {
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.titele_tv)
    TextView titeleTv;
    @BindView(R.id.oneimage_iv)
    ImageView oneimageIv;
    @BindView(R.id.othersimage_rv)
    RecyclerView othersimageRv;
    @BindView(R.id.tt_qr_iv)
    ImageView ttQrIv;
    @BindView(R.id.cc_name_tv)
    TextView ccNameTv;
    @BindView(R.id.tt_tv0)
    TextView ttTv0;
    @BindView(R.id.tt_tv1)
    TextView ttTv1;
    @BindView(R.id.tt_tv2)
    TextView ttTv2;
    @BindView(R.id.cc_price_tv)
    TextView ccPriceTv;
    @BindView(R.id.tt_fzlj_tv)
    TextView ttFzljTv;
    @BindView(R.id.cd_cv)
    CardView cdCv;
    @BindView(R.id.cd_nsv)
    NestedScrollView cdNsv;
    @BindView(R.id.cc_style_tv)
    TextView ccStyleTv;

    @BindView(R.id.tt_cl4)
    ConstraintLayout ttCl4;
    /**
     * Set in onAttach and used for toasts, colours, the clipboard service and adapter
     * construction, so everything here assumes the fragment is attached.
     */
    private Context mContext;
    private List<String> images;
    private int cId = 1;//1 表示1张，2表示4张，3表示9张
    private String fenxiang;
    @BindView(R.id.tt_cl2)
    ConstraintLayout ttCl2;
    private Dialog mShareDialog;
    /**
     * The latest snapshot of clShare. The share dialog callbacks read this field, so each share
     * button fills it before mShareDialog is shown.
     */
    private Bitmap bitmap;
    @BindView(R.id.tt_cl)
    ConstraintLayout ttCl;
    @BindView(R.id.cl_share)
    ConstraintLayout clShare;
    /**
     * Both adapters are rebuilt whenever their layout is chosen, so each field only holds the
     * adapter for the most recent selection.
     */
    private ImageF4Adapter at4Adapter;
    private ImageF9Adapter at9Adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    private GoodsNormalBean goodsBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // goodsBean is only set when arguments exist, which newInstance always provides; initView
        // then reads it without a null check.
        if (getArguments() != null) {
            goodsBean = getArguments().getParcelable("goodsBean");
        }
    }

    /**
     * The bean travels in the argument bundle rather than a field, so the fragment framework
     * restores it when it recreates the fragment.
     */
    public static GoodsShareDialog newInstance(GoodsNormalBean goodsBean) {
        Bundle args = new Bundle();
        args.putParcelable("goodsBean", goodsBean);
        GoodsShareDialog fragment = new GoodsShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private Unbinder bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog shows its content, and
        // onCreateView runs before that point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view is inflated with no parent; the window's width, height and gravity are set
        // later in onStart instead.
        View view = inflater.inflate(R.layout.dialog_share_goods, null, false);
        // The Unbinder is kept so onDestroyView can release the bindings.
        bind = ButterKnife.bind(this, view);
        initView();
        initShare();
        return view;
    }

    private void initView() {
        // Cached so the share requests can send the id without going back to goodsBean.
        goodsId = goodsBean.getId();
        images = goodsBean.getImages();
        // The price string must parse as a number, or parseDouble throws NumberFormatException.
        // For example, "25.5" gives oldPrice and endPrice both 25.5 until a price button is
        // tapped.
        oldPrice = Double.parseDouble(goodsBean.getPrice());
        endPrice = oldPrice;
        editpriceDialog = EditpriceDialog.newInstance();
        // The custom-price editor returns text, which is parsed into endPrice and shown at once.
        editpriceDialog.setOnOneClick(str -> {
            endPrice = Double.parseDouble(str);
            setPrice(endPrice);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog window exists, so this is where the window is made full
        // width and content height, anchored to the bottom, with a fully transparent background
        // and the input-method slide animation.
        Dialog customDialog = getDialog();
        Window customWindow = customDialog.getWindow();
        if (customWindow != null) {
            customWindow.getDecorView().setPadding(0, 0, 0, 0);
            customWindow.setBackgroundDrawable(new ColorDrawable(0));
            customWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = customWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.windowAnimations = android.R.style.Animation_InputMethod;
            customWindow.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    @OnClick({R.id.close_iv, R.id.tt_sharepyq_tv, R.id.tt_sharewechat_tv, R.id.tt_sharedown_tv, R.id.tt_fzlj_tv, R.id.tt_tv0, R.id.tt_tv1, R.id.tt_tv2, R.id.tt_sharemeshop_tv,
            R.id.dg_price_tv0, R.id.dg_price_tv1, R.id.dg_price_tv2, R.id.dg_price_tv3, R.id.dg_price_tv4})
    public void onViewClicked(View view) {
        // Each branch is keyed by the id of the tapped view, covering close, the share actions,
        // the image layout tabs and the price buttons.
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.tt_fzlj_tv://复制分享链接
                // The share-price request and the clipboard copy happen only when fenxiang is set.
                // The dialog is dismissed either way.
                if (fenxiang != null) {
                    httpSharePrice();
                    //数据复制到剪切板，进行粘贴
                    ClipboardManager cm = (ClipboardManager) mContext
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(fenxiang);
                    MyUtil.mytoast0(mContext, "复制成功！");
                } else {
                    MyUtil.mytoast0(mContext, "复制失败无内容！");
                }

                dismiss();
                break;

            case R.id.tt_sharemeshop_tv://分享到Me小店
                httpShareTomeShop();
                break;
            case R.id.tt_sharewechat_tv:
                // clShare is captured at its current on-screen size. The WeChat friend and Moments
                // buttons do the same thing here, and the target is chosen by which callback the
                // share dialog fires.
                bitmap = createBitmap2(clShare);
                mShareDialog.show();
                break;
            case R.id.tt_sharepyq_tv:
                bitmap = createBitmap2(clShare);
                mShareDialog.show();
                break;
            case R.id.tt_sharedown_tv:
                // Saving writes a JPEG of the captured card to external storage and then closes
                // this dialog.
                bitmap = createBitmap2(clShare);
                saveBitmap(bitmap);
                dismiss();
                break;
            case R.id.tt_tv0:
                // The guard makes tapping the active layout tab do nothing. The chosen tab gets
                // colorMainGray3 and the other two get colorMainGray7.
                if (cId != 1) {
                    cId = 1;
                    oneimageIv.setVisibility(View.VISIBLE);
                    othersimageRv.setVisibility(View.GONE);
                    ttTv0.setTextColor(mContext.getResources().getColor(R.color.colorMainGray3));
                    ttTv1.setTextColor(mContext.getResources().getColor(R.color.colorMainGray7));
                    ttTv2.setTextColor(mContext.getResources().getColor(R.color.colorMainGray7));
                    // images.get(0) requires the goods to have at least one image.
                    GlideImgUtil.glidePicNo(mContext, images.get(0), oneimageIv);
                }
                break;
            case R.id.tt_tv1:
                if (cId != 2) {
                    cId = 2;
                    oneimageIv.setVisibility(View.GONE);

                    othersimageRv.setVisibility(View.VISIBLE);
                    // initRv4 replaces the adapter so items from an earlier selection do not pile
                    // up. It then loads the first four images, or all of them if there are fewer:
                    // six images give four items, and three give three.
                    initRv4();
                    if (images.size() >= 4) {
                        ArrayList<String> img4 = new ArrayList<>();
                        for (int i = 0; i < 4; i++) {
                            img4.add(images.get(i));
                        }
                        at4Adapter.addData(img4);
                    } else {
                        at4Adapter.addData(images);
                    }

                    ttTv0.setTextColor(mContext.getResources().getColor(R.color.colorMainGray7));
                    ttTv1.setTextColor(mContext.getResources().getColor(R.color.colorMainGray3));
                    ttTv2.setTextColor(mContext.getResources().getColor(R.color.colorMainGray7));
                }
                break;
            case R.id.tt_tv2:
                if (cId != 3) {
                    cId = 3;

                    oneimageIv.setVisibility(View.GONE);

                    othersimageRv.setVisibility(View.VISIBLE);
                    initRv9();
                    // This works like the four-image branch but with a limit of nine. For example,
                    // twelve images show the first nine, and five images show all five.
                    if (images.size() >= 9) {
                        ArrayList<String> img9 = new ArrayList<>();
                        for (int i = 0; i < 9; i++) {
                            img9.add(images.get(i));
                        }
                        at9Adapter.addData(img9);
                    } else {
                        at9Adapter.addData(images);
                    }
                    ttTv0.setTextColor(mContext.getResources().getColor(R.color.colorMainGray7));
                    ttTv1.setTextColor(mContext.getResources().getColor(R.color.colorMainGray7));
                    ttTv2.setTextColor(mContext.getResources().getColor(R.color.colorMainGray3));
                }
                break;
            case R.id.dg_price_tv0:
                break;
            case R.id.dg_price_tv1:
                // The preset price buttons act as a radio group. Tapping the selected one returns
                // early; otherwise all are cleared and this one is selected. This preset
                // multiplies the base price, so 20.00 becomes 26.00.
                if (dgPriceTv1.isSelected()) {
                    return;
                } else if (dgPriceTv1.isSelected() || dgPriceTv2.isSelected() || dgPriceTv3.isSelected() || dgPriceTv4.isSelected()) {
                    dgPriceTv1.setSelected(false);
                    dgPriceTv2.setSelected(false);
                    dgPriceTv3.setSelected(false);
                    dgPriceTv4.setSelected(false);
                }
                dgPriceTv1.setSelected(true);

                endPrice = oldPrice * 1.3;
                setPrice(endPrice);
                break;
            case R.id.dg_price_tv2:
                if (dgPriceTv2.isSelected()) {
                    return;
                } else if (dgPriceTv1.isSelected() || dgPriceTv2.isSelected() || dgPriceTv3.isSelected() || dgPriceTv4.isSelected()) {
                    dgPriceTv1.setSelected(false);
                    dgPriceTv2.setSelected(false);
                    dgPriceTv3.setSelected(false);
                    dgPriceTv4.setSelected(false);
                }
                dgPriceTv2.setSelected(true);

                // Presets always start from oldPrice, so switching between them never compounds. A
                // base of 20.00 becomes 30.00 here.
                endPrice = oldPrice + 10;
                setPrice(endPrice);
                break;
            case R.id.dg_price_tv3:
                if (dgPriceTv3.isSelected()) {
                    return;
                } else if (dgPriceTv1.isSelected() || dgPriceTv2.isSelected() || dgPriceTv3.isSelected() || dgPriceTv4.isSelected()) {
                    dgPriceTv1.setSelected(false);
                    dgPriceTv2.setSelected(false);
                    dgPriceTv3.setSelected(false);
                    dgPriceTv4.setSelected(false);
                }
                dgPriceTv3.setSelected(true);

                // A base of 20.00 becomes 40.00 with this preset.
                endPrice = oldPrice + 20;
                setPrice(endPrice);
                break;
            case R.id.dg_price_tv4:
                // The custom price comes back through the editor's callback set in initView. That
                // callback changes endPrice but leaves the preset buttons' selection as it was.
                editpriceDialog.show(getActivity().getSupportFragmentManager(), "");
                break;

        }
    }

    private EditpriceDialog editpriceDialog;
    @BindView(R.id.dg_price_tv0)
    TextView dgPriceTv0;
    @BindView(R.id.dg_price_tv1)
    TextView dgPriceTv1;
    @BindView(R.id.dg_price_tv2)
    TextView dgPriceTv2;
    @BindView(R.id.dg_price_tv3)
    TextView dgPriceTv3;
    @BindView(R.id.dg_price_tv4)
    TextView dgPriceTv4;
    @BindView(R.id.tt_sharewechat_tv)
    TextView ttSharewechatTv;
    @BindView(R.id.tt_sharepyq_tv)
    TextView ttSharepyqTv;
    @BindView(R.id.tt_sharedown_tv)
    TextView ttSharedownTv;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tt_title_llt)
    LinearLayout ttTitleLlt;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tt_sharemeshop_tv)
    TextView ttSharemeshopTv;
    /**
     * oldPrice is the goods' own price. endPrice is the price on the card and the one both
     * requests send.
     */
    private double oldPrice;
    private double endPrice;

    private void setPrice(double endPrice) {
        // The text is the currency sign followed by the value as formatted by
        // MyUtil.doubleTo2String.
        ccPriceTv.setText("￥" + MyUtil.doubleTo2String(endPrice));
    }

    private long goodsId;

    private void initRv4() {
        // The previous adapter is cleared before it is replaced. The new one is attached to
        // othersimageRv through RvManage.setGm with the argument 2, which matches the four-image
        // layout.
        if (at4Adapter != null)
            at4Adapter.clearData();
        at4Adapter = new ImageF4Adapter(mContext);
        RvManage.setGm(mContext, othersimageRv, at4Adapter, 2);
    }

    private void initRv9() {
        if (at9Adapter != null)
            at9Adapter.clearData();
        at9Adapter = new ImageF9Adapter(mContext);
        // This is the same as initRv4, but the argument 3 is used for the nine-image layout.
        RvManage.setGm(mContext, othersimageRv, at9Adapter, 3);
    }

    private void initShare() {
        // The share dialog is built once here and shown again on each share tap. Only the WeChat
        // friend and Moments callbacks act: each sends the share-price request and then shares the
        // bitmap captured when the button was tapped.
        mShareDialog = DialogUtil.getInstance().showShareDialog(getActivity(), false);
        DialogUtil.getInstance().setOnShareClickListener(new DialogUtil.OnShareClickListener() {
            @Override
            public void qqOnClick(View v) {
            }

            @Override
            public void circleOnClick(View v) {
                httpSharePrice();
                DialogUtil.ShareImg(bitmap, SHARE_MEDIA.WEIXIN_CIRCLE, getActivity());
            }

            @Override
            public void qZoneOnClick(View v) {
            }

            @Override
            public void weixinOnClick(View v) {
                httpSharePrice();
                DialogUtil.ShareImg(bitmap, SHARE_MEDIA.WEIXIN, getActivity());
            }

            @Override
            public void fzljOnClick(View v) {
            }

            @Override
            public void douyinOnClick(View v) {

            }

            @Override
            public void zhifubaoOnClick(View v) {

            }

            @Override
            public void xiazaihaibaoOnClick(View v) {

            }
        });
    }

    public Bitmap convertViewToBitmap(View view) {
        // Measuring with UNSPECIFIED lets the view take its full content size rather than its
        // on-screen size. It is then laid out at the origin, and the view's own drawing cache is
        // returned.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    public static String saveBitmap(Bitmap mBitmap) {
        File file = null;
        try {
            // The file name is prefixed with the current time in milliseconds, so saves made in
            // different milliseconds do not collide. mkdir creates only the last directory level.
            String path = System.currentTimeMillis() + "shop.jpg";
            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/myphoto/");

            if (!f.exists()) {
                f.mkdir();
            }
            file = new File(f, path);

            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // The bitmap is written as a JPEG at quality 100. Any IOException is printed and
            // turned into a null return instead of a path.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    public Bitmap createBitmap2(View v) {
        // The bitmap uses the view's current laid-out width and height, so the view must already
        // be measured with a non-zero size. Filling with -1, which is opaque white, gives the JPEG
        // a white background where the view is transparent.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(-1);
        v.draw(c);
        return bmp;
    }

    /**
     * 将商品以当前价格上架到自己的小店
     */
    private void httpShareTomeShop() {
        // uid falls back to 0 when none is stored. On success the server message is shown and the
        // dialog closes. On failure or error only a toast appears, so the dialog stays open and
        // the user can try again.
        HttpParams params = new HttpParams();
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("id", goodsId);
        params.put("price", endPrice);
        HpGo.newInstance().HttpGo(getActivity(), "http://www.shop.example/api/myxiaodian/xiaodian?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(mContext, msg);
                dismiss();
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

    /**
     * The id is the goodsId initView stores. A success dismisses this
     * dialog, which may already be closed on the copy-link path.
     */
    private void httpSharePrice() {
        HttpParams params = new HttpParams();
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("id", goodsId);
        params.put("price", endPrice);
        // The request is asynchronous, so the WeChat share that follows it in initShare does not
        // wait for the server's reply.
        HpGo.newInstance().HttpGo(getActivity(), "http://www.shop.example/api/myxiaodian/fenxiang?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(mContext, msg);
                dismiss();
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
}
