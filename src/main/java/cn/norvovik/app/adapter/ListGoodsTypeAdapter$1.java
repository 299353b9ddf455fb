/*
 * Category click handler. It prints the tagged ListCategory, then gives its type, ID and the bean
 * itself to the adapter's listener. Finally it records the category name as selectedName and
 * refreshes the list.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.ListCategory;

class ListGoodsTypeAdapter$1 implements View.OnClickListener
{
  final CategoryAdapter adapter;
  
  ListGoodsTypeAdapter$1(CategoryAdapter paramCategoryAdapter)
  {
    this.adapter = paramCategoryAdapter;
  }
  
  public void onClick(View paramView)
  {
    ListCategory localListCategory = (ListCategory)paramView.getTag();
    System.out.println(localListCategory.toString());
    this.adapter.listener.onCategorySelected(localListCategory.getType(), localListCategory.getID(), localListCategory);
    this.adapter.selectedName = localListCategory.getName();
    // Refreshing after selectedName changes lets the rows be rebound against the new selection.
    this.adapter.notifyDataSetChanged();
  }
}
