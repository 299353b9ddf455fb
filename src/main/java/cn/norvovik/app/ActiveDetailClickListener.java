/*
 * On click, shows the detail screen's progress indicator and starts a free-submit thread for it
 * with flag 0.
 */
package cn.norvovik.app;

import android.view.View;

final class ActiveDetailClickListener implements View.OnClickListener {

	final ActiveDetail detail;

	ActiveDetailClickListener(ActiveDetail detail) {
		this.detail = detail;
	}

	public final void onClick(View v) {
		detail.showProg();
		new ActiveDetailFreeSubmitThread(detail, (byte) 0).start();
	}
}
