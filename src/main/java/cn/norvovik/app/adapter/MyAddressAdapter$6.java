/*
 * Cancel handler for the dialog captured at construction: it only dismisses that dialog and,
 * unlike MyAddressAdapter$5, starts no refresh task.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.view.View;

class MyAddressAdapter$6 implements View.OnClickListener
{
  final AddressAdapter2 adapter;
  private final Dialog dialog;
  
  MyAddressAdapter$6(AddressAdapter2 paramAddressAdapter2, Dialog paramDialog)
  {
    this.adapter = paramAddressAdapter2;
    this.dialog = paramDialog;
  }
  
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
