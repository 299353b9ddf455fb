/*
 * Opens the detail screen's login dialog when the attached button is tapped.
 */
package cn.norvovik.app;

import android.view.View;
import android.view.View.OnClickListener;

final class DetailButtonClickListener implements OnClickListener {
	final ActiveDetail detail;

	DetailButtonClickListener(ActiveDetail detail) {
		this.detail = detail;
	}

	public final void onClick(View v) {
		detail.showLoginDialog();
	}
}
