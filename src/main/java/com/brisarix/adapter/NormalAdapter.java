/*
 * Keeps a string list together with a TextView that acts as an empty-state label. Whenever the
 * item count is queried, the label is shown if the list is null or empty and hidden otherwise.
 * Listeners for the two click interfaces can be registered.
 */
package com.brisarix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.R;

import java.util.ArrayList;

public class NormalAdapter extends RecyclerView.Adapter {
    OnOneClick onOneClick;
    OnTwoClick onTwoClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    private Context context;
    private ArrayList<String> datalist;
    /**
     * Must be non-null, because getItemCount changes its visibility on every call.
     */
    private TextView notv;

    public NormalAdapter(Context context, ArrayList<String> datalist, TextView notv) {
        this.context = context;
        this.datalist = datalist;
        this.notv = notv;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater.from(context).inflate(R.layout.item_normal, parent, false);
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // For a list of 3 strings, the label becomes GONE and 3 is returned. For a null or empty
        // list, the label becomes VISIBLE and 0 is returned. GONE also frees the label's layout
        // space.
        int iCount = datalist == null ? 0 : datalist.size();
        if (iCount == 0) {
            notv.setVisibility(View.VISIBLE);
        } else {
            notv.setVisibility(View.GONE);
        }
        return iCount;
    }

    public interface OnOneClick {
        void oneClick(int pos);
    }

    public interface OnTwoClick {
        void twoClick(int pos);
    }
}
