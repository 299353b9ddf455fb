/*
 * Sets extra to "4" and sends the share link, content and title through wxUtils with a final flag
 * of false. ReportActionThread starts only when sendWebpage returns true; a false result is only
 * logged.
 */
package cn.norvovik.app;

import android.util.Log;
import android.view.View;

final class WechatMomentsShareClickListener implements View.OnClickListener
{
	final Goods_Detail	goodsDetail;

	WechatMomentsShareClickListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public void onClick(View v)
	{
		goodsDetail.extra = "4";

		if (goodsDetail.wxUtils.sendWebpage(goodsDetail.goodsDetail.getObjShare().getWapURL(), goodsDetail.goodsDetail.getObjShare().getContent(), null, goodsDetail.goodsDetail.getObjShare().getTitle(), false))
		{
			new ReportActionThread(goodsDetail).start();
		} else
		{
			Log.i("c", "false");
		}

	}

}
