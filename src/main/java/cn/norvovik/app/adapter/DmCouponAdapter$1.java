/*
 * Click handler for one coupon grid cell. It opens Coupons_Info with the item's id as text, its
 * name, and a fixed "shouchang" value of "1".
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.membercenter.Coupons_Info;
import cn.norvovik.app.util.ActivityNavigator;

class DmCouponAdapter$1 implements View.OnClickListener
{
  final DmGridAdapter adapter;
  /**
   * Captured when the cell is bound; it indexes the adapter's items list at click time.
   */
  private final int position;
  
  DmCouponAdapter$1(DmGridAdapter paramDmGridAdapter, int paramInt)
  {
    this.adapter = paramDmGridAdapter;
    this.position = paramInt;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    // Adding an empty string turns the id into text; for example, an id of 12 is sent as "12".
    localIntent.putExtra("id", this.adapter.items.get(this.position).getIDs() + "");
    localIntent.putExtra("item_cname", this.adapter.items.get(this.position).getName());
    localIntent.putExtra("shouchang", "1");
    ActivityNavigator.startActivity(this.adapter.context, Coupons_Info.class, localIntent);
  }
}
