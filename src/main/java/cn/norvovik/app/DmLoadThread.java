/*
 * Loads a page set on a background thread. It fetches the raw response, parses it, writes dmPage,
 * dmPages, pageNames and couponPages into the activity, then reports 1, 0 or 2 to dmHandler.
 */
package cn.norvovik.app;

import cn.norvovik.api.DmPageApi;
import cn.norvovik.util.StringUtil;

final class DmLoadThread extends Thread {
	final ActivityDM activity;

	DmLoadThread(ActivityDM activity) {
		this.activity = activity;
	}

	DmLoadThread(ActivityDM activity, byte paramByte) {
		this(activity);
	}

	public final void run() {
		activity.dmSelection = activity.dmManager.fetchDmPage(activity.dmId);
		// A blank response is reported as no data (0).
		if (!StringUtil.isBlank(activity.dmSelection)) {
			// A response recognised as an exception message is reported as 2, and DmHandler shows
			// it from dmSelection.
			if (!StringUtil.isExceptionMessage(activity.dmSelection)) {
				activity.dmPage = DmPageApi
						.parseDmPage(activity.dmSelection);
				// A page set that fails to parse or has no page list is also reported as no data.
				if ((activity.dmPage != null)
						&& (activity.dmPage.getListDMpages() != null)) {
					activity.dmPages = activity.dmPage
							.getListDMpages();
					// pageNames runs parallel to dmPages, one picture path per page, and is the
					// array DmItemClickListener hands to the image pager.
					activity.pageNames = new String[activity.dmPages
							.size()];
					for (int i = 0; i < activity.dmPages
							.size(); i++) {
						activity.pageNames[i] = activity.dmPages
								.get(i).getPicPath();
					}
					activity.couponPages = activity.dmPage
							.getListObjs();
					// The success message is sent only after every field is written, so the
					// handler reads complete state.
					activity.dmHandler.sendEmptyMessage(1);
				} else {
					activity.dmHandler.sendEmptyMessage(0);
				}
			} else {
				activity.dmHandler.sendEmptyMessage(2);
			}
		} else {
			activity.dmHandler.sendEmptyMessage(0);
		}
	}
}
