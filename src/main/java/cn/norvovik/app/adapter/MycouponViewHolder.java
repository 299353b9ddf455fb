/*
 * Holds the barcode views of one offline coupon row and the coupon currently bound to that row.
 */
package cn.norvovik.app.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.norvovik.app.bean.MycouponList_pageinfoBean;

/**
 * 线下优惠券一行：条码区、条码按钮、条码图
 */
class MycouponViewHolder {
	LinearLayout barcodeLayout;
	Button barcodeButton;
	ImageView barcodeView;
	MycouponList_pageinfoBean voucher;
}
