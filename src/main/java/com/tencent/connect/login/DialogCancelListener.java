/*
 * Turns a dialog cancel into a completion: when the dialog is cancelled, the wrapped listener's
 * onComplete receives the stored data object rather than onCancel.
 */
package com.tencent.connect.login;

import android.content.DialogInterface;

import com.tencent.tauth.IUiListener;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final DialogHost owner;
    final IUiListener listener;
    final Object data;

    DialogCancelListener(DialogHost owner, IUiListener mUiListener, Object data) {
        this.owner = owner;
        this.listener = mUiListener;
        this.data = data;
    }

    @Override
    public final void onCancel(DialogInterface di) {
        // Without a listener the cancel is ignored.
        if (listener != null) {
            listener.onComplete(data);
        }
    }
}
