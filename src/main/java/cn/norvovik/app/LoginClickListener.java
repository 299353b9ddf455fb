/*
 * Closes the owner's login dialog if it is showing and then opens ActivityLogin, passing the extra
 * jumpLink set to 5 through ActivityUtil.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

final class LoginClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;

    LoginClickListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onClick(View view) {
        // The null check guards against the dialog never having been created, and isShowing avoids
        // dismissing one that is already closed.
        if (owner.loginDialog != null && owner.loginDialog.isShowing()) {
            owner.loginDialog.dismiss();
        }
        Intent intent = new Intent();
        intent.putExtra("jumpLink", 5);
        ActivityUtil.openActivity(owner.context, cn.norvovik.app.ActivityLogin.class, intent);
    }
}
