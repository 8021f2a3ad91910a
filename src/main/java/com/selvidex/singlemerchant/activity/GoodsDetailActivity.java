/*
 * Shows one product. It reads the product id from a deep link or an intent extra, fetches the
 * detail JSON, and fills in the name, price, sales, summed stock, a media banner and an HTML
 * description. When the first image loads, Glide's callback draws a 650×982 share poster into
 * bitmapCanvas, with a QR code built from the share link. Share actions need userId; when it is
 * null, getUserInfo fetches it with the stored token, redraws the QR onto the poster and then runs
 * the share chosen by its type code. Spec dialogs, built after the detail loads, either add to the
 * cart through joinCart or open the order screen.
 */
package com.selvidex.singlemerchant.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvidex.singlemerchant.MainActivity;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.dialog.DYShareDialog;
import com.selvidex.singlemerchant.activity.dialog.GoodsShareDialog;
import com.selvidex.singlemerchant.activity.dialog.StyleDialog;
import com.selvidex.singlemerchant.activity.dialog.StyleImp;
import com.selvidex.singlemerchant.activity.dialog.TicketOneDialog;
import com.selvidex.singlemerchant.activity.home.CreateOrderTwoActivity;
import com.selvidex.singlemerchant.adapter.CommentListAdapter;
import com.selvidex.singlemerchant.apshare.MyBannerAdapter;
import com.selvidex.singlemerchant.bean.GoodsNormalBean;
import com.selvidex.singlemerchant.bean.MyBannerBean;
import com.selvidex.singlemerchant.bean.StyleTypeBean;
import com.selvidex.singlemerchant.bean.UserInfoBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.selvidex.singlemerchant.util.HtmlFormat;
import com.selvidex.singlemerchant.util.dialog.DialogUtil;
import com.google.gson.Gson;
import com.king.zxing.util.CodeUtils;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state is filled in stages: onCreate resolves goodsId, httpData fills asBean and the
 * dialogs, the Glide callback fills bitmapCanvas and imagShare, and getUserInfo fills userId.
 * Handlers check the piece they need for null before using it.
 */
