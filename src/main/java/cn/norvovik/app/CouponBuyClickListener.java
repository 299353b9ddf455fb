/*
 * Handles the coupon action button and ignores rapid repeat clicks. For a logged-in user it starts
 * CouponExchangeThread when favoriteFlag is above 0 and CouponCodeThread otherwise, and each
 * thread reports back through the screen's handler. Without login it shows a prompt dialog that is
 * built once and kept in waitDialog. Both of that dialog's button listeners dismiss it and null
 * the field.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.Button;

import cn.norvovik.util.SystemInfoUtil;

final class CouponBuyClickListener
  implements View.OnClickListener
{
  final Coupons_Info info;

  CouponBuyClickListener(Coupons_Info paramCoupons_Info)
  {
    this.info = paramCoupons_Info;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (SystemInfoUtil.isFastClick())
      return;
    if ((Coupons_Info.userInfo.getUserIsLogin()) || (Coupons_Info.userInfo.getUserIsLogin()))
    {
      if (this.info.favoriteFlag > 0)
      {
        new CouponExchangeThread(this.info).start();
        return;
      }
      new CouponCodeThread(this.info).start();
      return;
    }
    // A non-null waitDialog is reused and reshown if hidden; it is rebuilt only after one of its
    // buttons clears it.
    if (this.info.waitDialog == null)
    {
      this.info.waitDialog = this.info.commonUtil.createDialog("提示", "请先登录您的禾果账号", "取消", "确定");
      this.info.waitDialog.show();
      this.info.shareButton = ((Button)this.info.waitDialog.findViewById(R.id.bt_dialog_right));
      this.info.shareButton.setOnClickListener(new LoginDialogConfirmListener(this));
      this.info.collectButton = ((Button)this.info.waitDialog.findViewById(R.id.bt_dialog_left));
      this.info.collectButton.setOnClickListener(new LoginDialogCancelListener2(this));
      return;
    }
    if (!this.info.waitDialog.isShowing())
      this.info.waitDialog.show();
  }
}
