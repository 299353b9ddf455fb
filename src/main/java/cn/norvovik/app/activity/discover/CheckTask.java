/*
 * Background thread that stores the splash response in splash.result and, on code 200, may mark
 * the user's data as updated.
 */
package cn.norvovik.app.activity.discover;

import cn.norvovik.app.api.HomeService;
import cn.ixronix.library.util.StringUtil;

/**
 * 数据更新：取启动页图片地址，下载到启动页图片位置，下次启动时显示
 */
class CheckTask extends Thread {

	final ActivitySplash splash;

	CheckTask(ActivitySplash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		splash.result = new HomeService(splash.appContext).getSplash();
		if (splash.result != null && splash.result.getCode() == 200) {
			// An empty address needs no download; otherwise the flag is set only if the download
			// succeeds.
			if (StringUtil.isEmpty(splash.result.getValue())
					|| splash.dataStore.download(splash.result.getValue(), ActivitySplash.splashPath))
				splash.userInfo.setDataUpdated();
		}
	}
}
