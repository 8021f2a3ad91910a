/*
 * Shows a non-cancelable consent notice that embeds the app name and two tappable blue links,
 * 《用户协议》 and 《隐私政策》. Each link opens WebActivity with a title, webType -1 and a URL. The exit
 * button only reports to the listener. The agree button stores "sure" as 1 through SPHelper,
 * reports to the listener and dismisses the dialog. Views are bound with ButterKnife in
 * onCreateView and released in onDestroyView. The caller supplies the listener through setOutImp.
 */
package com.selvidex.singlemerchant.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.brisarix.activity.WebActivity;
import com.brisarix.utils.SPHelper;

public class FirstDialog extends DialogFragment {

    @BindView(R.id.dn_title_tv)
    TextView dnTitleTv;
    @BindView(R.id.dn_out_tv)
    TextView dnOutTv;
    @BindView(R.id.dn_sure_tv)
    TextView dnSureTv;
    private Unbinder bind;
    /**
     * The arguments bundle is empty; the dialog takes no parameters, and its listener must be set
     * through setOutImp after creation.
     */
    public static FirstDialog newInstance() {
        Bundle args = new Bundle();
        FirstDialog fragment = new FirstDialog();
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.tvcontent)
    TextView tvcontent;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar, which has to happen before the content view is attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's layout size is dropped and the WRAP_CONTENT
        // window size set in onStart decides the dialog's size.
        View view = inflater.inflate(R.layout.dialogf_notice, null, false);
        bind = ButterKnife.bind(this, view);
        // Runs after binding because initview writes into tvcontent.
        initview();
        return view;
    }

    private void initview() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The text is built from five pieces appended in order; only the second and fourth carry
        // color and click spans.
        SpannableString ss0 = new SpannableString("在您使用" + getString(R.string.app_name) + "APP服务前，请认真阅读");
        SpannableString ss1 = new SpannableString("《用户协议》");
        SpannableString ss2 = new SpannableString("和");
        SpannableString ss3 = new SpannableString("《隐私政策》");
        SpannableString ss4 = new SpannableString("全部条款，您同意并接受后方可使用我们的服务");
        ForegroundColorSpan colorSpans0 = new ForegroundColorSpan(getResources().getColor(R.color.colorMainBlue));
        // Spans cover each link's whole text, for example 0 to 6 for the six characters of 《用户协议》.
        ss1.setSpan(colorSpans0, 0, ss1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("webType", -1);
                intent.putExtra("url", "http://www.shop.example/detail/html/common_problem.html");
                startActivity(intent);
            }

            // Overriding without calling super drops the default underline and link color, so the
            // blue comes only from the ForegroundColorSpan.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ss1.setSpan(clickableSpan, 0, ss1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpans1 = new ForegroundColorSpan(getResources().getColor(R.color.colorMainBlue));
        ss3.setSpan(colorSpans1, 0, ss3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("webType", -1);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://www.shop.example/detail/html/common_problem.html");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ss3.setSpan(clickableSpan2, 0, ss3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvcontent.setMovementMethod(LinkMovementMethod.getInstance());
        stringBuilder.append(ss0);
        stringBuilder.append(ss1);
        stringBuilder.append(ss2);
        stringBuilder.append(ss3);
        stringBuilder.append(ss4);
        tvcontent.setText(stringBuilder);
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Back presses and outside taps cannot close the dialog; among the shown handlers, only
        // the agree button calls dismiss.
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // The window is styled in onStart because it exists by then; zero padding and a
            // transparent background let the layout define the visible edges.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            // 背景透明
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            // 设置弹窗显示的对齐方式
            dialogWindow.setGravity(Gravity.CENTER);
            // 设置弹窗的大小
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            // Reuses the platform input-method animation for showing and hiding.
            lp.windowAnimations = android.R.style.Animation_InputMethod;
            dialogWindow.setAttributes(lp);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; bind is set in onCreateView, and a second unbind throws.
        bind.unbind();
    }
   @OnClick({R.id.dn_out_tv, R.id.dn_sure_tv})
   public void onViewClicked(View view){
      switch (view.getId()){
          case R.id.dn_out_tv://退出
             // Exit only notifies the listener and leaves the dialog showing, so the caller
             // decides what exiting means.
             if (outImp != null) outImp.myOut();
              break;
          case R.id.dn_sure_tv:
              //记住同意
              SPHelper.applyInt("sure",1);
              // If setOutImp was never called, the null checks skip the listener, but agreeing
              // still records the flag and dismisses.
              if (outImp != null) outImp.myAgree();
              dismiss();
              break;
      }
   }

   public interface  OutImp{
       //退出
       void myOut();
       //同意
       void myAgree();
   }
   /**
    * Package-visible and set only through setOutImp; it may stay null.
    */
   OutImp outImp;
   public void setOutImp( OutImp outImp){
       this.outImp=outImp;
   }
}
