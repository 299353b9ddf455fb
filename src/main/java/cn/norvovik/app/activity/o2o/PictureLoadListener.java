/*
 * One listener per picture: stores its bitmap in its own slot and, once no slot in bitmaps is
 * null, sends the list to picHandler with what 1.
 */
package cn.norvovik.app.activity.o2o;

import android.graphics.Bitmap;
import android.view.View;

import cn.norvovik.app.bean.ListPicBean;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

/**
 * 一张图片读取完成：放到对应位置，全部读完后通知显示图库
 */
class PictureLoadListener implements ImageLoadingListener {
	final ActivityGoodsDetail activity;
	/**
	 * index is this picture's slot in activity.bitmaps; list is the whole picture list, forwarded
	 * once every slot is filled.
	 */
	private final int index;
	private final List<ListPicBean> list;

	PictureLoadListener(ActivityGoodsDetail activity, int index, List<ListPicBean> list) {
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
		// The scan returns at the first empty slot, so only the load that fills the last slot
		// sends the message; failure callbacks leave their slot untouched.
		for (Bitmap bitmap : activity.bitmaps) {
			if (bitmap == null) {
				return;
			}
		}
		activity.picHandler.obtainMessage(1, list).sendToTarget();
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
