/*
 * Click handler that hands the stored ActiveDetail to its static showInputCodeDialog.
 */
package cn.norvovik.app;

import android.view.View;

/**
 * 活动码活动（AType 2）的参加按钮：弹出输入活动码的对话框。
 */
final class TypeTwoJoinListener implements View.OnClickListener {
	final ActiveDetail detail;

	TypeTwoJoinListener(ActiveDetail detail) {
		this.detail = detail;
	}

	public final void onClick(View v) {
		ActiveDetail.showInputCodeDialog(detail);
	}
}
