/*
 * Sends a logged-in user to Mycoupon_List; otherwise shows a login prompt dialog, built once and
 * reused until a button clears the field.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

final class CouponLoginClickListener implements View.OnClickListener {

	final Coupons_Activity activity;

	CouponLoginClickListener(Coupons_Activity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (!(Coupons_Activity.couponUserInfo.getUserIsLogin())
				&& !Coupons_Activity.couponUserInfo.getUserIsLogin()) {

			// A repeated tap only re-shows the existing dialog; both button listeners null the
			// field so the next tap builds a new one.
			if (activity.loadingDialog == null) {
				activity.loadingDialog = activity.commonUtil.createDialog(
						"提示", "请先登录您的邻里社区账号", "取消",
						"确定");
				activity.loadingDialog.show();
				activity.leftButton = (Button) activity.loadingDialog
						.findViewById(R.id.bt_dialog_right);

				activity.rightButton = (Button) activity.loadingDialog
						.findViewById(R.id.bt_dialog_left);

				// The button found by bt_dialog_right gets the listener that opens the login
				// screen, and the bt_dialog_left button gets the one that just closes the prompt.
				activity.leftButton
						.setOnClickListener(new LoginDialogOkListener(this));

				activity.rightButton = (Button) activity.loadingDialog
						.findViewById(R.id.bt_dialog_left);

				activity.rightButton
						.setOnClickListener(new LoginDialogCancelListener(this));
			} else {
				if (!activity.loadingDialog.isShowing())
					activity.loadingDialog.show();
			}
		} else {
			Intent intent = new Intent(activity, Mycoupon_List.class);
			activity.startActivity(intent);
		}
	}

}
