/*
 * Opens the coupon detail screen for a tapped coupon image. It reads the coupon's name and id back
 * from the "name,id" text that OrderListAdapter stores as that image's tag.
 */
package cn.norvovik.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.norvovik.app.Coupons_Info;

/**
 * 优惠券点击监听
 * 
 */
final class CouponClickListener implements View.OnClickListener {
	private final ImageView imageView;
	final OrderListAdapter adapter;

	/**
	 * 优惠券点击监听初始化
	 */
	CouponClickListener(OrderListAdapter adapter, ImageView view) {
		this.adapter = adapter;
		imageView = view;
	}

	@Override
	public void onClick(View v) {
		// 跳转至详情页面
		Intent intent = new Intent(adapter.context, Coupons_Info.class);
		// A tag of "A,7" splits into ["A", "7"], which gives id "7" and item_cname "A".
		String tmpText = imageView.getTag().toString();
		String[] tmpArray = tmpText.split(",");
		intent.putExtra("id", tmpArray[1]);
		intent.putExtra("item_cname", tmpArray[0]);
		intent.putExtra("shouchang", "1");
		adapter.context.startActivity(intent);
	}
}
