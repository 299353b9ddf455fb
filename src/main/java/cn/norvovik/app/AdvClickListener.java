package cn.norvovik.app;

import android.view.View;
import android.widget.AdapterView;

import cn.norvovik.entity.IndexAdv;
import cn.norvovik.util.StringUtil;

/**
 * Opens the tapped advert, or asks for login first if it requires one.
 */
final class AdvClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	AdvClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Gallery positions can go past the list size, so they are wrapped, e.g. 5 with 3 ads
		// becomes 2.
		position = position % activity.adverts.size();
		IndexAdv advert = activity.adverts.get(position);
		if (advert.getMustLogin() == 1) {
			// A must-login advert asks for login first when no user is logged in; otherwise
			// it opens its URL.
			if (StringUtil.isBlank(MainActivity.user == null ? "" : MainActivity.user.getAccount()))
				activity.showLoginDialog();
			else
				activity.urlClick(advert.getOpenType(), advert.getUrl(), advert.getName());
		} else {
			activity.urlClick(advert.getOpenType(), advert.getUrl(), advert.getName());
		}
	}
}
