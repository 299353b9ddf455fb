/*
 * Handles the home page result posted by HomeLoadThread. After ending progress and pull refresh,
 * it either toasts the failure or copies ads, navigation, goods and channels into FragmentHome. It
 * then binds entry points, navigation, goods and channels in that order and finally starts loading
 * the ad images.
 */
package cn.norvovik.app.fragment;

import android.os.Handler;
import android.os.Message;

import cn.ixronix.library.util.StringUtil;

/**
 * 首页数据返回后依次显示入口、导航、商品、频道，再逐张加载广告图片
 */
class HomeHandlerCallback implements Handler.Callback {

	final FragmentHome home;

	HomeHandlerCallback(FragmentHome home) {
		this.home = home;
	}

	@Override
	public boolean handleMessage(Message msg) {
		home.activity.hideProg();
		home.pullLayout.completeRefresh(StringUtil.getUpdateTime());
		if (home.homePage == null || home.homePage.getCode() != 200 || home.homePage.getValue() == null) {
			home.activity.cUtil.showToast(home.homePage == null ? "网络连接错误，请检查网络" : home.homePage.getMessage());
			return true;
		}
		home.adList = home.homePage.getValue().getAdv();
		home.navs = home.homePage.getValue().getNav();
		home.goods = home.homePage.getValue().getGoods();
		home.channels = home.homePage.getValue().getChannel();
		home.bindEntryPoints();
		home.bindNavGrid();
		FragmentHome.bindGoodsGrid(home);
		// Channels are shown only when present; the other lists are bound as returned.
		if (home.channels != null)
			FragmentHome.showChannels(home);
		// Ad images load last, after adList is set, because AdImageLoadListener compares its count
		// with adList.size().
		FragmentHome.loadAdImages(home);
		return true;
	}
}
