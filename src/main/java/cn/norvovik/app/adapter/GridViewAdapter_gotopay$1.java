/*
 * Click listener holding a SellerGridAdapter whose onClick is empty, so attaching it makes clicks
 * do nothing.
 */
package cn.norvovik.app.adapter;

import android.view.View;

class GridViewAdapter_gotopay$1 implements View.OnClickListener
{
  final SellerGridAdapter adapter;
  
  GridViewAdapter_gotopay$1(SellerGridAdapter paramGridViewAdapter_gotopay)
  {
    this.adapter = paramGridViewAdapter_gotopay;
  }
  
  public void onClick(View paramView)
  {
  }
}
