/*
 * Updates the selected area while the wheel scrolls, using the new index to look up
 * activity.areaList.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.view.wheel.AbstractWheel;
import cn.norvovik.app.view.wheel.WheelChangeListener;

/**
 * 滚到的区域
 */
final class AreaWheelListener implements WheelChangeListener {
	final ActivityMyAddressAdd activity;

	AreaWheelListener(ActivityMyAddressAdd activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
		// areaList must be loaded before the wheel can move.
		activity.selectedArea = activity.areaList.get(newValue).getName();
	}
}
