/*
 * Receives share result callbacks. Completion starts ShareThread to record the share using
 * whatever shareType the owner holds at that moment, an error is logged at level "e", and cancel
 * does nothing.
 */
package cn.norvovik.app;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import cn.norvovik.util.ActivityUtil;

final class ShareUiListener implements IUiListener {
    final ActiveDetail owner;

    ShareUiListener(ActiveDetail activedetail) {
        owner = activedetail;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete(Object obj) {
        new ShareThread(owner).start();
    }

    @Override
    public final void onError(UiError uierror) {
        ActivityUtil.log(owner, (new StringBuilder("onError: ")).append(uierror.errorMessage).toString(), "e");
    }
}
