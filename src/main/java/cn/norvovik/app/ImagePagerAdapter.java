/*
 * Supplies one image fragment per URL to the image pager, creating each one through
 * FragmentFactory from its URL and index.
 */
package cn.norvovik.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import cn.norvovik.view.FragmentFactory;

final class ImagePagerAdapter extends FragmentStatePagerAdapter {
	private final ImagePagerActivity activity;
	public String[] imageUrls;

	public ImagePagerAdapter(final ImagePagerActivity activity,
			FragmentManager fm, String[] imageUrls) {
		super(fm);
		this.activity = activity;
		this.imageUrls = imageUrls;
	}

	@Override
	public int getCount() {
		// A null URL array yields zero pages, so getItem is never asked for an item.
		return imageUrls == null ? 0 : imageUrls.length;
	}

	@Override
	public Fragment getItem(int position) {
		String url = imageUrls[position];
		return FragmentFactory.newInstance(url, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A page view matches when it is the root view of the fragment the pager keeps for that
		// page.
		return view == ((Fragment) object).getView();
	}
}
