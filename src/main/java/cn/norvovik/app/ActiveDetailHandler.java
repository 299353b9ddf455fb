/*
 * Runs on the thread that created it and turns the numeric codes posted by the ActiveDetail worker
 * threads into UI work. Each worker first writes its result into a shared owner field
 * (detailResult, response or codeResult) and only then posts a code, so each case reads the field
 * its sender filled. Success cases reload the detail by starting ActiveDetailLoadThread, and
 * failure cases show toasts or dialogs.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.entity.ActiveDetailBean;
import cn.norvovik.entity.CodeExchangeBean;

final class ActiveDetailHandler extends Handler {
    final ActiveDetail owner;

    ActiveDetailHandler(ActiveDetail activedetail) {
        super();
        owner = activedetail;
    }

    @Override
    public final void handleMessage(Message message) {
        // The progress indicator is hidden for every message before dispatch, so the cases that
        // restart a load call showProg again.
        owner.hideProg();
        switch(message.what) {
        // Sent by ActiveDetailLoadThread when the detail call returned code 200. The share content
        // and the goods list both come from the same value, and updateViews redraws the screen
        // only after both are set.
        case 1:
            if(owner.detailResult != null)
            {
                owner.activeDetail = owner.detailResult.getValue();
                owner.shareContent = owner.activeDetail.getObjShare();
                owner.goodsList = owner.activeDetail.getListGoods();
                ActiveDetail.updateViews(owner);
            }
            break;

        default:
            break;

        // Codes 0, 10 and 40 mean the worker got no reply at all, so fixed texts are shown instead
        // of a server message.
        case 0:
            owner.commonUtil.showToast("\u6CA1\u6709\u6570\u636E");
            break;

        case 10:
            owner.commonUtil.showToast("\u6CA1\u6709\u6570\u636E\uFF0C\u63D0\u4EA4\u5931\u8D25\u3002");
            break;

        // Code 2 means detailResult came back with a code other than 200, and its server message
        // is shown.
        case 2:
            owner.commonUtil.showToast(owner.detailResult.getMessage());
            break;

        // Codes 40 to 42 come from ShoppingcartCountThread. On 41, response.getValue() holds the
        // cart count as text.
        case 41:
            owner.setShoppingcartCount(owner.response.getValue().toString());
            break;

        case 40:
            owner.commonUtil.showToast("\u6CA1\u6709\u6570\u636E");
            break;

        case 42:
            owner.commonUtil.showToast(owner.response.getMessage());
            break;

        // Code 11 has three outcomes. A 200 reply whose value is "1" reloads the detail, and any
        // other value opens the error dialog. A non-200 reply is re-posted as 12 so that its
        // message is toasted.
        case 11:
            if(owner.response != null)
                if(owner.response.getCode() == 200)
                {
                    if(owner.response.getValue().toString().equals("1"))
                    {
                        owner.showProg();
                        new ActiveDetailLoadThread(owner, (byte)0).start();
                    } else
                    {
                        ActiveDetail.showErrorDialog(owner);
                    }
                } else
                {
                    owner.handler.sendEmptyMessage(12);
                }
            break;

        case 12:
            owner.commonUtil.showToast(owner.response.getMessage());
            break;

        // Code 21 comes from CodeExchangeThread. When the exchanged item's type equals "2", the
        // order list opens and this screen finishes. The reload below starts in every 200 case.
        case 21:
            if(owner.codeResult != null)
                if(owner.codeResult.getCode() == 200)
                {
                    CodeExchangeBean okResponse = owner.codeResult.getValue();
                    if(okResponse != null)
                    {
                        if(okResponse.getType().equals(String.valueOf(2)))
                        {
                            owner.commonUtil.openActivity(cn.norvovik.app.MyOrder.class);
                            owner.finish();
                        }
                        owner.commonUtil.showToast(owner.codeResult.getMessage());
                    }
                    owner.showProg();
                    new ActiveDetailLoadThread(owner, (byte)0).start();
                } else
                {
                    owner.commonUtil.showToast(owner.codeResult.getMessage());
                    ActiveDetail.showErrorDialog(owner);
                }
            break;

        // Code 31 comes from both submit threads. On 200 the detail reloads, and otherwise
        // showFailure shows the server message. In both paths 12 is posted, so the message is also
        // toasted.
        case 31:
            if(owner.response != null)
            {
                if(owner.response.getCode() == 200)
                {
                    owner.showProg();
                    new ActiveDetailLoadThread(owner, (byte)0).start();
                } else
                {
                    ActiveDetail.showFailure(owner, owner.response.getMessage());
                }
                owner.handler.sendEmptyMessage(12);
            }
            break;
        }
    }
}
