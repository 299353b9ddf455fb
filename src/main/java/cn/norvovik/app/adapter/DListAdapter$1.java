/*
 * Row click handler that opens ActivityGoodsDetail for the DListBean tagged on the clicked view,
 * passing its goods number under "goodsno".
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.view.View;

import cn.norvovik.app.activity.o2o.ActivityGoodsDetail;
import cn.norvovik.app.bean.DListBean;

class DListAdapter$1 implements View.OnClickListener
{
  final DListAdapter adapter;
  
  DListAdapter$1(DListAdapter paramDListAdapter)
  {
    this.adapter = paramDListAdapter;
  }
  
  public void onClick(View paramView)
  {
    DListBean localDListBean = (DListBean)paramView.getTag();
    // Writes the goods number to standard output before navigating.
    System.out.println("Gno=" + localDListBean.getGoodsNo());
    Intent localIntent = new Intent(this.adapter.context, ActivityGoodsDetail.class);
    localIntent.putExtra("goodsno", localDListBean.getGoodsNo());
    // Started directly from the adapter's context rather than through ActivityNavigator.
    this.adapter.context.startActivity(localIntent);
  }
}
