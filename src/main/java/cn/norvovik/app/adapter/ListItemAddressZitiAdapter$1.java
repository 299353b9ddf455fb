/*
 * Point click handler that reports action 2 to the adapter's listener, with the adapter's current
 * selectedId and the NetPointList tagged on the clicked view.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.NetPointList;

class ListItemAddressZitiAdapter$1 implements View.OnClickListener
{
  final PointAdapter adapter;
  
  ListItemAddressZitiAdapter$1(PointAdapter paramPointAdapter)
  {
    this.adapter = paramPointAdapter;
  }
  
  public void onClick(View paramView)
  {
    NetPointList localNetPointList = (NetPointList)paramView.getTag();
    this.adapter.listener.onPointAction(2, this.adapter.selectedId, localNetPointList);
  }
}
