/*
 * Dispatches the numeric codes that the ActiveGoodsDetail worker threads post after storing their
 * results in shared owner fields: goodsDetailResult, stringResult and exchangeResult. Each case
 * reads the field its sender filled. Successful actions refresh the screen by starting
 * GoodsFetchThread, and failures show toasts or dialogs.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.entity.CodeExchangeBean;

final class ActiveGoodsDetailHandler extends Handler {
    final ActiveGoodsDetail owner;

    ActiveGoodsDetailHandler(ActiveGoodsDetail activegoodsdetail) {
        super();
        owner = activegoodsdetail;
    }

    @Override
    public final void handleMessage(Message message) {
        // Every message first hides the progress indicator, and the branches that refetch show it
        // again.
        owner.hideProg();
        switch(message.what) {
        // On code 1, the goods detail value supplies the seller list, activity, seller and share
        // data. All of these fields are set before showGoodsDetail renders them.
        case 1:
            if(owner.goodsDetailResult != null)
            {
                owner.goodsDetail = owner.goodsDetailResult.getValue();
                owner.sellerList = owner.goodsDetail.getListSeller();
                owner.activityBean = owner.goodsDetail.getObjActivity();
                owner.sellerBean = owner.goodsDetail.getSellerObj();
                owner.shareBean = owner.goodsDetail.getObjShare();
                owner.showGoodsDetail();
            }
            break;

        // Codes 0, 10 and 40 show fixed texts for a missing reply, while codes 2 and 42 show the
        // server message of the result that failed.
        case 0:
            owner.commonUtil.showToast("\u6CA1\u6709\u6570\u636E");
            break;

        case 10:
            owner.commonUtil.showToast("\u6CA1\u6709\u6570\u636E\uFF0C\u63D0\u4EA4\u5931\u8D25\u3002");
            break;

        case 2:
            owner.commonUtil.showToast(owner.goodsDetailResult.getMessage());
            break;

        // Code 41 treats the value of stringResult as the cart count text.
        case 41:
            owner.setShoppingcartCount(owner.stringResult.getValue().toString());
            break;

        case 40:
            owner.commonUtil.showToast("\u6CA1\u6709\u6570\u636E");
            break;

        case 42:
            owner.commonUtil.showToast(owner.stringResult.getMessage());
            break;

        // Code 31: a 200 reply refetches the goods detail, and any other code opens the points tip
        // dialog with the message. In either case 12 is then posted to toast the message of
        // stringResult.
        case 31:
            if(owner.stringResult != null)
            {
                if(owner.stringResult.getCode() == 200)
                {
                    owner.showProg();
                    new GoodsFetchThread(owner, (byte)0).start();
                } else
                {
                    owner.showPointsTipDialog(owner.stringResult.getMessage());
                }
                owner.mainHandler.sendEmptyMessage(12);
            }
            break;

        case 12:
            owner.commonUtil.showToast(owner.stringResult.getMessage());
            break;

        // Code 21 handles an exchange result. Type "2" shows the message, opens the order list and
        // finishes the screen, while any other type only shows the message. A refetch follows in
        // every 200 case, and a non-200 code toasts and opens the code error dialog.
        case 21:
            if(owner.exchangeResult != null)
                if(owner.exchangeResult.getCode() == 200)
                {
                    CodeExchangeBean codeexchangebean = owner.exchangeResult.getValue();
                    if(codeexchangebean != null)
                        if(codeexchangebean.getType().equals(String.valueOf(2)))
                        {
                            owner.commonUtil.showToast(owner.exchangeResult.getMessage());
                            owner.commonUtil.openActivity(cn.norvovik.app.MyOrder.class);
                            owner.finish();
                        } else
                        {
                            owner.commonUtil.showToast(owner.exchangeResult.getMessage());
                        }
                    owner.showProg();
                    new GoodsFetchThread(owner, (byte)0).start();
                } else
                {
                    owner.commonUtil.showToast(owner.exchangeResult.getMessage());
                    owner.showCodeErrorDialog();
                }
            break;

        // Code 11 refetches only on 200, but posts 12 for any non-null reply.
        case 11:
            if(owner.stringResult != null)
            {
                if(owner.stringResult.getCode() == 200)
                {
                    owner.showProg();
                    new GoodsFetchThread(owner, (byte)0).start();
                }
                owner.mainHandler.sendEmptyMessage(12);
            }
            break;

        default:
            break;
        }
    }
}
