/*
 * Uses one listener per gallery picture. Each successful load stores its bitmap at index in
 * galleryBitmaps. Every finish, whether success, failure or cancel, bumps the shared loadedCount;
 * when the count reaches the number of pictures, imageHandler gets message 1 to build the gallery.
 */
package cn.norvovik.app.activity.membercenter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 画廊第 index 张图读取完成；全部完成后建立画廊
 */
final class GalleryImageListener implements ImageLoadingListener {
	final ActivityMyVoucherDetail activity;
	private final int index;

	GalleryImageListener(ActivityMyVoucherDetail activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	/**
	 * Example: with 3 pictures, two loads succeeding and one failing still bring loadedCount to 3
	 * and send the message, leaving the failed slot as it was. The == test sends the message once,
	 * when the count hits the size.
	 */
	private void done() {
		activity.loadedCount++;
		if (activity.loadedCount == activity.picList.size()) {
			activity.imageHandler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		done();
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		activity.galleryBitmaps[index] = loadedImage;
		done();
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		done();
	}
}
