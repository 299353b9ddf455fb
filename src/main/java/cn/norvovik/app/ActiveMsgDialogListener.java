/*
 * Click listener that calls msgDialog on the held ActiveDetail with its statusMessage, read at
 * click time.
 */
package cn.norvovik.app;

import android.view.View;

final class ActiveMsgDialogListener
  implements View.OnClickListener
{
  final ActiveDetail detail;

  ActiveMsgDialogListener(ActiveDetail paramActiveDetail)
  {
    this.detail = paramActiveDetail;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.detail.msgDialog(this.detail.statusMessage);
  }
}
