// Stand-in for AndroidPicker's LinkagePicker (cn.qqtheme.framework.picker), which no registry
// serves: a dialog at the bottom of the screen with two or three linked columns of texts, and
// "取消" / "确定" above them. Tapping a text selects it and refills the columns to its right.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Only the members the app calls. The type parameters are the library's and are not used here.
 */
public class LinkagePicker<Fst, Snd, Trd> {
    private final Activity activity;
    private final DataProvider provider;
    private final int[] selected = new int[3];
    private final LinearLayout[] columns = new LinearLayout[3];
    private OnStringPickListener listener;
    private int padding = 10;

    public LinkagePicker(Activity activity, DataProvider provider) {
        this.activity = activity;
        this.provider = provider;
    }

    /** The columns are plain lists that never cycle. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    /** The columns always share the width equally. */
    public void setUseWeight(boolean useWeight) {
    }

    public void setSelectedIndex(int first, int second, int third) {
        selected[0] = first;
        selected[1] = second;
        selected[2] = third;
    }

    /** Padding of each text, in dp: leftRight is used, topBottom is fixed at 10. */
    public void setContentPadding(int leftRight, int topBottom) {
        padding = leftRight;
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        this.listener = listener;
    }

    public int getSelectedFirstIndex() {
        return selected[0];
    }

    public int getSelectedSecondIndex() {
        return selected[1];
    }

    public int getSelectedThirdIndex() {
        return selected[2];
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = text("取消");
        TextView ok = text("确定");
        ok.setTextColor(Color.rgb(0xE5, 0x39, 0x35));
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);
        LinearLayout row = new LinearLayout(activity);
        int count = provider.isOnlyTwo() ? 2 : 3;
        for (int i = 0; i < count; i++) {
            ScrollView scroll = new ScrollView(activity);
            columns[i] = new LinearLayout(activity);
            columns[i].setOrientation(LinearLayout.VERTICAL);
            scroll.addView(columns[i]);
            row.addView(scroll, new LinearLayout.LayoutParams(0, dp(200), 1));
        }
        root.addView(row);
        fill(0);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onPicked(item(0), item(1), count == 3 ? item(2) : null);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private List<String> data(int column) {
        List<String> list = column == 0 ? provider.provideFirstData()
                : column == 1 ? provider.provideSecondData(selected[0])
                : provider.provideThirdData(selected[0], selected[1]);
        return list == null ? Collections.<String>emptyList() : list;
    }

    private String item(int column) {
        List<String> list = data(column);
        return selected[column] < list.size() ? list.get(selected[column]) : null;
    }

    /** Shows the texts of this column and of the columns right of it, the selected ones marked. */
    private void fill(int from) {
        for (int c = from; c < columns.length && columns[c] != null; c++) {
            final int column = c;
            List<String> list = data(c);
            if (selected[c] >= list.size()) {
                selected[c] = 0;
            }
            columns[c].removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                final int index = i;
                TextView tv = text(list.get(i));
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(i == selected[c] ? Color.rgb(0xE5, 0x39, 0x35) : Color.rgb(0x88, 0x88, 0x88));
                tv.setOnClickListener(v -> {
                    selected[column] = index;
                    for (int next = column + 1; next < selected.length; next++) {
                        selected[next] = 0;
                    }
                    fill(column);
                });
                columns[c].addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private TextView text(String s) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextSize(16);
        tv.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        tv.setPadding(dp(padding), dp(10), dp(padding), dp(10));
        return tv;
    }

    private int dp(int v) {
        return (int) (v * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The texts of the columns: the first, the second for a first index, the third for both.
     */
    public interface DataProvider {
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }

    /**
     * Gets the picked texts on "确定"; third is null with two columns.
     */
    public interface OnStringPickListener {
        void onPicked(String first, String second, String third);
    }
}
