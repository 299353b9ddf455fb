/*
 * Click handler that records the tagged address's ID as the adapter's selectedId and then calls
 * reloadAddresses; the ID is stored before the reload call.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.MemberAddress;

class MyAddressAdapter$4 implements View.OnClickListener
{
  final AddressAdapter2 adapter;
  
  MyAddressAdapter$4(AddressAdapter2 paramAddressAdapter2)
  {
    this.adapter = paramAddressAdapter2;
  }
  
  public void onClick(View paramView)
  {
    this.adapter.selectedId = ((MemberAddress)paramView.getTag()).getID();
    this.adapter.reloadAddresses();
  }
}
