/*
 * Click listener that closes QiangGouList by calling finish on it.
 */
package cn.norvovik.app;

import android.view.View;

final class FinishClickListener2 implements android.view.View.OnClickListener {
		FinishClickListener2(QiangGouList activity) {
			this.activity = activity;
		}
		public final void onClick(View v) {
			activity.finish();
		}
		final QiangGouList activity;
	}
