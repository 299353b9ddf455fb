/*
 * Posts what 3 to the activity's refreshHandler from a new thread; the handler, not this thread,
 * acts on the message.
 */
package cn.norvovik.app;

import android.os.Message;

final class CouponsListRefreshThread extends Thread
{
  final Coupons_Activity activity;

  CouponsListRefreshThread(Coupons_Activity paramCoupons_Activity)
  {
    this.activity = paramCoupons_Activity;
  }

  @Override
  public final void run()
  {
    Message localMessage = new Message();
    localMessage.what = 3;
    this.activity.refreshHandler.sendMessage(localMessage);
  }
}
