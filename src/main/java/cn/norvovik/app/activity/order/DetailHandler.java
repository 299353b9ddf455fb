/*
 * Handler callback that builds a new DetailAdapter from detailResult and expands every seller
 * group. Any failure is forwarded to the activity's handler as message 2.
 */
package cn.norvovik.app.activity.order;

import android.os.Handler;
import android.os.Message;

/**
 * 按商家分组显示订单商品
 */
class DetailHandler implements Handler.Callback {
	final ActivityOrderDetail activity;

	DetailHandler(ActivityOrderDetail activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.hideProg();
		// what is checked first, so a NET_ERR with a null detailResult never reaches getValue.
		if (msg.what != 200 || activity.detailResult.getValue() == null) {
			activity.handler.sendEmptyMessage(2);
			return true;
		}
		DetailAdapter adapter = new DetailAdapter(activity);
		activity.expandableList.setAdapter(adapter);
		// Groups are expanded only after setAdapter, because expansion acts on the adapter's
		// groups.
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			activity.expandableList.expandGroup(i);
		}
		return true;
	}
}
