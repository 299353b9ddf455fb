/*
 * Fetches the goods detail for goodsNo off the UI thread, stores it on the page and sends its
 * result code, or NET_ERR when nothing came back, to loadHandler.
 */
package cn.norvovik.app.activity.b2c;

/**
 * 读取社区购物商品详情
 */
class LoadDetailThread extends Thread {
	final ActivityGoodsSqDetail activity;

	LoadDetailThread(ActivityGoodsSqDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.detailResult = activity.dataManager.getB2CDetail(activity.goodsNo);
		activity.loadHandler.sendEmptyMessage(activity.detailResult == null ? ActivityGoodsSqDetail.NET_ERR
				: activity.detailResult.getCode());
	}
}
