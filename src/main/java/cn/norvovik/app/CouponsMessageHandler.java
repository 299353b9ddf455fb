/*
 * Starts a refresh thread for the coupon list on the held activity: what 222 starts
 * CouponRefreshThread, and any other code starts CouponsListRefreshThread.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

public final class CouponsMessageHandler extends Handler
{
  final Coupons_Activity activity;

  public CouponsMessageHandler(Coupons_Activity paramCoupons_Activity)
  {
    this.activity = paramCoupons_Activity;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    if (paramMessage.what == 222)
    {
      try
      {
        // Both branches do nothing until pageSize is nonzero and collectList has items. An
        // exception is printed as text instead of being thrown.
        if ((this.activity.pageSize != 0) && (this.activity.collectList.size() > 0))
          new CouponRefreshThread(this.activity).start();
      }
      catch (Exception localException2)
      {
        System.out.println(localException2.toString());
      }
    }
    else
    {
      try
      {
        if ((this.activity.pageSize != 0) && (this.activity.collectList.size() > 0))
          new CouponsListRefreshThread(this.activity).start();
      }
      catch (Exception localException1)
      {
        System.out.println(localException1.toString());
      }
    }
  }
}
