/*
 * Shows the message notice screen as three tabs over a pager, each tab a MessageFragment created
 * with its position. Everything is built in onCreate through initNormal and initTab. No data is
 * loaded here, so what each tab lists depends on how the fragment handles its index.
 */
package com.selvidex.singlemerchant.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.fragment.home.MessageFragment;
import com.google.android.material.tabs.TabLayout;
import com.brisarix.adapter.tabadapter.TabFragmentAdapter;
import com.brisarix.base.BaseActivity;
import com.brisarix.utils.MyUtil;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private MessageActivity mContext;

    @BindView(R.id.title_llt)
    LinearLayout titleLlt;

    @BindView(R.id.hf_tab)
    TabLayout hfTab;
    @BindView(R.id.hf_vp)
    ViewPager hfVp;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // Set before initNormal, which passes it to the status bar helpers.
        mContext = this;

        initNormal();
    }


    @Override
    public void initNormal() {
        // The title comes from a string resource, not a literal.
        titleTv.setText(R.string.messagenotice);
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        // Tabs are built at once, with no network request beforehand.
        initTab();
    }

    private void initTab(){
        // Three fixed titles; their positions 0, 1 and 2 are the indexes passed to the fragments.
        String[] titleArr = {"全部", "已读", "未读"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titleArr.length; i++) {
            // Fragment i is created with index i, so it lines up with title i.
            fragments.add(MessageFragment.newInstance(i));
        }
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titleArr);
        hfVp.setAdapter(tabFragmentAdapter);

        hfVp.setCurrentItem(0);
        // Runs after setAdapter, because the tab bar takes its titles from the adapter.
        hfTab.setupWithViewPager(hfVp);
    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            // Clicks on the title do nothing; only the back arrow acts.
            case R.id.title_tv:
                break;
        }
    }
}
