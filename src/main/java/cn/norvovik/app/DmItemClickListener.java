/*
 * Opens the full-screen image pager at the tapped page.
 */
package cn.norvovik.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class DmItemClickListener implements OnItemClickListener {
	final ActivityDM activity;

	DmItemClickListener(ActivityDM activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		Intent intent = new Intent(activity.context, ImagePagerActivity.class);
		// The whole path array is passed together with the tapped position, so the pager can start
		// on that page and still swipe to the others.
		intent.putExtra("image_urls", activity.pageNames);
		intent.putExtra("image_index", arg2);
		// Request code 10 lets the activity recognise the pager's result.
		activity.startActivityForResult(intent, 10);
		((Activity) activity.context).overridePendingTransition(0, R.anim.popout);
	}
}
