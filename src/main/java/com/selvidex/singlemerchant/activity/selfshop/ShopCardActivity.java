/*
 * Shows a shareable card for either a small shop or a store, chosen by the "whType" extra (1 means
 * small shop), and fills its avatar, name and QR code from a network reply. onCreate reads the
 * extras, sets the title, asks for storage permission, starts one of the two requests, then builds
 * the share dialog and registers its click handlers. Save and share both first render the llCl
 * card to a bitmap kept in the bitmap field, and the WeChat share handlers read that field. The
 * copy handler copies fenxiang, which stays null until a request succeeds.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.ShopCardBean;
import com.selvidex.singlemerchant.util.dialog.DialogUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShopCardActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.asc_civ)
    CircleImageView ascCiv;
    @BindView(R.id.asc_name_tv)
    TextView ascNameTv;
    @BindView(R.id.asc_qr_iv)
    ImageView ascQrIv;
    @BindView(R.id.asc_save_tv)
    TextView ascSaveTv;
    @BindView(R.id.asc_share_tv)
    TextView ascShareTv;
    @BindView(R.id.ll_cl)
    CardView llCl;
    @BindView(R.id.asc_view)
    View ascView;
    /**
     * The activity itself, set in onCreate before any request, and used as the context for toasts,
     * image loads and HTTP calls.
     */
    private ShopCardActivity mContext;
    /**
     * Store id sent as "mid" on the store path; 0 when the extra is missing.
     */
    private int sId;
    /**
     * 1 selects the small-shop title and request; any other value, including the default 0,
     * selects the store path.
     */
    private int whType;
    /**
     * Text the copy handler puts on the clipboard; filled from getFenxiang_url on the small-shop
     * path and from getFenxiang on the store path.
     */
    private String fenxiang;

    /**
     * Writes the bitmap as a quality-100 JPEG to myphoto/shop.jpg under external storage,
     * replacing any earlier file of that name, and returns its absolute path, or null when an
     * IOException occurs. mkdir creates only the last directory level.
     */
    public static String saveBitmap(Bitmap mBitmap) {
        String path = "shop.jpg";
        File file;
        try {
            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/myphoto/");
            if (!f.exists()) {
                f.mkdir();
            }
            file = new File(f, path);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_card);
        // Binding must follow setContentView because ButterKnife looks the views up in the decor
        // view.
        ButterKnife.bind(this);
        //还要判断店铺还是小店
        mContext = this;
        sId = getIntent().getIntExtra("sId", 0);
        whType = getIntent().getIntExtra("whType", 0);
        // initNormal reads whType, so the extras have to be read before it runs.
        initNormal();
        if (whType == 1) {
            //小店
            httpShopSmall();
        } else {
            httpShopMess();
        }
        //分享
        //第一个分享提示窗口
        mShareDialog = DialogUtil.getInstance().showShareDialog(ShopCardActivity.this, true);
        DialogUtil.getInstance().setOnShareClickListener(new DialogUtil.OnShareClickListener() {
            @Override
            public void qqOnClick(View view) {

            }

            @Override
            public void circleOnClick(View view) {
                // Shares whatever bitmap the last save or share click rendered; pressing share
                // always renders it first.
                DialogUtil.ShareImg(bitmap, SHARE_MEDIA.WEIXIN_CIRCLE, ShopCardActivity.this);
            }

            @Override
            public void qZoneOnClick(View view) {

            }

            @Override
            public void weixinOnClick(View view) {
                DialogUtil.ShareImg(bitmap, SHARE_MEDIA.WEIXIN, ShopCardActivity.this);
            }

            @Override
            public void fzljOnClick(View view) {
                // fenxiang is still null if no request has succeeded yet, in which case the
                // failure toast appears; the dialog is dismissed either way.
                if (fenxiang != null) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(fenxiang);
                    MyUtil.mytoast0(mContext, "复制成功！");
                } else {
                    MyUtil.mytoast0(mContext, "复制失败无内容！");
                }
                mShareDialog.dismiss();
            }

            @Override
            public void douyinOnClick(View view) {

            }

            @Override
            public void zhifubaoOnClick(View view) {

            }

            @Override
            public void xiazaihaibaoOnClick(View view) {

            }
        });
    }

    @Override
    public void initNormal() {
        if (whType == 1) {
            titleTv.setText(R.string.sharesmallshop);
        } else {
            titleTv.setText(R.string.shareshop);
        }
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Top padding equal to the status bar height keeps the title row from sitting under the
        // status bar styled just above.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        getPermissions();
    }

    /**
     * 获取小店分享内容
     */
    private void httpShopSmall() {
        // Falls back to 0 when no user id has been saved.
        int uid = SPHelper.getInt(MeConstant.UID, 0);
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        HpGo.newInstance().HttpGo(mContext, "https://www.merchant-backend.example/api/user/fenxiang?", params, new HpCallback() {
            @Override
            public void onSuccess(String data, String order) {
                // Parses the reply into ShopCardBean and reads its store object; this path takes
                // the copy link from getFenxiang_url.
                ShopCardBean asBean = new Gson().fromJson(data, ShopCardBean.class);
                ShopCardBean.StoreBean store = asBean.getStore();
                fenxiang = store.getFenxiang_url();
                GlideImgUtil.glidePicNo(mContext, store.getErweima(), ascQrIv);
                GlideImgUtil.glidePicNo(mContext, store.getImage(), ascCiv);
                ascNameTv.setText(store.getTitle());
            }

            @Override
            public void onFailed(int code, String order, String data) {
                // Shows the callback's order argument as the toast text; onError instead joins
                // code and message with a comma, so code 500 with "timeout" reads "500,timeout".
                MyUtil.mytoast0(mContext, order);
            }

            @Override
            public void onError(int code, String errorinfo) {
                MyUtil.mytoast0(mContext, code + "," + errorinfo);
            }
        });
    }

    /**
     * 获取店铺分享内容
     */
    private void httpShopMess() {
        HttpParams params = new HttpParams();
        // The store path identifies the store by the sId extra rather than the saved user id.
        params.put("mid", sId);
        HpGo.newInstance().HttpGo(mContext, "https://www.merchant-backend.example/api/goods/fenxiang?", params, new HpCallback() {
            @Override
            public void onSuccess(String data, String order) {
                ShopCardBean asBean = new Gson().fromJson(data, ShopCardBean.class);
                ShopCardBean.StoreBean store = asBean.getStore();
                GlideImgUtil.glidePicNo(mContext, store.getErweima(), ascQrIv);
                GlideImgUtil.glidePicNo(mContext, store.getImage(), ascCiv);
                // Unlike the small-shop path, the link comes from getFenxiang.
                fenxiang = store.getFenxiang();
                ascNameTv.setText(store.getTitle());

            }

            @Override
            public void onFailed(int code, String order, String data) {
                MyUtil.mytoast0(mContext, order);

            }

            @Override
            public void onError(int code, String errorinfo) {
                MyUtil.mytoast0(mContext, code + "," + errorinfo);
            }
        });
    }


    private void getPermissions() {
        // Asks for write access only when it is not yet granted; 16 is the request code matched in
        // onRequestPermissionsResult. Saving does not wait for this, so a missing grant surfaces
        // as the exception toast in saveScreenShot.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    16);//自定义的code
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 16:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//选择了“始终允许”

                } else {
                    //选择了“禁止”

                }

                break;
            default:
                break;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.back_iv, R.id.asc_save_tv, R.id.asc_share_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.asc_save_tv:
                // Renders the card afresh on each save, so the image shows whatever name and
                // pictures have loaded by then.
                bitmap = convertViewToBitmap(llCl);
                //保存到本地
                saveScreenShot(bitmap);
                // saveScreenShot reports both success and errors through its own toasts.
                break;
            case R.id.asc_share_tv:
                // Rendered before the dialog opens so the WeChat handlers share the card as it
                // looks now.
                bitmap = convertViewToBitmap(llCl);
                mShareDialog.show();
                break;
            default:
                break;
        }
    }

    Dialog mShareDialog;
    private Bitmap bitmap;

    /**
     * Turns on the drawing cache, copies the cached image with createBitmap so the copy outlives
     * the cache, then turns caching off again. The view must already be laid out: a zero-size view
     * has no cache, and createBitmap then throws.
     */
    public Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Names the file from the current time with the pattern yyyyMMddHHmmss, giving fourteen digits
     * plus ".JPEG", so two saves in the same second share one name and the second overwrites the
     * first.
     */
    private void saveScreenShot(Bitmap bitmap) {
        String fileName;
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        Date date;// 当前时间
        SimpleDateFormat sdf;
        File file;
        OutputStream outStream;
        date = new Date(System.currentTimeMillis());
        sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        fileName = sdf.format(date);
        // 存储图片文件对象 创建封装图片的File 对象
        file = new File(extStorageDirectory, fileName + ".JPEG");
        try {

            outStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality Bitmap.compress accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();

            // 发送相册更新广播意图,这样在相册中就可以看到我们屏幕截图的照片
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            this.sendBroadcast(intent);

            Toast.makeText(this, "正在保存图片。。。", Toast.LENGTH_SHORT).show();
            MyUtil.mytoast(ShopCardActivity.this, "保存成功");
        } catch (Exception e) {
            Toast.makeText(this, "exception:" + e, Toast.LENGTH_SHORT).show();
        }

    }
}
