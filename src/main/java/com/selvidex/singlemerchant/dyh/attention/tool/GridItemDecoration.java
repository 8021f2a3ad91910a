/*
 * Reserves room below each item in getItemOffsets and paints the divider into that room in onDraw.
 * Both use the same clamped height, so the drawing fills exactly the gap that was left.
 */
package com.selvidex.singlemerchant.dyh.attention.tool;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable under every row, as thick as the drawable's intrinsic height.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public GridItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Math.max clamps to 0 because getIntrinsicHeight returns -1 for drawables with no
        // intrinsic size, such as a plain color, and a negative offset would pull items together.
        outRect.set(0, 0, 0, Math.max(divider.getIntrinsicHeight(), 0));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawing starts at the child's bottom edge, which is where the offset reserved in
            // getItemOffsets begins.
            int top = child.getBottom();
            divider.setBounds(child.getLeft(), top, child.getRight(), top + Math.max(divider.getIntrinsicHeight(), 0));
            divider.draw(c);
        }
    }
}
