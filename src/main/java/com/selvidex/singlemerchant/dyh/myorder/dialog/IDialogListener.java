/*
 * Callback a dialog runs after its confirm button closes it.
 */
package com.selvidex.singlemerchant.dyh.myorder.dialog;

public interface IDialogListener {

    void onSure();
}
