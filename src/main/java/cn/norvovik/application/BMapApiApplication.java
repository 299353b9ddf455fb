/*
 * Sets up the process and holds shared state. onCreate initializes the Baidu map SDK, loads the
 * saved account and push setting into static fields, starts a Baidu LocationClient and configures
 * the universal image loader. LocationReceiver writes the first usable position back into the
 * static latitude, longitude and city fields and into userInfo. It then clears firstFix and stops
 * the client through stopLocation. Message and refresh handlers are stored through attach and
 * setLocationData and read back through their getters.
 */
package cn.norvovik.application;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import cn.norvovik.app.CouponsMessageHandler;
import cn.norvovik.app.ItemRefreshHandler;
import cn.norvovik.entity.UserInfo;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class BMapApiApplication extends Application {

	/**
	 * 此属性用户存储上一次账号
	 */
	public static String account = "";
	public static String userId = "";
	public static String city = "";
	public static double latitude = 0;
	public static double longitude = 0;
	public static boolean pushEnabled = false;

	/**
	 * 百度定位监听接口
	 */
	public BDLocationListener bdLocationListener;

	/**
	 * 地址定位监听接口
	 */
	private LocationReceiver locationListener;

	/**
	 * 百度定位器
	 */
	public LocationClient locationClient;
	/**
	 * Set to false by LocationReceiver after the first accepted fix, so later callbacks are
	 * ignored.
	 */
	boolean firstFix = true;

	public CouponsMessageHandler session = null;

	public ItemRefreshHandler locationData = null;

	public final CouponsMessageHandler getMessageHandler() {
		return session;
	}

	public final void attach(CouponsMessageHandler session) {
		this.session = session;
	}

	public final void setLocationData(ItemRefreshHandler locationData) {
		this.locationData = locationData;
	}

	public final ItemRefreshHandler getLocationData() {
		return locationData;
	}

	static UserInfo userInfo;

	/**
	 * 用于实例化地址定位
	 */
	public BMapApiApplication() {
		// This listener is created at construction and is separate from the one that initLocation
		// registers with the client.
		bdLocationListener = new LocationReceiver(this);
	}

	/**
	 * 停止地址定位
	 */
	public final void stopLocation() {
		// Nulls the client after stopping it, so a second call does nothing and later code sees no
		// client.
		if (locationClient != null && locationClient.isStarted()) {
			locationClient.stop();
			locationClient = null;
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		SDKInitializer.initialize(this);

		// Must run before initLocation starts the client, because LocationReceiver writes the fix
		// into this static userInfo.
		userInfo = new UserInfo(getApplicationContext());

		// Any failure while reading the saved user leaves account empty and pushEnabled false.
		try {
			account = userInfo.getUser().getAccount();
			if (userInfo.getPushMsg()){
				pushEnabled = true;
			}
		} catch (Exception e) {

		}

		// 地址定位
		locationClient = new LocationClient(getApplicationContext());
		initLocation(locationClient, this);

		// An immediate fix is requested only when the client reports itself started after
		// initLocation.
		if (null != locationClient && locationClient.isStarted()) {
			locationClient.requestLocation();
		} else
			Log.e("LocSDK3", "locClient is null or not started:" + (null == locationClient) + " " + locationClient.isStarted());

		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheOnDisk(true).cacheInMemory(true).build();

		// Both caches are capped at 50 * 1024 * 1024 = 52,428,800 bytes, and loader threads run at
		// NORM_PRIORITY - 2 = 3. The downloader gets a 5,000 ms connect timeout and a 30,000 ms
		// read timeout, and LIFO order loads the most recently requested images first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this)
				.defaultDisplayImageOptions(defaultOptions)
				.memoryCacheExtraOptions(1080, 1920) // maxwidth, max height,
														// 即保存的每个缓存文件的最大长宽
				.threadPoolSize(3)
				// 线程池内加载的数量
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new WeakMemoryCache())
				.memoryCacheSize(50 * 1024 * 1024).diskCacheSize(50 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO).imageDownloader(new BaseImageDownloader(this, 5 * 1000, 30 * 1000))
				.writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		//gps服务是否已开启
		boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if (isGpsProviderEnabled) {
			System.out.println("----开启");
		}else{
			System.out.println("----关闭");
		}
		
	}

	/**
	 * 定位百度地址接口配置
	 * 
	 * @param client
	 * @param application
	 */
	private void initLocation(LocationClient client, BMapApiApplication application) {

		locationListener = new LocationReceiver(application);
		LocationClientOption locOption = new LocationClientOption();

        //设置定位模式  LocationMode.
		//高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息。
		//低功耗定位模式：这种定位模式下，不会使用GPS进行定位，显示的定位结果仅有网络定位。
		locOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
		//设置是否使用gps
		locOption.setOpenGps(true);
		// 设置发起定位请求的间隔时间为180000ms(3分钟)
		locOption.setScanSpan(180000);
		// 设置坐标类型 bd09ll:百度加密经纬度坐标
		locOption.setCoorType("bd09ll");
		// This second call replaces the Battery_Saving mode set above, so high-accuracy mode is
		// what the client receives.
		locOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置是否需要地址信息
		locOption.setIsNeedAddress(true);
        //产品线名称
		locOption.setProdName("CouponsApp");

		client.setLocOption(locOption);
		client.registerLocationListener(locationListener);
		// The listener and options are attached before start, so the first callback already goes
		// to locationListener.
		client.start();

	}
}
