/*
 * Shows an info window with a store's name and address when a map marker is tapped, using the
 * marker's zIndex as the index into the store list.
 */
package cn.norvovik.app.activity.active;

import android.widget.Button;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.ListSellerBean;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;

import java.util.List;

/**
 * 点标记：显示该门店的名称和地址（标记的 zIndex 即门店序号）
 */
class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
	final ActivityOverlay activity;

	MarkerClickListener(ActivityOverlay activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// The loaded sellers list wins; selectedSellers is used only when sellers is null.
		List<ListSellerBean> list = activity.sellers != null ? activity.sellers : activity.selectedSellers;
		int i = marker.getZIndex();
		// An out-of-range zIndex or a missing list shows nothing.
		if (list != null && i >= 0 && i < list.size()) {
			Button button = new Button(activity);
			button.setBackgroundResource(R.drawable.popup);
			button.setText(list.get(i).getSellerName() + "\n" + list.get(i).getAddress());
			// The button is drawn into a bitmap for the window; -47 is the vertical offset passed
			// to InfoWindow and null means the window has no click listener.
			activity.infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), marker.getPosition(), -47, null);
			activity.baiduMap.showInfoWindow(activity.infoWindow);
		}
		// Returning true consumes the tap in every case.
		return true;
	}
}
