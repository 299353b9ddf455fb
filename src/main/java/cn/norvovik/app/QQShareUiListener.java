/*
 * QQ share callback: a completed share starts ShareRecordThread to record it, an error shows
 * "onError: " plus the error text through ActivityUtil, and a cancel does nothing.
 */
package cn.norvovik.app;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import cn.norvovik.util.ActivityUtil;

final class QQShareUiListener
    implements IUiListener
{

    final ActiveGoodsDetail owner;

    QQShareUiListener(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final void onCancel()
    {
    }

    public final void onComplete(Object obj)
    {
        (new ShareRecordThread(owner)).start();
    }

    public final void onError(UiError uierror)
    {
        ActivityUtil.showMessage(owner, (new StringBuilder("onError: ")).append(uierror.errorMessage).toString(), "e");
    }
}
