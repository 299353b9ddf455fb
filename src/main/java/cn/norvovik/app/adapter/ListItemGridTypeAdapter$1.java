/*
 * Grid type click handler. It stores the tagged ListCategoryTypeBean as the adapter's selected
 * item and tells the listener, then refreshes so the grid redraws the selection.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.ListCategoryTypeBean;

class ListItemGridTypeAdapter$1 implements View.OnClickListener
{
  final ListItemGridTypeAdapter adapter;
  
  ListItemGridTypeAdapter$1(ListItemGridTypeAdapter paramListItemGridTypeAdapter)
  {
    this.adapter = paramListItemGridTypeAdapter;
  }
  
  public void onClick(View paramView)
  {
    ListCategoryTypeBean localListCategoryTypeBean = (ListCategoryTypeBean)paramView.getTag();
    // Assigned before the listener call, so the listener already sees the new selection on the
    // adapter.
    this.adapter.selected = localListCategoryTypeBean;
    int i = this.adapter.typeId;
    this.adapter.listener.onGridTypeSelected(localListCategoryTypeBean);
    this.adapter.notifyDataSetChanged();
  }
}
