/*
 * Category click handler for CategoryListAdapter. It prints the tagged ListCategory and passes the
 * bean to the listener, then stores its ID as selectedId and refreshes the list.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.ListCategory;

class ListGoodsTypeAdapter2$1 implements View.OnClickListener
{
  final CategoryListAdapter adapter;
  
  ListGoodsTypeAdapter2$1(CategoryListAdapter paramListGoodsTypeAdapter2)
  {
    this.adapter = paramListGoodsTypeAdapter2;
  }
  
  public void onClick(View paramView)
  {
    ListCategory localListCategory = (ListCategory)paramView.getTag();
    System.out.println(localListCategory.toString());
    localListCategory.getType();
    localListCategory.getID();
    this.adapter.listener.onCategorySelected(localListCategory);
    // Set after the listener runs, so a listener that reads selectedId still sees the previous
    // value.
    this.adapter.selectedId = localListCategory.getID();
    this.adapter.notifyDataSetChanged();
  }
}
