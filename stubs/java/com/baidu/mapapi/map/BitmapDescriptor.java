package com.baidu.mapapi.map;

import android.view.View;

/**
 * Stand-in for the Baidu map SDK's image of a marker or info window: a drawable resource or a view,
 * which MapView shows as it is.
 */
public class BitmapDescriptor {
	int resId;
	View view;

	BitmapDescriptor(int resId, View view) {
		this.resId = resId;
		this.view = view;
	}

	public void recycle() {
		resId = 0;
		view = null;
	}
}
