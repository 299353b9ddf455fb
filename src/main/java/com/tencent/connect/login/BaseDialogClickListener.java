/*
 * Abstract click-listener base that keeps the owning host and the dialog; subclasses implement
 * onClick.
 */
package com.tencent.connect.login;

import android.app.Dialog;
import android.view.View;

abstract class BaseDialogClickListener implements View.OnClickListener {
    final DialogHost owner;
    Dialog dialog;

    BaseDialogClickListener(DialogHost owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
