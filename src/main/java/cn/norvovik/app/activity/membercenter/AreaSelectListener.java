/*
 * Records the tapped wheel entry as the selected area, taken from the array given at construction.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.view.wheel.AbstractWheel;
import cn.norvovik.app.view.wheel.WheelSelectListener;

/**
 * 点选区域
 */
final class AreaSelectListener implements WheelSelectListener {
	final ActivityMyAddressAdd activity;
	private final String[] areas;

	AreaSelectListener(ActivityMyAddressAdd activity, String[] areas) {
		this.activity = activity;
		this.areas = areas;
	}

	@Override
	public void onItemSelected(AbstractWheel wheel, int index) {
		// The index must fall within areas, so the array has to match the wheel's items.
		activity.selectedArea = areas[index];
	}
}
