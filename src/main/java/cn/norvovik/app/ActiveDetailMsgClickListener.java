/*
 * Tap handler that opens the owner's message dialog with owner.statusMessage as it stands at the
 * moment of the click.
 */
package cn.norvovik.app;

import android.view.View;

final class ActiveDetailMsgClickListener implements View.OnClickListener {
    final ActiveDetail owner;

    ActiveDetailMsgClickListener(ActiveDetail activedetail) {
        owner = activedetail;
    }

    @Override
    public final void onClick(View view) {
        owner.msgDialog(owner.statusMessage);
    }
}
