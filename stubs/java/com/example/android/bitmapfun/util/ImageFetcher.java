package com.example.android.bitmapfun.util;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * Stand-in for the bitmapfun sample's image fetcher: hands each load on to universal-image-loader
 * (which the application has set up), decoded at most imageSize pixels a side, showing the loading
 * image set last while it loads.
 */
public class ImageFetcher {
	private final ImageSize imageSize;
	private int loadingImage;

	public ImageFetcher(Context context, int imageSize) {
		this.imageSize = new ImageSize(imageSize, imageSize);
	}

	public void setLoadingImage(int resId) {
		loadingImage = resId;
	}

	public void loadImage(String url, ImageView imageView) {
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(loadingImage)
				.cacheInMemory(true).cacheOnDisk(true).build();
		ImageLoader.getInstance().displayImage(url, new ImageViewAware(imageView), options, imageSize, null, null);
	}
}
