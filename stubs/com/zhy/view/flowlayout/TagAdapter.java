// Stand-in for the flow layout library's TagAdapter (com.zhy.view.flowlayout), which is not
// served: makes the tag views of a TagFlowLayout from a list and styles them when (un)selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * onSelected and unSelected are told the tag's position and view; by default they do nothing.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
