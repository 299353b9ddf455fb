/*
 * Starts Sell_List with the extras "goodsno" from goodsNo and "source" from source; Goods_Detail
 * stays in the back stack since it is not finished.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

final class GoodsSellRecordListener
  implements View.OnClickListener
{
  final Goods_Detail detail;

  GoodsSellRecordListener(Goods_Detail paramGoods_Detail)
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
