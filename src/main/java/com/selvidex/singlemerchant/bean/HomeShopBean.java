package com.selvidex.singlemerchant.bean;

/**
 * A special-offer zone of the home page; the home page keeps a list of them but shows none.
 */
public class HomeShopBean {
}