public class GoodsDetailActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.gd_banner)
    Banner gdBanner;
    @BindView(R.id.gd_share_tv)
    TextView gdShareTv;
    @BindView(R.id.gd_context_tv)
    TextView gdContextTv;
    @BindView(R.id.gd_platformdelivery_tv)
    TextView gdPlatformdeliveryTv;
    @BindView(R.id.gd_name_tv)
    TextView gdNameTv;
    @BindView(R.id.gd_price_tv)
    TextView gdPriceTv;
    @BindView(R.id.gd_salesvolume_tv)
    TextView gdSalesvolumeTv;
    @BindView(R.id.gd_stock_tv)
    TextView gdStockTv;
    @BindView(R.id.gd_web)
    WebView gdWeb;
    @BindView(R.id.gd_btn1_tv)
    TextView gdBtn1Tv;
    @BindView(R.id.gd_tocart_tv)
    TextView gdTocartTv;
    @BindView(R.id.gd_btn2_tv)
    TextView gdBtn2Tv;
    @BindView(R.id.gd_price1_tv)
    TextView gdPrice1Tv;

    /**
     * Parsed detail response. It stays null until httpData succeeds, and the spec dialogs and the
     * poster's spec label read from it.
     */
    private GoodsNormalBean asBean;
    private CommentListAdapter atAdapter;
    /**
     * Opened by gd_btn1_tv and created with false; its listener checks the token before starting
     * the order screen.
     */
    private StyleDialog styleDialog;
    /**
     * Opened by gd_btn2_tv and created with true; its listener adds createType 1 to the order
     * intent.
     */
    private StyleDialog styleDialog1;
    private TicketOneDialog ticketOneDialog;
    private GoodsDetailActivity mContext;
    /**
     * Product name as text, used as the share title and the poster caption; set in httpData.
     */
    private String contentShare;
    /**
     * Share thumbnail. It is the loaded product image when Glide succeeds, otherwise a
     * launcher-logo image is created on first share.
     */
    private UMImage imagShare;


    /**
     * 650×982 poster bitmap. It stays null until the first product image loads, so the poster
     * dialogs may receive null if opened earlier.
     */
    private Bitmap bitmapCanvas;
    /**
     * Base of every share link; "userId=…&goodsId=…" is appended to it, so it must keep its
     * trailing "?".
     */
    private String shareUrl = "http://www.shop.example/app/html/downApp.html?";
    /**
     * Share sheet built once in initNormal; its button callbacks are set through the DialogUtil
     * singleton's listener.
     */
    private Dialog mShareDialog;
    /**
     * Login token from preferences, read again in onStart so a login made on LoginActivity counts
     * when the user returns.
     */
    private String token;
    /**
     * No shown code reads or writes this field.
     */
    private int mid;
    private String shareImg = "";
    private long goodsId;
    /**
     * Banner adapter. It stays null until a detail with media arrives, which is why onPause checks
     * it before stopping the video.
     */
    private MyBannerAdapter adapter;
    /**
     * Price as text, reused for the poster's "¥" line and the poster dialogs.
     */
    private String price;
    private GoodsShareDialog shareDialog;
    /**
     * True once storage write permission is known to be granted; it is only ever set to true,
     * never reset.
     */
    private boolean isPermissions = false;
    /**
     * Type code of the poster action waiting for a permission result (3 or 4), replayed by
     * onRequestPermissionsResult through getUserInfo.
     */
    private int permissionType;
    private String desc = "示例小铺的商品好吃还能赚钱，快来看看吧";
    /**
     * Sharer's id as text. Share handlers treat null as "not fetched yet" and call getUserInfo
     * instead.
     */
    private String userId;
    /**
     * QR code of the share link, redrawn whenever userId becomes known.
     */
    private Bitmap bitmapQRC;

    /**
     * If permission is missing, this only starts the request; the result arrives later in
     * onRequestPermissionsResult, so callers that test isPermissions right after this see false on
     * that first call.
     */
    private void getPermissions() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 16 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    16);
        } else {
            isPermissions = true;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_goods);
        ButterKnife.bind(this);
        mContext = this;

        // 获取传递的数据
        Intent i_getvalue = this.getIntent();
        String action = i_getvalue.getAction();
        // A VIEW intent is a deep link carrying goodsId and userId as query parameters; any other
        // launch passes goodsId as a long extra.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = i_getvalue.getData();
            if (uri != null) {
                try {
                    // A missing or non-numeric goodsId throws here. For example, a null parameter
                    // makes parseLong throw NumberFormatException.
                    goodsId = Long.parseLong(uri.getQueryParameter("goodsId"));
                } catch (Exception e) {
                    MyUtil.mytoast0(mContext, "参数异常请联系管理员！");
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                    // Returning skips the QR and network setup for an activity that is already
                    // finishing.
                    return;
                }
                // This local variable stores the sharer's id from the link in preferences; it does
                // not set the userId field.
                String userId = uri.getQueryParameter("userId");
                SPHelper.applyString(MeConstant.ShareUserId, userId);
            }

        } else {
            // Defaults to 0 when the extra is absent, and 0 is then sent as goods_id.
            goodsId = getIntent().getLongExtra("goodsId", 0);
        }

        token = SPHelper.getString(MeConstant.Token, null);
        // The QR is 65 px and is later scaled into a 130×130 box on the poster. getUserInfo
        // rebuilds it once userId has been fetched.
        bitmapQRC = CodeUtils.createQRCode(shareUrl + "userId=" + userId + "&goodsId=" + goodsId, 65);
        // Views and listeners are set up before the request so the callbacks in httpData find them
        // ready.
        initNormal();
        httpData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null) {
            // Stops banner video playback when the screen leaves the foreground.
            adapter.setVideoStop();
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        token = SPHelper.getString(MeConstant.Token, null);
    }

    @Override
    public void initNormal() {
        titleTv.setText(R.string.goodsdetail);
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        // Tints the back icon opaque white (alpha 255) to contrast with the main-colour bar.
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
        initRv();
        WebSettings webSetting = gdWeb.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowFileAccess(false);
        webSetting.setSaveFormData(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Returning false lets every link in the description load inside this WebView rather than
        // an outside app.
        gdWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        gdWeb.setWebChromeClient(new WebChromeClient());

        // The share dialog is built once here; gd_share_tv only shows it.
        mShareDialog = DialogUtil.getInstance().showShareDialog(this, false);
        DialogUtil.getInstance().setOnShareClickListener(new DialogUtil.OnShareClickListener() {
            @Override
            public void qqOnClick(View view) {

            }

            // Without userId the share is deferred: getUserInfo(0) fetches the id and then
            // performs this same circle share. Note that desc and contentShare are passed in the
            // opposite order from the other two web shares.
            @Override
            public void circleOnClick(View view) {
                if (userId != null) {
                    if (imagShare == null) {
                        imagShare = new UMImage(mContext, R.mipmap.ic_logo_logo_foreground);
                    }
                    DialogUtil.ShareWeb(imagShare, SHARE_MEDIA.WEIXIN_CIRCLE, mContext, desc, contentShare, shareUrl + "userId=" + userId + "&goodsId=" + goodsId);
                } else {
                    // Type codes map to actions in getUserInfo's switch: 0 circle, 1 WEIXIN, 2
                    // ALIPAY, 3 DYShareDialog mode 2, 4 DYShareDialog mode 4.
                    getUserInfo(0);
                }


            }

            @Override
            public void qZoneOnClick(View view) {

            }

            @Override
            public void weixinOnClick(View view) {
                if (userId != null) {
                    if (imagShare == null) {
                        imagShare = new UMImage(mContext, R.mipmap.ic_logo_logo_foreground);
                    }
                    DialogUtil.ShareWeb(imagShare, SHARE_MEDIA.WEIXIN, mContext, contentShare, desc, shareUrl + "userId=" + userId + "&goodsId=" + goodsId);
                } else {
                    getUserInfo(1);
                }

            }

            @Override
            public void fzljOnClick(View v) {

            }

            @Override
            public void douyinOnClick(View view) {
                // Recorded before the request so the permission callback knows which poster action
                // to resume.
                permissionType = 3;
                getPermissions();
                // On first use without permission this test fails and nothing happens here; the
                // share resumes only from onRequestPermissionsResult after a grant.
                if (isPermissions) {
                    if (userId != null) {
                        // Passes the drawn poster and the share link to DYShareDialog in mode 2.
                        DYShareDialog.newInstance(2, shareUrl + "userId=" + userId + "&goodsId=" + goodsId, bitmapCanvas, contentShare, "", price).show(getSupportFragmentManager(), "1");
                    } else {
                        getUserInfo(3);
                    }
                }
            }


            @Override
            public void zhifubaoOnClick(View view) {
                if (userId != null) {
                    if (imagShare == null) {
                        imagShare = new UMImage(mContext, R.mipmap.ic_logo_logo_foreground);
                    }
                    DialogUtil.ShareWeb(imagShare, SHARE_MEDIA.ALIPAY, mContext, contentShare, desc, shareUrl + "userId=" + userId + "&goodsId=" + goodsId);
                } else {
                    getUserInfo(2);
                }
            }

            @Override
            public void xiazaihaibaoOnClick(View view) {
                permissionType = 4;
                getPermissions();
                if (isPermissions) {
                    if (userId != null) {
                        // Same as the douyin branch, but opens DYShareDialog in mode 4.
                        DYShareDialog.newInstance(4, shareUrl + "userId=" + userId + "&goodsId=" + goodsId, bitmapCanvas, contentShare, "", price).show(getSupportFragmentManager(), "1");
                    } else {
                        getUserInfo(4);
                    }
                }
            }
        });

    }

    /**
     * Fetches the user record with the stored token, sets userId, and then runs the action chosen
     * by type (0–4). With no token it sends the user to LoginActivity and the action is dropped.
     */
    private void getUserInfo(int type) {
        if (TextUtils.isEmpty(token)) {
            MyUtil.mytoast(mContext, "请登录后重试！");
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        HpGo.newInstance().HttpGoGet(mContext, "https://www.shop.example/api/user/index?", httpParams, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                UserInfoBean userBean = new Gson().fromJson(body, UserInfoBean.class);
                if (userBean != null) {
                    // Concatenating with "" turns the numeric id into the text form used in links.
                    userId = userBean.getId() + "";
                    bitmapQRC = CodeUtils.createQRCode(shareUrl + "userId=" + userId + "&goodsId=" + goodsId, 65);
                    if (bitmapCanvas != null) {
                        // Paints the new QR over the old one in the poster's QR box, 130×130 px at
                        // (32, 828). If the poster is not drawn yet, the Glide callback uses the
                        // rebuilt bitmapQRC later.
                        new Canvas(bitmapCanvas).drawBitmap(bitmapQRC, null, new RectF(32, 828, 162, 958), null);
                    }
                    if (imagShare == null) {
                        imagShare = new UMImage(mContext, R.mipmap.ic_logo_logo_foreground);
                    }
                    // Replays the share the user asked for; any type outside 0–4 only updates
                    // userId and the QR.
                    switch (type) {
                        case 0:
                            DialogUtil.ShareWeb(imagShare, SHARE_MEDIA.WEIXIN_CIRCLE, mContext, desc, contentShare, shareUrl + "userId=" + userId + "&goodsId=" + goodsId);
                            break;
                        case 1:
                            DialogUtil.ShareWeb(imagShare, SHARE_MEDIA.WEIXIN, mContext, contentShare, desc, shareUrl + "userId=" + userId + "&goodsId=" + goodsId);
                            break;
                        case 2:
                            DialogUtil.ShareWeb(imagShare, SHARE_MEDIA.ALIPAY, mContext, contentShare, desc, shareUrl + "userId=" + userId + "&goodsId=" + goodsId);
                            break;
                        case 3:
                            DYShareDialog.newInstance(2, shareUrl + "userId=" + userId + "&goodsId=" + goodsId, bitmapCanvas, contentShare, "", price).show(getSupportFragmentManager(), "1");
                            break;
                        case 4:
                            DYShareDialog.newInstance(4, shareUrl + "userId=" + userId + "&goodsId=" + goodsId, bitmapCanvas, contentShare, "", price).show(getSupportFragmentManager(), "1");
                            break;
                    }
                }

            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, errorMsg);
            }
        });
    }

    /**
     * Loads the product detail by goods_id and fills every view. Errors from parsing or binding
     * inside onSuccess are caught and shown as one toast, so a field missing from the body leaves
     * the rest of the screen unfilled.
     */
    private void httpData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", goodsId);
        MyLogUtils.debug("TAG", "-----------------商品详情--params: " + httpParams.toString());
        HpGo.newInstance().HttpGoGet(mContext, "https://www.shop.example/api/goods/goods_detail?", httpParams, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                try {
                    MyLogUtils.debug("TAG", "------------------商品详情--body: " + body.toString());
                    asBean = new Gson().fromJson(body, GoodsNormalBean.class);
                    // Adding "" turns a null name into the text "null" rather than throwing.
                    contentShare = asBean.getName() + "";
                    gdNameTv.setText(asBean.getName() + "");
                    price = asBean.getPrice() + "";
                    gdPriceTv.setText(asBean.getPrice() + "");
                    gdSalesvolumeTv.setText("销量：" + asBean.getSales());
                    // The goods' stock is the sum of its specs' stock.
                    int stock = 0;
                    // A detail with no specs shows stock 0. For example, specs with stock 3 and 5
                    // show 8.
                    if (asBean.getGoods_attr() != null) {
                        for (StyleTypeBean attr : asBean.getGoods_attr()) {
                            stock += attr.getStock();
                        }
                    }
                    gdStockTv.setText("库存：" + stock);
                    List<MyBannerBean> mDataList = new ArrayList<>();
                    // A video cover, when present, is added first, so the video is always at
                    // banner position 0; initBanner relies on this ordering.
                    if (!TextUtils.isEmpty(asBean.getVideo_image())) {
                        Log.e("adt", "asBean.getVideo_image():" + asBean.getVideo_image());
                        MyBannerBean bannerBean = new MyBannerBean();
                        bannerBean.setUrl(asBean.getVideo_image());
                        bannerBean.setVideo(true);
                        mDataList.add(bannerBean);
                    }

                    if (asBean.getImages() != null && asBean.getImages().size() > 0) {
                        for (int i = 0; i < asBean.getImages().size(); i++) {
                            MyBannerBean myBannerBean = new MyBannerBean();
                            myBannerBean.setUrl(asBean.getImages().get(i));
                            myBannerBean.setVideo(false);
                            mDataList.add(myBannerBean);
                        }
                        // The first gallery image becomes the share thumbnail and the poster
                        // picture; without images no poster is drawn.
                        shareImg = asBean.getImages().get(0);

                        // 获取分享图片并绘制分享海报
                        Glide.with(mContext).asBitmap()
                                .load(shareImg).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imagShare = new UMImage(mContext, resource);
                                // Poster layout on a 650×982 canvas: red rounded background, a
                                // white header band at y 4–158, the product image at y 154–794 and
                                // a white footer at y 806–982.
                                bitmapCanvas = Bitmap.createBitmap(650, 982, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmapCanvas);
                                Paint paint = new Paint();
                                paint.setStyle(Paint.Style.FILL);//充满
                                paint.setColor(Color.parseColor("#FE2D42"));
                                paint.setAntiAlias(true);// 设置画笔的抗锯齿效果
                                RectF rectF = new RectF(0, 0, 650, 982);
                                canvas.drawRoundRect(rectF, 16, 16, paint);
                                canvas.save();

                                paint.setColor(Color.parseColor("#FFFFFF"));
                                RectF rectF1 = new RectF(4, 4, 646, 158);
                                canvas.drawRoundRect(rectF1, 16, 16, paint);
                                canvas.save();

                                RectF rectF2 = new RectF(4, 806, 646, 982);
                                canvas.drawRoundRect(rectF2, 16, 16, paint);
                                canvas.save();

                                Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                                paint2.setFilterBitmap(true);
                                paint2.setDither(true);
                                Bitmap bmp1 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.hb1)).getBitmap();
                                Bitmap bmp2 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.hb2)).getBitmap();
                                // Two resource images sit in the header: one at x 40–212 and one
                                // at x 262–612.
                                canvas.drawBitmap(bmp1, null, new RectF(40, 16, 212, 124), paint2);
                                canvas.save();
                                canvas.drawBitmap(bmp2, null, new RectF(262, 20, 612, 116), paint2);
                                canvas.save();

                                if (resource != null) {
                                    // The image is stretched to 650×640 regardless of its aspect
                                    // ratio.
                                    canvas.drawBitmap(resource, null, new RectF(0, 154, 650, 794), paint2);
                                } else {
                                    Bitmap bmp3 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_logo_logo_foreground)).getBitmap();
                                    canvas.drawBitmap(bmp3, null, new RectF(0, 154, 650, 794), paint2);
                                }

                                canvas.save();
                                // The QR goes in the footer's left corner. getUserInfo redraws the
                                // same rectangle once userId is known.
                                canvas.drawBitmap(bitmapQRC, null, new RectF(32, 828, 162, 958), paint2);
                                canvas.save();

                                TextPaint textPaint = new TextPaint();

                                textPaint.setAntiAlias(true);//去除锯齿
                                textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                                textPaint.setColor(Color.parseColor("#333333"));
                                textPaint.setTextSize(32);
                                String substring1 = contentShare;
                                // Names longer than 13 characters are cut. For example, a
                                // 20-character name becomes its first 13 characters plus "...", 16
                                // characters in all.
                                if (contentShare != null && contentShare.length() > 13) {
                                    substring1 = contentShare.substring(0, 13) + "...";
                                }
                                canvas.drawText(substring1, 184, 872, textPaint);

                                textPaint.setColor(Color.parseColor("#FE2D42"));
                                textPaint.setTextSize(40);
                                String substring = "¥" + price;
                                String s = "";
                                // The grey label beside the price shows the first spec's
                                // attr_name, or nothing when there are no specs.
                                if ((asBean.getGoods_attr() != null && asBean.getGoods_attr().size() > 0)) {
                                    s = asBean.getGoods_attr().get(0).getAttr_name();
                                }
                                canvas.drawText(substring + "", 184, 936, textPaint);
                                textPaint.setTextSize(28);
                                textPaint.setColor(Color.parseColor("#999999"));
                                canvas.drawText(s, 368, 936, textPaint);
                            }
                        });
                    }
                    // The banner is set up only when there is at least one video or image, so
                    // adapter may stay null.
                    if (mDataList.size() > 0) {
                        initBanner(gdBanner, mDataList);
                    }

                    // The description HTML is passed through HtmlFormat.getNewContent before
                    // loading; the null base URL gives relative links nothing to resolve against.
                    gdWeb.loadDataWithBaseURL(null, HtmlFormat.getNewContent(asBean.getContent()), "text/html", "utf-8", null);

                    // Recreated on every successful load; onViewClicked ignores its buttons until
                    // these are non-null.
                    styleDialog = StyleDialog.newInstance(asBean, false);
                    styleDialog1 = StyleDialog.newInstance(asBean, true);
                    shareDialog = GoodsShareDialog.newInstance(asBean);
                    styleDialog1.onlisten(new StyleImp() {
                        @Override
                        public void stybtn(int which, int num, int typeType, String guige) {

                        }

                        @Override
                        public void stybtn(StyleTypeBean styleTypeBean, int count, boolean isAddCart) {
                            // Adding to the cart goes through joinCart, which handles the login
                            // check.
                            if (isAddCart)
                                joinCart(asBean.getId(), styleTypeBean.getId(), count);
                            else {
                                Intent intent = new Intent(mContext, CreateOrderTwoActivity.class);
                                // This is the only order path that sets createType; it sends no
                                // token check before starting the order screen.
                                intent.putExtra("createType", 1);
                                intent.putExtra("goodsId", asBean.getId());
                                intent.putExtra("attrId", styleTypeBean.getId());
                                intent.putExtra("num", count);
                                startActivityForResult(intent, 1);
                            }
                        }
                    });
                    styleDialog.onlisten(new StyleImp() {
                        @Override
                        public void stybtn(int which, int num, int typeType, String guige) {

                        }

                        @Override
                        public void stybtn(StyleTypeBean styleTypeBean, int count, boolean isAddCart) {
                            if (isAddCart)
                                joinCart(asBean.getId(), styleTypeBean.getId(), count);
                            else {
                                // The buy path here needs a token before opening the order screen,
                                // and sends the user to LoginActivity otherwise.
                                if (TextUtils.isEmpty(token)) {
                                    MyUtil.mytoast(mContext, "请登录后重试！");
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivity(intent);
                                    return;
                                }
                                Intent intent = new Intent(mContext, CreateOrderTwoActivity.class);
                                intent.putExtra("goodsId", asBean.getId());
                                intent.putExtra("attrId", styleTypeBean.getId());
                                intent.putExtra("num", count);
                                startActivityForResult(intent, 1);
                            }
                        }
                    });
                } catch (Exception e) {
                    MyUtil.mytoast0(mContext, "数据解析出错请联系管理员！");
                }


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
     * Empty; initNormal still calls it.
     */
    private void initRv() {
    }

    private void initBanner(Banner banner, List<MyBannerBean> imglist) {
        adapter = new MyBannerAdapter(this, imglist);
        // Starts at position 0 with auto-loop off, so the video at index 0 is not skipped by the
        // automatic scroll.
        banner.addBannerLifecycleObserver(this)
                .setStartPosition(0)
                .setAdapter(adapter, false)
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(this));

        banner.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TGA", position + "");
                // Leaving position 0, where the video sits when present, stops playback.
                if (position != 0) {
                    adapter.setVideoStop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.back_iv, R.id.gd_btn1_tv, R.id.gd_btn2_tv, R.id.gd_share_tv, R.id.gd_tocart_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.gd_btn1_tv:
                // The dialogs exist only after httpData succeeds; until then these taps do
                // nothing.
                if (styleDialog != null) {
                    styleDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.gd_btn2_tv:
                if (styleDialog1 != null) {
                    styleDialog1.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.gd_share_tv:
                // Always non-null, since initNormal built it in onCreate.
                mShareDialog.show();
                break;

            case R.id.gd_tocart_tv:
                startActivity(new Intent(mContext, CartActivity.class));
                break;
        }
    }



    /**
     * Adds one spec of a product to the cart. With no token it sends the user to LoginActivity
     * without a request; on success it posts an "upCartData" MessageEvent so EventBus subscribers
     * can refresh cart data.
     */
    private void joinCart(int goodsId, int attrId, int count) {
        if (TextUtils.isEmpty(token)) {
            MyUtil.mytoast(mContext, "请登录后重试！");
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            return;
        }
        //加入购物车
        HttpParams httpParams = new HttpParams();
        // The token is read again from preferences, with "" as default, rather than taken from the
        // field.
        httpParams.put("token", SPHelper.getString(MeConstant.Token, ""));
        httpParams.put("goods_id", goodsId);
        httpParams.put("attr_id", attrId);
        httpParams.put("num", count);
        // Uses HttpGo rather than the HttpGoGet used by the detail and user requests.
        HpGo.newInstance().HttpGo(this, "https://www.shop.example/api/cart/join_cart?", httpParams, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(mContext, msg);
                EventBus.getDefault().post(new MessageEvent("upCartData", "更新购物车", "1"));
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


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request 16 resumes the share; a denial leaves isPermissions false and
        // drops the action.
        if (requestCode == 16 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isPermissions = true;
            // Resumes the poster action recorded in permissionType. This calls getUserInfo even
            // when userId is already set, which fetches the user again before sharing.
            getUserInfo(permissionType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result from the order screen (request 1) is not handled beyond the base class.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
