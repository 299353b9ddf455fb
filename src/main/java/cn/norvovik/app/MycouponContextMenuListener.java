/*
 * Context-menu listener for the coupon list. Its callback adds no menu items, and it keeps the
 * list screen reference without reading it.
 */
package cn.norvovik.app;

import android.view.ContextMenu;
import android.view.View;

/**
 * 右击事件
 */
final class MycouponContextMenuListener implements View.OnCreateContextMenuListener {
    final Mycoupon_List coupons;
    
    MycouponContextMenuListener(Mycoupon_List mycoupon){
    	coupons = mycoupon;
    }

	@Override
	public final void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
	}
}
