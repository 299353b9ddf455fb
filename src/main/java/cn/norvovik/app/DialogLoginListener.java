/*
 * Login button of the coupon screen's loginDialog. It dismisses the dialog if it is showing, then
 * always opens ActivityLogin with jumpLink 5, leaving the loginDialog field set.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

final class DialogLoginListener
  implements View.OnClickListener
{
  final Coupons_Info info;

  DialogLoginListener(Coupons_Info paramCoupons_Info)
  {
    this.info = paramCoupons_Info;
  }

  @Override
  public final void onClick(View paramView)
  {
    if ((this.info.loginDialog != null) && (this.info.loginDialog.isShowing()))
      this.info.loginDialog.dismiss();
    Intent localIntent = new Intent();
    localIntent.putExtra("jumpLink", 5);
    ActivityUtil.startActivity(this.info.context, ActivityLogin.class, localIntent);
  }
}
