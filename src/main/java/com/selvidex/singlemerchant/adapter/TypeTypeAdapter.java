/*
 * Renders style attributes from a list of StyleTypeBean as a single row of selectable tags. Only
 * position 0 gets a title and a TagFlowLayout filled with every item's attribute name; all other
 * rows are blanked. Tag taps and selections go to one OnThreeClick listener as row position, tag
 * index and type, where type 0 marks a click and 1 a selection. The listener field is read inside
 * the tag callbacks, so it must be set before the user taps.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.StyleTypeBean;
import com.brisarix.adapter.OyAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

public class TypeTypeAdapter extends OyAdapter<StyleTypeBean> {

    public TypeTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_rv, parent, false);
        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TypeHolder mHolder = (TypeHolder) holder;
        // Only the first row shows the attribute tags
        if (position != 0) {
            // Other rows clear their views, so a recycled holder shows nothing it last displayed.
            mHolder.trTitleTv.setText("");
            mHolder.idFlowlayout.removeAllViews();
            return;
        }
        mHolder.trTitleTv.setText("规格");

        // The tag list is built from the whole data list, so tag index i matches datalist item i,
        // and the listener's index can be used to fetch that bean.
        ArrayList<String> listoo = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            listoo.add(datalist.get(i).getAttr_name());
        }
        TagAdapter<String> tagAdapter = new TagAdapter<String>(listoo) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag view is inflated from the tag layout against the flow layout without
                // being attached; the flow layout adds it itself.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_flow_sign, mHolder.idFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int pos, View view) {
                super.onSelected(pos, view);
                TextView tv = (TextView) view;
                tv.setBackgroundResource(R.drawable.shape_red_all5);
                tv.setTextColor(context.getResources().getColor(R.color.white));
                // position is always 0 here, since every other row returns before a tag adapter is
                // set.
                onThreeClick.threeClick(position, pos, 1);
            }

            @Override
            public void unSelected(int pos, View view) {
                super.unSelected(pos, view);
                TextView tv = (TextView) view;
                tv.setBackgroundResource(R.drawable.shape_gray_all5);
            }
        };
        mHolder.idFlowlayout.setAdapter(tagAdapter);
        mHolder.idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });

        mHolder.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int pos, FlowLayout parent) {
                // A click is reported with type 0, separately from the type 1 report made in
                // onSelected.
                onThreeClick.threeClick(position, pos, 0);
                return false;
            }
        });
    }

    public OnThreeClick getOnThreeClick() {
        return onThreeClick;
    }

    public void setOnThreeClick(OnThreeClick onThreeClick) {
        this.onThreeClick = onThreeClick;
    }

    public OnThreeClick onThreeClick;

    public interface OnThreeClick {
        void threeClick(int position, int index, int type);
    }

    class TypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tr_title_tv)
        TextView trTitleTv;
        @BindView(R.id.id_flowlayout)
        TagFlowLayout idFlowlayout;

        TypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
