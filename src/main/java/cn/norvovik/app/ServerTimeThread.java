/*
 * Fetches server time into detail.startTime, then reloads goods details and posts message 1 to
 * picHandler when they arrive.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;
import cn.norvovik.api2.WebServiceClient;
import cn.norvovik.entity.CommonBean;

final class ServerTimeThread extends Thread {
	final Goods_Detail detail;

	ServerTimeThread(Goods_Detail detail2) {
		super();
		this.detail = detail2;
	}

	public final void run() {
		String url;

		url = "app/servertime";
		CommonBean commonBean = WebServiceClient.fetchCommonBean(url,
				detail.context);

		if (commonBean != null) {
			String homeValue = commonBean.getValue();
			String code = commonBean.getCode();
			String message = commonBean.getMessage();
			// startTime is -1 for a non-200 code, 0 when the call fails or the value is null, and
			// the parsed number otherwise; a non-numeric value throws NumberFormatException.
			if (!"200".equals(code)) {
				detail.startTime = -1;
			} else {
				if (homeValue != null) {
					detail.startTime = Long.parseLong(homeValue);
				} else {
					detail.startTime = 0;
				}
			}
		} else {
			detail.startTime = 0;
		}

		detail.goodsDetail = ShopDataLoader.getGoodsDetail(detail.goodsNo,
				detail.source, Goods_Detail.uid, detail);
		// A null detail result sends nothing, so picHandler is never told.
		if (detail.goodsDetail != null) {
			Message message = new Message();
			message.what = 1;
			detail.picHandler.sendMessage(message);
		}
	}

}
