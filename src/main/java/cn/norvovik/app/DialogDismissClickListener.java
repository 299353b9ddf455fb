/*
 * Dialog button listener that dismisses whichever dialog delivered the click, whatever the button
 * index i is.
 */
package cn.norvovik.app;

import android.content.DialogInterface;

final class DialogDismissClickListener implements android.content.DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

    DialogDismissClickListener(PayActivity payactivity) {
        super();
        payActivity = payactivity;
    }

    final PayActivity payActivity;
}
