/*
 * Turns cart and submit results into UI updates for ActivityBuyCar on the thread whose Looper
 * created the handler. Worker threads store their results in buyCarResult or submitResult on the
 * owner before posting a code. Codes 0 to 2 concern loading the cart, 3 shows a submit failure
 * message, and 4 follows a successful submit by reloading the cart.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.norvovik.util.StringUtil;

final class BuyCarHandler extends Handler
{

    final ActivityBuyCar owner;

    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        // Case 0 means the fetch returned no result, so the empty layout replaces the bar and a
        // fixed toast is shown.
        case 0:
            owner.hideProg();
            owner.emptyLayout.setVisibility(View.VISIBLE);
            owner.buyCarBar.setVisibility(View.INVISIBLE);
            owner.commonUtil.showToast("\u6CA1\u6709\u6570\u636E");
            return;

        case 1:
            owner.hideProg();
            // A result with a null value is handled like an empty cart, and message 2 then toasts
            // the server message from buyCarResult.
            if(owner.buyCarResult.getValue() == null)
            {
                owner.emptyLayout.setVisibility(View.VISIBLE);
                owner.buyCarBar.setVisibility(View.INVISIBLE);
                sendEmptyMessage(2);
                return;
            }
            owner.buyCarItem = owner.buyCarResult.getValue();
            if(owner.buyCarItem != null)
            {
                ActivityBuyCar.showBuyCarList(owner);
                // When the cart has a non-blank order number and getRTime() is above zero, that
                // number is saved to orderNo and the message bar and dialog are shown instead of
                // the selection bar.
                if(!StringUtil.isBlank(owner.buyCarItem.getOrderNo()) && owner.buyCarItem.getRTime() > 0)
                {
                    owner.orderNo = owner.buyCarItem.getOrderNo();
                    ActivityBuyCar.showMessageBar(owner);
                    ActivityBuyCar.showMessageDialog(owner);
                    return;
                } else
                {
                    ActivityBuyCar.showSelectedBar(owner);
                    return;
                }
            } else
            {
                sendEmptyMessage(2);
                return;
            }

        case 2:
            owner.hideProg();
            owner.commonUtil.showToast(owner.buyCarResult.getMessage());
            return;

        case 3:
            owner.hideProg();
            owner.commonUtil.showToast(owner.submitResult.getMessage());
            return;

        // Case 4 keeps progress visible and starts CartRefreshThread to reload the cart. The
        // message dialog appears only if the submit result has a non-blank message.
        case 4:
            owner.showProg();
            if(owner.submitResult != null && !StringUtil.isBlank(owner.submitResult.getMessage()))
                owner.msgDialog(owner.submitResult.getMessage());
            (new CartRefreshThread(owner)).start();
            return;

        default:
            return;
        }
    }

    BuyCarHandler(ActivityBuyCar activitybuycar)
    {
        owner = activitybuycar;
    }
}
