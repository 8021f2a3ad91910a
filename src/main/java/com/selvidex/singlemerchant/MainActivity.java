package com.selvidex.singlemerchant;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brisarix.base.BaseActivity;
import com.brisarix.utils.MyUtil;
import com.selvidex.singlemerchant.dyh.shopping.ShoppingCartFragment;
import com.selvidex.singlemerchant.fragment.HomeFragment;
import com.selvidex.singlemerchant.fragment.SelfShopFragment;

/**
 * The main screen: Home, Category, Cart and Me tabs over one container. A tab's fragment is
 * added the first time it is chosen, then shown and hidden, so each tab keeps its state.
 */
public class MainActivity extends BaseActivity {

    private static final int[] TAB_IDS = {R.id.main_home_rb, R.id.main_class_rb, R.id.main_cart_rb, R.id.main_me_rb};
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
        if (old != null && current != index) {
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
     * The fragment of each tab; a tab whose screen is not in this build shows nothing.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return SelfShopFragment.newInstance();
            case 2:
                return ShoppingCartFragment.newInstance(104, "");
            default:
                return null;
        }
    }
}
