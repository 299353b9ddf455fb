/*
 * One listener per picture: each successful load fills its slot in the page's bitmaps array, and
 * the gallery is set up once no slot is null.
 */
package cn.norvovik.app.activity.b2c;

import android.graphics.Bitmap;
import android.view.View;

import cn.norvovik.app.bean.ListGoodsPicBean;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

/**
 * 一张商品图片读取完成：放到对应位置，全部读完后显示图库
 */
class PicLoadingListener implements ImageLoadingListener {
	final ActivityGoodsSqDetail activity;
	private final int index;
	private final List<ListGoodsPicBean> list;

	PicLoadingListener(ActivityGoodsSqDetail activity, int index, List<ListGoodsPicBean> list) {
		this.activity = activity;
		this.index = index;
		this.list = list;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		activity.bitmaps[index] = loadedImage;
		// Any null slot ends the method, so setupGallery runs only when every slot holds a bitmap;
		// with 3 slots that is the third successful load, in whatever order they arrive.
		for (Bitmap bitmap : activity.bitmaps) {
			if (bitmap == null) {
				return;
			}
		}
		activity.setupGallery(list);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
