/*
 * Closes the coupon login prompt and clears waitDialog so a later buy click builds it anew. It
 * then opens ActivityLogin through ActivityUtil with a jumpLink extra of 5.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

final class LoginDialogConfirmListener
  implements View.OnClickListener
{
  final CouponBuyClickListener parent;

  LoginDialogConfirmListener(CouponBuyClickListener paramCouponBuyClickListener)
  {
    this.parent = paramCouponBuyClickListener;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.parent.info.waitDialog.dismiss();
    this.parent.info.waitDialog = null;
    Intent localIntent = new Intent();
    localIntent.putExtra("jumpLink", 5);
    ActivityUtil.startActivity(this.parent.info.context, ActivityLogin.class, localIntent);
  }
}
