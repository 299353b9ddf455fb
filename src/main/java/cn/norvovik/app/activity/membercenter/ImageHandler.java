/*
 * Main-thread follow-up for image loads: 1, sent when all gallery pictures have finished, builds
 * the gallery, and 2 builds the share view and passes it to takeScreenShot.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Handler;
import android.os.Message;

final class ImageHandler extends Handler {
	final ActivityMyVoucherDetail activity;

	ImageHandler(ActivityMyVoucherDetail activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:// 画廊图片都已读取
			activity.initGallery();
			break;
		case 2:// 条码图已读取，保存省券图片到相册
			activity.takeScreenShot(activity.buildShareView());
			break;
		}
	}
}
