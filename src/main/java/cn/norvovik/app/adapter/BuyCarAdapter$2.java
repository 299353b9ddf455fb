/*
 * Delete handler for a cart item. It saves the clicked view's tag text as the goods number to
 * remove and builds a confirmation dialog with title, message and two button labels. It wires
 * cancel to BuyCarAdapter$2$1 and confirm to BuyCarAdapter$2$2, then shows the dialog.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.R;

class BuyCarAdapter$2 implements View.OnClickListener
{
  final BuyCarGroupAdapter adapter;
  
  BuyCarAdapter$2(BuyCarGroupAdapter paramBuyCarGroupAdapter)
  {
    this.adapter = paramBuyCarGroupAdapter;
  }
  
  public void onClick(View paramView)
  {
    // Must be stored before the dialog appears, because the confirm handler reads it later.
    this.adapter.selectedGoodsNo = paramView.getTag().toString();
    this.adapter.confirmDialog = this.adapter.dialogHelper.createDialog("提示", "确认删除这件商品吗？", "取消", "确定");
    this.adapter.confirmDialog.findViewById(R.id.cancel_btn).setOnClickListener(new BuyCarAdapter$2$1(this));
    this.adapter.confirmDialog.findViewById(R.id.comfirm_btn).setOnClickListener(new BuyCarAdapter$2$2(this));
    this.adapter.confirmDialog.show();
  }
}
