/*
 * Decides what the buy button on Goods_Detail does, in this order: prompt for login when the user
 * is not logged in, ask again when getHasBuy is 1, and otherwise act on the goods status string.
 * RebuyCancelListener repeats the status branches after its own dialog step, so the two copies
 * need to stay in step.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import cn.norvovik.util.FileUtil;

final class GoodsBuyClickListener
  implements View.OnClickListener
{
  final Goods_Detail detail;

  GoodsBuyClickListener(Goods_Detail paramGoods_Detail)
  {
    this.detail = paramGoods_Detail;
  }

  @Override
  public final void onClick(View paramView)
  {
    if ((!Goods_Detail.userInfo.getUserIsLogin()) && (!Goods_Detail.userInfo.getUserIsLogin()))
    {
      // The prompt is built once into exitDialog. Its right button is tagged "1" and its left "2",
      // and both get Goods_Detail itself as listener. Later clicks only reshow the dialog.
      if (this.detail.exitDialog == null)
      {
        this.detail.exitDialog = this.detail.commonUtil.createDialog("提示", "请先登录您的青桐账号", "取消", "确定");
        this.detail.exitDialog.show();
        this.detail.dialogButton = ((Button)this.detail.exitDialog.findViewById(R.id.bt_dialog_right));
        this.detail.dialogButton.setTag("1");
        this.detail.dialogButton.setOnClickListener(this.detail);
        this.detail.extraButtonA = ((Button)this.detail.exitDialog.findViewById(R.id.bt_dialog_left));
        this.detail.extraButtonA.setTag("2");
        this.detail.extraButtonA.setOnClickListener(this.detail);
        return;
      }
      if (!this.detail.exitDialog.isShowing())
      {
        this.detail.exitDialog.show();
        return;
      }
      return;
    }
    // A previous purchase opens secondDialog. Its right button goes to RebuyConfirmListener, which
    // opens Order_detail, and its left to RebuyCancelListener, which runs the status branches
    // below.
    if (this.detail.goodsDetail.getHasBuy() == 1)
    {
      if (this.detail.secondDialog == null)
      {
        this.detail.secondDialog = this.detail.commonUtil.createDialog("提示", "您已购买过该商品，是否再次购买？", "再次购买", "不，查看省券");
        this.detail.secondDialog.show();
        ((Button)this.detail.secondDialog.findViewById(R.id.bt_dialog_right)).setOnClickListener(new RebuyConfirmListener(this));
        ((Button)this.detail.secondDialog.findViewById(R.id.bt_dialog_left)).setOnClickListener(new RebuyCancelListener(this));
        return;
      }
      if (!this.detail.secondDialog.isShowing())
      {
        this.detail.secondDialog.show();
        return;
      }
      return;
    }
    // Status "3" registers this activity under "Goods_Detail" with ActivityManagerApplication
    // before opening ActivityBuyCar.
    if ("3".equals(this.detail.goodsDetail.getStatus()))
    {
      FileUtil.ActivityManagerApplication.addActivity(this.detail, "Goods_Detail");
      this.detail.commonUtil.startActivity(ActivityBuyCar.class);
      return;
    }
    if ("2".equals(this.detail.goodsDetail.getStatus()))
    {
      // Status "2" toggles: a non-null payPopup is dismissed and the mask hidden; otherwise the
      // mask is shown and showPayPopup is called.
      if (this.detail.payPopup != null)
      {
        this.detail.payPopup.dismiss();
        this.detail.maskImageView.setVisibility(View.GONE);
        return;
      }
      this.detail.maskImageView.setVisibility(View.VISIBLE);
      this.detail.showPayPopup();
      return;
    }
    if ("1".equals(this.detail.goodsDetail.getStatus()))
    {
      Intent localIntent3 = new Intent(this.detail, Order_detail.class);
      localIntent3.putExtra("id", this.detail.state);
      this.detail.startActivity(localIntent3);
      return;
    }
    // Statuses "11", "12" and "0" go to QiangGouList and finish this screen; "4" shows progress
    // and starts ServerTimeThread; any other status does nothing.
    if (("11".equals(this.detail.goodsDetail.getStatus())) || ("12".equals(this.detail.goodsDetail.getStatus())) || ("0".equals(this.detail.goodsDetail.getStatus())))
    {
      Intent localIntent2 = new Intent(this.detail, QiangGouList.class);
      this.detail.startActivity(localIntent2);
      this.detail.finish();
      return;
    }
    if ("4".equals(this.detail.goodsDetail.getStatus()))
    {
      this.detail.showProg();
      new ServerTimeThread(this.detail).start();
      return;
    }
  }
}
