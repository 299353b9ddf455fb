/*
 * Listens for key events; on the Back key with a popup present, it dismisses ActiveDetail's popup,
 * hides the mask view and has ActiveDetail clear the popup reference.
 */
package cn.norvovik.app;

import android.view.KeyEvent;
import android.view.View;


final class BackKeyDismissListener
	implements android.view.View.OnKeyListener
{

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK && detail.popupWindow != null)
        {
        	detail.popupWindow.dismiss();
            detail.maskView.setVisibility(View.GONE);
            ActiveDetail.clearPopupWindow(detail);
        }
        // Returning false leaves the event unconsumed, so the Back key's normal handling still
        // runs after the popup closes.
        return false;
    }
	
	final ActiveDetail detail;
	BackKeyDismissListener(ActiveDetail activedetail) {
		this.detail = activedetail;
	}
}
