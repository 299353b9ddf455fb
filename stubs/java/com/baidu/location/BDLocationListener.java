package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener: told each location that LocationClient delivers.
 */
public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
