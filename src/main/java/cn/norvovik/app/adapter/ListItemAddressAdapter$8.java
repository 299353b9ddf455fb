/*
 * Handler that closes the Dialog captured at construction and does nothing else on click.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.view.View;

class ListItemAddressAdapter$8 implements View.OnClickListener
{
  final AddressAdapter adapter;
  private final Dialog dialog;
  
  ListItemAddressAdapter$8(AddressAdapter paramAddressAdapter, Dialog paramDialog)
  {
    this.adapter = paramAddressAdapter;
    this.dialog = paramDialog;
  }
  
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
