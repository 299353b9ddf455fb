/*
 * Right button of the rebuy question. It dismisses and nulls secondDialog, then opens Order_detail
 * with the detail's state as id, without the status checks of the cancel path.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

final class RebuyConfirmListener
  implements View.OnClickListener
{
  final GoodsBuyClickListener parent;

  RebuyConfirmListener(GoodsBuyClickListener paramGoodsBuyClickListener)
  {
    this.parent = paramGoodsBuyClickListener;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.parent.detail.secondDialog.dismiss();
    this.parent.detail.secondDialog = null;
    Intent localIntent = new Intent(this.parent.detail, Order_detail.class);
    localIntent.putExtra("id", this.parent.detail.state);
    this.parent.detail.startActivity(localIntent);
  }
}
