/*
 * Returns true for every group click, so the ExpandableListView leaves groups as they are instead
 * of collapsing them.
 */
package cn.norvovik.app.activity.shoppingcar;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * 分组总是展开，点击组标题不收起
 */
class GroupClickListener implements ExpandableListView.OnGroupClickListener {
	final ActivityBuyCar activity;

	GroupClickListener(ActivityBuyCar activity) {
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		return true;
	}
}
