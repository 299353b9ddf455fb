/*
 * Sets extra to "1". When SinaWeiboUtil reports authorization, it shows progress and posts the
 * share content with goodsDetail.callback. Otherwise it starts authorization with goodsCallback
 * and posts nothing.
 */
package cn.norvovik.app;

import android.view.View;

import com.melnovio.share.SinaWeiboUtil;

/**
 * 微博分享
 *
 */
final class WeiboShareClickListener2 implements View.OnClickListener
{
	final Goods_Detail	goodsDetail;

	WeiboShareClickListener2(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public void onClick(View v)
	{

		goodsDetail.extra = "1";

		if (SinaWeiboUtil.getInstance(goodsDetail.context).isAuth())
		{
			goodsDetail.showProg();
			SinaWeiboUtil.getInstance(goodsDetail).update(goodsDetail.goodsDetail.getObjShare().getContent(), null, null,
					goodsDetail.callback);
		} else
		{
			SinaWeiboUtil.getInstance(goodsDetail.context).auth(
					goodsDetail.goodsCallback);
		}
	}
}
