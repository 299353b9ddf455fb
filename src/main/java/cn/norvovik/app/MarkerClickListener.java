/*
 * Opens an info window when a map marker is tapped. A button with the popup background shows the
 * seller's name, is turned into a bitmap and is placed at the marker's position, and an
 * InfoWindowClickListener handles taps on it.
 */
package cn.norvovik.app;

import android.widget.Button;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

final class MarkerClickListener implements com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener {

    @Override
    public final boolean onMarkerClick(Marker marker) {
        Button button = new Button(overlay.getApplicationContext());
        button.setBackgroundResource(R.drawable.popup);
        // -16777216 is the ARGB int for opaque black (0xFF000000).
        button.setTextColor(-16777216);
        // The marker's z-index is used as the index into sellerMarkers, so each marker must carry
        // its list position as its z-index.
        button.setText(overlay.sellerMarkers.get(marker.getZIndex()).getSellerName());
        InfoWindowClickListener infowindowclicklistener = new InfoWindowClickListener(this, marker);
        LatLng latlng = marker.getPosition();
        // -47 is passed as the info window's vertical offset from the marker position.
        overlay.infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), latlng, -47, infowindowclicklistener);
        overlay.baiduMap.showInfoWindow(overlay.infoWindow);
        // Returning true marks the tap as consumed.
        return true;
    }

    MarkerClickListener(Overlay overlay1) {
        super();
        overlay = overlay1;
    }

    final Overlay overlay;
}
