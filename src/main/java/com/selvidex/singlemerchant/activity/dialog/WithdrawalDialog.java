/*
 * A dialog fragment that collects a withdrawal amount and a phone account and submits them as a
 * withdrawal request. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView. onStart restyles the window each time the dialog becomes visible. Radio-button
 * clicks set payType, and the submit click runs httpData, which validates the form, adds the
 * stored token and uid, and posts through HpGo. After a success the optional OnDismissListener is
 * notified and then the dialog is dismissed; failure and error only show a toast and dismiss.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.CheckUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

public class WithdrawalDialog extends DialogFragment {

    private Unbinder bind;
    @BindView(R.id.withdrawal_tv)
    TextView withdrawalTv;
    @BindView(R.id.withdrawalmoney_tv)
    TextView withdrawalmoneyTv;
    @BindView(R.id.withdrawalmoney_edt)
    EditText withdrawalmoneyEdt;
    @BindView(R.id.withdrawalmode_tv)
    TextView withdrawalmodeTv;
    @BindView(R.id.rb_ali)
    RadioButton rbAli;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.pay_rg)
    RadioGroup payRg;
    @BindView(R.id.withdrawalphone_tv)
    TextView withdrawalphoneTv;
    @BindView(R.id.withdrawalphone_edt)
    EditText withdrawalphoneEdt;
    @BindView(R.id.withdrawalgo_tv)
    TextView withdrawalgoTv;
    /**
     * Sent as "type". It starts at 1, which matches rb_ali, and becomes 0 after an rb_wx click. It
     * follows clicks only, not the RadioGroup's checked state.
     */
    private int payType = 1;

    public WithdrawalDialog() {
    }

    /**
     * Called only after a successful submission, before the dialog dismisses itself.
     */
    private OnDismissListener onDismissListener;

    public void setOnDismissListener(OnDismissListener l) {
        onDismissListener = l;
    }

    public static WithdrawalDialog newInstance() {
        // The argument bundle is empty; newInstance adds nothing to a plain constructor call.
        Bundle args = new Bundle();
        WithdrawalDialog fragment = new WithdrawalDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉Dialog的标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view is inflated without a parent and not attached, because the dialog installs the
        // returned view itself.
        View view = inflater.inflate(R.layout.dialog_withdrawal, null,
                false);
        // The Unbinder is kept for onDestroyView; the bound fields are valid only between these
        // two callbacks.
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        // The window can be null, so all styling is skipped in that case.
        if (dialogWindow != null) {
            // Clearing the decor padding lets the layout reach the window edges on the transparent
            // background.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            //透明背景
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置弹窗底部对齐
            dialogWindow.setGravity(Gravity.BOTTOM);
            // setGravity above wrote into these same attributes, so the lp.gravity set below
            // replaces BOTTOM with CENTER.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width =
                    WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height =
                    WindowManager.LayoutParams.WRAP_CONTENT;
            //设置弹窗居中显示
            lp.gravity = Gravity.CENTER;
            //设置弹窗动画效果
            lp.windowAnimations = android.R.style.Animation_InputMethod;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and removes the click listeners.
        bind.unbind();
    }

    @OnClick({R.id.rb_ali, R.id.rb_wx, R.id.withdrawalgo_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_ali:
                payType = 1;
                break;
            case R.id.rb_wx:
                payType = 0;
                break;
            case R.id.withdrawalgo_tv:
                httpData();
                break;
        }

    }

    private void httpData() {
        HttpParams params = new HttpParams();
        // Checks run in order: empty amount, then empty phone, then CheckUtil.isMobileNO; the last
        // two show the same prompt. The amount is checked only for emptiness and is sent as text.
        if (TextUtils.isEmpty(withdrawalmoneyEdt.getText().toString())) {
            MyUtil.mytoast0(getContext(), "请输入提现金额");
            return;
        }
        if (TextUtils.isEmpty(withdrawalphoneEdt.getText().toString())) {
            MyUtil.mytoast0(getContext(), "请输入手机号");
            return;
        }
        if (!CheckUtil.isMobileNO(withdrawalphoneEdt.getText().toString())) {
            MyUtil.mytoast0(getContext(), "请输入手机号");
            return;
        }
        // Missing stored values fall back to an empty token and a uid of 0.
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        params.put("money", withdrawalmoneyEdt.getText().toString());
        params.put("type", payType);
        params.put("account", withdrawalphoneEdt.getText().toString());
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        HpGo.newInstance().HttpGo(getActivity(), "https://www.merchant.example/api/user/withdrawal_apply?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // The response can arrive after the fragment is detached, so the toast needs a
                // context. The listener and dismissal still run when there is none.
                if (getContext() != null) MyUtil.mytoast0(getContext(), msg);
                if (onDismissListener != null) onDismissListener.OnDismissListener();
                // Allowing state loss avoids an exception when the response arrives after the host
                // has saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // A detached fragment returns here without dismissing.
                if (getContext() == null) return;
                MyUtil.mytoast0(getContext(), msg);
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (getContext() == null) return;
                MyUtil.mytoast0(getContext(), code + "," + errorMsg);
                dismissAllowingStateLoss();
            }
        });

    }

    /**
     * A single callback, fired after a successful withdrawal and before dismissal.
     */
    public interface OnDismissListener {
        void OnDismissListener();
    }
}
