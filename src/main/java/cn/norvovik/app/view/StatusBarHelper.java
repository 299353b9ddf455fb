/*
 * Colours an Activity's status bar with title_bar_bg, but only after enableTint has been called;
 * until then applyTint does nothing.
 */
package cn.norvovik.app.view;

import android.app.Activity;
import android.view.Window;

import cn.norvovik.app.R;

/**
 * 沉浸式状态栏着色：状态栏颜色与标题栏一致
 */
public class StatusBarHelper {

	private Activity activity;
	private boolean enabled;

	public StatusBarHelper(Activity activity) {
		this.activity = activity;
	}

	public void enableTint() {
		enabled = true;
	}

	public void applyTint() {
		if (!enabled)
			return;
		Window window = activity.getWindow();
		window.setStatusBarColor(activity.getResources().getColor(R.color.title_bar_bg));
	}
}
