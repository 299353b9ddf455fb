/*
 * Shows an image URL in an ImageView through the shared ImageLoader singleton, which must be
 * initialised before either call; loadImage simply forwards to displayImage.
 */
package cn.norvovik.util;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 列表图片加载：经 ImageLoader 从网络或缓存显示到控件上
 */
public final class CacheHelper {

	private Context context;

	public CacheHelper(Context context) {
		this.context = context;
	}

	/** 加载图片到控件 */
	public final void loadImage(String url, ImageView imageView) {
		displayImage(url, imageView);
	}

	/** 显示图片 */
	public final void displayImage(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView);
	}
}
