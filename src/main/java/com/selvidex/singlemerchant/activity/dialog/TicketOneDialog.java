/*
 * Bottom-sheet dialog listing coupons passed in as a Parcelable list, where tapping a row claims
 * that coupon over HTTP. newInstance stores the list in the arguments, onCreate reads it back, and
 * onCreateView binds the views and fills the adapter. A row tap passes the coupon id and the row
 * position to httpget. httpget sends the id with the stored user id and, on success, refreshes
 * just that row with a "get" payload. Either button only dismisses.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.OyTicketAdapter;
import com.selvidex.singlemerchant.bean.OyTicketBean;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

public class TicketOneDialog extends DialogFragment {

    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.td_rv)
    RecyclerView tdRv;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.close_iv)
    ImageView closeIv;

    private Unbinder bind;


    private Context mContext;

    /**
     * The list is cast to ArrayList for the Bundle, so callers must pass an ArrayList of
     * Parcelable items or the cast throws.
     */
    public static TicketOneDialog newInstance(List<OyTicketBean> youhuiquan) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("tBean", (ArrayList<? extends Parcelable>) youhuiquan);
        TicketOneDialog fragment = new TicketOneDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private ArrayList<OyTicketBean> ticketList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ticketList = getArguments().getParcelableArrayList("tBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_ticket_one, null, false);
        bind = ButterKnife.bind(this, view);
        // mContext is taken here, before initView, because the adapter and the toasts in the
        // request callbacks use it.
        mContext = getContext();
        initView();
        return view;
    }

    private void initView() {
        // initRv creates atAdapter, so it must run before the list is added.
        initRv();
        atAdapter.addData(ticketList);
    }

    /**
     * Same bottom-sheet window setup as StyleDialog: full width, content height, transparent
     * background, bottom gravity and the slide animation.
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

    private OyTicketAdapter atAdapter;

    private void initRv() {
        atAdapter = new OyTicketAdapter(mContext);
        RvManage.setLm(mContext, tdRv, atAdapter);

        // The adapter reports only a position; the item at that position supplies the coupon id
        // sent to the server.
        atAdapter.setOnOneClick(pos -> {
            OyTicketBean item = atAdapter.getItem(pos);
            int id = item.getId();
            httpget(id, pos);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }


    @OnClick({R.id.ok_btn, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons simply dismiss; claiming happens per row, not on confirm.
            case R.id.ok_btn:
                dismiss();
                break;
            case R.id.close_iv:
                dismiss();
                break;
            default:
                break;
        }
    }



    //监听器
    public interface OnOneClick {
        void oneClick(int pos);
    }

    /**
     * Holds a callback a host can register through setOnOneClick; the row clicks handled in initRv
     * go to httpget instead.
     */
    public OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }


    //领取优惠券
    private void httpget(int yid, int pos) {
        HttpParams params = new HttpParams();
        params.put("yid", yid);
        // The user id comes from shared preferences and defaults to 0 when none is stored.
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        // The request goes through HpGo with the host activity, and the result arrives in one of
        // the three callbacks below.
        HpGo.newInstance().HttpGo(getActivity(), "http://shop.example/api/goods/lingqu?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(mContext, "领取成功");
                // The "get" payload asks RecyclerView for a partial rebind of only the claimed
                // row; pos is the row that was tapped before the request.
                atAdapter.notifyItemChanged(pos, "get");
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // Server-reported failure: the server message is shown as is.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Request error: shows the code and message joined by a comma, for example 404,Not
                // Found.
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }
}
