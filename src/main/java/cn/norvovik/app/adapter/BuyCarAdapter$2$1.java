/*
 * Cancel button of the delete dialog: only dismisses the adapter's confirmDialog, leaving
 * selectedGoodsNo and the cart untouched.
 */
package cn.norvovik.app.adapter;

import android.view.View;

class BuyCarAdapter$2$1 implements View.OnClickListener
{
  final BuyCarAdapter$2 parent;
  
  BuyCarAdapter$2$1(BuyCarAdapter$2 param2)
  {
    this.parent = param2;
  }
  
  public void onClick(View paramView)
  {
    this.parent.adapter.confirmDialog.dismiss();
  }
}
