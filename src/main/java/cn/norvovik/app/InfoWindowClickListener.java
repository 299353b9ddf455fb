/*
 * Handles a tap on the info window that MarkerClickListener opened. It moves the tapped marker,
 * then closes the window through the map held by the parent listener's Overlay.
 */
package cn.norvovik.app;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

final class InfoWindowClickListener implements com.baidu.mapapi.map.InfoWindow.OnInfoWindowClickListener {

    @Override
    public final void onInfoWindowClick() {
        LatLng latlng = marker.getPosition();
        // Adds 0.005 degrees to both coordinates, e.g. (30.000, 120.000) becomes (30.005,
        // 120.005).
        marker.setPosition(new LatLng(latlng.latitude + 0.0050000000000000001D, latlng.longitude + 0.0050000000000000001D));
        parent.overlay.baiduMap.hideInfoWindow();
    }

    InfoWindowClickListener(MarkerClickListener markerclicklistener, Marker marker1) {
        super();
        parent = markerclicklistener;
        marker = marker1;
    }

    final MarkerClickListener parent;
    private final Marker marker;
}
