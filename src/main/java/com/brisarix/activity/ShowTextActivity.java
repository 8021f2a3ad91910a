/*
 * Displays a title and a block of text, taken from the intent extras "title" and "txt", under a
 * header row with a back arrow that closes the screen.
 */
package com.brisarix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brisarix.R;
import com.brisarix.base.BaseActivity;
import com.brisarix.utils.MyUtil;

public class ShowTextActivity extends BaseActivity {

    private ShowTextActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        TextView title_tv = findViewById(R.id.title_tv);
        TextView content_tv = findViewById(R.id.content_tv);
        // Set before initNormal, which hands mContext to the MyUtil helpers.
        mContext = this;
        initNormal();
        String txt = getIntent().getStringExtra("txt");
        String title = getIntent().getStringExtra("title");
        title_tv.setText(title);
        content_tv.setText(txt);
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title row down by the status bar height so its content sits below the status
        // bar area.
        findViewById(R.id.title_llt).setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
