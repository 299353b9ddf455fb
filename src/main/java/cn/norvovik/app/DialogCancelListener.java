/*
 * Two click listeners that each only dismiss the dialog given to their constructor, one bound to
 * ActiveGoodsDetail and one to ActivityOrder.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class DialogCancelListener implements android.view.View.OnClickListener {

    private final Dialog dialog;
    final ActiveGoodsDetail owner;

    DialogCancelListener(ActiveGoodsDetail activegoodsdetail, Dialog dialog1)
    {
        owner = activegoodsdetail;
        dialog = dialog1;
    }

    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}

/**
 * A second top-level class in this file, which Java allows because neither class is public; it
 * behaves like DialogCancelListener.
 */
final class OrderDialogCancelListener implements OnClickListener {
	final ActivityOrder activity;
	private final Dialog dialog;

	OrderDialogCancelListener(ActivityOrder activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View arg0) {
		this.dialog.dismiss();
	}
}
