/*
 * Click handler that shows the owner's message dialog filled with owner.statusMessage, which is
 * read each time the view is tapped.
 */
package cn.norvovik.app;

import android.view.View;

final class ActiveDetailMsgDialogClickListener implements View.OnClickListener {
    final ActiveDetail owner;

    ActiveDetailMsgDialogClickListener(ActiveDetail activedetail) {
        owner = activedetail;
    }

    @Override
    public final void onClick(View view) {
        owner.msgDialog(owner.statusMessage);
    }
}
