/*
 * Callback for a click on a list item, given its position and the clicked view.
 */
package com.brisarix.utils;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
