/*
 * Image loader callback for the voucher barcode. On success it wraps the bitmap for the activity.
 * Success and failure both send message 2 to imageHandler, so the next step runs either way.
 */
package cn.norvovik.app.activity.membercenter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 条码图读取后把省券图片存入相册
 */
final class BarcodeSaveListener implements ImageLoadingListener {
	final ActivityMyVoucherDetail activity;

	BarcodeSaveListener(ActivityMyVoucherDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// On failure, barcodeDrawable keeps whatever it held before.
		activity.imageHandler.sendEmptyMessage(2);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Passing the activity's resources gives the drawable the screen's density.
		activity.barcodeDrawable = new BitmapDrawable(activity.getResources(), loadedImage);
		activity.imageHandler.sendEmptyMessage(2);
	}

	/**
	 * A cancelled load sends no message.
	 */
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
