/*
 * Click listener tied to an ActiveGoodsAdapter whose onClick is empty, so any click it receives
 * has no effect.
 */
package cn.norvovik.app.adapter;

import android.view.View;

class ActiveDetailAdapter$4 implements View.OnClickListener
{
  final ActiveGoodsAdapter adapter;
  
  ActiveDetailAdapter$4(ActiveGoodsAdapter paramActiveGoodsAdapter)
  {
    this.adapter = paramActiveGoodsAdapter;
  }
  
  public void onClick(View paramView)
  {
  }
}
