/*
 * Opens Sell_List for the current goods with goodsNo under "goodsno" and source under "source",
 * leaving Goods_Detail open since it is not finished.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

final class GoodsSellListListener
  implements View.OnClickListener
{
  final Goods_Detail detail;

  GoodsSellListListener(Goods_Detail paramGoods_Detail)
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
