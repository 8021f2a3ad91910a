package com.selvidex.singlemerchant.bean;

import com.brisarix.pay.WechatBean;

/**
 * The signed WeChat Pay order the server returns for type 2 (WeChat) payments: the same fields as
 * the library's WechatBean, under the name this package's screens use.
 */
public class WeiXinBean extends WechatBean {
}
