/*
 * Turns a list of CheckBean into rows that each show the bean's getcName text, and reports taps by
 * row position through OnOneClick. The adapter renders the very list object passed to its
 * constructor. Row views are inflated from item_check, and the text view is cached in CheckHolder.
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
import com.brisarix.bean.CheckBean;

import java.util.ArrayList;

public class CheckAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until setOnOneClick is called; while null, taps are ignored.
     */
    OnOneClick onOneClick;
    OnTwoClick onTwoClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    private Context context;
    private ArrayList<CheckBean> datalist;

    public CheckAdapter(Context context, ArrayList<CheckBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false supplies layout params while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check, parent, false);
        return new CheckHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckHolder checkHolder = (CheckHolder) holder;
        CheckBean checkBean = datalist.get(position);
        checkHolder.ictemTv.setText(checkBean.getcName());
        // The listener sits on the text view, not the whole row, and captures the position at bind
        // time, which is what oneClick receives.
        checkHolder.ictemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick != null) {
                    onOneClick.oneClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a missing intent extra upstream yields an empty list.
        return datalist == null ? 0 : datalist.size();
    }

    /**
     * Caches the ictem_tv lookup so binding does not search the view tree each time.
     */
    class CheckHolder extends RecyclerView.ViewHolder {
        TextView ictemTv;

        CheckHolder(View itemView) {
            super(itemView);
            ictemTv = itemView.findViewById(R.id.ictem_tv);
        }
    }


    public interface OnOneClick {
        void oneClick(int pos);
    }

    public interface OnTwoClick {
        void twoClick(int pos);
    }
}
