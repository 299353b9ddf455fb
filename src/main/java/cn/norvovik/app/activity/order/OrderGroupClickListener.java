/*
 * Consumes every click on a brand group row by returning true, so ExpandableListView neither
 * collapses nor expands it.
 */
package cn.norvovik.app.activity.order;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * 品牌行不可折叠
 */
class OrderGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final Activity_Order_ok activity;

	OrderGroupClickListener(Activity_Order_ok activity) {
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		return true;
	}
}
