/*
 * Opens ActivityGoodsSqDetail for a grid item once ActivityB2C has a community id and an area
 * name. The clicked view's tag is a NumberPicker: getObj holds the B2CList and getNum gives the
 * chosen count. Without those values it falls back, like GridGoodsAdapter$1, to the address
 * handling of ActivityB2C or ActivityGoodsSearch.
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.activity.b2c.ActivityGoodsSearch;
import cn.norvovik.app.activity.b2c.ActivityGoodsSqDetail;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.view.NumberPicker;
import cn.norvovik.app.util.ActivityNavigator;
import cn.ixronix.library.util.StringUtil;

class GridGoodsAdapter$3 implements View.OnClickListener
{
  final GridGoodsAdapter adapter;
  
  GridGoodsAdapter$3(GridGoodsAdapter paramGridGoodsAdapter)
  {
    this.adapter = paramGridGoodsAdapter;
  }
  
  public void onClick(View paramView)
  {
    if ((ActivityB2C.communityId != 0) && (!StringUtil.isEmpty(ActivityB2C.areaName)))
    {
      Intent localIntent = new Intent();
      Bundle localBundle = new Bundle();
      // The goods number, the picked count and the whole B2CList go into one Bundle; the object
      // from getObj must be a B2CList for these casts to succeed.
      localBundle.putString("goodsno", ((B2CList)((NumberPicker)paramView.getTag()).getObj()).getGoodsNo());
      localBundle.putInt("n_count", ((NumberPicker)paramView.getTag()).getNum());
      localBundle.putParcelable("obj", (B2CList)((NumberPicker)paramView.getTag()).getObj());
      localIntent.putExtras(localBundle);
      ActivityNavigator.startActivity(this.adapter.context, ActivityGoodsSqDetail.class, localIntent);
      return;
    }
    if (this.adapter.context.getClass().equals(ActivityB2C.class))
    {
      ((ActivityB2C)this.adapter.context).showAddressDialog();
      return;
    }
    // If the context is neither screen class, the click has no effect.
    if (this.adapter.context.getClass().equals(ActivityGoodsSearch.class))
    {
      ((ActivityGoodsSearch)this.adapter.context).checkDeliveryAddress();
    }
  }
}
