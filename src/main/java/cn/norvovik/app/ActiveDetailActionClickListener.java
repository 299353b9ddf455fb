/*
 * Click handler that tells the owning ActiveDetail screen to show its login dialog whenever the
 * bound view is tapped.
 */
package cn.norvovik.app;

import android.view.View;

final class ActiveDetailActionClickListener implements View.OnClickListener {
    final ActiveDetail owner;

    ActiveDetailActionClickListener(ActiveDetail activedetail) {
        owner = activedetail;
    }

    @Override
    public final void onClick(View view) {
        owner.showLoginDialog();
    }
}
