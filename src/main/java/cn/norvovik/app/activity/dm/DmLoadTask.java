/*
 * Background loader for one DM by activity.id. It fills the activity's fields, then signals its
 * handler.
 */
package cn.norvovik.app.activity.dm;

/**
 * 加载DM（id）：1 成功，0 无数据
 */
class DmLoadTask extends Thread {
	final ActivityDM activity;

	DmLoadTask(ActivityDM activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.dmPage = activity.dmStore.getDmPage(activity.id);
		// A missing page and a missing page list both report no data, before the other fields are
		// changed.
		if (activity.dmPage == null || activity.dmPage.getListDMpages() == null) {
			activity.handler.sendEmptyMessage(0);
			return;
		}
		activity.dmId = String.valueOf(activity.dmPage.getID());
		activity.dmPages = activity.dmPage.getListDMpages();
		activity.couponPages = activity.dmPage.getListObjs();
		// Builds one image URL per page, in page order, for the full-screen viewer.
		activity.images = new String[activity.dmPages.size()];
		for (int i = 0; i < activity.images.length; i++) {
			activity.images[i] = activity.dmPages.get(i).getPicPath();
		}
		// Message 1 is sent last because the handler reads every field set above.
		activity.handler.sendEmptyMessage(1);
	}
}
