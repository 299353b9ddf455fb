/*
 * Ends a share on the UI thread: closes the loading dialog, closes the share popup and its mask if
 * showing, and toasts msg.obj.
 */
package cn.norvovik.app.activity.b2c;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

/**
 * 分享结束：关闭分享弹窗并提示
 */
class ShareHandler extends Handler {
	final ActivityGoodsSqDetail activity;

	ShareHandler(ActivityGoodsSqDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog.dismiss();
		// The mask is hidden only together with a popup that is still showing.
		if (activity.sharePopup != null && activity.sharePopup.isShowing()) {
			activity.sharePopup.dismiss();
			activity.ivShareMask.setVisibility(View.GONE);
		}
		Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
	}
}
