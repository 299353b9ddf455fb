/*
 * Click listener that closes the given dialog if it is showing. It then opens ActivityLogin with a
 * jumpLink extra of 5, started from the activity's context.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

final class LoginJumpListener2 implements android.view.View.OnClickListener {
		LoginJumpListener2(QiangGouList activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}
		public final void onClick(View v) {
			if(dialog != null && dialog.isShowing())
			{
				dialog.dismiss();
			}
			Intent it = new Intent();
			it.putExtra("jumpLink", 5);
			ActivityUtil.startActivity(activity.context, ActivityLogin.class, it);
		}
		final QiangGouList activity;
		private final Dialog dialog;
	}
