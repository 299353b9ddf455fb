/*
 * Stores the default-address switch on the activity as an int: 1 when checked, 0 when not.
 */
package cn.norvovik.app.activity.membercenter;

import android.widget.CompoundButton;

/**
 * 默认地址开关
 */
final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityMyAddressAdd activity;

	CheckedChangeListener(ActivityMyAddressAdd activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.isDefault = isChecked ? 1 : 0;
	}
}
