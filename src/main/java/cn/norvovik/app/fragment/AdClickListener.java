/*
 * Opens the clicked ad through BaseActivity.urlClick, using its open type, URL and title.
 */
package cn.norvovik.app.fragment;

import android.view.View;
import android.widget.AdapterView;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.AdvList;

/**
 * 点击广告按其链接打开
 */
class AdClickListener implements AdapterView.OnItemClickListener {

	final FragmentHome home;

	AdClickListener(FragmentHome home) {
		this.home = home;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is taken modulo the list size, so a gallery position past the end wraps:
		// with 3 ads, position 7 opens ad 1. The ad list must not be empty here.
		AdvList adv = home.adList.get(position % home.adList.size());
		BaseActivity.urlClick(home.activity, adv.getOpenType(), adv.getUrl(), adv.getTitle());
	}
}
