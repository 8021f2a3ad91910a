/*
 * Hosts the shopping cart screen. It shows the cart layout, sets a black navigation bar on API 21
 * and later, and wires the back arrow to close the screen. It also places a ShoppingCartFragment
 * into the llParent container. onCreate reads the user id and then runs initNormal, which sets up
 * the header before the fragment is put in place.
 */
package com.selvidex.singlemerchant.dyh.shopping;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvidex.singlemerchant.R;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;

public class ShoppingCartActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imgLeftBack;
    private String getSelfId;


    private ShoppingCartFragment   shoppingcartFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcart);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
        // A missing UID reads as 0, so the stored text is then "0".
        getSelfId = SPHelper.getInt(MeConstant.UID, 0) + "";
        // 初始化 布局
        initNormal();
    }

    @Override
    public void initNormal() {
        initHeadView();
        setInitData();
    }

    private void initHeadView() {
        imgLeftBack = findViewById(R.id.imgLeftBack);
        imgLeftBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeftBack://返回
                finish();
                break;
        }
    }

    /**
     * On the first call the field is still null, so a new fragment is added only if llParent holds
     * none yet. This keeps a second cart fragment from being stacked over one the fragment manager
     * already has in that container. Later calls take the remove-then-replace path instead.
     */
    private void setInitData() {

        if (shoppingcartFragment == null) {
            shoppingcartFragment = new ShoppingCartFragment();
            if (getSupportFragmentManager().findFragmentById(R.id.llParent) == null) {
                addFragment("");
            }
        } else {
            removeFragment();
            replaceFragment("");
        }
    }


    // 添加Fragment
    private void addFragment(String searchInfo) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment shown is a fresh newInstance with pageType 104, not the instance kept in
        // shoppingcartFragment.
        transaction.add(R.id.llParent, ShoppingCartFragment.newInstance(104, searchInfo));
        transaction.commit();

    }

    // 替换 Fragment
    private void replaceFragment(String searchInfo) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.llParent, ShoppingCartFragment.newInstance(104, searchInfo));
        transaction.commit();

    }

    // 删除 Fragment
    private void removeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(shoppingcartFragment);
        transaction.commit();
    }
}
