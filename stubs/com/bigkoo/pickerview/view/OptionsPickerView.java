// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which no
// registry serves: three linked columns, shown by the LinkagePicker stand-in.
package com.bigkoo.pickerview.view;

import android.app.Activity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.picker.LinkagePicker;

/**
 * Each item is shown as String.valueOf(item); "确定" hands the three indexes to the listener.
 */
public class OptionsPickerView {
    private final Activity activity;
    private final OnOptionsSelectListener listener;
    private List<?> first;
    private List<? extends List<?>> second;
    private List<? extends List<? extends List<?>>> third;

    public OptionsPickerView(Activity activity, OnOptionsSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        first = options1;
        second = options2;
        third = options3;
    }

    public void show() {
        final LinkagePicker<Object, Object, Object> picker = new LinkagePicker<>(activity, new LinkagePicker.DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                // Always three columns in this stub, whereas the library shows only as many
                // columns as setPicker was given lists for.
                return false;
            }

            @Override
            public List<String> provideFirstData() {
                return texts(first);
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                return texts(second.get(firstIndex));
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return texts(third.get(firstIndex).get(secondIndex));
            }
        });
        picker.setOnStringPickListener((a, b, c) -> listener.onOptionsSelect(picker.getSelectedFirstIndex(),
                picker.getSelectedSecondIndex(), picker.getSelectedThirdIndex(), null));
        picker.show();
    }

    private static List<String> texts(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            out.add(String.valueOf(o));
        }
        return out;
    }
}
