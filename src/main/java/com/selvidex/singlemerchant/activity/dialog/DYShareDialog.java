/*
 * Shows a centered dialog with a share card and one action button, built from arguments that
 * either newInstance overload stores and onCreateView reads back. The type argument picks both the
 * card content and the button action. Types 1 and 3 build the card from a remote image, title,
 * price text and a QR code of shareUrl. Types 2 and 4 show a supplied Bitmap resized to a fixed
 * aspect ratio. Tapping the button writes a bitmap to a time-named PNG, then either passes the
 * file path to DialogUtil.dyShareWebImg or only toasts whether saving worked.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.util.dialog.DialogUtil;
import com.king.zxing.util.CodeUtils;
import com.brisarix.utils.BitmapUtils;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;

public class DYShareDialog extends DialogFragment {

    /**
     * Remote image address, read only for types 1 and 3 and loaded into the card image.
     */
    String shareImg;
    /**
     * For types 2 and 4 this holds the Bitmap from the arguments; for types 1 and 3 it is replaced
     * on each button tap by a capture of the card.
     */
    Bitmap shareImg1;
    String shareUrl;
    String shareTitle;
    String qrCode;
    /**
     * Price text shown with the title; read from the arguments only for types 1 and 3.
     */
    String jg;

    int type; //1、3 用图片地址和二维码生成海报，2、4 直接显示传入的图片；1、2 分享，3、4 保存到本地
    private Unbinder bind;

    /**
     * String overload, matching the getString read that types 1 and 3 use for shareImg; every
     * value goes into the arguments Bundle so a recreated fragment gets the same values back.
     */
    public static DYShareDialog newInstance(int type, String shareUrl, String shareImg, String shareTitle, String qrCode, String jg) {

        Bundle args = new Bundle();
        DYShareDialog fragment = new DYShareDialog();
        args.putInt("type", type);
        args.putString("shareUrl", shareUrl);
        args.putString("shareTitle", shareTitle);
        args.putString("shareImg", shareImg);
        args.putString("qrCode", qrCode);
        args.putString("jg", jg);
        fragment.setArguments(args);
        return fragment;
    }

