/*
 * Click handler that passes its BuyCarGroupAdapter to the static toggleGroups method; all of its
 * effect lies in that method.
 */
package cn.norvovik.app.adapter;

import android.view.View;

class BuyCarAdapter$3 implements View.OnClickListener
{
  final BuyCarGroupAdapter adapter;
  
  BuyCarAdapter$3(BuyCarGroupAdapter paramBuyCarGroupAdapter)
  {
    this.adapter = paramBuyCarGroupAdapter;
  }
  
  public void onClick(View paramView)
  {
    BuyCarGroupAdapter.toggleGroups(this.adapter);
  }
}
