/*
 * Item click listener that opens Coupons_Info for the tapped coupon. It passes the coupon's ID as
 * a string, its title, and a "shouchang" flag of "2".
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 在LISTVIEW点击事件，进入优惠券详情
 */
final class MycouponItemClickListener implements AdapterView.OnItemClickListener {
    final Mycoupon_List coupons;
    
    MycouponItemClickListener(Mycoupon_List mycoupon){
        coupons = mycoupon;
    }

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent itcc = new Intent(coupons, Coupons_Info.class);
		// position - 1 maps the list position to the coupon index. For example, tapping position 3
		// reads coupons.get(2).
		itcc.putExtra("id", String.valueOf(coupons.coupons.get(position - 1).getID()));
		itcc.putExtra("item_cname", coupons.coupons.get(position - 1).getTitle().toString());
		itcc.putExtra("shouchang", "2");
		coupons.startActivity(itcc);
	}
}
