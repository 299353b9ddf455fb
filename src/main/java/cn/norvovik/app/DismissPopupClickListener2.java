/*
 * Click handler that closes the main screen's login dialog if it exists and is showing; otherwise
 * it does nothing.
 */
package cn.norvovik.app;

import android.view.View;

final class DismissPopupClickListener2 implements View.OnClickListener {
	
	final MainActivity activity;
	
	DismissPopupClickListener2 (MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.loginDialog != null) {
			if(activity.loginDialog.isShowing()){
				activity.loginDialog.dismiss();
			}
		}
	}

}
