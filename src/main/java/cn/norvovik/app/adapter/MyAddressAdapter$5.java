/*
 * Dialog confirm handler. It shows the adapter's progress dialog, starts an AddressRefreshTask for
 * the adapter, and then dismisses the confirmation dialog.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.view.View;

class MyAddressAdapter$5 implements View.OnClickListener
{
  final AddressAdapter2 adapter;
  private final Dialog dialog;
  
  MyAddressAdapter$5(AddressAdapter2 paramAddressAdapter2, Dialog paramDialog)
  {
    this.adapter = paramAddressAdapter2;
    this.dialog = paramDialog;
  }
  
  public void onClick(View paramView)
  {
    this.adapter.progressDialog.show();
    // The progress dialog is already showing when the task starts.
    new AddressRefreshTask(this.adapter, (byte) 0).start();
    this.dialog.dismiss();
  }
}
