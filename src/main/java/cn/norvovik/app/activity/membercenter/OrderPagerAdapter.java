/*
 * Pager adapter over a given fragment list: page n is fragments.get(n) and the count is the list
 * size, so the list order sets the page order. It accepts any BaseActivity.
 */
package cn.norvovik.app.activity.membercenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.norvovik.app.base.BaseActivity;

import java.util.List;

/**
 * 订单列表的五个状态页
 */
class OrderPagerAdapter extends FragmentPagerAdapter {
	final BaseActivity activity;
	private final List<Fragment> fragments;

	OrderPagerAdapter(BaseActivity activity, FragmentManager fm, List<Fragment> fragments) {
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
