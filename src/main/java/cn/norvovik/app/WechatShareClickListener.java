/*
 * Sets extra to "3" and sends the share webpage through wxUtils with the final flag true. These
 * two values are the only differences from WechatMomentsShareClickListener. Success starts
 * ReportActionThread.
 */
package cn.norvovik.app;

import android.util.Log;
import android.view.View;

final class WechatShareClickListener implements View.OnClickListener
{
	final Goods_Detail	goodsDetail;

	WechatShareClickListener(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public void onClick(View v)
	{

		goodsDetail.extra = "3";

		if (goodsDetail.wxUtils.sendWebpage(goodsDetail.goodsDetail.getObjShare().getWapURL(), goodsDetail.goodsDetail.getObjShare().getContent(), null, goodsDetail.goodsDetail.getObjShare().getTitle(), true))
		{
			new ReportActionThread(goodsDetail).start();
		} else
		{
			Log.i("c", "false");
		}

	}

}
