/*
 * Click handler that asks the main screen to slide its content for a refresh.
 */
package cn.norvovik.app;

import android.view.View;

final class MainActionClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainActionClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.slideToRefresh();

	}

}
