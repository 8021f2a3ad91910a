package com.selvidex.singlemerchant.activity.dialog;

/**
 * The listener type the share and price dialogs accept in onlisten; they call nothing on it.
 */
public interface PayImp {
}
