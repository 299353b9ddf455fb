/*
 * Calls ShopDataLoader.cancelCoupon in the background with favoriteFlag. Like the coupon-get
 * thread, it leaves the reply in pendingValue and posts what 2 when the reply is non-empty, so
 * both share one handler branch.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class CouponExchangeThread extends Thread
{
  final Coupons_Info info;

  CouponExchangeThread(Coupons_Info paramCoupons_Info)
  {
    this.info = paramCoupons_Info;
  }

  @Override
  public final void run()
  {
    this.info.pendingValue = ShopDataLoader.cancelCoupon(this.info.userAccount, this.info.favoriteFlag, this.info);
    if (!this.info.pendingValue.equals(""))
    {
      Message localMessage = new Message();
      localMessage.what = 2;
      this.info.handler.sendMessage(localMessage);
    }
  }
}
