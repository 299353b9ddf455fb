/*
 * Shows goods action outcomes on the UI thread, first dropping the progress, any previous dialog
 * and the overlay.
 */
package cn.norvovik.app.activity.o2o;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import cn.norvovik.app.R;

/**
 * 抢购结果：1 买到（去支付或关闭），2 失败提示，0 读取失败
 */
class DialogHandler extends Handler {
	final ActivityGoodsDetail activity;

	DialogHandler(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
			activity.progressDialog = null;
		}
		activity.overlayIcon.setVisibility(View.GONE);
		// The two-button dialog tags its buttons 3 and 4 so the activity's shared click handler
		// can tell pay from later.
		if (msg.what == 1) {
			activity.progressDialog = activity.cUtil.createDialog("提示", (String) msg.obj, "稍后支付", "去支付");
			Button pay = (Button) activity.progressDialog.findViewById(R.id.comfirm_btn);
			pay.setTag("3");
			pay.setOnClickListener(activity);
			Button later = (Button) activity.progressDialog.findViewById(R.id.cancel_btn);
			later.setTag("4");
			later.setOnClickListener(activity);
			activity.progressDialog.show();
		} else if (msg.what == 2) {
			activity.progressDialog = activity.cUtil.createDialog("提示", (String) msg.obj, "确定");
			activity.dialogButton = (Button) activity.progressDialog.findViewById(R.id.confirm_btn);
			activity.dialogButton.setTag("2");
			activity.dialogButton.setOnClickListener(activity);
			activity.progressDialog.show();
			// After a failure the detail is reloaded so the button and status come back from the
			// server again.
			new DataLoadThread(activity).start();
		} else {
			// Any other code, such as 0 from DataLoadThread, only toasts the text.
			activity.commonUtil.showToast((String) msg.obj);
		}
	}
}
