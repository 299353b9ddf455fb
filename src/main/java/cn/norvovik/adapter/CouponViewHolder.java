/*
 * Caches the widgets of one row in the coupon list, together with the coupon currently bound to
 * that row. The fields are package-private and have no setters, so code in this package fills and
 * reads them directly.
 */
package cn.norvovik.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.entity.MycouponList_pageinfoBean;

/**
 * 我的优惠券列表一行的控件，bean 是这一行当前绑定的优惠券。
 */
final class CouponViewHolder {

	TextView titleText;
	TextView brandText;
	TextView priceText;
	TextView dateText;
	TextView ruleText;
	TextView moreText;
	TextView barCodeText;
	ImageView picture;
	ImageView couponIcon;
	ImageView barCodeImage;
	LinearLayout barCodeLayout;
	RelativeLayout barCodeImageLayout;
	MycouponList_pageinfoBean bean;

	/**
	 * The owning adapter, fixed at construction.
	 */
	final CouponAdapter adapter;

	CouponViewHolder(CouponAdapter adapter) {
		this.adapter = adapter;
	}
}
