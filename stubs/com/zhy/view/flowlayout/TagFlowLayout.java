// Stand-in for the flow layout library's TagFlowLayout (com.zhy.view.flowlayout), which is not
// served: a FlowLayout of tags from a TagAdapter, one of which can be selected at a time.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A tap tells the OnTagClickListener, then selects the tag (unselecting the one selected before)
 * or, on the selected one, unselects it; the adapter styles both and the OnSelectListener gets
 * the selected positions.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private int selected = -1;
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        selected = -1;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tap(position);
                }
            });
            addView(tag);
        }
    }

    private void tap(int position) {
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(getChildAt(position), position, this);
        }
        int old = selected;
        if (old >= 0) {
            getChildAt(old).setSelected(false);
            tagAdapter.unSelected(old, getChildAt(old));
        }
        selected = old == position ? -1 : position;
        if (selected >= 0) {
            getChildAt(selected).setSelected(true);
            tagAdapter.onSelected(selected, getChildAt(selected));
        }
        if (onSelectListener != null) {
            Set<Integer> set = new HashSet<>();
            if (selected >= 0) {
                set.add(selected);
            }
            onSelectListener.onSelected(Collections.unmodifiableSet(set));
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
