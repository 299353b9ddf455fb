/*
 * Shows a full-screen guide page inside a scroll view and then leaves it for the main tab screen.
 * The start button and the start image act the same way: each opens MainTabActivity, records
 * through UserInfo that the guide has been shown, and finishes this activity so Back does not
 * return here. Touches on the scroll view go to GuideTouchListener.
 */
package cn.norvovik.app.activity.discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.util.UserInfo;

/**
 * 导航界面
 *
 */
public class ActivityGuide extends BaseActivity {
	
	ScrollView scrollView;
	Button startButton;
	ImageView startImage;
	UserInfo userInfo;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The fullscreen flag and the no-title feature come before setContentView, because
		// requestWindowFeature must be called before any content is added to the window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_guide);
		userInfo= new UserInfo(context);
		
		scrollView=(ScrollView) findViewById(R.id.guide_scrollview);
		startButton=(Button) findViewById(R.id.guide_start_button);
		startImage = (ImageView) findViewById(R.id.guide_start_needle);
		
		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActivityGuide.this,MainTabActivity.class);
				startActivity(intent);
				userInfo.setGuideShown();//设置成不再引导页显示
				finish();
			}
		});
		startImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActivityGuide.this,MainTabActivity.class);
				startActivity(intent);
				userInfo.setGuideShown();//设置成不再引导页显示
				finish();
			}
		});
		scrollView.setOnTouchListener(new GuideTouchListener(this));
		
	}

}
