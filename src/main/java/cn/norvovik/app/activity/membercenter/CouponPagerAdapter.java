/*
 * Serves ViewPager pages straight from a fragment list supplied by ActivityCoupon, with page n
 * being fragments.get(n). The page count is the list's size, so the list order fixes the tab
 * order.
 */
package cn.norvovik.app.activity.membercenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 我的优惠券三个分页
 */
final class CouponPagerAdapter extends FragmentPagerAdapter {
	final ActivityCoupon activity;
	private List<Fragment> fragments;

	CouponPagerAdapter(ActivityCoupon activity, FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.activity = activity;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
