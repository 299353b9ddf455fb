/*
 * Application subclass that sets up process-wide services once, when the app process starts. It
 * initializes the Baidu map SDK and configures the Universal Image Loader singleton with an
 * on-disk cache. It builds the shared displayOptions, creates a UserInfo, and starts a Baidu
 * LocationClient that reports to a LocationReceiver and asks for a first fix right away. The
 * static fields are shared by every screen, and userId is rewritten by BaseActivity.onResume.
 */
package cn.norvovik.app.application;

import android.content.Context;
import android.util.Log;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.membercenter.MemberInfo;
import cn.norvovik.app.util.UserInfo;
import cn.norvovik.application.BMapApiApplication;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class UIApplication extends BMapApiApplication {

	/**
	 * Null until onCreate runs. After that, an image with an empty URI or a failed load shows
	 * default_bg, and loaded images are cached in memory and on disk.
	 */
	public static DisplayImageOptions displayOptions;

    /**
     * Holds the logged-in account, or "" when nobody is logged in. Each BaseActivity.onResume
     * overwrites it.
     */
    public static String userId = "";
    
    public static double latitude = 0,longitude= 0;
    public static boolean  located = false;
	public LocationClient locationClient;
	private LocationReceiver locationListener;
	static UserInfo userManager;

	public MemberInfo memberInfo = null;

	public final MemberInfo getMemberInfo() {
		return this.memberInfo;
	}

	public final void setMemberInfo(MemberInfo paramMemberInfo) {
		this.memberInfo = paramMemberInfo;
	}
    
    
	@Override
    public void onCreate() {
    	super.onCreate();

    	// The SDK must be initialized before any map component is used; running it here puts it
    	// ahead of every activity.
    	SDKInitializer.initialize(this);

    	Context context = getApplicationContext();
    	ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
    	
    	// Cache folder "GoImage/Cache" inside the app's own cache directory.
    	File cacheDir = StorageUtils.getOwnCacheDirectory(context, "GoImage/Cache");
    	// NORM_PRIORITY (5) - 2 = 3, so image loading threads run below normal priority.
    	config.threadPriority(Thread.NORM_PRIORITY - 2);
    	config.denyCacheImageMultipleSizesInMemory();
    	config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
    	// 50 * 1024 * 1024 = 52,428,800 bytes.
    	config.diskCacheSize(50 * 1024 * 1024); // 50 Mb
    	// LIFO loads the most recently requested image first.
    	config.tasksProcessingOrder(QueueProcessingType.LIFO);
    	config.discCache(new UnlimitedDiskCache(cacheDir));
    	// Must run before any ImageLoader display call, or the loader has no configuration.
    	ImageLoader.getInstance().init(config.build());
    	displayOptions = new DisplayImageOptions.Builder()
    			.showImageForEmptyUri(R.drawable.default_bg).showImageOnFail(R.drawable.default_bg)
    			.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
    	userManager = new UserInfo(getApplicationContext());
    	
    	locationClient = new LocationClient(getApplicationContext());
		locationListener = new LocationReceiver(this);
		LocationClientOption option = new LocationClientOption();

		option.setLocationMode(LocationMode.Battery_Saving);//设置定位模式
		option.setOpenGps(true);
		// 1000 * 60 * 3 = 180,000 ms between periodic location requests.
		option.setScanSpan(1000 * 60 * 3);//设置发起定位请求的间隔时间为3分钟
		option.setCoorType("bd09ll");//设置坐标类型
		option.setLocationMode(
		LocationMode.Hight_Accuracy
		);
		//设置定位模式为高精度

		option.setIsNeedAddress(true);

		//设置需要地址信息

		option.setProdName("JsSports");//设置产品线名称

		// Options and listener are set before start() so the first fix is delivered with these
		// settings to the receiver.
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(locationListener);
		locationClient.start();
		// When the client is running, an immediate request avoids waiting up to the three-minute
		// interval for the first position.
		if (locationClient != null && locationClient.isStarted()){

			locationClient.requestLocation();
			}
		else
			{
				Log.e("LocSDK3","locClient is null or not started:"+ (locationClient == null) + " " + locationClient.isStarted());
			}
		
    }

}
