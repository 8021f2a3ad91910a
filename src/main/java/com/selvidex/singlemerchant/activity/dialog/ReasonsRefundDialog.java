/*
 * Shows the reasons given to newInstance in a list inside a full-width dialog pinned to the bottom
 * of the screen. Tapping a row makes it the only selected entry by rewriting every item's select
 * flag and refreshing the adapter. Pressing determine_tv reports the selected reason's text to the
 * listener from setOnDetermineClick and dismisses.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.utils.RvManage;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.ReasonsRefundDialogAdapter;
import com.selvidex.singlemerchant.bean.ReasonsRefundBean;

import java.util.ArrayList;

/**
 * Bottom dialog listing the refund reasons: one can be ticked, and 确定 hands the ticked reason
 * to the OnDetermineClick listener and closes.
 */
public class ReasonsRefundDialog extends DialogFragment {
    /**
     * The same list object the caller passed to newInstance, so select flags changed here show in
     * the caller's list; it is set only by newInstance, not kept in fragment arguments.
     */
    private ArrayList<ReasonsRefundBean> data;
    private OnDetermineClick onDetermineClick;

    public interface OnDetermineClick {
        void determine(String content);
    }

    public static ReasonsRefundDialog newInstance(ArrayList<ReasonsRefundBean> data) {
        ReasonsRefundDialog fragment = new ReasonsRefundDialog();
        fragment.data = data;
        return fragment;
    }

    public void setOnDetermineClick(OnDetermineClick onDetermineClick) {
        this.onDetermineClick = onDetermineClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before content is added to the dialog, as Android rejects a feature request
        // after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_reasonsrefund, null, false);
        RecyclerView rv = view.findViewById(R.id.reason_rv);
        final ReasonsRefundDialogAdapter adapter = new ReasonsRefundDialogAdapter(getContext());
        RvManage.setLm(getContext(), rv, adapter);
        adapter.setNewData(data);
        adapter.setOnOneClick(new ReasonsRefundDialogAdapter.OnOneClick() {
            @Override
            public void oneClick(int pos) {
                // Single choice: with four reasons and pos 2, indexes 0, 1 and 3 become false and
                // 2 true, whatever was selected before; notifyDataSetChanged then redraws every
                // row, since the old and new rows both change.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(i == pos);
                }
                adapter.notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.determine_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports every selected bean, which after a row tap is exactly one; if none is
                // selected or no listener is set, nothing is reported but the dialog still closes.
                for (ReasonsRefundBean bean : data) {
                    if (bean.isSelect() && onDetermineClick != null) {
                        onDetermineClick.determine(bean.getData());
                    }
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Zero decor padding and a transparent background let the layout span the full width; lp
        // then pins it to the bottom at its content height.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
    }
}
