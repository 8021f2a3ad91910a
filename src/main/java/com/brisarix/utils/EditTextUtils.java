/*
 * Attaches a watcher that trims a money field's text to two decimal places as the user types.
 */
package com.brisarix.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input rules for money fields.
 */
public class EditTextUtils {

    /**
     * Keeps at most two digits after the decimal point.
     */
    public static void afterDotTwo(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int dot = s.toString().indexOf('.');
                // Counts the characters after the dot. For 12.345 the dot is at 2, and 6 - 2 - 1 =
                // 3 is over 2, so everything from index 5 is cut, leaving 12.34. That edit calls
                // this watcher again, which then finds two decimals and stops.
                if (dot >= 0 && s.length() - dot - 1 > 2) {
                    s.delete(dot + 3, s.length());
                }
            }
        });
    }
}
