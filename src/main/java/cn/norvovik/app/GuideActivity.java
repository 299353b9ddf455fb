/*
 * Shows a fullscreen welcome page and registers the activity with MyApplication. It reads an
 * "about" extra, and gives the enter button, the close image and the scroll view their own
 * listeners, each holding this activity.
 */
package cn.norvovik.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import cn.norvovik.util.FileUtil.MyApplication;

/**
 * 导航页
 */
public class GuideActivity extends Activity {
	ScrollView welcomeScroll;
	Button welcomeButton;
	ImageView closeImage;
	String about;
	/**
	 * All four entries point to the same drawable.
	 */
	public static final int[] welcomeImages = { R.drawable.wel, R.drawable.wel, R.drawable.wel, R.drawable.wel };
	
	private int pageCount = 3;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fullscreen flag and no-title request are both applied before setContentView, which
		// requestWindowFeature requires.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//设置当前窗体为全屏显示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Adds this activity to the application-wide list that MyApplication keeps.
		MyApplication.getInstance().addActivity(this);
		setContentView(R.layout.welcome2); // 界面初始化
		Intent intent = getIntent();
		about = intent.getStringExtra("about");
		welcomeScroll = (ScrollView) findViewById(R.id.wel_sv);
		welcomeButton = (Button) findViewById(R.id.wel_btn);
		closeImage = (ImageView) findViewById(R.id.welcome_canel);
		welcomeButton.setOnClickListener(new GuideEnterClickListener(this));
		closeImage.setOnClickListener(new GuideSkipClickListener(this));
		welcomeScroll.setOnTouchListener(new ScrollTouchListener(this, (byte) 0));
		
	}

}
