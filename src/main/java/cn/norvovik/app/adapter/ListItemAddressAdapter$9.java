/*
 * Holds one Dialog given by its creator and dismisses it on click, with no adapter involved.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.view.View;

class ListItemAddressAdapter$9 implements View.OnClickListener
{
  private Dialog dialog;
  
  ListItemAddressAdapter$9(Dialog paramDialog)
  {
    this.dialog = paramDialog;
  }
  
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
