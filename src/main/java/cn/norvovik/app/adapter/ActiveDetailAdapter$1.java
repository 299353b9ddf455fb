/*
 * Click handler that opens the activity goods detail screen for one item. The goods number of the
 * tagged ActiveListGoodsBean goes under "id", and the adapter's activityId goes under "aid".
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.active.ActivityActiveGoodsDetail;
import cn.norvovik.app.bean.ActiveListGoodsBean;
import cn.norvovik.app.util.ActivityNavigator;

class ActiveDetailAdapter$1 implements View.OnClickListener
{
  final ActiveGoodsAdapter adapter;
  
  ActiveDetailAdapter$1(ActiveGoodsAdapter paramActiveGoodsAdapter)
  {
    this.adapter = paramActiveGoodsAdapter;
  }
  
  public void onClick(View paramView)
  {
    ActiveListGoodsBean localActiveListGoodsBean = (ActiveListGoodsBean)paramView.getTag();
    Intent localIntent = new Intent();
    localIntent.putExtra("aid", this.adapter.activityId);
    localIntent.putExtra("id", localActiveListGoodsBean.getGoodsNo());
    // The Intent carries only extras; the target screen class is passed to ActivityNavigator
    // beside it.
    ActivityNavigator.startActivity(this.adapter.context, ActivityActiveGoodsDetail.class, localIntent);
  }
}
