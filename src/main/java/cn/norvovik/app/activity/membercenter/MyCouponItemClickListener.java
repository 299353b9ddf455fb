/*
 * Opens Coupons_Info for a tapped coupon row, passing its ID and title plus a fixed "shouchang"
 * extra of "2".
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.norvovik.app.bean.MycouponList_pageinfoBean;

/**
 * 打开线下优惠券详情
 */
final class MyCouponItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_MycouponList activity;

	MyCouponItemClickListener(Activity_MycouponList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Because the item is read through the adapter view and its type is checked, a tap on any
		// row whose item is not a MycouponList_pageinfoBean does nothing.
		Object item = parent.getItemAtPosition(position);
		if (item instanceof MycouponList_pageinfoBean) {
			MycouponList_pageinfoBean coupon = (MycouponList_pageinfoBean) item;
			Intent intent = new Intent(activity, Coupons_Info.class);
			intent.putExtra("id", coupon.getID());
			intent.putExtra("item_cname", coupon.getTitle());
			intent.putExtra("shouchang", "2");
			activity.startActivity(intent);
		}
	}
}
