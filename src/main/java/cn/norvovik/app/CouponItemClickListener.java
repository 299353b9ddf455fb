/*
 * Opens the tapped coupon: type 1 entries go to Coupons_Info with id, title and shouchang set to
 * 1, other types to ActivityDM with id and brand name.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

import com.huewu.pla.lib.internal.PLA_AdapterView;

final class CouponItemClickListener implements PLA_AdapterView.OnItemClickListener {

	final Coupons_Activity activity;

	CouponItemClickListener(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final void onItemClick(PLA_AdapterView<?> parent, View view,
			int position, long id) {
		System.out.println(activity.idList.get(position - 1));
		// Positions start at 1 here, so position - 1 indexes the parallel lists and collectList,
		// which hold every loaded page.
		if (1 == activity.idList.get(position - 1)) {
			// pageSize keeps the tapped list position; the tag handlers later use it to find this
			// row's data and view, e.g. position 3 reads collectList item 2.
			activity.application.attach(activity.appHelper);
			activity.pageSize = position;
			Intent intent = new Intent(activity, Coupons_Info.class);
			intent.putExtra("id", activity.nameList.get(
					position - 1).toString());
			intent.putExtra("item_cname", activity.valueList.get(
					position - 1).toString());
			intent.putExtra("shouchang", "1");
			activity.startActivity(intent);
		} else {
			System.out.println(activity.nameList.get(position - 1)
					.toString());
			// Any CType other than 1 takes this branch, the brand name coming from collectList.
			Intent intent = new Intent(activity, ActivityDM.class);
			intent.putExtra("id", activity.nameList.get(
					position - 1).toString());
			intent.putExtra("name", activity.collectList.get(
					position - 1).getBrandName().toString());
			activity.startActivity(intent);
		}
	}
}
