/*
 * Add-to-cart handler for the goods grid. Once ActivityB2C holds a community id and an area name,
 * it reports the tagged B2CList with a count change of 1 and refreshes the grid. Otherwise it asks
 * the hosting screen to deal with the delivery address.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.activity.b2c.ActivityGoodsSearch;
import cn.norvovik.app.bean.B2CList;
import cn.ixronix.library.util.StringUtil;

class GridGoodsAdapter$1 implements View.OnClickListener
{
  final GridGoodsAdapter adapter;
  
  GridGoodsAdapter$1(GridGoodsAdapter paramGridGoodsAdapter)
  {
    this.adapter = paramGridGoodsAdapter;
  }
  
  public void onClick(View paramView)
  {
    // Both static values are needed; a zero id or an empty area name sends the click to the
    // address branches below.
    if ((ActivityB2C.communityId != 0) && (!StringUtil.isEmpty(ActivityB2C.areaName)))
    {
      this.adapter.listener.onCountChanged((B2CList)paramView.getTag(), 1);
      this.adapter.notifyDataSetChanged();
      return;
    }
    // The class must match exactly, so a subclass of either screen falls through and the click
    // does nothing.
    if (this.adapter.context.getClass().equals(ActivityB2C.class))
    {
      ((ActivityB2C)this.adapter.context).showAddressDialog();
      return;
    }
    if (this.adapter.context.getClass().equals(ActivityGoodsSearch.class))
    {
      ((ActivityGoodsSearch)this.adapter.context).checkDeliveryAddress();
    }
  }
}
