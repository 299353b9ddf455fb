/*
 * Image-loader callback that stores each finished bitmap in the main screen's advert slot for its
 * position and then rebuilds the ad gallery.
 */
package cn.norvovik.app;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class BitmapLoadingListener extends SimpleImageLoadingListener {
	private final int position;
	final MainActivity activity;

	BitmapLoadingListener(MainActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// position must lie within adBitmaps, and every completed load rebuilds the gallery again.
		activity.adBitmaps[position] = loadedImage;
		activity.setupAdGallery();
	}
}
