/*
 * Shows sellers as markers on a Baidu map, each with the same drawable icon, and centers the
 * camera at zoom 11 on the seller at the passed index. onCreate reads the seller list, goods
 * number, source and index from the launching intent. It draws the list itself when the list is
 * non-empty, and otherwise hands off to SellerLoadThread. addMarkers and resetOverlay redraw from
 * the sellers field instead, which falls back to the intent list when unset. The activity's
 * lifecycle callbacks are forwarded to the MapView.
 */
package cn.norvovik.app.activity.active;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.norvovik.app.R;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.ListSellerBean;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class ActivityOverlay extends BaseActivity{

	private MapView mapView;
	private Marker marker;
	BaiduMap baiduMap;
	InfoWindow infoWindow;
	/**
	 * Created once per activity and recycled in onDestroy, so it must not be used after the
	 * activity is destroyed.
	 */
	BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.map_marker);
	
	Handler handler=new OverlayHandler(this);
	List<ListSellerBean> sellers;
	List<ListSellerBean> selectedSellers;
	String goodsNo;
	int source, position;
	
	/**
	 * Precondition: sellers is non-null and position indexes into it. An empty list or an
	 * out-of-range position throws at the centering step, after all markers are added. Each
	 * marker's zIndex is its list index, so later sellers draw on top, and only the last added
	 * marker is kept in the marker field.
	 */
	public final void addMarkers(){
		for (int i = 0; i < sellers.size(); i++) {
			System.out.println(sellers.get(i).getLatitude_B()+","+sellers.get(i).getLongtitude_B());	
			LatLng latLng = new LatLng(sellers.get(i).getLatitude_B(),sellers.get(i).getLongtitude_B());
			MarkerOptions options = new MarkerOptions()
				.position(latLng)
				.icon(icon)
				.zIndex(i)
				.draggable(true);
			marker = (Marker) baiduMap.addOverlay(options);
		}
		LatLng latLng = new LatLng(sellers.get(position).getLatitude_B(),sellers.get(position).getLongtitude_B());
		MapStatusUpdate status = MapStatusUpdateFactory
		.newMapStatus(new MapStatus.Builder().target(latLng)
				.zoom(11).build());
		baiduMap.setMapStatus(status);  
	}
	
	/**
	 * The view argument is ignored, so passing null, as resetOverlay does, works.
	 */
	public void clearOverlay(View view) {
		baiduMap.clear();
	}
	
	/**
	 * Clearing before addMarkers keeps markers from stacking on repeated resets; when sellers was
	 * never set, it is taken from the intent list.
	 */
	public void resetOverlay(View view) {
		if (sellers == null) {
			sellers = selectedSellers;
		}
		clearOverlay(null);
		addMarkers();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.overlay_map);
		initView("地图");
		hideRight();
		showBack();
				
		Intent intent=getIntent();
		// Null when the extra is missing; the size() call below then throws, and the catch starts
		// the loader.
		selectedSellers=(List<ListSellerBean>)intent.getSerializableExtra("list");
		goodsNo=intent.getStringExtra("goodsno");
		source=intent.getIntExtra("source", 0);
		position=intent.getIntExtra("postion", 0);
		
		mapView = (MapView) findViewById(R.id.bmapView);  
        baiduMap = mapView.getMap();  
        // Zoom is set before any target, so the map opens at level 11 even when the markers come
        // later from the loader.
        MapStatusUpdate status = MapStatusUpdateFactory
    		.newMapStatus(new MapStatus.Builder().zoom(11).build());
		baiduMap.setMapStatus(status);
		try {
			if (selectedSellers.size() > 0) {
				for (int i = 0; i < selectedSellers.size(); i++) {
					System.out.println(selectedSellers.get(i)
							.getLatitude_B()
							+ ","
							+ selectedSellers.get(i).getLongtitude_B());
					LatLng latLng = new LatLng(selectedSellers
							.get(i).getLatitude_B(), selectedSellers
							.get(i).getLongtitude_B());
					MarkerOptions options = new MarkerOptions().position(
							latLng).icon(icon).zIndex(i).draggable(true);
					marker = (Marker) baiduMap.addOverlay(options);
				}
				LatLng latLng = new LatLng(selectedSellers
						.get(position).getLatitude_B(), selectedSellers
						.get(position).getLongtitude_B());
				MapStatusUpdate status1 = MapStatusUpdateFactory
						.newMapStatus(new MapStatus.Builder().target(latLng)
								.zoom(11).build());
				baiduMap.setMapStatus(status1);
			} else {
				new SellerLoadThread(ActivityOverlay.this).start();
			}
		} catch (Exception e) {
			// Any exception in the block above also falls back to loading, including a position
			// past the end of the list after the markers were drawn.
			new SellerLoadThread(ActivityOverlay.this).start();
		}
		baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		// MapView needs these lifecycle calls forwarded; the icon is recycled only after the map
		// view is destroyed.
		mapView.onDestroy();
		super.onDestroy();
		icon.recycle();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}
}
