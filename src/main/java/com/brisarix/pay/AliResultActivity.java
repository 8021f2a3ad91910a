/*
 * Shows how a payment ended, as an icon and a text chosen from an integer code passed in the
 * launching intent. When the user leaves the screen, it posts that same code on the default
 * EventBus as a PayEvent. onCreate must set both the result view and the code before it calls
 * initNormal, which reads them.
 */
package com.brisarix.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brisarix.R;
import com.brisarix.base.BaseActivity;
import com.brisarix.utils.MyUtil;

import org.greenrobot.eventbus.EventBus;

public class AliResultActivity extends BaseActivity {
    private AliResultActivity mContext;
    private TextView resultTv;
    private int resultInt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        mContext = this;
        resultTv = findViewById(R.id.pr_tv);
        // If the extra is missing, the code defaults to -1, so the screen shows the failure state.
        resultInt = getIntent().getIntExtra("resultInt", -1);
        initNormal();
    }

    @Override
    public void initNormal() {
        // Code 0 means success, -1 failure and -2 cancel; any other value falls through to the
        // failure text and icon.
        if (resultInt == 0) {
            resultTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_show_sucsse, 0, 0);
            resultTv.setText("支付成功");
        } else if (resultInt == -1) {
            resultTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_show_fails, 0, 0);
            resultTv.setText("支付失败");
        } else if (resultInt == -2) {
            resultTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_show_fails, 0, 0);
            resultTv.setText("支付取消");
        } else {
            resultTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_show_fails, 0, 0);
            resultTv.setText("支付失败");
        }
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pushes the title bar content down by the status bar height so it sits below the status
        // bar styled on the line above.
        findViewById(R.id.title_llt).setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @Override
    public void onBackPressed() {
        // Every back press, from the back key or the back icon, runs the default handling first
        // and then posts one PayEvent carrying the code.
        super.onBackPressed();
        EventBus.getDefault().post(new PayEvent(resultInt));
    }
}
