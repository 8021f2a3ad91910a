/*
 * Shows the welcome screen, then opens MainActivity after a two-second timer. On launch it reads
 * the stored "sure" flag. Unless the flag is 1, a dialog appears first: leaving closes this
 * screen, and agreeing sets up third-party libraries and starts the timer.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.selvidex.singlemerchant.MainActivity;
import com.selvidex.singlemerchant.MeApp;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.view.FirstDialog;
import com.brisarix.base.BaseActivity;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

public class WelcomeActivity extends BaseActivity {

    private WelcomeActivity mContext;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mContext = this;
        initNormal();

        // Any value but 1, including the default 0 when nothing is stored, shows the dialog.
        int sure = SPHelper.getInt("sure", 0);
        if (sure != 1) {
            FirstDialog firstDialog = FirstDialog.newInstance();
            firstDialog.setOutImp(new FirstDialog.OutImp() {
                @Override
                public void myOut() {
                    mContext.finish();
                }

                @Override
                public void myAgree() {
                    MeApp.initThirdParty();
                    mestart();
                }
            });
            firstDialog.show(getSupportFragmentManager(), "xieyi");
        } else {
            // This path skips MeApp.initThirdParty, which runs here only on agreement.
            mestart();
        }
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from opening MainActivity after this screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void mestart() {
        // The timer runs 2000 ms in total with 500 ms ticks, and onTick is empty, so only onFinish
        // acts.
        mTimer = new CountDownTimer(2000, 500) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        }.start();
    }

}
