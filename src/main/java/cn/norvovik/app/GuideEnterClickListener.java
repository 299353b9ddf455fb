/*
 * Leaves the guide screen: when about is null or empty, MainActivity is started before the guide
 * finishes; with any about value the guide only closes.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

import cn.norvovik.util.StringUtil;

final class GuideEnterClickListener implements View.OnClickListener {
	private final GuideActivity activity;

	GuideEnterClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (StringUtil.isNullOrEmpty(activity.about)) {
			Intent intent = new Intent(activity, MainActivity.class);
			activity.startActivity(intent);
		}

		activity.finish();
	}
}
