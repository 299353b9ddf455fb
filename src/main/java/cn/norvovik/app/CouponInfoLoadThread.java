/*
 * Loads the coupon detail on a background thread into info.couponBean, passing the account and the
 * screen width. It then sends the screen's handler what 1 on success, or what 3 when the loader
 * returned null.
 */
package cn.norvovik.app;

import android.os.Message;

import cn.norvovik.api2.ShopDataLoader;
import cn.norvovik.util.SystemInfoUtil;

final class CouponInfoLoadThread extends Thread
{
  final Coupons_Info info;

  CouponInfoLoadThread(Coupons_Info paramCoupons_Info)
  {
    this.info = paramCoupons_Info;
  }

  @Override
  public final void run()
  {
    // With shouchang "1", couponId goes as the first argument and "0" as the third; any other
    // value swaps them.
    if (this.info.shouchang.equals("1"))
      this.info.couponBean = ShopDataLoader.getCouponDetail(this.info.couponId, this.info.userAccount, "0", SystemInfoUtil.getScreenWidth(this.info.context), this.info);
    else
      this.info.couponBean = ShopDataLoader.getCouponDetail("0", this.info.userAccount, this.info.couponId, SystemInfoUtil.getScreenWidth(this.info.context), this.info);
    if (this.info.couponBean != null)
    {
      Message localMessage2 = new Message();
      localMessage2.what = 1;
      this.info.handler.sendMessage(localMessage2);
    }
    else
    {
      Message localMessage1 = new Message();
      localMessage1.what = 3;
      this.info.handler.sendMessage(localMessage1);
    }
  }
}
