/*
 * Confirm handler of an address dialog. If the adapter's clearCart flag is set and ActivityB2C's
 * static cart holds goods, it empties that cart. It then calls notifyAddressChanged, reports
 * action 2 with the address ID and nearest point, and closes the dialog.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.view.View;

import cn.norvovik.app.activity.b2c.ActivityB2C;
import cn.norvovik.app.bean.MemberAddress;

class ListItemAddressAdapter$10 implements View.OnClickListener
{
  AddressAdapter adapter;
  private MemberAddress address;
  private Dialog dialog;
  
  ListItemAddressAdapter$10(AddressAdapter paramAddressAdapter, MemberAddress paramMemberAddress, Dialog paramDialog)
  {
    this.adapter = paramAddressAdapter;
    this.address = paramMemberAddress;
    this.dialog = paramDialog;
  }
  
  public void onClick(View paramView)
  {
    // The null check guards the clear; a cart that is already empty is left as it is.
    if ((ActivityB2C.cartGoods != null) && (ActivityB2C.cartGoods.size() > 0) && (this.adapter.clearCart)) {
      ActivityB2C.cartGoods.clear();
    }
    AddressAdapter.notifyAddressChanged(this.adapter);
    this.adapter.listener.onAddressAction(2, this.address.getID(), this.address.getNearestPoint());
    this.dialog.dismiss();
  }
}
