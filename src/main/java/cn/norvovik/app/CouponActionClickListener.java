package cn.norvovik.app;

import android.view.View;

import cn.norvovik.util.StringUtil;

final class CouponActionClickListener
  implements View.OnClickListener
{
  final Coupons_Info info;

  CouponActionClickListener(Coupons_Info paramCoupons_Info)
  {
    this.info = paramCoupons_Info;
  }

  @Override
  public final void onClick(View paramView)
  {
    // When login is required and the account is blank, this click only prompts for login;
    // otherwise it opens the URL.
    if (this.info.pageIndex == 1)
    {
      if (StringUtil.isBlank(Coupons_Info.user.getAccount()))
      {
        Coupons_Info.showLoginDialog(this.info);
        return;
      }
    }
    this.info.urlClick(this.info.couponBean.getOpenType(), this.info.couponBean.getUrl(), this.info.couponBean.getName());
  }
}
