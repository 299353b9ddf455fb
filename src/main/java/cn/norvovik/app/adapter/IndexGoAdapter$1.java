/*
 * Click handler for a goods tile. It sends the tagged IndexGoods' URL and name to
 * BaseActivity.urlClick, with the open type fixed at 3 rather than read from the item.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.IndexGoods;

class IndexGoAdapter$1 implements View.OnClickListener
{
  final GoodsAdapter adapter;
  
  IndexGoAdapter$1(GoodsAdapter paramGoodsAdapter)
  {
    this.adapter = paramGoodsAdapter;
  }
  
  public void onClick(View paramView)
  {
    IndexGoods localIndexGoods = (IndexGoods)paramView.getTag();
    BaseActivity.urlClick(this.adapter.context, 3, localIndexGoods.getUrl(), localIndexGoods.getName());
  }
}
