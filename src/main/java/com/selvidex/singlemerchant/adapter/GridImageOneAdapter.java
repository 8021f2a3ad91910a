package com.selvidex.singlemerchant.adapter;

import android.content.Context;

import com.brisarix.adapter.GridImageAdapter;

/**
 * The grid of picked pictures on the refund screen: GridImageAdapter under the name that screen
 * uses.
 */
public class GridImageOneAdapter extends GridImageAdapter {

    public GridImageOneAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }
}
