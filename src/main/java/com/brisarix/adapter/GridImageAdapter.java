/*
 * Shows picked media as a grid. Each picture cell loads its image through GlideEngine, and one
 * trailing cell starts picking more until the list holds selectMax items. The screen owns the
 * list: it passes it in with setList, changes it and notifies. Taps on the add cell go to the
 * constructor's listener, and taps on a picture go to the item listener if one is set.
 */
package com.brisarix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.R;
import com.brisarix.install.GlideEngine;
import com.brisarix.utils.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of picked pictures, with an "add" cell at the end while fewer than selectMax are
 * picked. The list given to setList is shown as it is, so the screen changes it and notifies.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9 pictures; once the list reaches this size the add cell is no longer counted or
     * shown.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // There is one extra cell while below the limit: with selectMax 9 and 3 picked there are 4
        // cells, the last being the add cell; with 9 picked there are 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell sits at position list.size(). Each branch sets the text visibility, image
        // and click listener again because a holder may be reused from the other kind of cell.
        if (position == list.size()) {
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.fiv.setImageDrawable(null);
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            holder.tvAdd.setVisibility(View.GONE);
            GlideEngine.createGlideEngine().loadGridImage(context, list.get(position).getPath(), holder.fiv);
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    // The position is read at tap time, so the listener gets the cell's current
                    // place even if items before it moved since binding.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        TextView tvAdd;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            tvAdd = view.findViewById(R.id.tv_add);
        }
    }
}
