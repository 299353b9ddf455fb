/*
 * Each run lowers endTime by one second. While endTime stays at zero or above, it shows the
 * remaining time and posts loadRunnable again after about a second. Once endTime drops below zero,
 * it shows progress and starts ServerTimeThread. Example: endTime 1 becomes 0, is shown and
 * rescheduled; the next run gives -1 and hands over.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

/**
 * 倒计时
 *
 */
final class CountdownRunnable implements Runnable
{
	final Goods_Detail	goodsDetail;

	CountdownRunnable(Goods_Detail goodsDetail)
	{
		super();
		this.goodsDetail = goodsDetail;
	}

	@Override
	public final void run()
	{

		goodsDetail.endTime = goodsDetail.endTime - 1;
		if (goodsDetail.endTime >= 0)
		{
			goodsDetail.timeLabelTextView.setText("    剩余时间：" + StringUtil.formatDuration(Long.valueOf(goodsDetail.endTime)));
			goodsDetail.workHandler.postDelayed(goodsDetail.loadRunnable, 999L);
		} else
		{
			goodsDetail.showProg();
			new ServerTimeThread(goodsDetail).start();
		}
	}
}
