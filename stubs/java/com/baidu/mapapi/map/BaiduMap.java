/*
 * Holds the map state, the markers and one info window, showing them as child views of MapView
 * that pass clicks to the listeners set.
 */
package com.baidu.mapapi.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map controller, a renderer: it keeps the map state, the markers
 * added and the info window shown, and has its MapView show them as views. Clicking a marker's view
 * calls the marker-click listener; clicking the info window calls its own listener.
 */
public class BaiduMap {
	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	private final MapView mapView;
	MapStatus status = new MapStatus(null, 12f);
	final List<Marker> markers = new ArrayList<Marker>();
	InfoWindow infoWindow;
	View infoWindowView;
	private OnMarkerClickListener markerClickListener;

	BaiduMap(MapView mapView) {
		this.mapView = mapView;
	}

	public void setMapStatus(MapStatusUpdate update) {
		status = new MapStatus(update.status.target != null ? update.status.target : status.target,
				update.status.zoom != null ? update.status.zoom : status.zoom);
		mapView.requestLayout();
	}

	public Marker addOverlay(OverlayOptions options) {
		// Overlay options of other kinds throw ClassCastException in this stub, unlike the Baidu
		// SDK, which also adds polylines and polygons.
		MarkerOptions markerOptions = (MarkerOptions) options;
		ImageView view = new ImageView(mapView.getContext());
		if (markerOptions.icon != null && markerOptions.icon.resId != 0) {
			view.setImageResource(markerOptions.icon.resId);
		}
		final Marker marker = new Marker(mapView, view, markerOptions);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (markerClickListener != null) {
					markerClickListener.onMarkerClick(marker);
				}
			}
		});
		markers.add(marker);
		mapView.addView(view, wrap());
		return marker;
	}

	public void clear() {
		for (Marker marker : markers) {
			mapView.removeView(marker.view);
		}
		markers.clear();
		hideInfoWindow();
	}

	public void showInfoWindow(final InfoWindow window) {
		hideInfoWindow();
		infoWindow = window;
		infoWindowView = window.bitmap.view;
		if (infoWindowView == null) {
			ImageView image = new ImageView(mapView.getContext());
			image.setImageResource(window.bitmap.resId);
			infoWindowView = image;
		}
		infoWindowView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (window.listener != null) {
					window.listener.onInfoWindowClick();
				}
			}
		});
		mapView.addView(infoWindowView, wrap());
	}

	public void hideInfoWindow() {
		if (infoWindowView != null) {
			mapView.removeView(infoWindowView);
		}
		infoWindow = null;
		infoWindowView = null;
	}

	private static FrameLayout.LayoutParams wrap() {
		return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}
}
