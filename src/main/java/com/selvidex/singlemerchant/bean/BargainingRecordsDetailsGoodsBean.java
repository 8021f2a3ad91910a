package com.selvidex.singlemerchant.bean;

/**
 * The goods object of a bargaining record detail; no screen reads any of its fields yet.
 */
public class BargainingRecordsDetailsGoodsBean {
}
