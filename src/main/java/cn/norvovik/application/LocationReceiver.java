/*
 * Handles Baidu location callbacks for BMapApiApplication and acts only on the first usable fix.
 * It copies latitude, longitude and city into the application's static fields and stores the
 * coordinates as strings in userInfo. It then logs the time and city and stops the location
 * client.
 */
package cn.norvovik.application;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public final class LocationReceiver implements BDLocationListener {
	final BMapApiApplication app;

	public LocationReceiver(BMapApiApplication application) {
		app = application;
	}

	/**
	 * Counts GPS, network, offline, cache and network-exception types as usable; any other type is
	 * ignored and the next callback is awaited.
	 */
	private static boolean isFix(BDLocation location) {
		int type = location.getLocType();
		return type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
				|| type == BDLocation.TypeOffLineLocation || type == BDLocation.TypeCacheLocation
				|| type == BDLocation.TypeNetWorkException;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
	    //首次成功获取当前位置
		if (null != location && app.firstFix && isFix(location)) {
			app.firstFix = false;
			// The buffer only builds the log line written below.
			StringBuffer sb = new StringBuffer(256);
			sb.append("time : ");
			sb.append(location.getTime());
			app.latitude = location.getLatitude();
			
			System.out.println("纬度:" + location.getLatitude());
			app.userInfo.setLocalW(location.getLatitude()+"");
			
			app.longitude = location.getLongitude();
			
			System.out.println("经度:" + location.getLongitude());
			app.userInfo.setLocalJ(location.getLongitude()+"");
			
			sb.append("\ncity : ");
			sb.append(location.getCity());
			//获取当前所在城市
			app.city = location.getCity();

			Log.i("BaiduLocationApiDem", sb.toString());

			if (app.locationClient != null && app.locationClient.isStarted()) {
				app.locationClient.requestLocation();
				// stopLocation stops and nulls the shared client; together with firstFix, this
				// means no further fixes are processed.
				app.stopLocation();
			}

		}
	}

}
