package com.tencent.connect.login;

import android.app.Activity;
import android.app.Dialog;

/**
 * Stand-in for the QQ SDK's base of its sign-in dialogs, which the dialog listeners in this package
 * (BaseDialogClickListener, DialogCancelListener) act for.
 */
abstract class DialogHost extends Dialog {
	DialogHost(Activity activity) {
		super(activity);
	}
}
