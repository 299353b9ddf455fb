/*
 * Posted to run when the splash ends; it picks the next screen from splash.isFirst and saves the
 * first-run flag through the given prefs editor.
 */
package cn.norvovik.app.activity.discover;

import android.content.Intent;
import android.content.SharedPreferences;

import cn.norvovik.app.activity.homepage.MainTabActivity;

/**
 * 开屏结束：首次运行进入导航页（并记下已运行），否则进入主页
 */
class SplashNavigator implements Runnable {

	final ActivitySplash splash;
	final SharedPreferences.Editor editor;

	SplashNavigator(ActivitySplash splash, SharedPreferences.Editor editor) {
		this.splash = splash;
		this.editor = editor;
	}

	@Override
	public void run() {
		// If the splash is already closing, nothing happens, so a late post cannot open a second
		// screen.
		if (splash.isFinishing())
			return;
		if (splash.isFirst) {
			splash.startActivity(new Intent(splash, ActivityGuide.class));
			editor.putBoolean("first", false);
			// commit writes the flag synchronously, so the guide is shown on the first launch
			// only.
			editor.commit();
		} else {
			splash.startActivity(new Intent(splash, MainTabActivity.class));
		}
		splash.finish();
	}
}
