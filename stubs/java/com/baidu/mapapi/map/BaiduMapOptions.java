package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's options for a map view made in code: its first map state.
 */
public class BaiduMapOptions {
	MapStatus status;

	public BaiduMapOptions mapStatus(MapStatus status) {
		this.status = status;
		return this;
	}
}
