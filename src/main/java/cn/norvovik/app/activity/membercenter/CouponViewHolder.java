/*
 * Keeps references to the image and text views of one coupon row.
 */
package cn.norvovik.app.activity.membercenter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 优惠资讯一行
 */
final class CouponViewHolder {
	ImageView image;
	TextView title;
	TextView brand;
	TextView price;
	TextView collectsText;
	ImageView collectIcon;
}
