/*
 * Runs the launch screen. It sets the API base addresses, may start a CheckTask, shows a splash
 * image from external storage when one decodes, and schedules what happens next. With an "about"
 * extra it only shows the image and closes on tap. Otherwise it copies the stored community into
 * ActivityB2C's static fields and posts SplashNavigator after three seconds, passing an editor for
 * the "prefs" file. A SplashTimeout is posted after 1.5 seconds in both cases.
 */
package cn.norvovik.app.activity.discover;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.config.ApiUrls;
import cn.norvovik.app.data.DataStore;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.util.UserInfo;
import cn.norvovik.app.view.LoadingDialog;
import cn.ixronix.library.action.ResultStringBean;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 程序入口，开屏页面页
 * 
 */
public class ActivitySplash extends Activity {
	
	/**
	 * Milliseconds before SplashNavigator runs; jumpDelay is the 1500 ms wait before
	 * SplashTimeout.
	 */
	private final int splashDelay =  3000;//启动页广告显示的时间
	private final int jumpDelay = 1500;
	private ImageView splashImage;
	static final String splashPath = Environment.getExternalStorageDirectory() + "/Neighbor/splash.png";
	
	Context appContext;
	
	UserInfo userInfo;
	DataStore dataStore;	
	
	ResultStringBean result;
	boolean isFirst;
	protected LoadingDialog loadingDialog;
	
    private SharedPreferences prefs;
    
    private ActivityNavigator networkChecker;
    
	/**
	 * Returns null when the file is missing, and BitmapFactory also gives null for data it cannot
	 * decode, so the caller then keeps the layout's own image.
	 */
	private static Bitmap decodeBitmap(String path) {
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeStream(new FileInputStream(path));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_splash);
		
		appContext = this;
		userInfo= new UserInfo(appContext);
		dataStore = new DataStore(appContext);
		networkChecker= new ActivityNavigator(appContext);
		
		loadingDialog = new LoadingDialog(appContext);
		loadingDialog.setCanceledOnTouchOutside(false);
		
		// 接口地址定义
		ApiUrls.baseUrl = "http://appapi.example/app/";
		ApiUrls.memberUrl = "http://appapi.example/member/";
		ApiUrls.dealUrl = "http://appapi.example/deal/";
		
		//是否首次运行程序判断
        prefs = getSharedPreferences("isfirst", Context.MODE_PRIVATE);

		// The check only starts when UserInfo reports the data as not yet updated and
		// ActivityNavigator reports a network connection.
		if(!userInfo.isDataUpdated() && networkChecker.isNetworkConnected()){
			new CheckTask(this).start();
		}
		
		splashImage=(ImageView) this.findViewById(R.id.splash_image);
		
		Bitmap bm = decodeBitmap(splashPath);
        if (bm != null) {
            splashImage.setImageBitmap(bm);
        }

		
		//是否首次运行程序
        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Defaults to true when the key has never been written, so a fresh install counts as the
        // first run.
        isFirst = prefs.getBoolean("first", true);// 第一个参数为key，第二个参数为未获取到值时返回默认值
    	SharedPreferences.Editor editor = prefs.edit();
         
        
		if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("about") != null){
			//图片监听点击
			splashImage.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}else{
			if(userInfo.getAddress() != null && userInfo.getCommunityId() != 0){
				ActivityB2C.communityId = userInfo.getCommunityId();//社区id;
				ActivityB2C.areaName = userInfo.getAddress();
			}else{
				ActivityB2C.communityId = 0;
			}
			
			new Handler().postDelayed(new SplashNavigator(this, editor), splashDelay);
		}
		
		new Handler().postDelayed(new SplashTimeout(this), jumpDelay);
	}

}
