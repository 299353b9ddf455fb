/*
 * Closes the coupon login prompt and clears waitDialog, so the next CouponBuyClickListener click
 * builds and shows a new one.
 */
package cn.norvovik.app;

import android.view.View;

final class LoginDialogCancelListener2
  implements View.OnClickListener
{
  final CouponBuyClickListener parent;

  LoginDialogCancelListener2(CouponBuyClickListener paramCouponBuyClickListener)
  {
    this.parent = paramCouponBuyClickListener;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.parent.info.waitDialog.dismiss();
    this.parent.info.waitDialog = null;
  }
}
