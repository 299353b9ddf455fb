package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's start-up call. The stand-in map (com.baidu.mapapi.map.MapView)
 * needs no engine, so there is nothing to start.
 */
public class SDKInitializer {
	public static void initialize(Context context) {
	}
}
