/*
 * Returning true consumes every group click, so tapping a group never expands or collapses it.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;

final class OrderGroupClickListener implements OnGroupClickListener {
	final ActivityOrder activity;

	OrderGroupClickListener(ActivityOrder activity) {
		this.activity = activity;
	}

	public final boolean onGroupClick(ExpandableListView parent, View view,
			int groupPosition, long id) {
		return true;
	}
}
