/*
 * Generic base for list adapters. Subclasses supply view creation and binding, while this class
 * owns the list, its count, and helpers that replace, append, read, clear and remove items. All of
 * these except clearData issue the matching RecyclerView notifications. The list starts as an
 * empty ArrayList.
 */
package com.brisarix.adapter;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class OyAdapter<T> extends RecyclerView.Adapter {
    public Context context;
    public OnOneClick onOneClick;
    public OnTwoClick onTwoClick;
    /**
     * Public and replaceable: setNewData swaps in the caller's own list object.
     */
    public List<T> datalist;

    public OyAdapter(Context context) {
        this.context = context;
        datalist = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return datalist == null ? 0 : datalist.size();
    }

    public interface OnOneClick {
        void oneClick(int pos);
    }

    public interface OnTwoClick {
        void twoClick(int pos);
    }

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    public void setNewData(List<T> datalist) {
        // The old list is emptied only when a different list is passed. Passing the current list
        // again keeps its contents and just refreshes.
        if (this.datalist != datalist) {
            this.datalist.clear();
        }
        this.datalist = datalist;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        datalist.addAll(newData);
        // For example, with 5 items and 3 added, the size becomes 8 and insertion is reported at 5
        // with a count of 3.
        notifyItemRangeInserted(datalist.size() - newData.size(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    /**
     * When the added items make up the whole list (it was empty), a full refresh is issued as
     * well. For example, adding 4 to an empty list gives size 4, which equals 4.
     */
    private void compatibilityDataSizeChanged(int size) {
        int dataSize = datalist == null ? 0 : datalist.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return datalist;
    }

    public void clearData(){
        // Sends no change notification, so the caller must refresh the view afterwards.
        datalist.clear();
    }

    public T getItem(@IntRange(from = 0) int position) {
        // An index at or past the end yields null instead of throwing. A negative index still
        // reaches List.get and throws.
        if (position < datalist.size()) {
            return datalist.get(position);
        } else {
            return null;
        }
    }

    public void deletItem(int pos) {
        datalist.remove(pos);
        // Later rows are rebound because their positions shift down. For example, removing index 2
        // from 6 items leaves 5 and calls notifyItemRangeChanged(2, 5).
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, datalist.size());
    }
}
