/*
 * Click handler that opens the owning ActiveDetail screen's message dialog with its current
 * statusMessage text.
 */
package cn.norvovik.app;

import android.view.View;

final class ActiveDetailMsgClickListener2 implements View.OnClickListener {
	final ActiveDetail activity;

	ActiveDetailMsgClickListener2(ActiveDetail activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.msgDialog(activity.statusMessage);
	}
}
