/*
 * Picks a network point from a dialog: it closes the dialog, clears the shared cart, and returns
 * the point's ID and address to ActivityB2C with result code 2 before finishing the activity.
 */
package cn.norvovik.app.activity.b2c;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.bean.NetPointList;

/** 选择据点监听器 */
class SelectPointListener implements View.OnClickListener {
	final DialogCallbackHolder parent;
	private final NetPointList point;

	SelectPointListener(DialogCallbackHolder parent, NetPointList point) {
		this.parent = parent;
		this.point = point;
	}

	public void onClick(View v) {
		parent.owner.activity.dialog.dismiss();
		ActivityB2C.cartGoods.clear();
		Intent intent = new Intent(parent.owner.activity.context,
				ActivityB2C.class);
		intent.putExtra("id", point.getID());
		intent.putExtra("address", point.getAddress());
		// Here addressType is the int 1, so the receiver must read it as an int.
		intent.putExtra("addressType", 1);
		parent.owner.activity.setResult(2, intent);
		parent.owner.activity.finish();
	}
}
