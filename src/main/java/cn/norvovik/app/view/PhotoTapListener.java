/*
 * Tapping the photo finishes the fragment's Activity with result code 30 and the fragment's dmId
 * in the "dmid" extra.
 */
package cn.norvovik.app.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 点图片：关闭全屏查看，把这一页（dmId）作为结果30交回
 */
class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
	final ImageDetailFragment fragment;

	PhotoTapListener(ImageDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		// getActivity is read at tap time, so the fragment must still be attached.
		Activity activity = fragment.getActivity();
		Intent intent = new Intent();
		intent.putExtra("dmid", fragment.dmId);
		activity.setResult(30, intent);
		activity.finish();
	}
}
