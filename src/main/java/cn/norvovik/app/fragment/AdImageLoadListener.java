/*
 * There is one listener per ad image. Each stores its bitmap at its own index in home.adBitmaps
 * and counts every finished load, success or failure, in home.adIndex, then binds the gallery once
 * all ads have reported.
 */
package cn.norvovik.app.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 广告图片加载结果放入对应位置；全部返回（成功或失败）后显示广告Gallery
 */
class AdImageLoadListener extends SimpleImageLoadingListener {

	final FragmentHome home;
	final int index;

	AdImageLoadListener(FragmentHome home, int index) {
		this.home = home;
		this.index = index;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		home.adBitmaps[index] = loadedImage;
		loaded();
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// A failed load leaves its slot untouched but still counts, so one bad image does not keep
		// the gallery from appearing.
		loaded();
	}

	private void loaded() {
		home.adIndex++;
		// The equality test fires once, on the load that brings the count to adList.size(): with 3
		// ads and adIndex starting at 0, the third completion binds the gallery.
		if (home.adIndex == home.adList.size())
			home.bindAdGallery();
	}
}
