/*
 * Copies the typed text from codeInput into owner.activityCode, shows progress, starts
 * GoodsCheckThread to check it and closes the dialog.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class SubmitNoteClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;
    private final Dialog dialog;

    SubmitNoteClickListener(ActiveGoodsDetail activegoodsdetail, Dialog dialog) {
        owner = activegoodsdetail;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The field is written before start(), so the value is in place by the time the thread
        // runs.
        owner.activityCode = owner.codeInput.getText().toString();
        owner.showProg();
        new GoodsCheckThread(owner, (byte)0).start();
        dialog.dismiss();
    }

}
