/*
 * Gives the full-screen pager one ImageDetailFragment per URL. The state adapter can drop
 * off-screen pages and restore them later.
 */
package cn.norvovik.app.activity.dm;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.norvovik.app.view.ImageDetailFragment;

/**
 * 全屏图片：每页一张，页序号作为返回的DM页
 */
class ImagePagerAdapter extends FragmentStatePagerAdapter {
	final ImagePagerActivity activity;
	private final String[] urls;

	ImagePagerAdapter(ImagePagerActivity activity, FragmentManager fm, String[] urls) {
		super(fm);
		this.activity = activity;
		this.urls = urls;
	}

	@Override
	public int getCount() {
		// A null URL array gives an empty pager instead of a crash.
		return urls == null ? 0 : urls.length;
	}

	@Override
	public Fragment getItem(int position) {
		// Each fragment also receives its own position.
		return ImageDetailFragment.newInstance(urls[position], position);
	}
}
