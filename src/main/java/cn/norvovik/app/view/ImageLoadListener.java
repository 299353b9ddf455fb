/*
 * Relays image loader events to an ImageDetailFragment. The fragment's progressBar shows when
 * loading starts and hides on failure, completion or cancellation.
 */
package cn.norvovik.app.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 大图加载：加载中显示进度，完成后更新缩放
 */
class ImageLoadListener implements ImageLoadingListener {
	final ImageDetailFragment fragment;

	ImageLoadListener(ImageDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		fragment.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		fragment.progressBar.setVisibility(View.GONE);
		// A failure also shows a short toast, using the target view's context.
		Toast.makeText(view.getContext(), "图片加载失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		fragment.progressBar.setVisibility(View.GONE);
		// The attacher is updated after the bitmap arrives, so its zoom matches the new image.
		fragment.photoAttacher.update();
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		fragment.progressBar.setVisibility(View.GONE);
	}
}
