package cn.norvovik.app.activity.active;

import android.widget.Toast;

import cn.norvovik.app.bean.ListSellerBean;

import com.baidu.mapapi.map.BaiduMap;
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
		List<ListSellerBean> list = activity.sellers != null ? activity.sellers : activity.selectedSellers;
		int i = marker.getZIndex();
		if (list != null && i >= 0 && i < list.size()) {
			Toast.makeText(activity, list.get(i).getSellerName() + "\n" + list.get(i).getAddress(), Toast.LENGTH_SHORT).show();
		}
		return true;
	}
}
