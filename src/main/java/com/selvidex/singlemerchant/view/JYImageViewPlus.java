package com.selvidex.singlemerchant.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of avatars and goods logos in layouts; Glide loads into it.
 */
public class JYImageViewPlus extends AppCompatImageView {

    public JYImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
