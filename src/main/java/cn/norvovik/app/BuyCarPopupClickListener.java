/*
 * Runs when the delete button set up by the long-press listener is tapped: it shows progress,
 * starts a CartDeleteThread, then hides the button.
 */
package cn.norvovik.app;

import android.view.View;
import android.view.View.OnClickListener;

final class BuyCarPopupClickListener implements OnClickListener {
	final BuyCarItemLongClickListener owner;

	BuyCarPopupClickListener(BuyCarItemLongClickListener owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		owner.car.showProg();
		new CartDeleteThread(owner.car).start();
		owner.car.hideDeleteButton();
	}
}
