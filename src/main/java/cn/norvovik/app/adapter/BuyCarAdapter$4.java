/*
 * Click handler that dismisses the group adapter's confirmDialog, which must already have been
 * created and assigned.
 */
package cn.norvovik.app.adapter;

import android.view.View;

class BuyCarAdapter$4 implements View.OnClickListener
{
  final BuyCarGroupAdapter adapter;
  
  BuyCarAdapter$4(BuyCarGroupAdapter paramBuyCarGroupAdapter)
  {
    this.adapter = paramBuyCarGroupAdapter;
  }
  
  public void onClick(View paramView)
  {
    this.adapter.confirmDialog.dismiss();
  }
}
