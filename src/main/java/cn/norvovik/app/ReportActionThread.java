/*
 * Background thread that calls ShopDataLoader.share with the current uid, "1", the goods number
 * and the detail's extra.
 */
package cn.norvovik.app;

import cn.norvovik.api2.ShopDataLoader;

final class ReportActionThread extends Thread {
	final Goods_Detail detail;

	ReportActionThread(Goods_Detail detail) {
		super();
		this.detail = detail;
	}

	public final void run() {
		ShopDataLoader.share(Goods_Detail.uid, "1", detail.goodsNo,
				detail.extra,detail.context);
	}
}
