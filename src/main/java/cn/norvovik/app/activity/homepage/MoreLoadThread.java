/*
 * Fetches the home page off the main thread into more.homePage, then signals loadHandler.
 */
package cn.norvovik.app.activity.homepage;

/**
 * 读取首页导航
 */
class MoreLoadThread extends Thread {

	final Activity_More more;

	MoreLoadThread(Activity_More more) {
		this.more = more;
	}

	@Override
	public void run() {
		more.homePage = more.homeService.getHomePage();
		more.loadHandler.sendEmptyMessage(1);
	}
}
