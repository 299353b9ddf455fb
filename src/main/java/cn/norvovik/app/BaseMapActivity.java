/*
 * Full-screen map whose view is built in code. When the intent carries both "x" and "y", the map
 * opens centred on that point. The activity registers itself in the app's activity list. onPause,
 * onResume and onDestroy are passed on to the MapView so the map follows the activity lifecycle.
 */
package cn.norvovik.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.norvovik.util.FileUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

public class BaseMapActivity extends Activity {
	private static final String TAG = BaseMapActivity.class.getSimpleName();
	/**
	 * MapView 是地图主控件
	 */
	private MapView mapView;
	private BaiduMap baiduMap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FileUtil.MyApplication.getInstance().addActivity(this);
		Intent intent = getIntent();
		if (intent.hasExtra("x") && intent.hasExtra("y")) {
			// 当用intent参数时，设置中心点为指定点
			Bundle b = intent.getExtras();
			// y is read as the latitude and x as the longitude.
			LatLng p = new LatLng(b.getDouble("y"), b.getDouble("x"));
			mapView = new MapView(this,
					new BaiduMapOptions().mapStatus(new MapStatus.Builder()
							.target(p).build()));

		} else {
			mapView = new MapView(this, new BaiduMapOptions());
		}
		setContentView(mapView);
		// baiduMap is taken from the view only after the view has been set as the content.
		baiduMap = mapView.getMap();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		mapView.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();

		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		mapView.onResume();
	}
}
