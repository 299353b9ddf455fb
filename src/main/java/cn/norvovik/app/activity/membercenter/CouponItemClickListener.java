/*
 * Routes a tapped list item by its CType and passes its id and name fields to the next screen.
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.dm.ActivityDM;

import com.dodola.model.DuitangInfo;
import com.huewu.pla.lib.internal.PLA_AdapterView;

/**
 * 优惠券（CType 1）打开优惠详情，其它打开DM
 */
final class CouponItemClickListener implements PLA_AdapterView.OnItemClickListener {
	final Activity_Coupons activity;

	CouponItemClickListener(Activity_Coupons activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// Taps on rows that do not hold a DuitangInfo are ignored.
		if (!(item instanceof DuitangInfo)) {
			return;
		}
		DuitangInfo info = (DuitangInfo) item;
		// The tapped item is kept on activity.scroll.
		activity.scroll = info;
		Intent intent;
		if (info.getCtype() == 1) {
			// 详情里领取后经 MemberInfo 通知本页刷新
			activity.app.setMemberInfo(activity.helper);
			intent = new Intent(activity, Coupons_Info.class);
			intent.putExtra("id", info.getId());
			intent.putExtra("item_cname", info.getCname());
			intent.putExtra("shouchang", "1");
		} else {
			// Every other CType opens the DM screen with the item's id and brand name.
			intent = new Intent(activity, ActivityDM.class);
			intent.putExtra("id", info.getId());
			intent.putExtra("name", info.getBrandName());
		}
		activity.startActivity(intent);
	}
}
