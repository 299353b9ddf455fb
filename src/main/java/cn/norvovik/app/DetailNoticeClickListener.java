/*
 * On tap, fills the rule view with the notice text and submits the points when there are any.
 */
package cn.norvovik.app;

import android.view.View;
import android.view.View.OnClickListener;

final class DetailNoticeClickListener implements OnClickListener {
	final ActiveDetail detail;

	DetailNoticeClickListener(ActiveDetail detail) {
		this.detail = detail;
	}

	public final void onClick(View v) {
		// Every "%@" is replaced by the decimal points value, e.g. "Get %@" with 5 becomes "Get
		// 5".
		detail.joinRuleView.setText(detail.activeDetail.getNoticeText()
				.replace("%@", new StringBuilder(String.valueOf(detail.points))
						.toString()));
		// Submission is skipped when points is zero or negative.
		if (detail.points > 0)
			ActiveDetail.submitPoints(detail);
	}
}
