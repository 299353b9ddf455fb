/*
 * Runs after the splash screen: it waits three seconds and writes "isver" as "0" to the
 * preferences. It then reloads the "prefs" preferences and opens GuideActivity on first launch or
 * MainActivity otherwise. The welcome activity is finished on both paths.
 */
package cn.norvovik.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

class SplashThread extends Thread
{
	@Override
	public final void run()
	{
		try {
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Uses activity.prefs as set before this thread started, so it must be non-null then; the
		// reassignment below only happens after this write.
		SharedPreferences.Editor lastVersionNo=activity.prefs.edit();
		lastVersionNo.putString("isver", "0");
		lastVersionNo.commit();
		
		activity.batteryIntent = new Intent();
		activity.prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
		activity.registered = activity.prefs.getBoolean("first", true);
		
		SharedPreferences.Editor editor = activity.prefs.edit();
		// "first" defaults to true, so a fresh install goes to the guide. The flag is then saved
		// as false so later launches go straight to MainActivity.
		if (activity.registered) {
			activity.batteryIntent.setClass(activity, GuideActivity.class);
			activity.startActivity(activity.batteryIntent);
			editor.putBoolean("first", false);
			editor.commit();
			activity.finish();
		} else {
			Intent intent = new Intent(activity, MainActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}
		
	}
	
	final Welcome_Activity activity;
	SplashThread(Welcome_Activity welcome_activity)
	{
		activity = welcome_activity;
	}
}
