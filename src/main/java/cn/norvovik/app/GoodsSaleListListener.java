/*
 * Opens Sell_List for the current goods, passing goodsNo as "goodsno" and source as "source".
 * Goods_Detail is not finished, so it stays open underneath.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

final class GoodsSaleListListener
  implements View.OnClickListener
{
  final Goods_Detail detail;

  GoodsSaleListListener(Goods_Detail paramGoods_Detail)
  {
    this.detail = paramGoods_Detail;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.detail, Sell_List.class);
    localIntent.putExtra("goodsno", this.detail.goodsNo);
    localIntent.putExtra("source", this.detail.source);
    this.detail.startActivity(localIntent);
  }
}
