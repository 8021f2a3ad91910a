/*
 * Static helpers that give a RecyclerView a vertical list, a vertical grid or a horizontal list
 * layout and attach the adapter in the same call.
 */
package com.brisarix.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RvManage {

    /**
     * 列表
     */
    public static void setLm(Context context, RecyclerView rv, RecyclerView.Adapter adapter) {
        // false keeps the normal top-to-bottom order instead of reversing it.
        LinearLayoutManager lm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
    }

    /**
     * 列表+分割线
     * 添加分割线，改变颜色
     */
    public static void setLm(Context context, RecyclerView rv, RecyclerView.Adapter adapter, int dviderId) {
        LinearLayoutManager lm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        DividerItemDecoration did = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // dviderId must name a drawable; the decoration draws it between rows as the divider.
        did.setDrawable(context.getResources().getDrawable(dviderId));
        // Each call adds one more decoration, so calling this twice on the same RecyclerView draws
        // the dividers twice.
        rv.addItemDecoration(did);
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
    }

    /**
     * 面板，传 1 就是一排一个，传2就是一排2个
     */
    public static void setGm(Context context, RecyclerView rv, RecyclerView.Adapter adapter, int num) {
        // num is the span count, the number of items per row; GridLayoutManager rejects values
        // below 1.
        GridLayoutManager lm = new GridLayoutManager(context, num, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
    }

    /**
     * 横向
     */
    public static void setLm2(Context context, RecyclerView rv, RecyclerView.Adapter adapter) {
        // Lays items out left to right in a single scrolling row.
        LinearLayoutManager lm = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
    }
}
