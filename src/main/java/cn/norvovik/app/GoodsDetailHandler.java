/*
 * Shows the results of goods-detail requests on the handler thread. What 40 toasts a fixed
 * message, 41 sets the cart count from resultBean's value as a string, and 42 toasts resultBean's
 * message; other codes are ignored.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

final class GoodsDetailHandler extends Handler
{
  final Goods_Detail detail;

  GoodsDetailHandler(Goods_Detail paramGoods_Detail)
  {
    this.detail = paramGoods_Detail;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 40:
      this.detail.commonUtil.showToast("没有相关数据");
      break;
    case 41:
      this.detail.setShoppingcartCount(this.detail.resultBean.getValue().toString());
      break;
    case 42:
      this.detail.commonUtil.showToast(this.detail.resultBean.getMessage());
      break;
    default:
      break;
    }
  }
}
