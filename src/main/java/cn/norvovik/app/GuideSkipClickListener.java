/*
 * Skip button for the guide: when about is null or empty it starts MainActivity and then finishes;
 * with any about value it only finishes the guide.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

import cn.norvovik.util.StringUtil;

final class GuideSkipClickListener implements View.OnClickListener {
	private final GuideActivity activity;

	GuideSkipClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (StringUtil.isNullOrEmpty(activity.about)) {
			Intent intent = new Intent(activity, MainActivity.class);
			activity.startActivity(intent);
		}

		activity.finish();
	}
}
