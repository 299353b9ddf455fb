/*
 * Dialog button handler. It asks the hosting ActivityBuyCar to reload the cart from the server,
 * then dismisses the adapter's confirmDialog. The context must be an ActivityBuyCar for the cast.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.activity.shoppingcar.ActivityBuyCar;

class BuyCarAdapter$5 implements View.OnClickListener
{
  final BuyCarGroupAdapter adapter;
  
  BuyCarAdapter$5(BuyCarGroupAdapter paramBuyCarGroupAdapter)
  {
    this.adapter = paramBuyCarGroupAdapter;
  }
  
  public void onClick(View paramView)
  {
    ((ActivityBuyCar)this.adapter.context).reloadCartFromServer();
    this.adapter.confirmDialog.dismiss();
  }
}
