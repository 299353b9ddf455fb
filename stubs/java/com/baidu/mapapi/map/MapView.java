package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's map view, a renderer: a plain pale field with no map tiles, on
 * which each marker of its BaiduMap stands as a view at its point (Web Mercator around the map
 * centre at the map's zoom), and the info window above its point.
 */
public class MapView extends FrameLayout {
	private final BaiduMap map = new BaiduMap(this);

	public MapView(Context context) {
		this(context, (AttributeSet) null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
	}

	public MapView(Context context, BaiduMapOptions options) {
		this(context, (AttributeSet) null);
		if (options.status != null) {
			map.setMapStatus(MapStatusUpdateFactory.newMapStatus(options.status));
		}
	}

	public BaiduMap getMap() {
		return map;
	}

	/**
	 * Empty, as there is no map engine to pause or resume.
	 */
	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
		map.clear();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		for (Marker marker : map.markers) {
			place(marker.view, marker.getPosition(), 0);
		}
		if (map.infoWindow != null) {
			place(map.infoWindowView, map.infoWindow.position, map.infoWindow.yOffset);
		}
	}

	/** Lays out the view with its bottom centre on the point, moved yOffset pixels down. */
	private void place(View view, LatLng point, int yOffset) {
		if (point == null) {
			return;
		}
		double scale = 256 * Math.pow(2, map.status.zoom);
		LatLng centre = map.status.target != null ? map.status.target : point;
		int x = getWidth() / 2 + (int) Math.round((point.longitude - centre.longitude) / 360 * scale);
		int y = getHeight() / 2 + (int) Math.round((mercator(centre.latitude) - mercator(point.latitude)) / (2 * Math.PI) * scale) + yOffset;
		int w = view.getMeasuredWidth();
		int h = view.getMeasuredHeight();
		view.layout(x - w / 2, y - h, x - w / 2 + w, y);
	}

	private static double mercator(double latitude) {
		double r = Math.toRadians(latitude);
		return Math.log(Math.tan(Math.PI / 4 + r / 2));
	}
}
