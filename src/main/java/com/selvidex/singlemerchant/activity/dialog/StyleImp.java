/*
 * Callback from StyleDialog: one overload for add-to-cart, one for buying a chosen specification.
 */
package com.selvidex.singlemerchant.activity.dialog;

import com.selvidex.singlemerchant.bean.StyleTypeBean;

public interface StyleImp {
    void stybtn(int flag, int num, int priceType, String guigeStr);
    void stybtn(StyleTypeBean goods, int num, boolean isAddCart);
}
