/*
 * Caches the text and image views of one coupon row; CouponAdapter2 keeps it as the row's tag.
 */
package cn.norvovik.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 优惠券视图 容器
 *
 */
final class CouponViewHolder2 {
	
	/**
	 * 文字视图
	 */
	TextView text;

	/**
	 * 图片视图
	 */
	ImageView image;
	
	final CouponAdapter2 adapter;
	
	CouponViewHolder2(CouponAdapter2 adapter) {
		this.adapter = adapter;
	}
}
