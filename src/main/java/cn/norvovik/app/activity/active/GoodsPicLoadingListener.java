/*
 * One listener per picture slot: every finished, failed or cancelled load fills its slot in
 * goodsBitmaps and bumps the shared counter currentPage, and the callback that brings the count to
 * the array length builds the gallery.
 */
package cn.norvovik.app.activity.active;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 商品图片第 index 张加载完成（或失败）后放入 goodsBitmaps；全部结束后建立画廊
 */
class GoodsPicLoadingListener implements ImageLoadingListener {
	final ActivityActiveGoodsDetail activity;
	private final int index;

	GoodsPicLoadingListener(ActivityActiveGoodsDetail activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	/**
	 * Counts finishes, not successes: with 3 slots the gallery is built on the third callback even
	 * if two of them stored null. The comparison relies on currentPage starting at 0 for the
	 * batch.
	 */
	private void done(Bitmap bitmap) {
		activity.goodsBitmaps[index] = bitmap;
		activity.currentPage++;
		if (activity.currentPage == activity.goodsBitmaps.length) {
			activity.initGallery();
		}
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		done(null);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		done(loadedImage);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		done(null);
	}
}
