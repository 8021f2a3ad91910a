package com.selvidex.singlemerchant.dyh.attention.tool;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space pixels between the cells of a grid of spanCount columns and around it.
 */
public class RecycleGridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public RecycleGridSpaceDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // For space 30 and spanCount 3: column 0 gets left 30, right 10; column 1 gets left 20,
        // right 20; column 2 gets left 10, right 30. So each inner gap totals 30 (10+20, 20+10),
        // and both outer edges also get 30.
        int column = position % spanCount;
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Only the first row gets top space. Below it, the bottom space of the row above makes the
        // gap.
        outRect.top = position < spanCount ? space : 0;
        outRect.bottom = space;
    }
}
