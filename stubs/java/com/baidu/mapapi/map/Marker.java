package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's marker: a point on the map shown by MapView as a view.
 */
public class Marker {
	private final MapView mapView;
	final View view;
	private LatLng position;
	private final int zIndex;

	Marker(MapView mapView, View view, MarkerOptions options) {
		this.mapView = mapView;
		this.view = view;
		this.position = options.position;
		this.zIndex = options.zIndex;
	}

	public LatLng getPosition() {
		return position;
	}

	public void setPosition(LatLng position) {
		this.position = position;
		mapView.requestLayout();
	}

	public int getZIndex() {
		return zIndex;
	}
}
