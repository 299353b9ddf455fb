/*
 * Cancel button for the coupon screen's loginDialog. It dismisses the dialog only when it exists
 * and is showing, and it keeps the reference.
 */
package cn.norvovik.app;

import android.view.View;

final class DialogDismissListener3
  implements View.OnClickListener
{
  final Coupons_Info info;

  DialogDismissListener3(Coupons_Info paramCoupons_Info)
  {
    this.info = paramCoupons_Info;
  }

  @Override
  public final void onClick(View paramView)
  {
    if ((this.info.loginDialog != null) && (this.info.loginDialog.isShowing()))
      this.info.loginDialog.dismiss();
  }
}
