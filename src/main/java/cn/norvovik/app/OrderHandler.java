/*
 * Handles order-creation results for ActivityBuyCar. Code 0 shows a fixed failure toast. Code 1
 * either starts payment for the returned order number or shows the server message and reloads the
 * cart. Code 2 toasts the message from submitResult.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.util.StringUtil;

final class OrderHandler extends Handler
{

    final ActivityBuyCar owner;

    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        case 0:
            owner.hideProg();
            owner.commonUtil.showToast("\u751F\u6210\u8BA2\u5355\u5931\u8D25\u3002");
            return;

        case 1:
            // A blank result value gives no order number, so message 2 shows the server message
            // while CartRefreshThread reloads the cart. Progress stays up until that message is
            // handled.
            if(StringUtil.isBlank(owner.submitResult.getValue().toString()))
            {
                sendEmptyMessage(2);
                (new CartRefreshThread(owner)).start();
                return;
            } else
            {
                owner.hideProg();
                owner.orderNo = owner.submitResult.getValue().toString();
                ActivityBuyCar.startPay(owner);
                return;
            }

        case 2:
            owner.hideProg();
            owner.commonUtil.showToast(owner.submitResult.getMessage());
            return;

        default:
            return;
        }
    }

    OrderHandler(ActivityBuyCar activitybuycar)
    {
        owner = activitybuycar;
    }
}
