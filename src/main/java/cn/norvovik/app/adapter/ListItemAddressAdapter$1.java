/*
 * Address row handler that sends action code 1, the tagged MemberAddress's ID and the tag object
 * itself to the adapter's listener.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.MemberAddress;

class ListItemAddressAdapter$1 implements View.OnClickListener
{
  final AddressAdapter adapter;
  
  ListItemAddressAdapter$1(AddressAdapter paramAddressAdapter)
  {
    this.adapter = paramAddressAdapter;
  }
  
  public void onClick(View paramView)
  {
    this.adapter.listener.onAddressAction(1, ((MemberAddress)paramView.getTag()).getID(), paramView.getTag());
  }
}
