package com.selvidex.singlemerchant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.MyUtil;
import com.selvidex.singlemerchant.dyh.attention.GuanZhuFragment;
import com.selvidex.singlemerchant.dyh.shopping.ShoppingCartFragment;
import com.selvidex.singlemerchant.fragment.HomeFragment;
import com.selvidex.singlemerchant.fragment.SelfShopFragment;
import com.brisarix.utils.SPHelper;
import com.selvidex.singlemerchant.activity.LoginActivity;
import com.selvidex.singlemerchant.fragment.MeFragment;

/**
 * The main screen: Home, Follow, Category, Cart and Me tabs over one container. A tab's fragment is
 * added the first time it is chosen, then shown and hidden, so each tab keeps its state.
 */
public class MainActivity extends BaseActivity {

    private static final int[] TAB_IDS = {R.id.main_home_rb, R.id.main_attention_rb, R.id.main_class_rb, R.id.main_cart_rb, R.id.main_me_rb};
    private MainActivity mContext;
    private RadioGroup mainRg;
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        mainRg = findViewById(R.id.main_rg);
        mainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        mainRg.check(R.id.main_home_rb);
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment tab = fm.findFragmentByTag("tab" + index);
        boolean isNew = tab == null;
        if (isNew) {
            tab = newTab(index);
            if (tab == null) {
                return;
            }
        }
        FragmentTransaction ft = fm.beginTransaction();
        Fragment old = fm.findFragmentByTag("tab" + current);
        if (old != null) {
            ft.hide(old);
        }
        if (isNew) {
            ft.add(R.id.main_fl, tab, "tab" + index);
        } else {
            ft.show(tab);
        }
        ft.commit();
        current = index;
    }

    /**
     * The fragment of each tab; the Me tab asks for a login first when no one is signed in.
     */
    private Fragment newTab(int index) {
        if (index == 4) {
            // MeFragment closes its host when no one is signed in, so the Me tab asks for a login
            // first and leaves the previous tab checked.
            if (TextUtils.isEmpty(SPHelper.getString(MeConstant.Token, null))) {
                startActivity(new Intent(this, LoginActivity.class));
                if (current >= 0) {
                    mainRg.check(TAB_IDS[current]);
                }
                return null;
            }
            return MeFragment.newInstance();
        }
        switch (index) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return GuanZhuFragment.newInstance();
            case 2:
                return SelfShopFragment.newInstance();
            case 3:
                return ShoppingCartFragment.newInstance(104, "");
            default:
                return null;
        }
    }
}
