/*
 * Runnable that refreshes arrow visibility on the main screen when it runs.
 */
package cn.norvovik.app;

final class MainRefreshRunnable implements Runnable {
	final MainActivity activity;

	MainRefreshRunnable(MainActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.updateArrowVisibility();
	}
}
