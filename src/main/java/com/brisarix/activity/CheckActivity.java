/*
 * Shows a list of CheckBean items handed over by the starting intent and returns the tapped one to
 * the caller. Tapping a row sets result code 0x11 with the bean under "checkout" and closes the
 * screen. The back arrow closes it without setting a result.
 */
package com.brisarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.R;
import com.brisarix.adapter.CheckAdapter;
import com.brisarix.base.BaseActivity;
import com.brisarix.bean.CheckBean;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;

import java.util.ArrayList;

public class CheckActivity extends BaseActivity {


    private RecyclerView checkRv;
    private CheckActivity mContext;
    private ArrayList<CheckBean> datalist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        // The list arrives as parcelables under "checkbean". If the extra is missing it is null,
        // and the adapter then reports zero rows instead of failing.
        datalist = getIntent().getParcelableArrayListExtra("checkbean");
        checkRv = findViewById(R.id.check_rv);
        // mContext must be assigned before initNormal, because initRV and the MyUtil calls all
        // receive it.
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        initRV();
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        findViewById(R.id.title_llt).setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    private void initRV() {
        CheckAdapter checkAdapter = new CheckAdapter(mContext, datalist);
        RvManage.setLm(mContext, checkRv, checkAdapter, R.drawable.divider_gray_line_pd);
        checkAdapter.setOnOneClick(new CheckAdapter.OnOneClick() {
            @Override
            public void oneClick(int pos) {
                // pos indexes the same list object the adapter renders, so it picks the bean whose
                // row was tapped.
                CheckBean checkBean=datalist.get(pos);
                Intent intent=new Intent();
                intent.putExtra("checkout",checkBean);
                // The caller tells this outcome apart by request result 0x11 (17) and reads the
                // chosen bean from the "checkout" extra.
                setResult(0x11, intent);
                finish();
            }
        });
    }
}
