/*
 * Counterpart of BuyCarAdapter$6 that passes state 0: it updates the captured goods through
 * BuyCarGroupAdapter.updateGoodsState and then dismisses the adapter's confirmDialog.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.BuyCarGoods;

class BuyCarAdapter$7 implements View.OnClickListener
{
  final BuyCarGroupAdapter adapter;
  /**
   * Fixed when the listener is created, so each cart item needs its own instance.
   */
  private final BuyCarGoods goods;
  
  BuyCarAdapter$7(BuyCarGroupAdapter paramBuyCarGroupAdapter, BuyCarGoods paramBuyCarGoods)
  {
    this.adapter = paramBuyCarGroupAdapter;
    this.goods = paramBuyCarGoods;
  }
  
  public void onClick(View paramView)
  {
    BuyCarGroupAdapter.updateGoodsState(this.adapter, this.goods, 0);
    this.adapter.confirmDialog.dismiss();
  }
}
