/*
 * Background thread that fetches the home page into home.homePage and posts message 1 for
 * HomeHandlerCallback.
 */
package cn.norvovik.app.fragment;

/**
 * 读取首页数据
 */
class HomeLoadThread extends Thread {

	final FragmentHome home;

	HomeLoadThread(FragmentHome home) {
		this.home = home;
	}

	@Override
	public void run() {
		home.homePage = home.homeService.getHomePage();
		home.handler.sendEmptyMessage(1);
	}
}
