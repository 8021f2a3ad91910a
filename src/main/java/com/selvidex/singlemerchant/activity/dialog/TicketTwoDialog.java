/*
 * Bottom-sheet dialog with two tabs, each a TicketUseListFragment page in a ViewPager. It takes no
 * arguments: onCreateView binds the views and builds the tabs, onStart sizes the window, and the
 * close icon dismisses it.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.HotGoodsAdapter;
import com.selvidex.singlemerchant.fragment.home.TicketUseListFragment;
import com.google.android.material.tabs.TabLayout;
import com.brisarix.adapter.tabadapter.TabFragmentAdapter;

import java.util.ArrayList;

public class TicketTwoDialog extends DialogFragment {

    @BindView(R.id.tt_tab)
    TabLayout ttTab;
    @BindView(R.id.tt_vp)
    ViewPager ttVp;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.close_iv)
    ImageView closeIv;


    private Unbinder bind;

    private Context mContext;

    /**
     * The arguments bundle is empty, so the pages get nothing from this dialog.
     */
    public static TicketTwoDialog newInstance() {
        Bundle args = new Bundle();
        TicketTwoDialog fragment = new TicketTwoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_ticket_two, null, false);
        bind = ButterKnife.bind(this, view);
        mContext = getContext();
        initView();
        return view;
    }

    private void initView() {
        initTab();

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

    private HotGoodsAdapter atAdapter;

    private void initTab() {
        // Tab order is fixed by this array; page i of the pager gets title i.
        String[] titleArr = {"店铺优惠券", "平台优惠券" };

        ArrayList<Fragment> fragments = new ArrayList<>();
        // One page is created per title, so adding a title adds a page.
        for (int i = 0; i < titleArr.length; i++) {
            fragments.add(TicketUseListFragment.newInstance());
        }
        // getChildFragmentManager is used because the pages are nested inside this dialog fragment
        // and must follow its lifecycle.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(),
                fragments,
                titleArr);
        ttVp.setAdapter(tabFragmentAdapter);
        // Starts on the first tab.
        ttVp.setCurrentItem(0);
        // Builds one tab per pager page and keeps tab selection and swiping in sync.
        ttTab.setupWithViewPager(ttVp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; a second unbind would throw.
        bind.unbind();
    }


    @OnClick({R.id.close_iv, R.id.view0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            // view0 is bound for clicks but its case does nothing, so a tap there neither
            // dismisses the dialog nor passes the click on.
            case R.id.view0:
                break;
            default:
                break;
        }
    }



}