@BindView(R.id.hotgoodsitem_img)
    ImageView hotgoodsitemImg;
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @BindView(R.id.hotgoodsitemtitle_tv)
    TextView hotgoodsitemtitleTv;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.hotgoodsitemmoney_tv)
    TextView hotgoodsitemmoneyTv;
    @BindView(R.id.item_cl)
    ConstraintLayout itemCl;
    @BindView(R.id.share_cv)
    CardView shareCv;
    @BindView(R.id.share_btn)
    Button shareBtn;
    @BindView(R.id.cl_share)
    ConstraintLayout clShare;
    PayImp payImp;
    /**
     * Bitmap overload: the image is stored as a Parcelable under the same shareImg key, matching
     * the getParcelable read that types 2 and 4 use.
     */
    public static DYShareDialog newInstance(int type, String shareUrl, Bitmap shareImg, String shareTitle, String qrCode, String jg) {

        Bundle args = new Bundle();
        DYShareDialog fragment = new DYShareDialog();
        args.putInt("type", type);
        args.putString("shareUrl", shareUrl);
        args.putString("shareTitle", shareTitle);
        args.putParcelable("shareImg", shareImg);
        args.putString("qrCode", qrCode);
        args.putString("jg", jg);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog gets its content, and
        // onCreateView runs before the fragment sets the returned view on the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dy_share, null, false);
        bind = ButterKnife.bind(this, view);

        // A missing type defaults to 1; values outside 1 to 4 match no case in either switch, so
        // the card is left as inflated.
        type = getArguments().getInt("type", 1);
        shareUrl = getArguments().getString("shareUrl");
        shareTitle = getArguments().getString("shareTitle");
        qrCode = getArguments().getString("qrCode");
        // This switch only decides how shareImg is read and relabels the button for the saving
        // types; the second switch fills the card.
        switch (type) {
            case 1:
                shareImg = getArguments().getString("shareImg");

                break;
            case 2:

                shareImg1 = getArguments().getParcelable("shareImg");

                break;
            case 3:
                shareBtn.setText("保存到本地");
                shareImg = getArguments().getString("shareImg");
                break;
            case 4:
                shareBtn.setText("保存到本地");
                shareImg1 = getArguments().getParcelable("shareImg");
                break;
        }
        switch (type) {
            case 1:
            case 3:
                // Type 3 already got its save label in the first switch, so only type 1 is
                // relabelled here.
                if (type == 1) {
                    shareBtn.setText("分享");
                }
                jg = getArguments().getString("jg");
                hotgoodsitemmoneyTv.setVisibility(View.VISIBLE);
                hotgoodsitemtitleTv.setVisibility(View.VISIBLE);
                qrcodeIv.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.VISIBLE);


                hotgoodsitemmoneyTv.setText(jg);
                hotgoodsitemtitleTv.setText(shareTitle);

                GlideImgUtil.glidePicNo(getContext(), shareImg, hotgoodsitemImg);
                // The QR code is 600 pixels in size, encodes shareUrl and has no logo, because
                // null is passed.
                Bitmap pict = CodeUtils.createQRCode(shareUrl, 600, null);
                qrcodeIv.setImageBitmap(pict);
                break;
            case 2:
            case 4:
                // 图片高宽比
                final double bl = 1.5107692307692309;

                hotgoodsitemImg.setImageBitmap(shareImg1);

                // Width is zero until the first layout pass, so the listener ignores those calls.
                // Once width is nonzero it sets height to width times bl, for example width 100
                // gives 151 after truncation, then removes itself so the relayout it causes does
                // not resize again.
                hotgoodsitemImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int width = hotgoodsitemImg.getWidth();
                        if (width != 0) {
                            ViewGroup.LayoutParams params = hotgoodsitemImg.getLayoutParams();
                            params.height = (int) (width * bl);
                            hotgoodsitemImg.setLayoutParams(params);
                            hotgoodsitemImg.invalidate();
                            hotgoodsitemImg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }

                });
                break;
        }
        return view;
    }




    @Override
    public void onStart() {
        super.onStart();
        // Zero padding and a transparent background leave only the inflated layout visible; the
        // window spans the full width and its height wraps the content.
        Window dialogWindow = this.getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = android.R.style.Animation_InputMethod;
            dialogWindow.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    public void onlisten(PayImp payImp) {
        this.payImp = payImp;


    }

    @OnClick({R.id.cl_share, R.id.share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_share:
                // Tapping cl_share closes the dialog without saving or sharing.
                dismiss();
                break;
            case R.id.share_btn:
                // A millisecond timestamp gives each save its own file name.
                String imgP = System.currentTimeMillis() + ".png";
                String imgFile = null;
                switch (type) {
                    case 1:
                    case 3:
                        // The card is captured as it is drawn at tap time, so the saved poster
                        // holds whatever image, title, price and QR code it currently shows.
                        shareImg1 = BitmapUtils.convertViewToBitmap(shareCv);

                        imgFile = BitmapUtils.saveBitmap(imgP, shareImg1, getContext(), false);


                        break;
                    default:
                        // Types 2 and 4 save the Bitmap that was passed in, not the resized
                        // on-screen view.
                        imgFile = BitmapUtils.saveBitmap(imgP, shareImg1, getContext(), false);

                        break;
                }

                // Types 1 and 2 share the saved file, the others only report the save; a null path
                // from saveBitmap counts as failure in both branches.
                switch (type) {


                    case 1:
                    case 2:
                        if (imgFile != null) {
                            DialogUtil.dyShareWebImg(getActivity(), imgFile);
                        } else {
                            MyUtil.mytoast(getContext(), "图片生成失败！");
                        }
                        break;
                    default:
                        if (imgFile != null) {
                            MyUtil.mytoast(getContext(), "保存成功");
                        } else {
                            MyUtil.mytoast(getContext(), "保存失败！");
                        }
                        break;

                }


                break;
        }
    }


    private Bitmap createBitmap(View v) {
        v.buildDrawingCache();
        Bitmap bitmap = v.getDrawingCache();
        return bitmap;

    }
}
