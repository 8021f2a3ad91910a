/*
 * Fragment that inflates the cart layout, binds a title bar and an image with ButterKnife, sets a
 * fixed image resource, and pushes the title bar below the status bar. The binding is released in
 * onDestroyView.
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

public class CartFragment extends BaseFragment {

    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.image_iv)
    ImageView imageIv;
    private Unbinder bind;
    private Context mContext;

    /**
     * Attaches an empty but non-null arguments bundle.
     */
    public static CartFragment newInstance() {
        Bundle b = new Bundle();
        CartFragment fragment = new CartFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, null, false);
        bind = ButterKnife.bind(this, view);
        mContext = getContext();
        imageIv.setImageResource(R.mipmap.ic_3);
        // Called after binding and after mContext is set, since initNormal uses both.
        initNormal();
        return view;
    }

    @Override
    public void initNormal() {
        // Padding the top by the status bar height keeps the title content clear of the status
        // bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bind is null if the view was never created, and the check guards that case.
        if (bind != null)
            bind.unbind();
    }
}
