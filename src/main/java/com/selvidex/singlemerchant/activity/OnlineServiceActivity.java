/*
 * Shows a customer-service contact screen with a phone number and a QR image, both fetched from
 * the server. On creation it styles the title bar, asks for external-storage write permission and
 * sends a GET request. The response fills the phone text, stores the number for the dial action
 * and loads the image URL into the QR view. A save tap renders that view to a bitmap and hands it
 * to BitmapUtils, but only once the permission flag is set. phoneNum and isPermissions are shared
 * between the network callback, the permission check and the click handler.
 */
package com.selvidex.singlemerchant.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.OnlineServiceBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.BitmapUtils;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OnlineServiceActivity extends BaseActivity {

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
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.call_ll)
    LinearLayout callLl;
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @BindView(R.id.saveimg_tv)
    TextView saveimgTv;

    /**
     * Holds this activity itself, used as the Context for utility calls and inside anonymous
     * callbacks.
     */
    private OnlineServiceActivity mContext;
    /**
     * Set only by the success callback of httpData, so it stays null until the response arrives.
     */
    private String phoneNum;
    /**
     * Snapshot of the QR view taken on the latest save tap.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_service);
        ButterKnife.bind(this);
        mContext = this;
        // initNormal runs first so the title bar is styled and the permission request is under way
        // before the network call goes out.
        initNormal();
        httpData();
    }

    @Override
    public void initNormal() {
        titleTv.setText("在线客服");

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        // The top padding equals the status bar height, so the title content starts below the
        // status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        // Tints the back icon opaque white to contrast with the main-colour bar.
        backIv.setColorFilter(Color.argb(255,255,255,255));

        getPermissions();
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to a fixed name in an "sxw" folder under the
     * external storage root, so each call replaces the previous file. It returns the absolute
     * path, or null on IOException, in which case no toast is shown.
     */
    public String saveBitmap(Bitmap mBitmap) {
        File filePic;
        try {
            String path = "qrcode.jpg";
            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/sxw/");
            if (!f.exists()) {
                // mkdir creates only this one folder level; its result is not checked, and a
                // failure surfaces as an IOException below.
                f.mkdir();
            }
            filePic = new File(f, path);

            filePic.createNewFile();
            FileOutputStream fos = new FileOutputStream(filePic);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            //通知相册扫描新文件
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(filePic);
            intent.setData(uri);
            sendBroadcast(intent);
            MyUtil.mytoast(this, "保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return filePic.getAbsolutePath();
    }

    /**
     * Only getPermissions sets this, and only to true when the permission is already granted. The
     * asynchronous request itself never sets it.
     */
    private boolean isPermissions = false;

    private void getPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so the flag stays false for the current call even if
            // the user grants it. Request code 16 is not handled in this class.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 16);
        } else {
            isPermissions = true;
        }
    }

    @OnClick({R.id.back_iv, R.id.call_ll, R.id.saveimg_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.call_ll:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Before the response arrives the number is null, and the dialer opens with an
                // empty "tel:" URI.
                Uri data = Uri.parse("tel:" + (phoneNum == null ? "" : phoneNum));
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.saveimg_tv:
                // Checking again on each tap lets a grant made in the earlier dialog take effect.
                // Otherwise the dialog is shown again and nothing is saved on this tap.
                getPermissions();
                if (isPermissions) {
                    // Captures what the view currently shows, which is the image Glide loaded from
                    // the response.
                    bitmap = BitmapUtils.convertViewToBitmap(qrcodeIv);
                    BitmapUtils.saveBitmap("sxwappqrcode.png", bitmap, mContext);
                }
                break;
        }
    }

    /**
     * Names the file after the local time to the second (yyyyMMddHHmmss), so two saves within the
     * same second share one file. The file goes straight into the external storage root.
     */
    private void saveScreenShot(Bitmap bitmap) {
        String dirPath = Environment.getExternalStorageDirectory().toString();
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(nowTime);
        File file = new File(dirPath, filename + ".JPEG");
        try {
            OutputStream outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            //通知相册扫描新文件
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            MyUtil.mytoast0(mContext, "正在保存图片。。。");
        } catch (Exception e) {
            // Any exception, including a failed open, is only reported as a toast with its text.
            MyUtil.mytoast0(mContext, "exception:" + e, 0);
        }
    }

    /**
     * Sends a GET with empty parameters; the callbacks run back on this activity and touch its
     * views.
     */
    private void httpData() {
        HttpParams params = new HttpParams();
        HpGo.newInstance().HttpGoGet(mContext, "http://www.shop.example/api/common/customer?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyLogUtils.debug("TAG", "-------- two body: " + body);
                // The body is parsed as OnlineServiceBean. Its customer_mobile fills both phoneNum
                // and the phone text, and customer_image is the URL loaded into the QR view.
                OnlineServiceBean asBean = new Gson().fromJson(body, OnlineServiceBean.class);
                phoneNum = asBean.getCustomer_mobile();
                phoneTv.setText("" + asBean.getCustomer_mobile());
                GlideImgUtil.glidePicNo(mContext, asBean.getCustomer_image(), qrcodeIv);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // Server-side failure shows only the message; phoneNum stays null.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }
}
