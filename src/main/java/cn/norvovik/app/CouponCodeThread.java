/*
 * Requests a coupon in the background through ShopDataLoader.getCouponGet and stores the reply in
 * pendingValue. A non-empty reply is announced to the screen's handler with what 2.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;

final class CouponCodeThread extends Thread
{
  final Coupons_Info info;

  CouponCodeThread(Coupons_Info paramCoupons_Info)
  {
    this.info = paramCoupons_Info;
  }

  @Override
  public final void run()
  {
    this.info.pendingValue = ShopDataLoader.getCouponGet(this.info.userAccount, this.info.couponId, this.info);
    if (!this.info.pendingValue.equals(""))
    {
      Message localMessage = new Message();
      localMessage.what = 2;
      this.info.handler.sendMessage(localMessage);
    }
  }
}
