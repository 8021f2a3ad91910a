// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener),
// which no registry serves: gets the picked index of each column.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * v is the view that confirmed the pick (null here).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
