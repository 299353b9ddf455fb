/*
 * Left button of the rebuy question. It closes the question, then runs the same status branches as
 * GoodsBuyClickListener but skips its login and previous-purchase checks: "3" opens
 * ActivityBuyCar, "2" toggles the pay popup, "1" opens Order_detail, "11", "12" and "0" open
 * QiangGouList, and "4" starts ServerTimeThread.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

import cn.norvovik.util.FileUtil;

final class RebuyCancelListener
  implements View.OnClickListener
{
  final GoodsBuyClickListener parent;

  RebuyCancelListener(GoodsBuyClickListener paramGoodsBuyClickListener)
  {
    this.parent = paramGoodsBuyClickListener;
  }

  @Override
  public final void onClick(View paramView)
  {
    // secondDialog is nulled, so the next buy click builds the question again instead of reshowing
    // this one.
    this.parent.detail.secondDialog.dismiss();
    this.parent.detail.secondDialog = null;
    // The mask is hidden first; status "2" with no popup shows it again below.
    this.parent.detail.maskImageView.setVisibility(View.GONE);
    if ("3".equals(this.parent.detail.goodsDetail.getStatus()))
    {
      FileUtil.ActivityManagerApplication.addActivity(this.parent.detail, "Goods_Detail");
      this.parent.detail.commonUtil.startActivity(ActivityBuyCar.class);
      return;
    }
    if ("2".equals(this.parent.detail.goodsDetail.getStatus()))
    {
      if (this.parent.detail.payPopup != null)
      {
        this.parent.detail.payPopup.dismiss();
        this.parent.detail.maskImageView.setVisibility(View.GONE);
        return;
      }
      this.parent.detail.maskImageView.setVisibility(View.VISIBLE);
      this.parent.detail.showPayPopup();
      return;
    }
    if ("1".equals(this.parent.detail.goodsDetail.getStatus()))
    {
      Intent localIntent3 = new Intent(this.parent.detail, Order_detail.class);
      localIntent3.putExtra("id", this.parent.detail.state);
      this.parent.detail.startActivity(localIntent3);
      return;
    }
    // These statuses also finish Goods_Detail after starting QiangGouList.
    if (("11".equals(this.parent.detail.goodsDetail.getStatus())) || ("12".equals(this.parent.detail.goodsDetail.getStatus())) || ("0".equals(this.parent.detail.goodsDetail.getStatus())))
    {
      Intent localIntent2 = new Intent(this.parent.detail, QiangGouList.class);
      this.parent.detail.startActivity(localIntent2);
      this.parent.detail.finish();
      return;
    }
    if ("4".equals(this.parent.detail.goodsDetail.getStatus()))
    {
      this.parent.detail.showProg();
      new ServerTimeThread(this.parent.detail).start();
    }
  }
}
