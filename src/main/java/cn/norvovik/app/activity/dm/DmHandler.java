/*
 * Applies a DM load result on the main thread, reading the fields that DmLoadTask filled in on
 * ActivityDM.
 */
package cn.norvovik.app.activity.dm;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * DM加载结果：1 显示DM页、进度条和优惠券按钮，0 无数据
 */
class DmHandler extends Handler {
	final ActivityDM activity;

	DmHandler(ActivityDM activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProg();
		switch (msg.what) {
		case 1:
			activity.setMyTitle(activity.dmPage.getName());
			// The coupon button shows the count, e.g. 3 gives 优惠券(3), and is hidden when the count
			// is 0.
			if (activity.dmPage.getCouponCount() != 0) {
				activity.dmButton.setText("优惠券(" + activity.dmPage.getCouponCount() + ")");
				activity.dmButton.setVisibility(View.VISIBLE);
			} else {
				activity.dmButton.setVisibility(View.GONE);
			}
			activity.initCouponButton();
			activity.pageIndex = 0;
			// The seek bar runs from 0 to size-1, so each step is one gallery page; 5 pages give a
			// max of 4.
			activity.seekBar.setMax(activity.dmPages.size() - 1);
			activity.seekBar.setProgress(0);
			activity.initGallery();
			// The counter starts on page 1 of the total.
			activity.countText.setText("1/" + activity.dmPages.size());
			break;
		case 0:
			activity.commonUtil.showToast("没有数据");
			break;
		}
	}
}
