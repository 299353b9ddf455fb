/*
 * Reads the code typed into codeInput, stores it in owner.activityCode, shows progress, starts
 * GoodsCheckThread and then dismisses the dialog.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class SubmitRemarkClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;
    private final Dialog dialog;

    SubmitRemarkClickListener(ActiveGoodsDetail activegoodsdetail, Dialog dialog) {
        owner = activegoodsdetail;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Storing the text before starting the thread means the check sees exactly what was typed
        // at the moment of the click.
        owner.activityCode = owner.codeInput.getText().toString();
        owner.showProg();
        new GoodsCheckThread(owner, (byte)0).start();
        dialog.dismiss();
    }

}
