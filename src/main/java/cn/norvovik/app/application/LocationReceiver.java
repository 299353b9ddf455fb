/*
 * Copies each location fix from the Baidu location client into UIApplication's static latitude and
 * longitude and sets located.
 */
package cn.norvovik.app.application;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 百度定位结果：记录当前经纬度
 */
class LocationReceiver implements BDLocationListener {

	final UIApplication app;

	LocationReceiver(UIApplication app) {
		this.app = app;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// A null fix leaves the last stored position and the located flag unchanged.
		if (location == null)
			return;
		UIApplication.latitude = location.getLatitude();
		UIApplication.longitude = location.getLongitude();
		UIApplication.located = true;
	}
}
