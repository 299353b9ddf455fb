/*
 * Opens the Coupons_Info screen for one coupon. It looks the entry up in the adapter's list at
 * click time and passes the coupon's id, its name and a fixed "shouchang" extra of "1".
 */
package cn.norvovik.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.Coupons_Info;
import cn.norvovik.util.ActivityUtil;

/**
 * 优惠券适配器监听
 * 
 */
final class CouponClickListener2 implements View.OnClickListener {
	
	private final int position;
	
	final CouponAdapter2 adapter;

	CouponClickListener2(CouponAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		
		// Appending "" sends the id as a string, whatever type getIDs returns.
		intent.putExtra("id",
				adapter.items.get(position).getIDs() + "");
		intent.putExtra("item_cname",
				adapter.items.get(position).getName());
		intent.putExtra("shouchang", "1");

		ActivityUtil.startActivity(adapter.context, Coupons_Info.class,
				intent);
	}
}
