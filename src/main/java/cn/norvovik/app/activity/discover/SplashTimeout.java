/*
 * Delayed callback that hides the splash's loading dialog, checking isShowing first so a closed
 * dialog is left alone.
 */
package cn.norvovik.app.activity.discover;

/**
 * 开屏等待超时：关闭仍在显示的加载框
 */
class SplashTimeout implements Runnable {

	final ActivitySplash splash;

	SplashTimeout(ActivitySplash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		if (splash.loadingDialog.isShowing())
			splash.loadingDialog.dismiss();
	}
}
