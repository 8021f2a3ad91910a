/*
 * Fragment that inflates its layout, binds a title bar and an image through ButterKnife, shows a
 * fixed image, and pads the title bar by the status bar height. The binding is released when the
 * view is destroyed.
 */
package com.selvidex.singlemerchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.brisarix.base.BaseFragment;
import com.brisarix.utils.MyUtil;

public class AttentionFragment extends BaseFragment {

    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.image_iv)
    ImageView imageIv;
    private Unbinder bind;
    private Context mContext;

    /**
     * Attaches an empty, non-null arguments bundle, so getArguments() does not return null for a
     * fragment built here.
     */
    public static AttentionFragment newInstance() {
        Bundle b = new Bundle();
        AttentionFragment fragment = new AttentionFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention, null, false);
        bind = ButterKnife.bind(this, view);
        mContext = getContext();
        imageIv.setImageResource(R.mipmap.ic_1);
        // Runs only after binding and after mContext is assigned, because initNormal reads both
        // titleLlt and mContext.
        initNormal();
        return view;
    }

    @Override
    public void initNormal() {
        // Top padding equal to the status bar height keeps the title bar content below the status
        // bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bind stays null if onCreateView never ran, so the check avoids a NullPointerException
        // here.
        if (bind != null)
            bind.unbind();
    }
}
