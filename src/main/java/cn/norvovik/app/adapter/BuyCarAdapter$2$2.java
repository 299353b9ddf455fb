/*
 * Confirm button of the delete dialog. It asks the hosting ActivityBuyCar to remove the goods
 * number saved by BuyCarAdapter$2, then dismisses the dialog. The adapter's context must be an
 * ActivityBuyCar.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.activity.shoppingcar.ActivityBuyCar;

class BuyCarAdapter$2$2 implements View.OnClickListener
{
  final BuyCarAdapter$2 parent;
  
  BuyCarAdapter$2$2(BuyCarAdapter$2 param2)
  {
    this.parent = param2;
  }
  
  public void onClick(View paramView)
  {
    ((ActivityBuyCar)this.parent.adapter.context).removeGoods(this.parent.adapter.selectedGoodsNo);
    this.parent.adapter.confirmDialog.dismiss();
  }
}
