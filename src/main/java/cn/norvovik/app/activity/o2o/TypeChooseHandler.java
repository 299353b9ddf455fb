/*
 * Finishes the category and brand load that TypeDataLoader starts. It always dismisses the loading
 * dialog first, then either copies the hot categories and brands out of rushGoods and shows them,
 * or toasts an error.
 */
package cn.norvovik.app.activity.o2o;

import android.os.Handler;
import android.os.Message;

/**
 * 显示热门分类与活跃品牌
 */
class TypeChooseHandler extends Handler {
	final ActivityTypeChoose choose;

	TypeChooseHandler(ActivityTypeChoose choose) {
		this.choose = choose;
	}

	@Override
	public void handleMessage(Message msg) {
		choose.loadingDialog.dismiss();
		if (msg.what == 200 && choose.rushGoods != null) {
			choose.hotList = choose.rushGoods.getListCategory();
			choose.brandList = choose.rushGoods.getListBrand();
			ActivityTypeChoose.showCategories(choose);
		} else {
			// NET_ERR means no reply came at all, so a fixed network text is shown. Otherwise the
			// server message in msg.obj is used, including a 200 that left rushGoods null.
			choose.commonUtil.showToast(msg.what == ActivityTypeChoose.NET_ERR ? "网络不给力，请稍后再试" : (String) msg.obj);
		}
	}
}
