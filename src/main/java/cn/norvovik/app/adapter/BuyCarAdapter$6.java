/*
 * Dialog button handler bound to one cart item. It calls updateGoodsState with state 1 for the
 * captured goods, then dismisses the adapter's confirmDialog. BuyCarAdapter$7 is the same but
 * passes 0.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.BuyCarGoods;

class BuyCarAdapter$6 implements View.OnClickListener
{
  final BuyCarGroupAdapter adapter;
  private final BuyCarGoods goods;
  
  BuyCarAdapter$6(BuyCarGroupAdapter paramBuyCarGroupAdapter, BuyCarGoods paramBuyCarGoods)
  {
    this.adapter = paramBuyCarGroupAdapter;
    this.goods = paramBuyCarGoods;
  }
  
  public void onClick(View paramView)
  {
    BuyCarGroupAdapter.updateGoodsState(this.adapter, this.goods, 1);
    this.adapter.confirmDialog.dismiss();
  }
}
