/*
 * Shows seller locations as markers on a Baidu map, centred at zoom 11 on one chosen seller. A
 * seller list passed in the intent is drawn directly; an empty list, or any exception while
 * drawing, starts OverlayDataLoader instead. addMarkers draws the markers again from
 * sellerMarkers, and resetOverlay clears the map before calling it. The map view is paused,
 * resumed and destroyed together with the activity.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.norvovik.entity.ListSellerBean;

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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Overlay extends BaseActivity{
	/**
	 * sellerMarkers is the list addMarkers reads; it must be non-null, with a valid position,
	 * before addMarkers is called.
	 */
	List<ListSellerBean> sellers,sellerMarkers;
	String goodsNo;
	int source,position;
	private MapView mapView;
	/**
	 * Overwritten for each added marker, so it refers only to the last one.
	 */
	private Marker marker;
	InfoWindow infoWindow;
	/**
	 * One descriptor is shared by every marker and recycled in onDestroy.
	 */
	BitmapDescriptor markerIcon = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_gcoding);
	BaiduMap baiduMap;
	Handler handler = new OverlayHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_overlay);
		initView();
		setMyTitle("地图");
		hideRightAll();
		showBack();
		Intent intent=getIntent();
		// Unchecked cast from the "list" extra; a missing extra gives null, which fails at
		// sellers.size() and falls into the catch below.
		sellers=(List<ListSellerBean>)intent.getSerializableExtra("list");
		goodsNo=intent.getStringExtra("goodsno");
		source=intent.getIntExtra("source", 0);
		// The key "postion" must match the spelling used by the sender, or position stays 0.
		position=intent.getIntExtra("postion", 0);
		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(
            new MapStatus.Builder().zoom(11).build());
        baiduMap.setMapStatus(u);
        try {
        	if(sellers.size()>0){
        		for(int i=0;i<sellers.size();i++){
        			System.out.println(sellers.get(i).getLatitude_B()+","+sellers.get(i).getLongtitude_B());
        			LatLng cenpt = new LatLng(sellers.get(i).getLatitude_B(),sellers.get(i).getLongtitude_B());
        			OverlayOptions ooA = new MarkerOptions()
        					.position(cenpt).icon(markerIcon).zIndex(i)
        					.draggable(true);
        			marker = (Marker) (baiduMap.addOverlay(ooA));
        		}
        		// An out-of-range position throws after the markers are already drawn, and the
        		// catch then starts the loader as well.
        		LatLng cenpt = new LatLng(sellers.get(position).getLatitude_B(),sellers.get(position).getLongtitude_B());
        		MapStatusUpdate u1 = MapStatusUpdateFactory.newMapStatus(
        				new MapStatus.Builder().target(cenpt).zoom(11).build());
        		baiduMap.setMapStatus(u1);
        		// Saved so that resetOverlay can redraw the same sellers.
        		sellerMarkers=sellers;
			}else{
				new OverlayDataLoader(Overlay.this).start();
			}
		} catch (Exception e) {
			// Any exception, including a null list, falls back to loading data through the thread.
			new OverlayDataLoader(Overlay.this).start();
		}
        // The click listener is registered whichever path loaded the data.
        baiduMap.setOnMarkerClickListener(new MarkerClickListener(Overlay.this));
	}
	
	/**
	 * 
	 * 添加地图标注
	 */
	public final void addMarkers() {
		for(int i=0;i<sellerMarkers.size();i++){
			System.out.println(sellerMarkers.get(i).getLatitude_B()+","+sellerMarkers.get(i).getLongtitude_B());
			LatLng cenpt = new LatLng(sellerMarkers.get(i).getLatitude_B(),sellerMarkers.get(i).getLongtitude_B());
			OverlayOptions ooA = new MarkerOptions()
					.position(cenpt).icon(markerIcon).zIndex(i)
					.draggable(true);
			marker = (Marker) (baiduMap.addOverlay(ooA));
		}
		// Centres on the seller at position while keeping zoom 11.
		LatLng cenpt = new LatLng(sellerMarkers.get(position).getLatitude_B(),sellerMarkers.get(position).getLongtitude_B());
		MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(
				new MapStatus.Builder().target(cenpt).zoom(11).build());
		baiduMap.setMapStatus(u);
	}
	
	/**
	 * 
	 * 清除所有覆盖物
	 * @param v 
	 */
	public void clearOverlay(View v) {
		// Removes every overlay from the map; v is not read, so null may be passed.
		baiduMap.clear();
	}

	/**
	 * 
	 * 重新显示所有坐标点
	 * @param v 
	 */
	public void resetOverlay(View v) {
		// Clears first so that redrawing does not stack duplicate markers.
		clearOverlay(null);
		addMarkers();
	}

    @Override
    protected void onPause() {
        // The map view must be paused along with the activity.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
        super.onDestroy();
        // 回收 bitmap 资源
        markerIcon.recycle();
    }

}
