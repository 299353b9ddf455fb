/*
 * Click handler that delegates entirely to the AddressAdapter's reloadAddresses method.
 */
package cn.norvovik.app.adapter;

import android.view.View;

class ListItemAddressAdapter$7 implements View.OnClickListener
{
  final AddressAdapter adapter;
  
  ListItemAddressAdapter$7(AddressAdapter paramAddressAdapter)
  {
    this.adapter = paramAddressAdapter;
  }
  
  public void onClick(View paramView)
  {
    this.adapter.reloadAddresses();
  }
}
